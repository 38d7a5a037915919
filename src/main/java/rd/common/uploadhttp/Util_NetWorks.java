/*
 * Makes the app's HTTP calls through Retrofit: login, task download and rebar test uploads. Each
 * public method builds a NetService from getZBLRetrofit, using a base URL that getServerUrl
 * returns for a key and a default. It wraps a JSON string or form fields into the request and
 * hands the Observable to setSubscribe, so results reach the caller's Observer on the Android main
 * thread. Login and task download share one base URL, the three rebar upload steps use another,
 * and the cover-thickness upload uses a third.
 */
package rd.common.uploadhttp;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rd.louban.bean.Bean_GJYunRenWu;
import rd.louban.bean.Bean_GJYunUser;
import rd.louban.bean.Bean_UpLoad_NBGJResult;
import rd.louban.bean.Bean_ZJJGGJ_UploadResult;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public class Util_NetWorks extends Util_Retrofit
{

	protected static final String CACHE_CONTROL_NETWORK = "max-age=0";
	/**
	 * 24*60*60 gives max-stale=86400 seconds, one day, the same span as CACHE_STALE_SEC.
	 */
	protected static final String CACHE_CONTROL_CACHE = "only-if-cached, max-stale=" + 24 * 60 * 60;

	protected static final long CACHE_STALE_SEC = 60 * 60 * 24 * 1;


	/**
	 * Relative paths resolve against whichever base URL the creating call chose, so one interface
	 * serves every server.
	 */
	private interface NetService
	{
		@FormUrlEncoded
		@POST("sunlandapi/admin/yh/login")
		Observable<Bean_GJYunUser> getUserLoginPost(@Field("loginname") String name, @Field("password") String pwd);

		@POST("nbjtzj/api/testtask/getTaskList")
		Observable<Bean_GJYunRenWu> downloadRenWu(@Header("x-authorization") String token,@Body RequestBody info);

		@POST("postRebarTestStart.action")
		Observable<Bean_UpLoad_NBGJResult> uploadYunGJStart(@Body RequestBody info);

		@POST("postRebarData.action")
		Observable<Bean_UpLoad_NBGJResult> uploadYunGJData(@Body RequestBody info);

		@POST("postRebarFinish.action")
		Observable<Bean_UpLoad_NBGJResult> uploadYunGJEnd(@Body RequestBody info);

		@POST("TestOfReinforcementCover")
		Observable<Bean_ZJJGGJ_UploadResult> ZJJGUploadGangJin(@Body RequestBody info);

	}

	public static <T> void setSubscribe(Observable<T> observable, Observer<T> observer, Scheduler scheduler)
	{
		// In RxJava the subscribeOn nearest the source wins, so the request runs on the io
		// scheduler and the passed scheduler does not take over that work; observeOn moves
		// delivery to the main thread.
		observable.subscribeOn(Schedulers.io()).subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);

	}


	private static NetService mLanYuService;
	private static final String ZBL_SERVER = "http://203.0.113.1/";
	private static final String ZBL_SERVER_UPLOAD="http://203.0.113.2:8082/api/test/";


	public static void LoginNBZBL(String strUserName, String strPwd, Observer<Bean_GJYunUser> observer)
	{
		// The service is rebuilt on every call, so a changed result from getServerUrl takes effect
		// on the next login.
		mZBLLoginService = getZBLRetrofit(getServerUrl("ZBL_SERVER", ZBL_SERVER)).create(NetService.class);
		Observable<Bean_GJYunUser> observable = mZBLLoginService.getUserLoginPost(strUserName, strPwd);
		setSubscribe(observable, observer,AndroidSchedulers.mainThread());
	}

	private static NetService mZBLLoginService;
	public static void downLoadRenWu(String strToken, Observer<Bean_GJYunRenWu> observer)
	{
		mZBLLoginService = getZBLRetrofit(getServerUrl("ZBL_SERVER", ZBL_SERVER)).create(NetService.class);
		Gson gson = new Gson();
		HashMap<String, String> params = new HashMap<>();
		// Fixed filter: test item name for cover thickness with code 301, serialized to JSON by
		// Gson.
		params.put("jy_jcxmmc", "保护层厚度");
		params.put("jy_jcxmdm", "301");
		String strEntity = gson.toJson(params);
		RequestBody info = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), strEntity);
		Observable<Bean_GJYunRenWu> observable = mZBLLoginService.downloadRenWu(strToken,info);
		setSubscribe(observable, observer,AndroidSchedulers.mainThread());
	}

	public static void uploadYunGJStart( String strEntity, Observer<Bean_UpLoad_NBGJResult> observer)
	{
		// The caller supplies the whole JSON body; the same upload base URL serves the start, data
		// and end steps.
		mZBLUploadService = getZBLRetrofit(getServerUrl("ZBL_SERVER_UPLOAD", ZBL_SERVER_UPLOAD)).create(NetService.class);
		RequestBody info = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), strEntity);
		Observable<Bean_UpLoad_NBGJResult> observable = mZBLUploadService.uploadYunGJStart(info);
		setSubscribe(observable, observer,AndroidSchedulers.mainThread());
	}

	private static NetService mZBLUploadService;
	public static void uploadYunGJData(String strEntity, Observer<Bean_UpLoad_NBGJResult> observer)
	{
		mZBLUploadService = getZBLRetrofit(getServerUrl("ZBL_SERVER_UPLOAD", ZBL_SERVER_UPLOAD)).create(NetService.class);
		RequestBody info = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), strEntity);
		Observable<Bean_UpLoad_NBGJResult> observable = mZBLUploadService.uploadYunGJData(info);
		setSubscribe(observable, observer,AndroidSchedulers.mainThread());
	}

	public static void uploadYunGJEnd(String strEntity, Observer<Bean_UpLoad_NBGJResult> observer)
	{
		mZBLUploadService = getZBLRetrofit(getServerUrl("ZBL_SERVER_UPLOAD", ZBL_SERVER_UPLOAD)).create(NetService.class);
		RequestBody info = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), strEntity);
		Observable<Bean_UpLoad_NBGJResult> observable = mZBLUploadService.uploadYunGJEnd(info);
		setSubscribe(observable, observer,AndroidSchedulers.mainThread());
	}



	static String m_strLanYuIp = "http://203.0.113.4:808/";

	private static NetService mZJJGService;
	private static final String ZJJG_IP = "http://203.0.113.3:701/api/JDCJ/";

	public static void uploadZJJGHTAndGJ( String strEntity, Observer<Bean_ZJJGGJ_UploadResult> observer)
	{
		// Unlike the other services, this one is built once and kept, so its base URL is fixed at
		// the first upload.
		if (null == mZJJGService)
		{
			mZJJGService = getZBLRetrofit(getServerUrl("ZJJG_IP", ZJJG_IP)).create(NetService.class);
		}
		RequestBody info = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),strEntity);
		Observable<Bean_ZJJGGJ_UploadResult> observable = mZJJGService.ZJJGUploadGangJin( info);
		setSubscribe(observable, observer,AndroidSchedulers.mainThread());
	}


}
