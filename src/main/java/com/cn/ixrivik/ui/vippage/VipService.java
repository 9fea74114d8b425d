/*
 * Declares the HTTP endpoints the VIP screens call through the project's annotation-driven
 * HttpCall client. They cover membership status by user id, the plan list, WeChat and Alipay
 * payment requests, order creation and latest-order lookup, coupon lookup and two discount checks,
 * the shared-friend list and a logo. Each method returns an HttpCall whose payload is wrapped in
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

import http.HttpBody;
import http.HttpGet;
import http.HttpPost;
import http.HttpQuery;

import call.HttpCall;

@Keep
public interface VipService {

    /**
     * 开通VIP返回的信息
     */
    @HttpGet("v2/vip/vipInfo")
    HttpCall<BaseResponse<VipInfo>> vipInfo(@HttpQuery("userId") String userId);

    /**
     * 获取vip套餐规格
     */
    @HttpGet("v2/vip/ruleList")
    HttpCall<BaseResponse<List<OrderInfo>>> ruleList();

    /**
     * 微信支付
     */
    @HttpPost("pay/wechatPay")
    HttpCall<BaseResponse<PayResultData>> wxPay(@HttpQuery("body") String body,
                                                     @HttpQuery("price") String price,
                                                     @HttpQuery("orderNo") String orderNo);

    /**
     * 支付宝支付
     */
    @HttpPost("pay/aliPay")
    HttpCall<BaseResponse<PayResultData>> aliPay(@HttpQuery("body") String body,
                                                      @HttpQuery("price") String price,
                                                      @HttpQuery("subject") String subject,
                                                      @HttpQuery("orderNo") String orderNo);

    /**
     * 创建订单
     */
    @HttpPost("v2/vip/createOrder")
    HttpCall<BaseResponse<OrderInfo>> createOrder(@HttpBody OrderInfo body);

    /**
     * 获取可用优惠券
     */
    @HttpGet("admin/coupon/getValidCoupon")
    HttpCall<BaseResponse> getValidCoupon();

    /**
     * 获取最新订单
     */
    @HttpGet("v2/vip/getOrder")
    HttpCall<BaseResponse<OrderInfo>> getLastOrder();

    /**
     * 校验优惠券
     */
    @HttpPost("coupon/getDiscount2")
    HttpCall<BaseResponse> checkDiscount(@HttpBody Map<String,String> body);
    /**
     * 校验优惠券1
     */
    @HttpPost("coupon/getDiscount")
    HttpCall<BaseResponse> checkDiscount1(@HttpBody Map<String,String> body);

    /**
     * 获取分享vip好友列表
     */
    @HttpPost("v2/vip/getUserShare")
    HttpCall<BaseResponse<List<ShareFriends>>> getUserShare();

    /**
     * 获取logo
     */
    @HttpGet("v2/vip/getLogo")
    HttpCall<BaseResponse<JsonObject>> getLogo();

}
