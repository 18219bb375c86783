/*
 * Sets up process-wide state when the app starts and keeps it in static fields that other code
 * reads directly. onCreate stores device and version values, builds the client info helper and
 * resource directory generator from CLIENT_FLAG, and may switch DEBUG on. It then creates the
 * image caches and cache path, starts the map SDK, sets a StrictMode VM policy, prepares the X5
 * web environment and optionally starts analytics. Static helpers finish a batch of registered
 * activities, build a loading dialog and show toasts through mainActivity.
 */
package cn.cyrenia.ckj11093390;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.imge.BitmapCache;
import cn.cyrenia.mcd.util.imge.CacheUtil;
import cn.cyrenia.mcd.util.imge.DrawableCache;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.buy.BuyTempShopMsgVo;
import cn.cyrenia.vertify.base.ClientInitInfoHelpler;
import cn.cyrenia.vertify.base.YygyResourceDirGenerator;

import com.baidu.mapapi.SDKInitializer;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.commonsdk.UMConfigure;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 整个app的资源上下文（全局获取context），应用入口
 */
public class HQCHApplication extends Application
{

	/**
	 * onCreate calls the analytics init only when StringUtil.isNotNull accepts this key.
	 */
	public static final String UMENG_ANDROID_KEY = "";

	public static String APP_ICON = "";
	/**
	 * Passed to both ClientInitInfoHelpler and YygyResourceDirGenerator.getInstance, so client
	 * info and resource directories are keyed by this value.
	 */
	public static String CLIENT_FLAG = "11093390";
	public static String CLIENT_FLAG_MOUDLE;

	public String PKGNAME = "cn.cyrenia.ckj11093390";
	public static boolean IS375 = true;
	public static HQCHApplication instance;  //应用
	/**
	 * onCreate asks the helper only while this is false, so a true set here is never turned off.
	 */
	public static boolean DEBUG = false;  //DEBUG
	public static String IMAGE_CACHE_PATH = "imgcache";
	public static String IMAGE_CACHE_UPLOAD = "upload";
	/**
	 * Built in onCreate as resource dir, separator, IMAGE_CACHE_PATH, separator, giving for
	 * example "<resourceDir>/imgcache/".
	 */
	public static String baseImgCachePath;//本地图片链接
	public static final String INTERFACE_VERSION = "/v2.0";//服务器接口版本号
	/**
	 * Filled by addActivity and emptied only by finishActivity, so activities stay referenced here
	 * until then.
	 */
	private static List<Activity> activities = new LinkedList<Activity>();
	public static String currentCity = "";//修正给默认值
	public static String currentLat = "";//修正给默认值
	public static String currentLng = "";//修正给默认值
	public static String currentPosName = "";//定位名称
	public static String cityCode = "";
	public static String adCode = "";
	public static String currentUserJid;
	public static String currentChatServerJID;
	public static boolean isChatActive = false;   //对话
	public static String isTraditional;
	public static ArrayList<BuyTempShopMsgVo> tempMsgVos = new ArrayList<BuyTempShopMsgVo>();
	public static ClientInitInfoHelpler mHelper;
	public static String lastUpdateTimeFlag = "2010-09-18 19 :25:00.000";  //最后更新时间
	public static final String timeFlag = "2019-10-24 14:54:037"; //标记
	public static final String DOMAIN = "www.cyrenia.cn"; //自已的域名，用于登录回写时传递的
	public static String NEWFORM_SUBMIT = "https://h5.isharead.com";  //提交新的
	public static String IP_CMS = "https://cms.cyrenia.cn";
	public static String IP_CYRENIA_UPDATE = "http://cms.cyrenia.cn";
	public static String XMPP_SERVER = DOMAIN;
	public static String XMPP_SERVER_NAME = DOMAIN;
	public static String selfJid;
	public static String XMPP_DEVICETYPE = "andorid";  
	public static int XMPP_PORT = 5222;
	public static int XMPP_HAVE_ROSTER_POWER = 0;//是否有写入权限
	public static Main mainActivity;
	public static boolean haveInfoLocation = false;
	public static boolean isIndependent;//是否独立版
	public static boolean ISASSIT_VIEW = false;//判断是否是辅助方式的layout
	public static boolean isLBSopen = true;// 判断LBS
	public static String isShowOutRange = "0";
	public static CacheUtil cacheUtil;
	public static boolean haveThirdLogin = false;
	public static boolean haveFreeLogin = false;  //关于免费登录
	public static String miniAppId;//所属小程序appId
	public static long lastPushTime=0;//上次推送的时间

