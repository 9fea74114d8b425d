/*
 * Hall is a HallList record with six extra string fields that an Android Parcel can carry between
 * components. Parceling writes the HallList fields first through super, then the six fields here
 * in a fixed order. The Parcel constructor reads them back in that same order, so the two
 * sequences must change together. Only getSellPrice transforms its field; the other accessors
 * return the stored strings.
 */
package com.cn.ixrivik.ui.hall.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.text.DecimalFormat;

import app.util.InputFilterUtil;

@Keep
public class Hall extends HallList implements Parcelable {
    /**
     * Each field starts as an empty string, but a setter can store null, which then round-trips
     * through the Parcel as null.
     */
    private String createTime = "";
    private String searchName = "";
    private String sellDate = "";
    private String sellPrice = "";
    private String shoeHot = "";
    private String userId = "";

    public Hall() {
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getSearchName() {
        return searchName;
    }

    public String getSellDate() {
        return sellDate;
    }

    public String getSellPrice() {
        // The pattern groups digits by three with commas and keeps no fraction digits: if the
        // helper yields 12345.6, DecimalFormat rounds half-even and gives "12,346". The raw
        // sellPrice string in the field is left unchanged.
        DecimalFormat df = new DecimalFormat("##,###");
        return df.format(InputFilterUtil.divideStringByHundred(sellPrice));
    }

    public String getShoeHot() {
        return shoeHot;
    }

    public String getUserId() {
        return userId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setSearchName(String searchName) {
        this.searchName = searchName;
    }

    public void setSellDate(String sellDate) {
        this.sellDate = sellDate;
    }

    public void setSellPrice(String sellPrice) {
        this.sellPrice = sellPrice;
    }

    public void setShoeHot(String shoeHot) {
        this.shoeHot = shoeHot;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "Hall{" +
                ", createTime='" + createTime + '\'' +
                ", searchName='" + searchName + '\'' +
                ", sellDate='" + sellDate + '\'' +
                ", sellPrice='" + sellPrice + '\'' +
                ", shoeHot='" + shoeHot + '\'' +
                ", userId='" + userId + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent fields go first so the parent's Parcel constructor, called at the top of
        // Hall(Parcel), consumes exactly its own share before the fields below are read.
        super.writeToParcel(dest, flags);
        dest.writeString(this.createTime);
        dest.writeString(this.searchName);
        dest.writeString(this.sellDate);
        dest.writeString(this.sellPrice);
        dest.writeString(this.shoeHot);
        dest.writeString(this.userId);
    }

    public Hall(Parcel in) {
        super(in);
        this.createTime = in.readString();
        this.searchName = in.readString();
        this.sellDate = in.readString();
        this.sellPrice = in.readString();
        this.shoeHot = in.readString();
        this.userId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Hall> CREATOR = new Creator<Hall>() {
        @Override
        public Hall createFromParcel(Parcel source) {
            return new Hall(source);
        }

        @Override
        public Hall[] newArray(int size) {
            return new Hall[size];
        }
    };


}
