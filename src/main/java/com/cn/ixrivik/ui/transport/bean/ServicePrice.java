/*
 * A mutable row of three strings with a no-argument constructor; every field stays null until its
 * setter runs, and each getter returns the stored reference as it is.
 */
package com.cn.ixrivik.ui.transport.bean;

import androidx.annotation.Keep;

/** One row of the service price table (ServicePriceActivity, from string arrays). */
@Keep
public class ServicePrice {
    private String title;
    private String content;
    private String des;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }
}
