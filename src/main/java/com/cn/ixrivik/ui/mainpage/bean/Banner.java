/*
 * Plain data holder for a main-page banner: an int image value fixed at construction plus a url
 * and code that stay null and 0 until their setters run. @Keep stops code shrinking from removing
 * or renaming the class and its members.
 */
package com.cn.ixrivik.ui.mainpage.bean;

import androidx.annotation.Keep;

@Keep
public class Banner {
    private int locationImage;
    private String url;
    private int code;

    public Banner(int locationImage) {
        this.locationImage = locationImage;
    }

    public int getCode() {
        return code;
    }

    public int getLocationImage() {
        return locationImage;
    }

    public String getUrl() {
        return url;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setLocationImage(int locationImage) {
        this.locationImage = locationImage;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
