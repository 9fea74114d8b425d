package com.cn.ixrivik.ui.integral.bean;

import androidx.annotation.Keep;

/** A task that earns points (shoe/sign/integralTask). type: 2 become VIP, 3 scan in, 4 add goods, 5 warehouse; complete 0 = not done yet; icon is the points badge, url the task picture. */
@Keep
public class IntegralTask {
    private int type;
    private String name;
    private String illustrate;
    private int complete;
    private String icon;
    private String url;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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

    public int getComplete() {
        return complete;
    }

    public void setComplete(int complete) {
        this.complete = complete;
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
