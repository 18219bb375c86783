/*
 * Process-wide static values; all but HAS_BAIDUKEY stay null or zero until assigned.
 */
package cn.cyrenia.ckj11093390;

/**
 * 全局常量，由HQCHApplication启动时赋值
 */
public class YYGYContants
{
	public static String IMEI;
	public static int VERSION_CODE;
	public static String PHONE_NUMBER;
	public static boolean HAS_BAIDUKEY = false;
}
