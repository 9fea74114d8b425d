/*
 * Carries paging and filter parameters for an order query and can be passed between Android
 * components inside a Parcel. Fields start at page 1, page size 10, empty filter strings and
 * timeAsc -1. The string getters other than getType turn null into an empty string. writeToParcel
 * and the Parcel constructor must handle the same fields in the same order, because Parcel values
 * carry no names.
 */
package com.cn.ixrivik.ui.mypage.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class PostOrder implements Parcelable {

    private int pageIndex = 1;
    private int pageSize = 10;
    private String type;
    private String shoeNum = "";
    private String size = "";
    private String remark;
    /**
     * Set to -1 by the no-argument constructor; the Parcel constructor takes it from the parcel
     * instead.
     */
    private int timeAsc;
    private String beginTime = "";
    private String endTime = "";

    public PostOrder() {
        timeAsc = -1;
    }

    public String getBeginTime() {
        // Null becomes "" here. This matters after unparcelling or a setter call with null, when
        // the field initialiser no longer holds.
        return beginTime == null ? "" : beginTime;
    }

    public String getEndTime() {
        return endTime == null ? "" : endTime;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public String getShoeNum() {
        return shoeNum == null ? "" : shoeNum;
    }

    public String getSize() {
        return size == null ? "" : size;
    }

    public int getTimeAsc() {
        return timeAsc;
    }

    /**
     * Unlike the other string getters, type is returned as stored and may be null.
     */
    public String getType() {
        return type;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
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

    public void setTimeAsc(int timeAsc) {
        this.timeAsc = timeAsc;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "PostOrder{" +
                "pageIndex=" + pageIndex +
                ", pageSize=" + pageSize +
                ", type='" + type + '\'' +
                ", shoeNum='" + shoeNum + '\'' +
                ", size='" + size + '\'' +
                ", remark='" + remark + '\'' +
                ", timeAsc=" + timeAsc +
                ", beginTime='" + beginTime + '\'' +
                ", endTime='" + endTime + '\'' +
                '}';
    }

    /*
        解析序列化 Parcelable
     */

    public PostOrder(Parcel source) {
        // Field initialisers run first, then each value is overwritten in writeToParcel order:
        // int, int, four strings, int, two strings. Any mismatch shifts every later field.
        pageIndex = source.readInt();
        pageSize = source.readInt();
        type = source.readString();
        shoeNum = source.readString();
        size = source.readString();
        remark = source.readString();
        timeAsc = source.readInt();
        beginTime = source.readString();
        endTime = source.readString();
    }

    /**
     * Android's Parcelable contract requires this static CREATOR field to rebuild single instances
     * and arrays from a Parcel.
     */
    public static final Creator<PostOrder> CREATOR = new Creator<PostOrder>() {
        @Override
        public PostOrder createFromParcel(Parcel source) {
            return new PostOrder(source);
        }

        @Override
        public PostOrder[] newArray(int size) {
            return new PostOrder[size];
        }
    };

    @Override
    public int describeContents() {
        // A value of 0 means no special objects, such as file descriptors, are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must mirror the Parcel constructor exactly.
        dest.writeInt(pageIndex);
        dest.writeInt(pageSize);
        dest.writeString(type);
        dest.writeString(shoeNum);
        dest.writeString(size);
        dest.writeString(remark);
        dest.writeInt(timeAsc);
        dest.writeString(beginTime);
        dest.writeString(endTime);
    }
}
