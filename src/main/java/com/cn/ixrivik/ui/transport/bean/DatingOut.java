/*
 * A parcelable holder for one record with an order number, codes, a package count, weight, phone,
 * type and two price fields as strings, plus three lists of code strings. Besides plain getters
 * and setters, it derives display values: getMoney joins the two price fields, and getChinaNum and
 * getOrigCodeTitle take the first entry of a list. Android rebuilds it from a Parcel through
 * CREATOR, which calls the Parcel constructor.
 */
package com.cn.ixrivik.ui.transport.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

@Keep
public class DatingOut implements Parcelable {

    private String amount;
    private String code;
    private String dollar;
    private String orderNo;
    private String packageNum;
    private String phoneNum;
    /**
     * The three lists may be null. The getters hand back the stored list itself, so changes a
     * caller makes to it also change this object.
     */
    private ArrayList<String> tstCode;

    public void setGoCode(ArrayList<String> goCode) {
        this.goCode = goCode;
    }

    private ArrayList<String> origCode;

    public void setOrigCodeStr(String origCodeStr) {
        this.origCodeStr = origCodeStr;
    }

    /**
     * origCodeStr is kept apart from origCode, and setting one never updates the other.
     */
    private String origCodeStr;
    private ArrayList<String> goCode;//本地单号
    private String typeName;
    private String userCode;
    private String weight;

    public String getAmount() {
        return amount;
    }

    /**
     * Returns the first goCode entry, or an empty string when the list is null or empty. The
     * result is null only when that first entry is itself null.
     */
    public String getChinaNum() {
        if(goCode != null && goCode.size() != 0){
            return goCode.get(0);
        }
        return "";
    }

    public String getCode() {
        return code;
    }

    public String getDollar() {
        return dollar;
    }

    public List<String> getGoCode() {
        return goCode;
    }

    /**
     * Puts dollar first and amount second, so dollar 12.5 and amount 88 give 12.5 USD / 88 RMB. A
     * null field is formatted as the text null.
     */
    public String getMoney(){
        return String.format("%s USD / %s RMB",dollar,amount);
    }

    public String getOrderNo() {
        return orderNo;
    }

    public ArrayList<String> getOrigCode() {
        return origCode;
    }

    public String getOrigCodeStr() {
        return origCodeStr;
    }

    /**
     * Follows the same rule as getChinaNum, applied to origCode.
     */
    public String getOrigCodeTitle() {
        if(origCode != null && origCode.size() != 0){
            return origCode.get(0);
        }
        return "";
    }

    public String getPackageNum() {
        return packageNum;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public List<String> getTstCode() {
        return tstCode;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getUserCode() {
        return userCode;
    }

    public String getWeight() {
        return weight;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDollar(String dollar) {
        this.dollar = dollar;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrigCode(ArrayList<String> origCode) {
        this.origCode = origCode;
    }

    public void setPackageNum(String packageNum) {
        this.packageNum = packageNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setTstCode(ArrayList<String> tstCode) {
        this.tstCode = tstCode;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public DatingOut() {
    }

    /**
     * Zero means no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order differs from the field order, with the lists placed among the strings.
        // The Parcel constructor must read in this exact order, so any change here needs the same
        // change there.
        dest.writeString(this.amount);
        dest.writeString(this.code);
        dest.writeString(this.dollar);
        dest.writeString(this.orderNo);
        // writeStringList marks a null list so that createStringArrayList reads it back as null
        // rather than as an empty list.
        dest.writeStringList(this.origCode);
        dest.writeStringList(this.goCode);
        dest.writeString(this.origCodeStr);
        dest.writeString(this.packageNum);
        dest.writeString(this.phoneNum);
        dest.writeStringList(this.tstCode);
        dest.writeString(this.typeName);
        dest.writeString(this.userCode);
        dest.writeString(this.weight);
    }

    public DatingOut(Parcel in) {
        this.amount = in.readString();
        this.code = in.readString();
        this.dollar = in.readString();
        this.orderNo = in.readString();
        this.origCode = in.createStringArrayList();
        this.goCode = in.createStringArrayList();
        this.origCodeStr = in.readString();
        this.packageNum = in.readString();
        this.phoneNum = in.readString();
        this.tstCode = in.createStringArrayList();
        this.typeName = in.readString();
        this.userCode = in.readString();
        this.weight = in.readString();
    }

    /**
     * Android looks up this field by the name CREATOR when it unmarshals a DatingOut, and newArray
     * returns an array of null slots.
     */
    public static final Parcelable.Creator<DatingOut> CREATOR = new Parcelable.Creator<DatingOut>() {
        @Override
        public DatingOut createFromParcel(Parcel source) {
            return new DatingOut(source);
        }

        @Override
        public DatingOut[] newArray(int size) {
            return new DatingOut[size];
        }
    };
}
