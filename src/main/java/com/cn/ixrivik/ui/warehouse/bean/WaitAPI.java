/*
 * Holds one record with item, price, count, status, operation-type and remark fields as plain
 * properties with getters and setters. Several getters do not return the raw value: the creation
 * time is reparsed from "yyyy-MM-dd HH:mm:ss" into shorter display forms, the int count is turned
 * into text, and the price is formatted to two decimals with a trailing ".00" dropped.
 */
package com.cn.ixrivik.ui.warehouse.bean;

import androidx.annotation.Keep;

import java.util.Date;

import app.util.DateUtils;
import app.util.InputFilterUtil;

@Keep
public class WaitAPI {

    private String createTime;
    private int delFlag;
    private String freight;
    private String id;
    private String img;
    private String inPrice;
    private String inventoryId;
    private String modifyTime;
    private String name;
    private int num;
    private String operateType;
    private String price;
    private String priceProfit;
    private String remark;
    private String shoeNum;
    private String size;
    private int status;
    private String userId;

    /**
     * True for a null or empty remark; any other text, including whitespace only, gives false.
     */
    public Boolean emptyRemark(){
        if(null == remark || remark.isEmpty()){
            return true;
        }
        return false;
    }

    /**
     * Drops the time of day and writes the date with dots instead of dashes; no getter returns the
     * raw createTime string.
     */
    public String getCreateTime() {
        Date date = DateUtils.parseDate(createTime, "yyyy-MM-dd HH:mm:ss");
        return DateUtils.formatDate(date, "yyyy.MM.dd");
    }

    public int getDelFlag() {
        return delFlag;
    }

    public String getFreight() {
        return freight;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getInPrice() {
        return inPrice;
    }

    public String getInventoryId() {
        return inventoryId;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public String getName() {
        return name;
    }

    /**
     * Converts the int count to text, so a count that was never set shows as "0".
     */
    public String getNum() {
        return num + "";
    }

    public String getOperateType() {
        return operateType;
    }

    /**
     * Trace: "199.00" gives "199" and "199.5" gives "199.50"; null or empty gives "0". No sign is
     * added.
     */
    public String getPrice() {
        if (price == null || price.isEmpty()) {
            return "0";
        }
        String price = InputFilterUtil.formatWithPattern(this.price, "#0.00");
        if (price.endsWith(".00")) {
            price = price.substring(0, price.lastIndexOf("."));
        }
        return price;
    }

    public String getPriceProfit() {
        return priceProfit;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Full creation timestamp in dotted form, followed by a space and operateType; string
     * concatenation turns a null operateType into the text "null".
     */
    public String getRemarkHint() {
        Date date = DateUtils.parseDate(createTime, "yyyy-MM-dd HH:mm:ss");
        return DateUtils.formatDate(date, "yyyy.MM.dd HH:mm:ss") + " " + operateType;
    }

    public String getShoeNum() {
        return shoeNum;
    }

    public String getSize() {
        return size;
    }

    public int getStatus() {
        return status;
    }

    public String getUserId() {
        return userId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setInPrice(String inPrice) {
        this.inPrice = inPrice;
    }

    public void setInventoryId(String inventoryId) {
        this.inventoryId = inventoryId;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setOperateType(String operateType) {
        this.operateType = operateType;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPriceProfit(String priceProfit) {
        this.priceProfit = priceProfit;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setShoeNum(String shoeNum) {
        this.shoeNum = shoeNum;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