	/**
	 * 获取临时目录
	 */
	public File getTempDir()
	{
		// mDirGenerator is assigned in onCreate; calling this earlier throws a
		// NullPointerException.
		return mDirGenerator.getTempDir();
	}

	/**
	 * 获取由渠道分类生成的路径
	 *
	 * @param name 路径名
	 * @return 路径
	 */
	public String getFilePathByName(String name)
	{
		// Joins the File's string form with the name, so name "logs" gives "<resourceDir>/logs".
		return mDirGenerator.getResourceDir() + File.separator + name;
	}


	public static YygyResourceDirGenerator mDirGenerator;

	// 图片二层缓存对象
	public static BitmapCache mNetworktImageCache;
	public static DrawableCache mLocalDrawableCaches;

	public static final int PUSH_TIME=120000;//推送时间间隔

	//集团相关 begin---
	//tab背景文字颜色
	public static String TOP_NAV_TEXT_COLOR = "1";

	//首页默认背景颜色
	public static String PERSIONCENTER_DEFAULT_COLOR = "3fc2f9";
	//头部tab背景色
	public static String PERSIONCENTER_TOP_COLOR;
	//添加 会员等级
	public static String vipLevel;
	//集团相关 end---
	public static String haveMsg;
	//小程序
	public static String haveMiniApp;

	public static String haveTieba;
	//政务
	public static String haveService;
	//行业类型（电商 集团）
	public static String isHD;

	//播放地址
	public static String playingUrl;
	//音乐图片
	public static String musicpicUrl;

	//是否能小号登陆投屏
	public static String haveSpread;
	//判断港澳交易
	public static String isMacao;

	//isLocationProSearch 如为1表示打开调用定位接口获取省级信息，用于产品查询
	public static String isLocationProSearch="0";

	/**
	 * The order matters: the helper and mDirGenerator must exist before instance, the caches and
	 * baseImgCachePath use them.
	 */
	@Override
	public void onCreate()
	{

		super.onCreate();

		// Device and version values go into YYGYContants before any later step runs.
		YYGYContants.IMEI = PublicUtil.getMacAddress(this);
		YYGYContants.VERSION_CODE = PublicUtil.getVersionCode(this, getPackageName());
		YYGYContants.PHONE_NUMBER = "";

		// Built with this context and CLIENT_FLAG; DEBUG below is read from it.
		mHelper = new ClientInitInfoHelpler(this, CLIENT_FLAG);  //客户端初始信息
		if (!DEBUG)
		{
			DEBUG = mHelper.getIsDebug();
		}

		mDirGenerator = YygyResourceDirGenerator.getInstance(CLIENT_FLAG);  //资源

		instance = this;
		// Creates the bitmap and drawable caches and a CacheUtil bound to this application.
		initImageCaches();  //初始化缓存的数据

		// Must stay after mDirGenerator and instance are assigned, because
		// getInstance() returns null and getResourceDir() reads mDirGenerator until then.
		baseImgCachePath = getInstance().getResourceDir() + File.separator + IMAGE_CACHE_PATH + File.separator;

		// Sets YYGYContants.HAS_BAIDUKEY from manifest meta-data before the map SDK starts.
		initBaiduKey();

		SDKInitializer.initialize(this);//bd地图

		//关闭android P的反射检测
		FunctionPublic.closeAndroidPDialog();
		StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();

		StrictMode.setVmPolicy(builder.build());
		builder.detectFileUriExposure();  //安全问题


		// Starts X5 setup with callbacks that ignore its results.
		initX5Environment();

		if (StringUtil.isNotNull(UMENG_ANDROID_KEY))
		{
			UMConfigure.init(this, UMENG_ANDROID_KEY, "umeng", UMConfigure.DEVICE_TYPE_PHONE, null);
		}
	}

