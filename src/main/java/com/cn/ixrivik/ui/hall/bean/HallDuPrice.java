/*
 * Holds four price strings plus a size, with each price showing "--" until a setter supplies a
 * value.
 */
package com.cn.ixrivik.ui.hall.bean;

import androidx.annotation.Keep;

@Keep
public class HallDuPrice {
    /**
     * The dash placeholders are what the getters return for any price never set, so callers can
     * display them as they are.
     */
    private String fastPrice = "--";
    private String feePrice = "--";
    private String fiveFeePrice = "--";
    private String price = "--";
    /**
     * Unlike the prices, size has no default and stays null until setSize is called.
     */
    private String size;

    public String getFastPrice() {
        return fastPrice;
    }

    public String getFeePrice() {
        return feePrice;
    }

    public String getFiveFeePrice() {
        return fiveFeePrice;
    }

    public String getPrice() {
        return price;
    }

    public String getSize() {
        return size;
    }

    public void setFastPrice(String fastPrice) {
        this.fastPrice = fastPrice;
    }

    public void setFeePrice(String feePrice) {
        this.feePrice = feePrice;
    }

    public void setFiveFeePrice(String fiveFeePrice) {
        this.fiveFeePrice = fiveFeePrice;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
