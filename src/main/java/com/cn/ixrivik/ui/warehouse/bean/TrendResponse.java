/*
 * Carries a response with a code, a message, a creation time, an item number and two lists of
 * PriceTrend entries, and derives a short update time from the creation time.
 */
package com.cn.ixrivik.ui.warehouse.bean;

import androidx.annotation.Keep;

import java.util.Date;
import java.util.List;

import app.util.DateUtils;

@Keep
public class TrendResponse {

    private String code;
    private String createTime;
    private String msg;
    private String shoeNum;
    private List<PriceTrend> sizePrice;
    private List<PriceTrend> size_list;

    public String getCode() {
        return code;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getMsg() {
        return msg;
    }

    public String getShoeNum() {
        return shoeNum;
    }

    public List<PriceTrend> getSizePrice() {
        return sizePrice;
    }
    public List<PriceTrend> getSize_list() {
        return size_list;
    }

    /**
     * Parses createTime with the pattern "yyyy-MM-dd HH:mm:ss" and keeps only hours and minutes,
     * so a creation time of 14:05:30 on any day shows as "14:05".
     */
    public String getUpdateTime() {
        String updateTime = "";
        Date date = DateUtils.parseDate(createTime, "yyyy-MM-dd HH:mm:ss");
        updateTime = DateUtils.formatDate(date, "HH:mm");
        return updateTime;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setShoeNum(String shoeNum) {
        this.shoeNum = shoeNum;
    }

    public void setSizePrice(List<PriceTrend> sizePrice) {
        this.sizePrice = sizePrice;
    }
    public void setSize_list(List<PriceTrend> size_list) {
        this.size_list = size_list;
    }
}
