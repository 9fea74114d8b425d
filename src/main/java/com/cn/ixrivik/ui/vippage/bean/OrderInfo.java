/*
 * Holds one order, or one entry of the rule list, carrying buyer, quantity, type, coupon, amounts
 * and identifiers, and lets it pass between Android components as a Parcelable. The view model
 * serializes it with Gson, so the field names matter. writeToParcel and the Parcel constructor
 * share one fixed field order. Nullable Integer and Double fields carry a presence byte before
 * their value, so any added or reordered field must change both methods in the same way. CREATOR
 * rebuilds instances through that constructor.
 */
package com.cn.ixrivik.ui.vippage.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import app.util.InputFilterUtil;

@Keep
public class OrderInfo implements Parcelable {
    private String buyName;
    private Integer buyNum;
    private Integer buyType;
    private String coupon;

    /**
     * Boxed so an absent amount stays null instead of 0.0, and the parcel format preserves that
     * null.
     */
    private Double money;
    private String userId;

    private Double discount;
    private String createTime;
    private String id;
    private String oldPrice;
    // 每月价格
    private String unitPrice;
    private String orderNo;

    public OrderInfo() {
    }

    public String getBuyName() {
        return buyName;
    }

    public Integer getBuyNum() {
        return buyNum;
    }

    public Integer getBuyType() {
        return buyType;
    }

    public String getCoupon() {
        return coupon;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Double getDiscount() {
        return discount;
    }

    public String getId() {
        return id;
    }

    public Double getMoney() {
        return money;
    }

    public String getMoneyFormat() {
        return InputFilterUtil.formatMoney(money);
    }

    /**
     * Returns the same unitPrice value as getUnitPrice.
     */
    public String getMoneyMouth() {
        return unitPrice;
    }

    /**
     * String.valueOf on the boxed Double gives, for example, "68.0" for 68.0 and the text "null"
     * when money is unset. This string is the amount that VipViewModel sends to both payment
     * calls.
     */
    public String getMoneyString() {
        return String.valueOf(money);
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public String getUserId() {
        return userId;
    }

    public void setBuyName(String buyName) {
        this.buyName = buyName;
    }

    public void setBuyNum(Integer buyNum) {
        this.buyNum = buyNum;
    }

    public void setBuyType(Integer buyType) {
        this.buyType = buyType;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMoney(Double money) {
        this.money = money;
    }

    public void setOldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "OrderInfo{" +
                "buyName='" + buyName + '\'' +
                ", buyNum=" + buyNum +
                ", buyType=" + buyType +
                ", coupon='" + coupon + '\'' +
                ", money=" + money +
                ", userId='" + userId + '\'' +
                ", discount=" + discount +
                ", createTime='" + createTime + '\'' +
                ", id='" + id + '\'' +
                ", oldPrice='" + oldPrice + '\'' +
                ", unitPrice='" + unitPrice + '\'' +
                ", orderNo='" + orderNo + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings are written directly because Parcel can carry a null String. Boxed numbers can't
        // be written as null, so each one below gets a marker byte first.
        dest.writeString(this.buyName);
        // A buyNum of null writes only the byte 0. A buyNum of 3 writes 1 and then 3, and the
        // reader relies on that pairing.
        if (this.buyNum == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.buyNum);
        }
        if (this.buyType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.buyType);
        }
        dest.writeString(this.coupon);
        if (this.money == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.money);
        }
        dest.writeString(this.userId);
        if (this.discount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.discount);
        }
        dest.writeString(this.createTime);
        dest.writeString(this.id);
        dest.writeString(this.oldPrice);
        dest.writeString(this.orderNo);
        dest.writeString(this.unitPrice);
    }

    /**
     * Must read in exactly the order writeToParcel writes. A single mismatch shifts every later
     * read and fills fields with the wrong data.
     */
    public OrderInfo(Parcel in) {
        this.buyName = in.readString();
        // A marker byte of 0 means the value was null and nothing follows. Any other byte means an
        // int follows.
        if (in.readByte() == 0) {
            this.buyNum = null;
        } else {
            this.buyNum = in.readInt();
        }
        if (in.readByte() == 0) {
            this.buyType = null;
        } else {
            this.buyType = in.readInt();
        }
        this.coupon = in.readString();
        if (in.readByte() == 0) {
            this.money = null;
        } else {
            this.money = in.readDouble();
        }
        this.userId = in.readString();
        if (in.readByte() == 0) {
            this.discount = null;
        } else {
            this.discount = in.readDouble();
        }
        this.createTime = in.readString();
        this.id = in.readString();
        this.oldPrice = in.readString();
        this.orderNo = in.readString();
        this.unitPrice = in.readString();
    }

    /**
     * Parcelable requires this static field to be named CREATOR. The platform uses it to unparcel
     * single instances and arrays.
     */
    public static final Creator<OrderInfo> CREATOR = new Creator<OrderInfo>() {
        @Override
        public OrderInfo createFromParcel(Parcel source) {
            return new OrderInfo(source);
        }

        @Override
        public OrderInfo[] newArray(int size) {
            return new OrderInfo[size];
        }
    };
}
