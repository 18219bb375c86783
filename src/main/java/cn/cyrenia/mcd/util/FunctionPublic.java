/*
 * Reaches the platform's ActivityThread by reflection and sets its hidden-API warning flag, so
 * that warning dialog counts as already shown.
 */
package cn.cyrenia.mcd.util;

import java.lang.reflect.Field;

public class FunctionPublic
{
	/**
	 * 关闭android P的非SDK接口警告弹窗
	 */
	public static void closeAndroidPDialog()
	{
		try
		{
			Class<?> cls = Class.forName("android.app.ActivityThread");
			Object activityThread = cls.getDeclaredMethod("currentActivityThread").invoke(null);
			Field field = cls.getDeclaredField("mHiddenApiWarningShown");
			field.setAccessible(true);
			field.setBoolean(activityThread, true);
		}
		catch (Exception e)
		{
			// Any reflection failure, such as the field being absent on this platform, is only
			// logged.
			e.printStackTrace();
		}
	}
}