	/**
	 * Reads the map API key from the manifest meta-data. If getApplicationInfo fails, or metaData
	 * is null and the lookup throws, the catch sets HAS_BAIDUKEY to false and prints the stack
	 * trace instead of failing startup.
	 */
	private void initBaiduKey()
	{
		try
		{
			ApplicationInfo applicationInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
			String baiduKey = applicationInfo.metaData.getString("com.baidu.lbsapi.API_KEY");
			if (StringUtil.isNotNull(baiduKey))
			{
				SDKInitializer.initialize(this);
				YYGYContants.HAS_BAIDUKEY = true;
			}
			else
				YYGYContants.HAS_BAIDUKEY = false;

		}
		catch (Exception e)
		{
			YYGYContants.HAS_BAIDUKEY = false;
			e.printStackTrace();
		}
	}

	public File getResourceDir()
	{
		return mDirGenerator.getResourceDir();
	}


	public File getYygyDir()
	{
		return mDirGenerator.getyygyDir();
	}

	//图片二级缓存类
	private void initImageCaches()
	{
		mNetworktImageCache = new BitmapCache();
		mLocalDrawableCaches = new DrawableCache();
		cacheUtil = new CacheUtil(this);
	}

	/**
	 * Returns null until onCreate has assigned instance.
	 */
	public static HQCHApplication getInstance()
	{
		return instance;
	}

	//初始化Toast
	public void initToast(String str, int show_time)
	{

		// Uses mainActivity as the toast context, so other code must set mainActivity before this
		// is called.
		Toast.makeText(mainActivity, str, show_time).show();

	}

	//初始化Toast(放入string.xml中取资源id)
	public void initToast(int sourceId, int show_time)
	{

		// Same as the string version, but takes a string resource id.
		Toast.makeText(mainActivity, sourceId, show_time).show();
	}

	/**
	 * 终止程序
	 */
	@Override
	public void onTerminate()
	{
		super.onTerminate();
	}

	/**
	 * 得到自定义的progressDialog
	 */
	public static Dialog createLoadingDialog(Context context, int stringInt)
	{

		// Inflated with no parent; only the dialog_view layout inside it becomes the dialog
		// content.
		View v = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);// 得到加载view
		LinearLayout layout = v.findViewById(R.id.dialog_view);// 加载布局
		TextView text = v.findViewById(R.id.tipTextView);
		// stringInt is a string resource id, not text.
		text.setText(stringInt);
		// 创建自定义样式dialog
		Dialog loadingDialog = new Dialog(context, R.style.loading_dialog);
		loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT));// 设置布局
		// The dialog is returned unshown; the caller shows and dismisses it.
		return loadingDialog;

	}

	//添加Activityu到容器中
	public static void addActivity(Activity activity)
	{
		// No duplicate check: an activity added twice gets finish called twice.
		activities.add(activity);
	}

	//关闭容器中的赋值出来的Activity
	public static void finishActivity()
	{
		// The container is emptied after this call, so a later call does not finish them again.
		for (Activity activity : activities)
		{
			activity.finish();
		}
		if (activities.size() != 0)
			activities.clear();
	}





	private void initX5Environment()
	{
		// Both callbacks are empty, so this class never sees whether X5 or the system web view was
		// chosen.
		QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback()
		{
			@Override
			public void onViewInitFinished(boolean isX5)
			{
			}

			@Override
			public void onCoreInitFinished()
			{
			}
		};

		QbSdk.initX5Environment(getApplicationContext(), cb);
	}

}
