/*
 * Builds one entry for adding a shoe: the constructor keeps size, remark and shoeNum as given,
 * passes price through InputFilterUtil.roundToInteger, and turns a resultNum of "0" into "1". The
 * setters write values through unchanged, so neither the rounding nor the "0" rule applies to
 * them.
 */
package com.cn.ixrivik.ui.warehouse.bean;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import app.util.InputFilterUtil;

@Keep
public class SingleAdd {

    public SingleAdd(@NonNull String size, @NonNull String price, @NonNull String remark, @NonNull String shoeNum, @NonNull String resultNum) {
        this.size = size;
        this.price = InputFilterUtil.roundToInteger(price);
        this.remark = remark;
        this.shoeNum = shoeNum;
        // Only the exact text "0" is replaced, so "00" or "" is kept as it is.
        if (resultNum.equals("0")){
            this.resultNum = "1";
        }else{
            this.resultNum = resultNum;
        }

    }

    /**
     * Field initializers run before the constructor body even though they appear after it, so the
     * one constructor always overwrites these defaults with its arguments.
     */
    private String size = "";
    private String remark = "";
    private String price = "0";
    private String shoeNum;
    private String resultNum;

    public String getPrice() {
        return price;
    }

    public String getRemark() {
        return remark;
    }

    public String getResultNum() {
        return resultNum;
    }

    public String getShoeNum() {
        return shoeNum;
    }

    public String getSize() {
        return size;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setResultNum(String resultNum) {
        this.resultNum = resultNum;
    }

    public void setShoeNum(String shoeNum) {
        this.shoeNum = shoeNum;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
