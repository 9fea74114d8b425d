/*
 * Holds summary values for the user's page and exposes two integer flags as Booleans.
 * getIsMerchant and getIsVip treat null, and any value other than 1, as false; the remaining
 * getters return stored values unchanged.
 */
package com.cn.ixrivik.ui.mypage.bean;

import androidx.annotation.Keep;

@Keep
public class MyPageData {

    private Integer priceType;
    private Integer isMerchant;
    /*
        0不是会员，1是会员
     */
    private Integer isVip;
    private String myDemandNum;
    private String mySupplyNum;
    private String serviceFee;
    /**
     * sumInNum and sumOutNum start as "0" so their getters have a value before any setter runs; a
     * setter can still store null.
     */
    private String sumInNum = "0";
    private String sumOutNum = "0";
    private String supplyDemandCount;

    public Boolean getIsMerchant() {
        // A null flag reads as false instead of failing on unboxing. Only 1 gives true; 0, 2 or -1
        // all give false.
        if(isMerchant == null) return false;
        return isMerchant == 1;
    }

    public Boolean getIsVip() {
        // Same mapping as getIsMerchant, following the 0/1 meaning noted on the field.
        if(isVip == null) return false;
        return isVip == 1;
    }

    public String getMyDemandNum() {
        return myDemandNum;
    }

    public String getMySupplyNum() {
        return mySupplyNum;
    }

    public Integer getPriceType() {
        return priceType;
    }

    public String getServiceFee() {
        return serviceFee;
    }

    public String getSumInNum() {
        return sumInNum;
    }

    public String getSumOutNum() {
        return sumOutNum;
    }

    public String getSupplyDemandCount() {
        return supplyDemandCount;
    }

    /**
     * The getter returns Boolean, but this setter takes the raw Integer, so the field keeps
     * whatever number it is given.
     */
    public void setIsMerchant(Integer isMerchant) {
        this.isMerchant = isMerchant;
    }

    public void setIsVip(Integer isVip) {
        this.isVip = isVip;
    }

    public void setMyDemandNum(String myDemandNum) {
        this.myDemandNum = myDemandNum;
    }

    public void setMySupplyNum(String mySupplyNum) {
        this.mySupplyNum = mySupplyNum;
    }

    public void setPriceType(Integer priceType) {
        this.priceType = priceType;
    }

    public void setServiceFee(String serviceFee) {
        this.serviceFee = serviceFee;
    }

    public void setSumInNum(String sumInNum) {
        this.sumInNum = sumInNum;
    }

    public void setSumOutNum(String sumOutNum) {
        this.sumOutNum = sumOutNum;
    }

    public void setSupplyDemandCount(String supplyDemandCount) {
        this.supplyDemandCount = supplyDemandCount;
    }
}
