/*
 * Bitmap LRU cache keyed by string, capped at 64 entries because sizeOf is not overridden.
 */
package cn.cyrenia.mcd.util.imge;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * 网络图片的内存缓存
 */
public class BitmapCache extends LruCache<String, Bitmap>
{
	public BitmapCache()
	{
		super(64);
	}
}
