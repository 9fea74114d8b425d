/*
 * HallUser extends the HallList listing with data about the user behind it, such as name,
 * location, VIP and merchant flags, match count and two timestamps, plus a local selection flag.
 * Its Parcel format follows the HallList block. Each nullable Integer is written as a presence
 * byte, followed by the int only when present, and the Boolean selection flag takes one byte.
 * Several getters turn raw values into display forms: they compare integer flags to 1, check the
 * account state string, and reformat the timestamp strings through DateUtils.
 */
package com.cn.ixrivik.ui.hall.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.Date;

import app.util.DateUtils;

@Keep
public class HallUser extends HallList implements Parcelable {

    private Integer type;
    private String userId;
    private String userName;
    private String province;
    private String city;
    private String userImg;
    private Integer isVip;
    private Integer isMerchant;
    private Integer matchCount;
    private String createTime;
    private String upTime;
    private String accountState;

    /**
     * Starts false rather than null, so getSelected returns false for a new object until
     * setSelected changes it; it is left out of toString.
     */
    private Boolean isSelected = false;

    public HallUser(Parcel in) {
        super(in);
        // A 0 byte means the Integer was null when written and no int follows; any other byte
        // means the next int is the value.
        if (in.readByte() == 0) {
            type = null;
        } else {
            type = in.readInt();
        }
        userId = in.readString();
        userName = in.readString();
        province = in.readString();
        city = in.readString();
        userImg = in.readString();
        if (in.readByte() == 0) {
            isVip = null;
        } else {
            isVip = in.readInt();
        }
        if (in.readByte() == 0) {
            isMerchant = null;
        } else {
            isMerchant = in.readInt();
        }
        if (in.readByte() == 0) {
            matchCount = null;
        } else {
            matchCount = in.readInt();
        }
        createTime = in.readString();
        upTime = in.readString();
        accountState = in.readString();
        // Decodes the three-state byte: 0 gives null, 1 gives true, and 2 (or any other value)
        // gives false.
        byte tmpIsSelected = in.readByte();
        isSelected = tmpIsSelected == 0 ? null : tmpIsSelected == 1;
    }

    public Boolean getAccountState() {
        // True only for the exact string "mainAccount"; null or any other state gives false.
        return "mainAccount".equals(accountState);
    }

    public String getCity() {
        return city;
    }

    public Boolean getCityIsEmpty() {
        // Treats both a null city and an empty one as empty.
        if (city == null || city.isEmpty()) return true;
        return false;
    }

    public String getCreateTime() {
        // Reads createTime in the "yyyy-MM-dd HH:mm:ss" pattern and reduces it to its "MM-dd"
        // part.
        Date date = DateUtils.parseDate(createTime, "yyyy-MM-dd HH:mm:ss");
        return DateUtils.formatDate(date, "MM-dd");
    }

    public Boolean getIsMerchant() {
        // Only the value 1 counts as true; null, 0 or any other number gives false.
        return isMerchant != null && isMerchant == 1;
    }

    public boolean getIsVip() {
        return isVip != null && isVip == 1;
    }

    public int getMatchCount() {
        // Unboxes matchCount, so it must have been set, by setMatchCount or by a Parcel that
        // carried it, before this is called.
        return matchCount;
    }

    public String getMatchCountString() {
        // String.valueOf on the boxed field yields "null" when matchCount was never set.
        return String.valueOf(matchCount);
    }

    public String getProvince() {
        return province;
    }

    public Boolean getSelected() {
        return isSelected;
    }

    public int getType() {
        // Unboxes type, so type must be set first, as with getMatchCount.
        return type;
    }

    public String getUpTime() {
        return DateUtils.formatDate(DateUtils.parseDate(upTime, "yyyy-MM-dd HH:mm:ss"), "MM-dd");
    }

    public String getUpTime2() {
        // Same parse as getUpTime, but the time goes on a second line, in "MM-dd\nHH:mm" form.
        return DateUtils.formatDate(DateUtils.parseDate(upTime, "yyyy-MM-dd HH:mm:ss"), "MM-dd\nHH:mm");
    }

    public String getUserId() {
        return userId;
    }

    public String getUserImg() {
        return userImg;
    }

    public String getUserName() {
        return userName;
    }

    public void setAccountState(String accountState) {
        this.accountState = accountState;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setIsMerchant(int isMerchant) {
        this.isMerchant = isMerchant;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public void setMatchCount(int matchCount) {
        this.matchCount = matchCount;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setSelected(Boolean selected) {
        isSelected = selected;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpTime(String upTime) {
        this.upTime = upTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserImg(String userImg) {
        this.userImg = userImg;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String toString() {
        return "HallUser{" +
                "type=" + type +
                ", userId='" + userId + '\'' +
                ", userName='" + userName + '\'' +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", userImg='" + userImg + '\'' +
                ", isVip=" + isVip +
                ", isMerchant=" + isMerchant +
                ", matchCount=" + matchCount +
                ", createTime='" + createTime + '\'' +
                ", upTime='" + upTime + '\'' +
                ", accountState='" + accountState + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Writes after the HallList fields and in the same order the Parcel constructor reads,
        // using the presence-byte scheme for each nullable Integer.
        if (type == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(type);
        }
        dest.writeString(this.userId);
        dest.writeString(this.userName);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.userImg);
        if (isVip == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(isVip);
        }
        if (isMerchant == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(isMerchant);
        }
        if (matchCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(matchCount);
        }
        dest.writeString(this.createTime);
        dest.writeString(this.upTime);
        dest.writeString(this.accountState);
        // null is written as 0, true as 1 and false as 2, matching the decoding in the
        // constructor.
        dest.writeByte((byte) (this.isSelected == null ? 0 : this.isSelected ? 1 : 2));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<HallUser> CREATOR = new Parcelable.Creator<HallUser>() {
        @Override
        public HallUser createFromParcel(Parcel source) {
            return new HallUser(source);
        }

        @Override
        public HallUser[] newArray(int size) {
            return new HallUser[size];
        }
    };
}
