/*
 * Loads <clientFlag>.properties from the app's assets when constructed and answers the debug flag
 * from the loaded values.
 */
package cn.cyrenia.vertify.base;

import android.content.Context;

import java.io.InputStream;
import java.util.Properties;

/**
 * 客户端初始信息，读取assets中的<clientFlag>.properties
 */
public class ClientInitInfoHelpler
{
	private Properties properties = new Properties();

	public ClientInitInfoHelpler(Context context, String clientFlag)
	{
		try
		{
			InputStream in = context.getAssets().open(clientFlag + ".properties");
			properties.load(in);
			in.close();
		}
		catch (Exception e)
		{
			// A missing asset is only logged, so properties stay empty and getIsDebug returns
			// false.
			e.printStackTrace();
		}
	}

	public boolean getIsDebug()
	{
		// An absent key gives null, which parseBoolean turns into false; only "true" in any letter
		// case gives true.
		return Boolean.parseBoolean(properties.getProperty("isDebug"));
	}
}
