/*
 * A parcelable data holder for one saved address: a person's name and phone, region levels, a
 * street detail, and some state and timestamp strings, all kept as text. Callers fill it through
 * the no-argument constructor and the setters, and Android rebuilds it from a Parcel through
 * CREATOR, which calls the Parcel constructor. getDesAddress joins the region and street parts
 * into one display string.
 */
package com.cn.ixrivik.ui.transport.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
public class Address implements Parcelable {
    /**
     * All fields are null until set, and nothing here checks or trims them.
     */
    private String id;
    private String userName;
    private String userPhone;
    private String provinceRegion;//省
    private String cityRegion;//市
    private String detailedAddress;
    private String addressAlias;
    private String postingState;
    private String userId;
    private String createTime;
    private String modifyTime;
    private String defaultAddressState;
    private String addressBook;
    private String townRegion;
    private String areaRegion;

    /**
     * Android looks up this public static field by the name CREATOR when it unmarshals an Address,
     * so it must keep this name and type.
     */
    public static final Creator<Address> CREATOR = new Creator<Address>() {
        /**
        *  创建对象；
        */
        @Override
        public Address createFromParcel(Parcel parcel) {
            /**
             * 返回一个取出实例；
             */
            return new Address(parcel);
        }

        /**
         *  创建该对象的数组；
         */
        @Override
        public Address[] newArray(int i) {
            // The new array holds only null slots, which the caller fills.
            return new Address[i];
        }
    };

    /**
     *  重写 Parcelable 接口;
     */
    @Override
    public int describeContents() {
        // Zero means no file descriptors or other special objects are written.
        return 0;
    }


    public String getAddressAlias() {
        return addressAlias;
    }

    public String getAddressBook() {
        return addressBook;
    }

    public String getAreaRegion() {
        return areaRegion;
    }

    public String getCityRegion() {
        return cityRegion;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDefaultAddressState() {
        return defaultAddressState;
    }

    /**
     * Builds a display string by direct concatenation with no separators, so province A, city B
     * and detail C give ABC. Only the province is checked: a null or empty province is left out,
     * while a null city or detail is appended as the text null. Town and area regions are not
     * used.
     */
    public String getDesAddress() {
        StringBuilder des = new StringBuilder();
        if(provinceRegion != null && !provinceRegion.isEmpty()){
            des.append(provinceRegion);
        }
        des.append(cityRegion).append(detailedAddress);
        return des.toString();
    }

    public String getDetailedAddress() {
        return detailedAddress;
    }

    public String getId() {
        return id;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public String getPostingState() {
        return postingState;
    }

    public String getProvinceRegion() {
        return provinceRegion;
    }

    public String getTownRegion() {
        return townRegion;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setAddressAlias(String addressAlias) {
        this.addressAlias = addressAlias;
    }

    public void setAddressBook(String addressBook) {
        this.addressBook = addressBook;
    }

    public void setAreaRegion(String areaRegion) {
        this.areaRegion = areaRegion;
    }

    public void setCityRegion(String cityRegion) {
        this.cityRegion = cityRegion;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDefaultAddressState(String defaultAddressState) {
        this.defaultAddressState = defaultAddressState;
    }

    public void setDetailedAddress(String detailedAddress) {
        this.detailedAddress = detailedAddress;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setPostingState(String postingState) {
        this.postingState = postingState;
    }

    public void setProvinceRegion(String provinceRegion) {
        this.provinceRegion = provinceRegion;
    }

    public void setTownRegion(String townRegion) {
        this.townRegion = townRegion;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    @Override
    public String toString() {
        // Lists town and area before city, an order that differs from both the field declarations
        // and the Parcel layout.
        return "Address{" +
                "id='" + id + '\'' +
                ", userName='" + userName + '\'' +
                ", userPhone='" + userPhone + '\'' +
                ", provinceRegion='" + provinceRegion + '\'' +
                ", townRegion='" + townRegion + '\'' +
                ", areaRegion='" + areaRegion + '\'' +
                ", cityRegion='" + cityRegion + '\'' +
                ", detailedAddress='" + detailedAddress + '\'' +
                ", addressAlias='" + addressAlias + '\'' +
                ", postingState='" + postingState + '\'' +
                ", userId='" + userId + '\'' +
                ", createTime='" + createTime + '\'' +
                ", modifyTime='" + modifyTime + '\'' +
                ", defaultAddressState='" + defaultAddressState + '\'' +
                ", addressBook='" + addressBook + '\'' +
                '}';
    }

    /**
     * Leaves every field null, for callers that fill the object through setters.
     */
    public Address() {

    }
    /**
    *  将类的数据写入外部提供的 Parcel 中；
    */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The fifteen strings are written in a fixed order that the Parcel constructor reads back
        // one by one. Adding, removing or reordering a field here needs the same change there, or
        // values land in the wrong fields.
        parcel.writeString(id);
        parcel.writeString(userName);
        parcel.writeString(userPhone);
        parcel.writeString(provinceRegion);
        parcel.writeString(cityRegion);
        parcel.writeString(detailedAddress);
        parcel.writeString(addressAlias);
        parcel.writeString(postingState);
        parcel.writeString(userId);
        parcel.writeString(createTime);
        parcel.writeString(modifyTime);
        parcel.writeString(defaultAddressState);
        parcel.writeString(addressBook);
        parcel.writeString(townRegion);
        parcel.writeString(areaRegion);
    }

    /**
     *  读取接口，目的是要从 Parcel 中构造一个实现了 Parcelable 的类的实例处理；
     */
    public Address(Parcel in){
        // Reads in exactly the order writeToParcel wrote them, and readString gives back null for
        // a string that was written as null.
        id = in.readString();
        userName = in.readString();
        userPhone = in.readString();
        provinceRegion = in.readString();
        cityRegion = in.readString();
        detailedAddress = in.readString();
        addressAlias = in.readString();
        postingState = in.readString();
        userId = in.readString();
        createTime = in.readString();
        modifyTime = in.readString();
        defaultAddressState = in.readString();
        addressBook = in.readString();
        townRegion = in.readString();
        areaRegion = in.readString();
    }
}
