/*
 * A plain data holder. @Keep stops code shrinking from removing or renaming the class and its
 * members. Being Parcelable, a row can travel in a Bundle or an Intent. The Parcel constructor
 * must read the fields in exactly the order writeToParcel writes them, so adding a field means
 * adding it at the same place in both.
 */
package com.cn.ixrivik.ui.mypage.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

/**
 * One row of the in/out summary (GET v2/inventoryLog/totalList, per shoe) or of its detail
 * (GET v2/inventoryLog/detailList, per size and time). num is the count as text, num2 the same
 * count as a number and price2 the money of the row; date ("yyyy-MM-dd") groups the rows.
 */
@Keep
public class SummarizeData implements Parcelable {

    private int id;
    private String shoeNum;
    private String name;
    private String brand;
    private String img;
    private String size;
    private String num;
    private String time;
    private String date;
    private int num2;
    private double price2;

    /**
     * Used when the object is built without a Parcel.
     */
    public SummarizeData() {
    }

    /**
     * The order is int, nine strings, int, double, mirroring writeToParcel. A string written as
     * null reads back as null.
     */
    protected SummarizeData(Parcel in) {
        id = in.readInt();
        shoeNum = in.readString();
        name = in.readString();
        brand = in.readString();
        img = in.readString();
        size = in.readString();
        num = in.readString();
        time = in.readString();
        date = in.readString();
        num2 = in.readInt();
        price2 = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write here pairs with the read at the same position in the Parcel constructor.
        dest.writeInt(id);
        dest.writeString(shoeNum);
        dest.writeString(name);
        dest.writeString(brand);
        dest.writeString(img);
        dest.writeString(size);
        dest.writeString(num);
        dest.writeString(time);
        dest.writeString(date);
        dest.writeInt(num2);
        dest.writeDouble(price2);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    /**
     * The platform finds this static field by its name to rebuild objects from a Parcel.
     */
    public static final Creator<SummarizeData> CREATOR = new Creator<SummarizeData>() {
        @Override
        public SummarizeData createFromParcel(Parcel in) {
            return new SummarizeData(in);
        }

        @Override
        public SummarizeData[] newArray(int size) {
            // The array's slots start null until filled.
            return new SummarizeData[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getShoeNum() {
        return shoeNum;
    }

    public String getName() {
        return name;
    }

    public String getBrand() {
        return brand;
    }

    public String getImg() {
        return img;
    }

    public String getSize() {
        return size;
    }

    public String getNum() {
        return num;
    }

    public String getTime() {
        return time;
    }

    public String getDate() {
        return date;
    }

    public int getNum2() {
        return num2;
    }

    public double getPrice2() {
        return price2;
    }
}
