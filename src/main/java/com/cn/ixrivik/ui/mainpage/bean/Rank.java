/*
 * Parcelable entry in a ranking list: a number, an image, a shoe name and a shoe number, plus an
 * int position that the list loader fills in. writeToParcel and the Parcel constructor are the two
 * halves of one format. CREATOR lets Android rebuild single instances and arrays when a Rank
 * travels in an Intent or Bundle.
 */
package com.cn.ixrivik.ui.mainpage.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class Rank implements Parcelable {
    private String num;
    private String img;
    private String shoeName;
    private int position;
    private String shoeNum;

    public String getImg() {
        return img;
    }

    public String getNum() {
        return num;
    }

    public int getPosition() {
        return position;
    }

    public String getShoeName() {
        return shoeName;
    }

    public String getShoeNum() {
        return shoeNum;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setShoeName(String shoeName) {
        this.shoeName = shoeName;
    }

    public void setShoeNum(String shoeNum) {
        this.shoeNum = shoeNum;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(num);
        parcel.writeString(img);
        parcel.writeString(shoeName);
        parcel.writeString(shoeNum);
        parcel.writeInt(position);
    }

    public static final Creator<Rank> CREATOR = new Creator<Rank>() {
        @Override
        public Rank createFromParcel(Parcel parcel) {
            return new Rank(parcel);
        }

        @Override
        public Rank[] newArray(int i) {
            return new Rank[i];
        }
    };

    public Rank(Parcel parcel) {
        num = parcel.readString();
        img = parcel.readString();
        shoeName = parcel.readString();
        shoeNum = parcel.readString();
        position = parcel.readInt();
    }

    /**
     * No-argument constructor leaves every String null and position 0 until setters run.
     */
    public Rank() {

    }
}
