/*
 * Holds one tracking event and turns its stored "yyyy-MM-dd HH:mm:ss" timestamp into separate day
 * and clock strings for display. getDate and getTime each parse dateTime on every call, and both
 * return "" when it is null or empty.
 */
package com.cn.ixrivik.ui.transport.bean;

import androidx.annotation.Keep;

import app.util.DateUtils;

@Keep
public class Track {
    private String id;
    private String logisticCode;
    private String msg;
    private String dateTime;

    /**
     * Parses the full timestamp and reformats it to keep only the year-month-day part. The empty
     * check skips parsing when no timestamp is set.
     */
    public String getDate() {
        if (dateTime != null && !dateTime.isEmpty()) {
            return DateUtils.formatDate(DateUtils.parseDate(dateTime,
                    "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd");
        }
        return "";
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getId() {
        return id;
    }

    public String getLogisticCode() {
        return logisticCode;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Parses dateTime the same way as getDate, but keeps only hours and minutes in 24-hour form.
     */
    public String getTime() {
        if (dateTime != null && !dateTime.isEmpty()) {
            return DateUtils.formatDate(DateUtils.parseDate(dateTime,
                    "yyyy-MM-dd HH:mm:ss"), "HH:mm");
        }
        return "";
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLogisticCode(String logisticCode) {
        this.logisticCode = logisticCode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
