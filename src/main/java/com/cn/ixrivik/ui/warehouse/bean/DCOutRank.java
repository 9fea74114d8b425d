/*
 * Outbound ranking entry that extends Rank with five string fields and their getters and setters.
 */
package com.cn.ixrivik.ui.warehouse.bean;

import androidx.annotation.Keep;

import com.cn.ixrivik.ui.mainpage.bean.Rank;

/**
 * 出库排名实体
 */
@Keep
public class DCOutRank extends Rank {

    /**
     * All five fields are stored as raw strings; nothing in this class parses the prices or the
     * sell date.
     */
    private String corlor;
    private String price;
    private String sellDate;
    private String sellPrice;
    private String size;

    public String getCorlor() {
        return corlor;
    }

    public String getPrice() {
        return price;
    }

    public String getSellDate() {
        return sellDate;
    }

    public String getSellPrice() {
        return sellPrice;
    }

    public String getSize() {
        return size;
    }

    public void setCorlor(String corlor) {
        this.corlor = corlor;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSellDate(String sellDate) {
        this.sellDate = sellDate;
    }

    public void setSellPrice(String sellPrice) {
        this.sellPrice = sellPrice;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
