// Stand-in for Tencent's X5 web SDK, which no registry here serves: there is no X5 core,
// so the core init is reported done and the view init as failed; the system WebView stays.
package com.tencent.smtt.sdk;

import android.content.Context;

public class QbSdk
{
	public interface PreInitCallback
	{
		void onCoreInitFinished();

		void onViewInitFinished(boolean isX5);
	}

	public static void initX5Environment(Context context, PreInitCallback callback)
	{
		callback.onCoreInitFinished();
		callback.onViewInitFinished(false);
	}
}
