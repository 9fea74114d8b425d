/*
 * HallList is a Parcelable record of a shoe listing, with its fields stored as strings plus an
 * optional list of sizes, and it is the base that Hall and HallUser extend. Its writeToParcel and
 * Parcel constructor define the first block of the parcel layout. Subclasses write and read their
 * own fields after calling these, so the field order here fixes where every subclass field sits.
 * The size string is the only field with derived views: getSize rebuilds it as a bracketed list
 * string and getSizeO strips only the brackets.
 */
package com.cn.ixrivik.ui.hall.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Keep
public class HallList implements Parcelable {

    private String wxNum;
    private String img;
    private String shoeNum;
    /**
     * size and count have defaults ("" and "0"); every other field starts null.
     */
    private String size = "";
    private ArrayList<String> sizeArray;
    private String wxImg;
    private String corlor;
    private String outId;
    private String id;
    private String shoeName;
    private String brand;
    private String count = "0";

    public HallList() {
    }

    public String getBrand() {
        return brand;
    }

    public String getCorlor() {
        return corlor;
    }

    public String getCount() {
        return count;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getOutId() {
        return outId;
    }

    public String getShoeName() {
        return shoeName;
    }

    public String getShoeNum() {
        return shoeNum;
    }

    public String getSize() {
        // Brackets, backslashes and quotes are all stripped, then the result is wrapped in one
        // pair of brackets, so a size of ["40","41"] yields "[40,41]". Because all brackets were
        // just removed, the wrap at the end of this chain applies every time.
        String str = size != null ? size : "";
        if (str.contains("[")) str = str.replace("[", "").trim();
        if (str.contains("\\")) str = str.replace("\\", "").trim();
        if (str.contains("\"")) str = str.replace("\"", "").trim();
        if (str.contains("]")) str = str.replace("]", "").trim();
        if (!str.contains("[") && !str.contains("]")) str = String.format("[%s]", str);
        List<String> sizeTemp = new ArrayList<>();
        // The Gson parse only checks the wrapped string: when it succeeds, the parsed list is
        // dropped and the wrapped string is returned. When Gson rejects it, the raw size is split
        // on commas and that list is serialized as a JSON array of quoted strings instead.
        try {
            sizeTemp = new Gson().fromJson(str, new TypeToken<ArrayList<String>>() {
            }.getType());
        } catch (JsonSyntaxException e) {
            // not valid JSON: fall back to a comma separated list
            sizeTemp.addAll(Arrays.asList(size.split(",")));
            str = new Gson().toJson(sizeTemp);
        }
        return str;
    }

    public ArrayList<String> getSizeArray() {
        return sizeArray;
    }

    public String getSizeO() {
        // Only square brackets are removed and the ends trimmed; quotes and inner spaces stay, so
        // "[40, 41]" becomes "40, 41".
        String str = size != null ? size : "";
        if (str.contains("[")) str = str.replace("[", "");
        if (str.contains("]")) str = str.replace("]", "");
        return str.trim();
    }

    public String getWxImg() {
        return wxImg;
    }

    public String getWxNum() {
        return wxNum;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCorlor(String corlor) {
        this.corlor = corlor;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setOutId(String outId) {
        this.outId = outId;
    }

    public void setShoeName(String shoeName) {
        this.shoeName = shoeName;
    }

    public void setShoeNum(String shoeNum) {
        this.shoeNum = shoeNum;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setSizeArray(ArrayList<String> sizeArray) {
        this.sizeArray = sizeArray;
    }

    public void setWxImg(String wxImg) {
        this.wxImg = wxImg;
    }

    public void setWxNum(String wxNum) {
        this.wxNum = wxNum;
    }

    @Override
    public String toString() {
        return "HallList{" +
                "wxNum='" + wxNum + '\'' +
                ", img='" + img + '\'' +
                ", shoeNum='" + shoeNum + '\'' +
                ", size='" + size + '\'' +
                ", sizeArray=" + sizeArray +
                ", wxImg='" + wxImg + '\'' +
                ", corlor='" + corlor + '\'' +
                ", outId='" + outId + '\'' +
                ", id='" + id + '\'' +
                ", shoeName='" + shoeName + '\'' +
                ", brand='" + brand + '\'' +
                ", count='" + count + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.wxNum);
        dest.writeString(this.img);
        dest.writeString(this.shoeNum);
        dest.writeString(this.size);
        // writeStringList pairs with createStringArrayList in the constructor, and a null
        // sizeArray comes back as null.
        dest.writeStringList(this.sizeArray);
        dest.writeString(this.wxImg);
        dest.writeString(this.corlor);
        dest.writeString(this.outId);
        dest.writeString(this.id);
        dest.writeString(this.shoeName);
        dest.writeString(this.brand);
        dest.writeString(this.count);
    }

    /**
     * Reads in exactly the order writeToParcel writes. Subclasses call this first and then read
     * their own fields from the same Parcel.
     */
    public HallList(Parcel in) {
        this.wxNum = in.readString();
        this.img = in.readString();
        this.shoeNum = in.readString();
        this.size = in.readString();
        this.sizeArray = in.createStringArrayList();
        this.wxImg = in.readString();
        this.corlor = in.readString();
        this.outId = in.readString();
        this.id = in.readString();
        this.shoeName = in.readString();
        this.brand = in.readString();
        this.count = in.readString();
    }

    public static final Creator<HallList> CREATOR = new Creator<HallList>() {
        @Override
        public HallList createFromParcel(Parcel source) {
            return new HallList(source);
        }

        @Override
        public HallList[] newArray(int size) {
            return new HallList[size];
        }
    };
}
