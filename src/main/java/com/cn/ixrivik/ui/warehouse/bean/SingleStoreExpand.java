/*
 * Groups one size's summary figures (average, count, profit ratio and style number) with the
 * SingleStoreFlag rows listed under it, and formats the profit ratio for display.
 */
package com.cn.ixrivik.ui.warehouse.bean;

import androidx.annotation.Keep;

import java.text.DecimalFormat;
import java.util.ArrayList;

import app.util.InputFilterUtil;

@Keep
public class SingleStoreExpand  {

    private String avg;
    private String count;
    private Double profit;
    private String shoeNum;
    private String size;
    private ArrayList<SingleStoreFlag> child;



    public String getAvg() {
        return avg;
    }

    public ArrayList<SingleStoreFlag> getChild() {
        return child;
    }

    public String getCount() {
        return count;
    }

    public Double getProfit() {
        return profit;
    }

    /**
     * Returns "0" for a zero profit. Otherwise the "#0.00%" pattern scales the result of
     * divideByHundred back up by 100 and prints two decimals with a percent sign. profit must be
     * set, because the comparison unboxes it.
     */
    public String getProfitString() {
        if (profit == 0) {
            return "0";
        }
        DecimalFormat df = new DecimalFormat("#0.00%");// 数据格式化
        return df.format(InputFilterUtil.divideByHundred(profit));
    }

    public String getShoeNum() {
        return shoeNum;
    }

    public String getSize() {
        return size;
    }

    public void setAvg(String avg) {
        this.avg = avg;
    }

    public void setChild(ArrayList<SingleStoreFlag> child) {
        this.child = child;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setProfit(Double profit) {
        this.profit = profit;
    }

    public void setShoeNum(String shoeNum) {
        this.shoeNum = shoeNum;
    }

    public void setSize(String size) {
        this.size = size;
    }

}
