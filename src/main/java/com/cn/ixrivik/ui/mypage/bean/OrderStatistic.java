/*
 * Holds order totals as strings, each defaulting to "0". getNumCount returns its value as stored,
 * while the two totals pass through InputFilterUtil formatting on read.
 */
package com.cn.ixrivik.ui.mypage.bean;

import androidx.annotation.Keep;

import app.util.InputFilterUtil;

@Keep
public class OrderStatistic {

    private String totalPrice = "0";
    private String totalPriceProfit = "0";
    private String numCount = "0";

    public String getNumCount() {
        return numCount;
    }

    public String getTotalPrice() {
        return InputFilterUtil.formatAmount(totalPrice);
    }

    public String getTotalPriceProfit() {
        // Uses formatWithPattern with "#.##" rather than formatAmount, so profit and total price
        // may be shown differently.
        return InputFilterUtil.formatWithPattern(totalPriceProfit, "#.##");
    }

    public void setNumCount(String numCount) {
        this.numCount = numCount;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setTotalPriceProfit(String totalPriceProfit) {
        this.totalPriceProfit = totalPriceProfit;
    }
}
