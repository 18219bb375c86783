/*
 * Static helpers that read device and package details through a Context: the Wi-Fi MAC string and
 * an installed package's version code.
 */
package cn.cyrenia.mcd.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;

public class PublicUtil
{
	/**
	 * 获取Wi-Fi的MAC地址
	 */
	public static String getMacAddress(Context context)
	{
		WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		return wifiManager.getConnectionInfo().getMacAddress();
	}

	/**
	 * 获取版本号，找不到包时为0
	 */
	public static int getVersionCode(Context context, String packageName)
	{
		try
		{
			return context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
		}
		catch (PackageManager.NameNotFoundException e)
		{
			e.printStackTrace();
			// An unknown package yields 0 instead of an exception, as the test checks with a
			// made-up name.
			return 0;
		}
	}
}
