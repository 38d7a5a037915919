/*
 * Builds Retrofit clients that parse responses with Gson and return RxJava2 types, and reads
 * stored server base URLs.
 */
package rd.common.uploadhttp;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rd.common.utils.Util_Sp;

/**
 * Retrofit的创建: Gson解析, RxJava2的Observable结果
 */
public class Util_Retrofit {

    /**
     * Retrofit's builder rejects a base URL that does not end in '/', so strBaseUrl must have one.
     */
    public static Retrofit getZBLRetrofit(String strBaseUrl) {
        return new Retrofit.Builder()
                .baseUrl(strBaseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /** 服务器地址设置, 未设置时为给定的默认地址 */
    protected static String getServerUrl(String strKey, String strDefault) {
        String strUrl = Util_Sp.getSpString(strKey);
        // An empty stored value falls back to strDefault, e.g. nothing saved under strKey returns
        // the default URL.
        return strUrl.isEmpty() ? strDefault : strUrl;
    }
}
