/*
 * True only for non-null strings that keep characters after trim().
 */
package cn.cyrenia.mcd.util.more;

public class StringUtil
{
	/**
	 * 非null且非空白
	 */
	public static boolean isNotNull(String str)
	{
		return str != null && str.trim().length() > 0;
	}
}
