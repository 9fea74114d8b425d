/*
 * Holds one in/out order record; most getters return stored values, while the money getters turn
 * them into display text. getInPrice and getPrice take whole-number Long fields, pass them through
 * InputFilterUtil.divideStringByHundred, format them with two decimals and strip a trailing .00.
 * getPriceProfit does the same starting from a string and falls back to "0" on any failure.
 * getFreight collapses zero, null and unparsable values to "0", and toString prints the raw
 * fields.
 */
package com.cn.ixrivik.ui.mypage.bean;

import androidx.annotation.Keep;

import java.math.BigDecimal;
import java.text.DecimalFormat;

import app.util.InputFilterUtil;

@Keep
public class InOutOrder {
    private String createTime;
    private String addTime;
    private Integer delFlag;
    private String freight;
    private String id;
    /**
     * Stored as a Long; getInPrice unboxes it, so a null value makes that getter throw
     * NullPointerException.
     */
    private Long inPrice;
    private String inventoryId;
    private String name;
    private String num;
    private String operateType;
    /**
     * Handled like inPrice and read by getPrice, so a null value also throws there.
     */
    private Long price;
    private String priceProfit;
    private String remark;
    private String shoeNum;
    private String size;
    private String status;
    private String userId;

    public String getAddTime() {
        return addTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Integer getDelFlag() {
        return delFlag;
    }

    public String getFreight() {
        try {
            // A numeric zero in any spelling, such as "0.00" or "0.0", is normalised to "0". Other
            // numbers keep their original text, so "12.5" stays "12.5".
            if (Double.parseDouble(freight) == 0.0) {
                return "0";
            }
        } catch (NumberFormatException | NullPointerException e) {
            return "0";
        }
        return freight;
    }

    public String getId() {
        return id;
    }

    // 整数金额去掉 ".00"
    public String getInPrice() {
        // BigDecimal(long) gives plain integer text to the helper, and #0.00 always produces two
        // decimal places so the suffix check below can match.
        String newPrice = new DecimalFormat("#0.00").format(
                InputFilterUtil.divideStringByHundred(new BigDecimal(inPrice).toString()));
        // Whole amounts lose their decimals, so "35.00" becomes "35" while "35.50" stays as it is.
        if (newPrice.endsWith(".00")) {
            return newPrice.substring(0, newPrice.lastIndexOf("."));
        }
        return newPrice;
    }

    public String getInventoryId() {
        return inventoryId;
    }

    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }

    public String getOperateType() {
        return operateType;
    }

    public String getPrice() {
        // Same conversion and trimming as getInPrice, applied to price.
        String newPrice = new DecimalFormat("#0.00").format(
                InputFilterUtil.divideStringByHundred(new BigDecimal(price).toString()));
        if (newPrice.endsWith(".00")) {
            return newPrice.substring(0, newPrice.lastIndexOf("."));
        }
        return newPrice;
    }

    public String getPriceProfit() {
        // Returned when anything in the try block throws, because the exception is swallowed.
        String newPrice = "0";
        try {
            newPrice = new DecimalFormat("#0.00").format(
                    InputFilterUtil.divideStringByHundred(priceProfit));
            if (newPrice.endsWith(".00")) {
                // Same .00 trimming as the price getters.
                return newPrice.substring(0, newPrice.lastIndexOf("."));
            }
        } catch (Exception ignored) {
        }
        return newPrice;
    }

    public String getRemark() {
        return remark;
    }

    public String getShoeNum() {
        return shoeNum;
    }

    public String getSize() {
        return size;
    }

    public String getStatus() {
        return status;
    }

    public String getUserId() {
        return userId;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDelFlag(Integer delFlag) {
        this.delFlag = delFlag;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInPrice(Long inPrice) {
        this.inPrice = inPrice;
    }

    public void setInventoryId(String inventoryId) {
        this.inventoryId = inventoryId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setOperateType(String operateType) {
        this.operateType = operateType;
    }

    public void setPrice(Long price) {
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

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // Prints the raw fields, so prices appear as stored numbers rather than as the converted
        // getter output.
        return "InOutOrder{" +
                "createTime='" + createTime + '\'' +
                ", addTime='" + addTime + '\'' +
                ", delFlag=" + delFlag +
                ", freight='" + freight + '\'' +
                ", id='" + id + '\'' +
                ", inPrice=" + inPrice +
                ", inventoryId='" + inventoryId + '\'' +
                ", name='" + name + '\'' +
                ", num='" + num + '\'' +
                ", operateType='" + operateType + '\'' +
                ", price=" + price +
                ", priceProfit='" + priceProfit + '\'' +
                ", remark='" + remark + '\'' +
                ", shoeNum='" + shoeNum + '\'' +
                ", size='" + size + '\'' +
                ", status='" + status + '\'' +
                ", userId='" + userId + '\'' +
                '}';
    }
}
