/*
 * Robolectric tests for the application class's startup state and helpers. setUp takes the running
 * application and launches Main, which publishes itself as the main activity; the tests then check
 * the static fields filled at start, the channel directory chain, toasts, the loading dialog,
 * activity finishing and the map API key flag. tearDown resets DEBUG because it is static and one
 * test sets it.
 */
package cn.cyrenia.ckj11093390;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.vertify.base.ClientInitInfoHelpler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class HQCHApplicationTest
{
	private HQCHApplication app;
	private Main main;

	@Before
	public void setUp()
	{
		// Robolectric builds the application from the manifest before each test, so this cast
		// holds only while HQCHApplication is the manifest's application class.
		app = (HQCHApplication) RuntimeEnvironment.getApplication();
		// setup() drives the activity through create to resume, so Main.onCreate has set
		// mainActivity before any assertion runs.
		main = Robolectric.buildActivity(Main.class).setup().get();
	}

	@After
	public void tearDown()
	{
		// Static fields outlive a single test in the same class loader; without this reset a DEBUG
		// set to true would leak into later tests.
		HQCHApplication.DEBUG = false;
	}

	@Test
	public void startFillsTheAppState()
	{
		assertSame(app, HQCHApplication.getInstance());
		assertSame(main, HQCHApplication.mainActivity);
		assertNotNull(YYGYContants.IMEI);
		assertEquals(1, YYGYContants.VERSION_CODE);
		assertEquals("", YYGYContants.PHONE_NUMBER);
		assertFalse(HQCHApplication.DEBUG);
		assertFalse(YYGYContants.HAS_BAIDUKEY);
		assertNotNull(HQCHApplication.mNetworktImageCache);
		assertNotNull(HQCHApplication.mLocalDrawableCaches);
		assertNotNull(HQCHApplication.cacheUtil);
		assertEquals(app.getResourceDir() + File.separator + "imgcache" + File.separator, HQCHApplication.baseImgCachePath);
	}

	@Test
	public void channelDirectoriesAreMadeUnderYygy()
	{
		File yygy = app.getYygyDir();
		assertEquals("yygy", yygy.getName());
		// The resource directory is named by the channel number 11093390, the same digits as in
		// the package name.
		assertEquals(new File(yygy, "11093390"), app.getResourceDir());
		assertEquals(new File(app.getResourceDir(), "temp"), app.getTempDir());
		// Asking for temp creates it and its parents, so it exists right after the call.
		assertTrue(app.getTempDir().isDirectory());
		assertEquals(app.getResourceDir() + File.separator + "a.png", app.getFilePathByName("a.png"));
	}

	@Test
	public void toastsShowTextAndStringResources()
	{
		app.initToast("hello", Toast.LENGTH_SHORT);
		assertEquals("hello", ShadowToast.getTextOfLatestToast());
		app.initToast(R.string.app_name, Toast.LENGTH_LONG);
		// The id overload must show the resolved string, not the number of the resource id.
		assertEquals(main.getString(R.string.app_name), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void loadingDialogShowsTheString()
	{
		Dialog dialog = HQCHApplication.createLoadingDialog(main, R.string.app_name);
		dialog.show();
		// Looks up the tip view in the dialog's own layout to check the id-based message was
		// resolved to text.
		TextView tip = dialog.findViewById(R.id.tipTextView);
		assertEquals(main.getString(R.string.app_name), tip.getText().toString());
	}

	@Test
	public void finishActivityFinishesEachAddedActivityOnce()
	{
		CountingActivity first = Robolectric.buildActivity(CountingActivity.class).setup().get();
		CountingActivity second = Robolectric.buildActivity(CountingActivity.class).setup().get();
		HQCHApplication.addActivity(first);
		HQCHApplication.addActivity(second);
		// One finishActivity call must finish both registered activities.
		HQCHApplication.finishActivity();
		assertTrue(first.isFinishing());
		assertTrue(second.isFinishing());
		// A second call must not finish them again; finishCalls would then read 2 instead of 1.
		HQCHApplication.finishActivity();
		assertEquals(1, first.finishCalls);
		assertEquals(1, second.finishCalls);
	}

	@Test
	public void debugAlreadyTrueStaysTrue()
	{
		// Calling onCreate a second time must keep a DEBUG that is already true.
		HQCHApplication.DEBUG = true;
		app.onCreate();
		assertTrue(HQCHApplication.DEBUG);
	}

	@Test
	public void baiduKeyFlagFollowsTheManifestMetaData()
	{
		// The shadow's package info is mutable, so meta-data put here is what the next onCreate
		// reads.
		PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
		info.applicationInfo.metaData = new Bundle();
		info.applicationInfo.metaData.putString("com.baidu.lbsapi.API_KEY", "key");
		app.onCreate();
		assertTrue(YYGYContants.HAS_BAIDUKEY);
		// A whitespace-only key must turn the flag back to false, so the flag is rechecked on
		// every onCreate.
		info.applicationInfo.metaData.putString("com.baidu.lbsapi.API_KEY", " ");
		app.onCreate();
		assertFalse(YYGYContants.HAS_BAIDUKEY);
	}

	@Test
	public void initHelpersFallBackWhenTheirSourceIsMissing()
	{
		// An unknown package gives 0 and a missing properties asset gives false, in both cases
		// without an exception.
		assertEquals(0, PublicUtil.getVersionCode(app, "no.such.package"));
		assertFalse(new ClientInitInfoHelpler(app, "no-such-client").getIsDebug());
	}

	/**
	 * Activity that counts finish() calls so a test can tell one finish from repeated ones.
	 */
	public static class CountingActivity extends Activity
	{
		int finishCalls;

		@Override
		public void finish()
		{
			finishCalls++;
			super.finish();
		}
	}
}
