/*
 * Holds one transport post record that the transport screens send and pass around. It is carried
 * between Android components as a Parcelable: the Parcel constructor and writeToParcel each handle
 * the superclass state first, then the 21 fields here in one fixed order. Most getters return
 * fields unchanged. getType, getWaybillCode and getWaybillType replace bad or null values with
 * defaults, and getNumFormat joins two counts into a single label.
 */
package com.cn.ixrivik.ui.transport.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class DatingPost extends DatingOut implements Parcelable {

    /**
     * Integer status codes 0 through 7. logisticsStatus is stored as a String, so comparing it
     * with these needs a conversion between String and int. The fields are not final, so any code
     * can reassign them at runtime.
     */
    public static int LogisticsStatus_0 = 0;
    public static int LogisticsStatus_1 = 1;
    public static int LogisticsStatus_2 = 2;
    public static int LogisticsStatus_3 = 3;
    public static int LogisticsStatus_4 = 4;
    public static int LogisticsStatus_5 = 5;
    public static int LogisticsStatus_6 = 6;
    public static int LogisticsStatus_7 = 7;

    /**
     * Android finds this field by the exact name CREATOR when rebuilding objects from a Parcel.
     * createFromParcel hands the work to the Parcel constructor, and newArray returns an array of
     * the requested size with every slot null.
     */
    public static final Creator<DatingPost> CREATOR = new Creator<DatingPost>() {
        @Override
        public DatingPost createFromParcel(Parcel in) {
            return new DatingPost(in);
        }

        @Override
        public DatingPost[] newArray(int size) {
            return new DatingPost[size];
        }
    };

    /**
     * Every field except status is a String, including counts such as inNum, num and
     * totalWaybillNum, so any numeric use needs parsing. getType is the only getter here that
     * parses.
     */
    private String addressId;
    private String content;
    private String createTime;
    private String extend;
    private String id;
    private String inNum;
    private String inTime;
    private String logisticsStatus;
    private String modifyTime;
    private String num;
    private String resultCode;
    private int status;
    private String sysContent;
    private String totalWaybillNum;
    private String type;
    private String userId;
    private String waybillCode;
    private String waybillType;
    private String receiveUserName;
    private String receiveUserPhone;
    private String address;

    /**
     * super(in) must run first, because writeToParcel writes the superclass part before these
     * fields. The 21 reads then follow writeToParcel field for field, with status read by readInt.
     * Adding, removing or reordering a read without the matching write shifts every later value
     * into the wrong field.
     */
    public DatingPost(Parcel in) {
        super(in);
        addressId = in.readString();
        content = in.readString();
        createTime = in.readString();
        extend = in.readString();
        id = in.readString();
        inNum = in.readString();
        inTime = in.readString();
        logisticsStatus = in.readString();
        modifyTime = in.readString();
        num = in.readString();
        resultCode = in.readString();
        status = in.readInt();
        sysContent = in.readString();
        totalWaybillNum = in.readString();
        type = in.readString();
        userId = in.readString();
        waybillCode = in.readString();
        waybillType = in.readString();
        receiveUserName = in.readString();
        receiveUserPhone = in.readString();
        address = in.readString();
    }

    /**
     * Leaves every field null and status at 0. getType then reports 1, and getWaybillCode and
     * getWaybillType report empty strings.
     */
    public DatingPost() {

    }

    public String getAddress() {
        return address;
    }

    public String getAddressId() {
        return addressId;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getExtend() {
        return extend;
    }

    public String getId() {
        return id;
    }

    public String getInNum() {
        return inNum;
    }

    public String getInTime() {
        return inTime;
    }

    public String getLogisticsStatus() {
        return logisticsStatus;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public String getNum() {
        return num;
    }

    /**
     * Shows the two counts as "inNum/num": for example, inNum "3" and num "10" give "3/10".
     * String.format prints a null field as the text "null", so an unset count appears as
     * "null/10".
     */
    public String getNumFormat() {
        return String.format("%s/%s", inNum, num);
    }

    public String getReceiveUserName() {
        return receiveUserName;
    }

    public String getReceiveUserPhone() {
        return receiveUserPhone;
    }

    public String getResultCode() {
        return resultCode;
    }

    public int getStatus() {
        return status;
    }

    public String getSysContent() {
        return sysContent;
    }

    public String getTotalWaybillNum() {
        return totalWaybillNum;
    }

    /**
     * Returns 1 whenever type cannot be parsed as an int. That covers null, "abc", or " 2" with a
     * space, since parseInt accepts no surrounding whitespace. For example, "2" gives 2 and null
     * gives 1.
     */
    public Integer getType() {
        try {
            return Integer.parseInt(type);
        } catch (Exception e) {
            return 1;
        }
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Returns "" in place of null, so callers can use the value in text without a null check.
     * getWaybillType below does the same.
     */
    public String getWaybillCode() {
        return waybillCode == null ? "" : waybillCode;
    }

    public String getWaybillType() {
        return waybillType == null ? "" : waybillType;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInNum(String inNum) {
        this.inNum = inNum;
    }

    public void setInTime(String inTime) {
        this.inTime = inTime;
    }

    public void setLogisticsStatus(String logisticsStatus) {
        this.logisticsStatus = logisticsStatus;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setReceiveUserName(String receiveUserName) {
        this.receiveUserName = receiveUserName;
    }

    public void setReceiveUserPhone(String receiveUserPhone) {
        this.receiveUserPhone = receiveUserPhone;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSysContent(String sysContent) {
        this.sysContent = sysContent;
    }

    public void setTotalWaybillNum(String totalWaybillNum) {
        this.totalWaybillNum = totalWaybillNum;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWaybillCode(String waybillCode) {
        this.waybillCode = waybillCode;
    }

    public void setWaybillType(String waybillType) {
        this.waybillType = waybillType;
    }

    /**
     * Lists only this class's fields, including the receiver name and phone. It does not call
     * super.toString, so superclass state is left out.
     */
    @Override
    public String toString() {
        return "DatingPost{" +
                "addressId='" + addressId + '\'' +
                ", content='" + content + '\'' +
                ", createTime='" + createTime + '\'' +
                ", extend='" + extend + '\'' +
                ", id='" + id + '\'' +
                ", inNum='" + inNum + '\'' +
                ", inTime='" + inTime + '\'' +
                ", logisticsStatus='" + logisticsStatus + '\'' +
                ", modifyTime='" + modifyTime + '\'' +
                ", num='" + num + '\'' +
                ", resultCode='" + resultCode + '\'' +
                ", status=" + status +
                ", sysContent='" + sysContent + '\'' +
                ", totalWaybillNum='" + totalWaybillNum + '\'' +
                ", type='" + type + '\'' +
                ", userId='" + userId + '\'' +
                ", waybillCode='" + waybillCode + '\'' +
                ", waybillType='" + waybillType + '\'' +
                ", receiveUserName='" + receiveUserName + '\'' +
                ", receiveUserPhone='" + receiveUserPhone + '\'' +
                ", address='" + address + '\'' +
                '}';
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the Parcel constructor's read order exactly: superclass first,
     * then the fields, with status written as an int. Any change here needs the same change there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(addressId);
        dest.writeString(content);
        dest.writeString(createTime);
        dest.writeString(extend);
        dest.writeString(id);
        dest.writeString(inNum);
        dest.writeString(inTime);
        dest.writeString(logisticsStatus);
        dest.writeString(modifyTime);
        dest.writeString(num);
        dest.writeString(resultCode);
        dest.writeInt(status);
        dest.writeString(sysContent);
        dest.writeString(totalWaybillNum);
        dest.writeString(type);
        dest.writeString(userId);
        dest.writeString(waybillCode);
        dest.writeString(waybillType);
        dest.writeString(receiveUserName);
        dest.writeString(receiveUserPhone);
        dest.writeString(address);
    }
}
