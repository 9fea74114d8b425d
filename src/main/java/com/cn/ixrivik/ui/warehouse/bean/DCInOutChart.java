/*
 * One day's outbound and inbound counts, kept as strings, for the in/out chart. Dates sort by a
 * numeric key made by removing the hyphens from the date text, so yyyy-MM-dd becomes yyyyMMdd.
 */
package com.cn.ixrivik.ui.warehouse.bean;

import androidx.annotation.Keep;

import java.util.Date;

import app.util.DateUtils;

/**
 * 出入库图表数据
 */
@Keep
public class DCInOutChart implements Comparable<DCInOutChart>{
    private String date;
    private String outNum;
    private String inNum;

    /**
     * The outNumDaily argument is stored as outNum.
     */
    public DCInOutChart(String date, String outNumDaily, String inNum) {
        this.date = date;
        this.outNum = outNumDaily;
        this.inNum = inNum;
    }

    public String getDate() {
        return date;
    }

    /**
     * Throws NumberFormatException if anything other than digits remains after removing the
     * hyphens.
     */
    public Long getDateLong(){
        return Long.parseLong(date.replace("-","").trim());
    }

    public String getInNum() {
        return inNum;
    }

    public String getOutNum() {
        return outNum;
    }

    /**
     * 是否为本年度的第一天
     */
    public Boolean isNewYear(){
        // The key is the current year followed by 0101, so the method returns true only for
        // January 1 of the current year.
        Long yearStart = Long.parseLong(Integer.parseInt(DateUtils.formatDate(new Date(), "yyyy")) + "0101");
        Integer lastDay = Integer.parseInt(DateUtils.formatDate(DateUtils.parseDate(String.valueOf(getDateLong()), "yyyyMMdd"), "yyyy"));
        return yearStart.equals(getDateLong());
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setInNum(String inNum) {
        this.inNum = inNum;
    }

    public void setOutNum(String outNum) {
        this.outNum = outNum;
    }

    @Override
    public int compareTo(DCInOutChart o) {
        try {

            // Sorts by ascending date; if either date cannot be parsed, the two items compare as
            // equal.
            return  Long.compare(getDateLong(),o.getDateLong());
        }catch (NumberFormatException e){
            return 0;
        }
    }
}
