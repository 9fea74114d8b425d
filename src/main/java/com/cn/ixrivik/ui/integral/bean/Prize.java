/*
 * A plain data holder for one prize row, read and written only through its getters and setters. It
 * implements Serializable, so a whole Prize can be put in an Intent extra or Bundle and passed to
 * another screen.
 */
package com.cn.ixrivik.ui.integral.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

/** A prize bought with points (shoe/sign/exchangeList): id is sent to shoe/sign/integralExchange. */
@Keep
public class Prize implements Serializable {
    /**
     * Kept as a String, so any id the server returns is held without numeric parsing.
     */
    private String id;
    private String name;
    private String illustrate;
    private String icon;
    private String url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIllustrate() {
        return illustrate;
    }

    public void setIllustrate(String illustrate) {
        this.illustrate = illustrate;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
