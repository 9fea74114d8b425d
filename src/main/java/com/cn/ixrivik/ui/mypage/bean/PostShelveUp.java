/*
 * Request body with shoeNum, size and an int type. The two-argument constructor fixes type at 0,
 * the three-argument one takes it as a parameter, and setType can change it later.
 */
package com.cn.ixrivik.ui.mypage.bean;

import androidx.annotation.Keep;

/**
 * desc: 上架请求
 */
@Keep
public class PostShelveUp {
    private String shoeNum;
    private String size;
    private int type;

    public PostShelveUp(String shoeNum, String size) {
        this.shoeNum = shoeNum;
        this.size = size;
        // Default type used when the caller does not choose one.
        this.type = 0;
    }

    public String getShoeNum() {
        return shoeNum;
    }

    public String getSize() {
        return size;
    }

    public void setShoeNum(String shoeNum) {
        this.shoeNum = shoeNum;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setType(int type) {
        this.type = type;
    }

    public PostShelveUp(String shoeNum, String size, int type) {
        this.shoeNum = shoeNum;
        this.size = size;
        this.type = type;
    }
}
