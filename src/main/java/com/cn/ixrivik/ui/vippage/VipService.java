/*
 * Declares the HTTP endpoints the VIP screens call through the project's annotation-driven
 * Observable client. They cover membership status by user id, the plan list, WeChat and Alipay
 * payment requests, order creation and latest-order lookup, coupon lookup and two discount checks,
 * the shared-friend list and a logo. Each method returns an Observable whose payload is wrapped in
 * BaseResponse. The payment calls send their values as query parameters even though they are
 * POSTs, while createOrder and the discount checks send a request body.
 */
package com.cn.ixrivik.ui.vippage;

import androidx.annotation.Keep;

import com.cn.ixrivik.base.BaseResponse;
import com.cn.ixrivik.ui.vippage.bean.OrderInfo;
import com.cn.ixrivik.ui.vippage.bean.PayResultData;
import com.cn.ixrivik.ui.vippage.bean.ShareFriends;
import com.cn.ixrivik.ui.vippage.bean.VipInfo;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

@Keep
public interface VipService {

    /**
     * 开通VIP返回的信息
     */
    @GET("v2/vip/vipInfo")
    Observable<BaseResponse<VipInfo>> vipInfo(@Query("userId") String userId);

    /**
     * 获取vip套餐规格
     */
    @GET("v2/vip/ruleList")
    Observable<BaseResponse<List<OrderInfo>>> ruleList();

    /**
     * 微信支付
     */
    @POST("pay/wechatPay")
    Observable<BaseResponse<PayResultData>> wxPay(@Query("body") String body,
                                                     @Query("price") String price,
                                                     @Query("orderNo") String orderNo);

    /**
     * 支付宝支付
     */
    @POST("pay/aliPay")
    Observable<BaseResponse<PayResultData>> aliPay(@Query("body") String body,
                                                      @Query("price") String price,
                                                      @Query("subject") String subject,
                                                      @Query("orderNo") String orderNo);

    /**
     * 创建订单
     */
    @POST("v2/vip/createOrder")
    Observable<BaseResponse<OrderInfo>> createOrder(@Body OrderInfo body);

    /**
     * 获取可用优惠券
     */
    @GET("admin/coupon/getValidCoupon")
    Observable<BaseResponse> getValidCoupon();

    /**
     * 获取最新订单
     */
    @GET("v2/vip/getOrder")
    Observable<BaseResponse<OrderInfo>> getLastOrder();

    /**
     * 校验优惠券
     */
    @POST("coupon/getDiscount2")
    Observable<BaseResponse> checkDiscount(@Body Map<String,String> body);
    /**
     * 校验优惠券1
     */
    @POST("coupon/getDiscount")
    Observable<BaseResponse> checkDiscount1(@Body Map<String,String> body);

    /**
     * 获取分享vip好友列表
     */
    @POST("v2/vip/getUserShare")
    Observable<BaseResponse<List<ShareFriends>>> getUserShare();

    /**
     * 获取logo
     */
    @GET("v2/vip/getLogo")
    Observable<BaseResponse<JsonObject>> getLogo();

}
