// Stand-in for the Baidu map SDK, which no registry here serves: initialize does nothing.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer
{
	public static void initialize(Context context)
	{
	}
}
