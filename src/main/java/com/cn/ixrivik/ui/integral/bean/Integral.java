package com.cn.ixrivik.ui.integral.bean;

import androidx.annotation.Keep;

/** One entry of the points history (shoe/sign/integralRecord): what it was for, the points ("+10", "-100") and when. */
@Keep
public class Integral {
    private String title;
    private String number;
    private String createTime;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
