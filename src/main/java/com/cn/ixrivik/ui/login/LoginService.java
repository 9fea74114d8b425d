/*
 * Declares the Retrofit endpoints for login, version checks and profile updates. Each returns an
 * RxJava Observable of BaseResponse. Relative paths resolve against the base URL of the Retrofit
 * instance that builds this interface. Parameters travel as query strings, as a path segment, or
 * as a JSON body built from a Map, a JsonObject or a UserInfo.
 */
package com.cn.ixrivik.ui.login;

import androidx.annotation.Keep;

import com.cn.ixrivik.base.BaseResponse;
import com.cn.ixrivik.ui.login.bean.UserInfo;
import com.google.gson.JsonObject;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

@Keep
public interface LoginService {

    /**
     * 读取App配置
     */
    @GET("auth/anzhuoCheck")
    Observable<BaseResponse<String>> updateVersion();

    /**
     * A second version check whose data arrives as a JsonObject instead of a String.
     */
    @GET("auth/versionAndCodeCheck")
    Observable<BaseResponse<JsonObject>> updateVersion2();

    /**
     * 短信验证码获取验证码
     */
    @GET("phone/user/newMessageCode")
    Observable<BaseResponse<String>> getCode(@Query("phoneNum") String phoneNum, @Query("ticket") String ticket, @Query("randstr") String randstr);

    /**
     * 获取用户码
     */
    @GET("v2/user/getUserCode")
    Observable<BaseResponse<String>> getUserCode();

    /**
     * 微信APP端登录
     *
     * @param map
     */
    @POST("phone/user/wxLoginForAndroid")
    Observable<BaseResponse<UserInfo>> loginWeChatForAndroid(@Body Map<String, String> map);

    /**
     * 微信登录
     *
     * @param map
     */
    @POST("phone/user/wxLogin")
    Observable<BaseResponse<UserInfo>> loginWeChat(@Body Map<String, String> map);


    /**
     * Given an absolute URL, Retrofit ignores the base URL and appends the appid argument as one
     * more query parameter after those already written in it.
     */
    @GET("https://api.weixin.qq.com/sns/oauth2/access_token?appid=APPID&secret=SECRET&code=CODE&grant_type=authorization_code")
    Observable<BaseResponse<JsonObject>> loginWX(@Query("appid") String id);

    /**
     * 用户基本信息
     */
    @GET("v2/user/userInfo")
    Observable<BaseResponse<UserInfo>> userInfo();

    /**
     * 调用登录扫一扫码
     *
     * @param loginCode
     */
    @POST("v2/scanCode/useLoginCode")
    Observable<BaseResponse> scanLogin(@Query("loginCode") String loginCode);

    /**
     * 修改分成比例---移动端
     */
    @GET("phone/user/setProfit/{profit}")
    Observable<BaseResponse> updateProfit(@Path("profit") String profit);

    /**
     * 手机号登录
     *
     * @param map
     */
    @POST("v2/user/phoneLogin")
    Observable<BaseResponse<UserInfo>> login(@Body Map<String, String> map);


    /**
     * 编辑个人信息
     * @param userInfo
     */
    @POST("phone/user/updateUser")
    Observable<BaseResponse<String>> editUserInfo(@Body UserInfo userInfo);

    /**
     * 重新加载用户信息
     *
     * @param map
     */
    @POST("v2/user/updateWxInfo")
    Observable<BaseResponse<UserInfo>> refreshUserInfo(@Body Map<String, String> map);

    /**
     * 验证验证码
     * @param map
     */
    @GET("v2/user/checkCode")
    Observable<BaseResponse<String>> checkCode(@QueryMap Map<String, String> map);

    /**
     * 更新用户更新资料
     *
     * @param map
     */
    @POST("v2/user/updateUser")
    Observable<BaseResponse<String>> updateUser(@Body Map<String, String> map);

    /**
     * 更新用户地址
     *
     * @param map
     */
    @POST("v2/user/changeUserAddress")
    Observable<BaseResponse> updateUserLocation(@Body Map<String, String> map);

    /**
     * 更新服务费率
     *
     * @param map
     */
    @POST("v2/user/updateServiceFeeRate")
    Observable<BaseResponse> updateServiceFeeRate(@Body Map<String, String> map);

    /**
     * 设置是否显示收益
     *
     * @param map
     */
    @POST("v2/user/updateProfitIsShow")
    Observable<BaseResponse<String>> updateProfitEnable(@Body JsonObject map);
}
