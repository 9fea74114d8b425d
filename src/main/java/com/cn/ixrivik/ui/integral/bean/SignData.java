package com.cn.ixrivik.ui.integral.bean;

import androidx.annotation.Keep;

/** One day of the sign-in row (shoe/sign/signList): the points it gives; day (1..n) is numbered on the client. */
@Keep
public class SignData {
    private String integral;
    private int day;

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }
}
