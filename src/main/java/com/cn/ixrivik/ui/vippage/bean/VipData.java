package com.cn.ixrivik.ui.vippage.bean;

/**
 * One VIP benefit card: title, description, background colour (a colour value, not a resource
 * id) and picture (a drawable or mipmap resource id).
 */
public class VipData {

    private final String title;
    private final String des;
    private final int color;
    private final int img;

    public VipData(String title, String des, int color, int img) {
        this.title = title;
        this.des = des;
        this.color = color;
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public String getDes() {
        return des;
    }

    public int getColor() {
        return color;
    }

    public int getImg() {
        return img;
    }
}
