/*
 * One size row of the pricing table, holding its count, prices, profit and assess time as text,
 * plus an in-store flag. It is Parcelable, with a tri-state byte for the Boolean, and sorts sizes
 * numerically where it can. getAssessDay and getAssessTimeFormat turn count and assessTime into a
 * whole number of days.
 */
package com.cn.ixrivik.ui.warehouse.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import app.util.InputFilterUtil;

/**
 * 计价表格数据
 */
@Keep
public class DispatchChart implements Comparable<DispatchChart>, Parcelable {


    public DispatchChart() {
    }

    private int position;
    private String size;
    /**
     * Starts at 1, and the price, profit and assess time strings start at "0", so a new row
     * formats without null checks.
     */
    private int count = 1;
    private String duPrice = "0";
    private String dispatchPrice = "0";
    private String profit = "0";
    private String assessTime = "0";
    private String price;
    private Boolean inStore = false;

    /**
     * Days are count divided by assessTime, rounded up, with a minimum of 1: count 7 and
     * assessTime 3 gives 7/3=2, plus 1 for the remainder, so "3天"; count 2 and assessTime 5 gives
     * "1天". A non-numeric assessTime throws NumberFormatException.
     */
    public String getAssessDay() {
        int dPrice = Integer.parseInt(assessTime);
        float cnt = count;
        if (cnt < dPrice) {
            cnt = 1;
        } else if (dPrice == 0) {
            return "1天";
        } else {
            cnt = count / dPrice;
            if (count % dPrice != 0) cnt++;
        }
        return String.format("%s天", (int) cnt);
    }

    public String getAssessTime() {
        return assessTime;
    }

    public Boolean getAssessTimeEmpty() {
        // True only for the exact text "0"; a value like "00" counts as set.
        return assessTime.equals("0");
    }

    /**
     * Same day count as getAssessDay, prefixed by assessTime and a newline: assessTime "3" with
     * count 7 gives "3\n3天".
     */
    public String getAssessTimeFormat() {
        int dPrice = Integer.parseInt(assessTime);
        float cnt = count;
        if (cnt < dPrice) {
            cnt = 1;
        } else if (dPrice == 0) {
            return "0\n1天";
        } else {
            cnt = count / dPrice;
            if (count % dPrice != 0) cnt++;
        }
        return String.format("%s\n%s天", assessTime, (int) cnt);
    }

    public int getCount() {
        return count;
    }

    public String getCountString() {
        return Integer.toString(count);
    }

    public String getDispatchPrice() {
        return dispatchPrice;
    }

    public String getDuPrice() {
        return duPrice;
    }

    public String getDuPriceInt() {
        return InputFilterUtil.toLongString(duPrice);
    }

    public Boolean getInStore() {
        return inStore;
    }

    public int getPosition() {
        return position;
    }

    public String getPrice() {
        return price;
    }

    public String getProfit() {
        return profit;
    }

    public String getProfitInt() {
        return InputFilterUtil.toLongString(profit);
    }

    public String getSize() {
        return size;
    }

    public void setAssessTime(String assessTime) {
        this.assessTime = assessTime;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDispatchPrice(String dispatchPrice) {
        this.dispatchPrice = dispatchPrice;
    }

    public void setDuPrice(String duPrice) {
        this.duPrice = duPrice;
    }

    public void setInStore(Boolean inStore) {
        this.inStore = inStore;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }

    public void setSize(String size) {
        this.size = size;
    }

    @Override
    public String toString() {
        return "DispatchChart{" +
                "position=" + position +
                ", size='" + size + '\'' +
                ", count=" + count +
                ", duPrice='" + duPrice + '\'' +
                ", dispatchPrice='" + dispatchPrice + '\'' +
                ", profit='" + profit + '\'' +
                ", assessTime='" + assessTime + '\'' +
                ", price='" + price + '\'' +
                ", inStore=" + inStore +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.position);
        dest.writeString(this.size);
        dest.writeInt(this.count);
        dest.writeString(this.duPrice);
        dest.writeString(this.dispatchPrice);
        dest.writeString(this.profit);
        dest.writeString(this.assessTime);
        dest.writeString(this.price);
        // Encodes inStore as 0 for null, 1 for true and 2 for false.
        dest.writeByte(this.inStore == null ? 0 : this.inStore ? (byte) 1 : (byte) 2);
    }

    /**
     * Reads in the write order; the last byte maps 0 to null, 1 to true and any other value to
     * false.
     */
    public DispatchChart(Parcel in) {
        this.position = in.readInt();
        this.size = in.readString();
        this.count = in.readInt();
        this.duPrice = in.readString();
        this.dispatchPrice = in.readString();
        this.profit = in.readString();
        this.assessTime = in.readString();
        this.price = in.readString();
        byte tmpInStore = in.readByte();
        this.inStore = tmpInStore == 0 ? null : tmpInStore == 1;
    }

    public static final Creator<DispatchChart> CREATOR = new Creator<DispatchChart>() {
        @Override
        public DispatchChart createFromParcel(Parcel source) {
            return new DispatchChart(source);
        }

        @Override
        public DispatchChart[] newArray(int size) {
            return new DispatchChart[size];
        }
    };

    @Override
    public int compareTo(DispatchChart o) {
        try {
            // Numeric sizes compare by value, so "36.5" sorts before "40".
            return Float.compare(Float.parseFloat(this.size), Float.parseFloat(o.getSize()));
        } catch (NumberFormatException e) {
            // If a size is not numeric, numeric sizes sort first and two non-numeric sizes compare
            // as text; for example, "40" comes before "M".
            int c = Boolean.compare(isNumericSize(o.getSize()), isNumericSize(this.size));
            if (c != 0) return c;
            return this.size.compareTo(o.getSize());
        }
    }

    /**
     * True when the text parses as a float; it is used only to order mixed numeric and non-numeric
     * sizes.
     */
    private static boolean isNumericSize(String s) {
        try {
            Float.parseFloat(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
