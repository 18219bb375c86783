/*
 * Keeps one generator per clientFlag and builds the directory chain yygy, yygy/<clientFlag> and
 * yygy/<clientFlag>/temp under external storage. Each getter rebuilds its path from the level
 * above and calls mkdirs, so asking for a directory creates it and every parent on each call.
 */
package cn.cyrenia.vertify.base;

import android.os.Environment;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 按渠道生成资源目录：<外部存储>/yygy/<clientFlag>/temp
 */
public class YygyResourceDirGenerator
{
	/**
	 * Generators keyed by clientFlag; read and written only inside the synchronized getInstance.
	 */
	private static Map<String, YygyResourceDirGenerator> instances = new HashMap<String, YygyResourceDirGenerator>();
	private String clientFlag;

	private YygyResourceDirGenerator(String clientFlag)
	{
		this.clientFlag = clientFlag;
	}

	public static synchronized YygyResourceDirGenerator getInstance(String clientFlag)
	{
		YygyResourceDirGenerator generator = instances.get(clientFlag);
		if (generator == null)
		{
			generator = new YygyResourceDirGenerator(clientFlag);
			instances.put(clientFlag, generator);
		}
		return generator;
	}

	public File getyygyDir()
	{
		return makeDir(new File(Environment.getExternalStorageDirectory(), "yygy"));
	}

	public File getResourceDir()
	{
		return makeDir(new File(getyygyDir(), clientFlag));
	}

	public File getTempDir()
	{
		return makeDir(new File(getResourceDir(), "temp"));
	}

	private File makeDir(File dir)
	{
		// The boolean from mkdirs is not checked; the same File comes back whether the directory
		// was just made or already existed.
		dir.mkdirs();
		return dir;
	}
}
