/*
 * Profit for one date in the profit chart, with getters that reformat the date text for labels.
 * getMouth2 and getYM2 parse the date as year-month only, and the other formatters expect a full
 * year-month-day date. compareTo puts the latest dates first.
 */
package com.cn.ixrivik.ui.warehouse.bean;

import androidx.annotation.Keep;

import app.util.DateUtils;

/**
 * 利润图表数据
 */
@Keep
public class DCProfitChart implements Comparable<DCProfitChart> {
    private String date;
    /**
     * Boxed value, so it can be null when no profit was set.
     */
    private Double profit;

    public String getDate() {
        return date;
    }

    public Long getDateLong() {
        // Removes the hyphens to get a number, for example yyyyMMdd from a full date or yyyyMM
        // from a month-only date.
        return Long.parseLong(date.replace("-", "").trim());
    }

    public String getDay() {
        // Returns only the two-digit day of a full date.
        return DateUtils.formatDate(DateUtils.parseDate(date, "yyyy-MM-dd"), "dd");
    }

    /**
     * 返回标题格式
     *
     * @return String
     */
    public String getMD() {
        return DateUtils.formatDate(DateUtils.parseDate(date, "yyyy-MM-dd"), "MM月dd日");
    }


    public String getMouth() {
        // Returns the two-digit month of a full year-month-day date; getMouth2 below is for
        // month-only dates.
        return DateUtils.formatDate(DateUtils.parseDate(date, "yyyy-MM-dd"), "MM");
    }

    public String getMouth2() {
        return DateUtils.formatDate(DateUtils.parseDate(date, "yyyy-MM"), "MM");
    }

    public Double getProfit() {

        return profit;
    }

    public String getYM() {
        // Year and month label for a full date; getYM2 does the same for a month-only date.
        return DateUtils.formatDate(DateUtils.parseDate(date, "yyyy-MM-dd"), "yyyy年MM月");
    }

    public String getYM2() {
        return DateUtils.formatDate(DateUtils.parseDate(date, "yyyy-MM"), "yyyy年MM月");
    }

    public String getYMD() {
        return DateUtils.formatDate(DateUtils.parseDate(date, "yyyy-MM-dd"), "yyyy年MM月dd日");
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setProfit(Double profit) {
        this.profit = profit;
    }

    @Override
    public String toString() {
        return "DCProfitChart{" + "date=" + date + ", profit=" + profit + '}';
    }

    @Override
    public int compareTo(DCProfitChart o) {
        // Later dates first; the dates share one zero-padded format, so text order is date order.
        return o.getDate().compareTo(this.date);
    }
}
