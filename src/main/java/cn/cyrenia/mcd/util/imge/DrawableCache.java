/*
 * Drawable LRU cache keyed by string, capped at 64 entries because sizeOf counts each as one.
 */
package cn.cyrenia.mcd.util.imge;

import android.graphics.drawable.Drawable;
import android.util.LruCache;

/**
 * 本地图片的内存缓存
 */
public class DrawableCache extends LruCache<String, Drawable>
{
	public DrawableCache()
	{
		super(64);
	}
}
