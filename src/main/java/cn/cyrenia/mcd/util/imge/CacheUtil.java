/*
 * Holds no state; its constructor ignores the Context it is given.
 */
package cn.cyrenia.mcd.util.imge;

import android.content.Context;

/**
 * 缓存工具；应用只创建它
 */
public class CacheUtil
{
	public CacheUtil(Context context)
	{
	}
}
