/*
 * Carries one shoe entry for a shelving request (shoe number, size, user id and an isUpDodn
 * value); PostShelveShoes holds a list of these and turns it into JSON.
 */
package com.cn.ixrivik.ui.warehouse.bean;

import androidx.annotation.Keep;

/**
 * 鞋子的详细信息
 */
@Keep
public class PostInventirys {
    private Integer isUpDodn;

    private String shoeNum;

    private String size;

    private String userId;

    /**
     * This is the only constructor, so every instance starts with all four values and there is no
     * no-argument constructor; the setters can still change each value later.
     */
    public PostInventirys(Integer isUpDodn, String shoeNum, String size, String userId) {
        this.isUpDodn = isUpDodn;
        this.shoeNum = shoeNum;
        this.size = size;
        this.userId = userId;
    }

    public Integer getIsUpDodn() {
        return isUpDodn;
    }

    public String getShoeNum() {
        return shoeNum;
    }

    public String getSize() {
        return size;
    }

    public String getUserId() {
        return userId;
    }

    public void setIsUpDodn(Integer isUpDodn) {
        this.isUpDodn = isUpDodn;
    }

    public void setShoeNum(String shoeNum) {
        this.shoeNum = shoeNum;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
