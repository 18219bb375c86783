/*
 * Launch activity whose only work on creation is to publish itself as HQCHApplication's static
 * main activity.
 */
package cn.cyrenia.ckj11093390;

import android.app.Activity;
import android.os.Bundle;

/**
 * 启动页
 */
public class Main extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		HQCHApplication.mainActivity = this;
	}
}
