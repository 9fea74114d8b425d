/*
 * Carries the values for one outbound entry: prices, freight, a quantity, several ids, a size, a
 * remark, and comment, isRight and reason. The fields are strings except isRight, which is a
 * Boolean, and none is converted or checked: each getter returns the stored value and each setter
 * replaces it.
 */
package com.cn.ixrivik.ui.warehouse.bean;

import androidx.annotation.Keep;

/**
 * 点击单个出库之后出库需要接收的信息
 */
@Keep
public class SingleSell {
    /**
     * No field has an initial value, so any field that is never set stays null, isRight included.
     */
    private String freight;

    private String id;

    private String inPrice;

    /**
     * num is held as a string, so any arithmetic needs a parse that can fail on text that is not a
     * number.
     */
    private String num;

    private String price;

    private String remark;

    private String shoeNum;

    /**
     * customInventoryId and inventoryId are separate fields with their own accessors; setting one
     * leaves the other untouched.
     */
    private String customInventoryId;

    private String comment;
    /**
     * The accessors for this Boolean are named getRight and setRight rather than after the field,
     * and it can be null as well as true or false.
     */
    private Boolean isRight;
    private String reason;
    private String size;
    private String inventoryId;

    public String getComment() {
        return comment;
    }

    public String getCustomInventoryId() {
        return customInventoryId;
    }

    public String getFreight() {
        return freight;
    }

    public String getId() {
        return id;
    }

    public String getInPrice() {
        return inPrice;
    }

    public String getInventoryId() {
        return inventoryId;
    }

    public String getNum() {
        return num;
    }

    public String getPrice() {
        return price;
    }

    public String getReason() {
        return reason;
    }

    public String getRemark() {
        return remark;
    }

    public Boolean getRight() {
        return isRight;
    }

    public String getShoeNum() {
        return shoeNum;
    }

    public String getSize() {
        return size;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCustomInventoryId(String customInventoryId) {
        this.customInventoryId = customInventoryId;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInPrice(String inPrice) {
        this.inPrice = inPrice;
    }

    public void setInventoryId(String inventoryId) {
        this.inventoryId = inventoryId;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRight(Boolean right) {
        isRight = right;
    }

    public void setShoeNum(String shoeNum) {
        this.shoeNum = shoeNum;
    }

    public void setSize(String size) {
        this.size = size;
    }

    @Override
    public String toString() {
        // Every field is printed except inventoryId.
        return "SingleSell{" +
                "freight='" + freight + '\'' +
                ", id='" + id + '\'' +
                ", inPrice='" + inPrice + '\'' +
                ", num='" + num + '\'' +
                ", price='" + price + '\'' +
                ", remark='" + remark + '\'' +
                ", shoeNum='" + shoeNum + '\'' +
                ", customInventoryId='" + customInventoryId + '\'' +
                ", comment='" + comment + '\'' +
                ", isRight=" + isRight +
                ", reason='" + reason + '\'' +
                ", size='" + size + '\'' +
                '}';
    }
}
