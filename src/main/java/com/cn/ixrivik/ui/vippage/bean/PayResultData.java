/*
 * Plain holder for a payment-request response. VipViewModel posts the whole object to wxPayResult
 * on the one payment path, and on the other it only reads the orderInfo string. Every field is a
 * String with a matching getter and setter, and no field is checked or converted here.
 */
package com.cn.ixrivik.ui.vippage.bean;

import androidx.annotation.Keep;

/**
 * Kept from shrinking so JSON mapping by field name still finds these members.
 */
@Keep
public class PayResultData {

    private String appId;
    private String codeUrl;
    private String nonceStr;
    /**
     * A plain String, unrelated to the OrderInfo class. aliPayWithDesc hands only this value to
     * its observers.
     */
    private String orderInfo;
    private String packageStr;
    private String partnerId;
    private String payMoney;
    private String prepayId;
    private String sign;
    private String timeStamp;

    public String getAppId() {
        return appId;
    }

    public String getCodeUrl() {
        return codeUrl;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getOrderInfo() {
        return orderInfo;
    }

    public String getPackageStr() {
        return packageStr;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getSign() {
        return sign;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setCodeUrl(String codeUrl) {
        this.codeUrl = codeUrl;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }

    public void setPackageStr(String packageStr) {
        this.packageStr = packageStr;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

}
