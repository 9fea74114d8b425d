/*
 * Account and membership details for the current user, loaded by VipViewModel.loadVipInfo. Most
 * fields are Strings stored as delivered. The exception is isVip, which is a nullable Integer with
 * two readers. getIsVip turns it into a yes/no answer. getIsVipNormal returns the raw number,
 * which loadVipInfo copies into the saved UserInfo.
 */
package com.cn.ixrivik.ui.vippage.bean;

import androidx.annotation.Keep;

@Keep
public class VipInfo {
    private String expireDate;
    private String id;
    private String img;
    private String inventoryCount;
    /**
     * Raw membership flag. Only the value 1 counts as a member in getIsVip, and null is allowed.
     */
    private Integer isVip;
    private String loginName;
    private String openWeb;
    private String phoneNum;
    private String priceInSum;
    private String userName;
    private String wxNum;

    public String getExpireDate() {
        return expireDate;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getInventoryCount() {
        return inventoryCount;
    }

    /**
     * Returns false for null, true only for exactly 1, and false for any other number such as 0 or
     * 2. It therefore never returns null, unlike getIsVipNormal.
     */
    public Boolean getIsVip() {
        if (isVip == null) {
            return false;
        }
        return isVip == 1;
    }

    /**
     * Gives back the untouched Integer, including null, so callers can store it without losing
     * values other than 0 and 1.
     */
    public Integer getIsVipNormal() {
        return isVip;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getOpenWeb() {
        return openWeb;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getPriceInSum() {
        return priceInSum;
    }

    public String getUserName() {
        return userName;
    }

    public String getWxNum() {
        return wxNum;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setInventoryCount(String inventoryCount) {
        this.inventoryCount = inventoryCount;
    }

    public void setIsVip(Integer isVip) {
        this.isVip = isVip;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setOpenWeb(String openWeb) {
        this.openWeb = openWeb;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setPriceInSum(String priceInSum) {
        this.priceInSum = priceInSum;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setWxNum(String wxNum) {
        this.wxNum = wxNum;
    }

    @Override
    public String toString() {
        // Prints isVip inside quotes like the String fields, so a null flag shows as 'null'.
        return "VipInfo{" +
                "expireDate='" + expireDate + '\'' +
                ", id='" + id + '\'' +
                ", img='" + img + '\'' +
                ", inventoryCount='" + inventoryCount + '\'' +
                ", isVip='" + isVip + '\'' +
                ", loginName='" + loginName + '\'' +
                ", openWeb='" + openWeb + '\'' +
                ", phoneNum='" + phoneNum + '\'' +
                ", priceInSum='" + priceInSum + '\'' +
                ", userName='" + userName + '\'' +
                ", wxNum='" + wxNum + '\'' +
                '}';
    }
}
