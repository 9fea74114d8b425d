/*
 * Carries a quantity and size pair that can be passed between Android components as a Parcelable,
 * written and read as two strings in a fixed order.
 */
package com.cn.ixrivik.ui.scan.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public class DataList implements Parcelable {
    private String num;
    private String size;

    /**
     * Reads num and then size; this order must match writeToParcel or the two values swap when
     * unparcelled.
     */
    public DataList(Parcel in) {
        num = in.readString();
        size = in.readString();
    }

    public String getNum() {
        return num;
    }

    public String getSize() {
        return size;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setSize(String size) {
        this.size = size;
    }

    /**
     * Used by Parcel.createTypedArrayList to rebuild lists of these items, as DepositList does for
     * its nested list.
     */
    public static final Creator<DataList> CREATOR = new Creator<DataList>() {
        @Override
        public DataList createFromParcel(Parcel in) {
            return new DataList(in);
        }

        @Override
        public DataList[] newArray(int size) {
            return new DataList[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        parcel.writeString(this.num);
        parcel.writeString(this.size);
    }
}
