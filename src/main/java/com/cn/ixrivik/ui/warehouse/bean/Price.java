/*
 * Holds price, quantity and freight data for one shoe size as strings, and can be passed between
 * Android components as a Parcelable. Several getters do more than read: getPrice and getFreight
 * strip commas and store the stripped value back before formatting, and getInPrice writes "0" into
 * a null or empty inPrice. getTotalPrice computes a total from inPrice and sumResultNum when both
 * are set. Writing to and reading from a Parcel go field by field in one fixed order that both
 * sides must share.
 */
package com.cn.ixrivik.ui.warehouse.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.math.BigDecimal;
import java.text.DecimalFormat;

import app.util.InputFilterUtil;

@Keep
public class Price implements Parcelable {

    /**
     * The no-argument constructor keeps these declared defaults, so id, inPrice, sumResultNum and
     * shoeNum start as null while most of the others start as "0" or "".
     */
    public String id;
    // 价格/进价
    public String price = "0";
    public String inPrice;
    public String upperFrameNumber = "0";
    public String marketPrice = "0";
    public String sumPriceProfit = "0";
    public String size = "";
    public String resultNum = "0";
    public String sumResultNum;
    public String shoeNum;
    public String remark = "";
    public String freight = "";
    private String totalPrice = "0";
    /**
     * These are boxed so they can come back as null from a Parcel; their getters turn null into
     * false and 0.
     */
    private Boolean transportFlag = false;
    private Long transportCount = 0L;

    /**
     * Fields are read in exactly the order writeToParcel writes them; adding or moving a field
     * means changing both methods, or every later value lands in the wrong field.
     */
    public Price(Parcel in) {
        id = in.readString();
        price = in.readString();
        inPrice = in.readString();
        upperFrameNumber = in.readString();
        marketPrice = in.readString();
        sumPriceProfit = in.readString();
        size = in.readString();
        resultNum = in.readString();
        sumResultNum = in.readString();
        shoeNum = in.readString();
        remark = in.readString();
        freight = in.readString();
        totalPrice = in.readString();
        byte tmpTransportFlag = in.readByte();
        // Byte 0 restores null, 1 restores true, and any other byte (writeToParcel writes 2 for
        // false) restores false.
        transportFlag = tmpTransportFlag == 0 ? null : tmpTransportFlag == 1;
        // A presence byte comes first: 0 means no long follows and the count stays null; any other
        // value means the next long is the count.
        if (in.readByte() == 0) {
            transportCount = null;
        } else {
            transportCount = in.readLong();
        }
    }

    public static final Creator<Price> CREATOR = new Creator<Price>() {
        @Override
        public Price createFromParcel(Parcel in) {
            return new Price(in);
        }

        @Override
        public Price[] newArray(int size) {
            return new Price[size];
        }
    };

    public String getFreight() {
        // Null or empty freight reads as "0" and skips formatting.
        if (freight == null || freight.isEmpty()) {
            return "0";
        }
        // Commas are removed and stored back into the field, so "1,200.5" becomes "1200.5" both
        // here and in later reads before it is formatted with "#.##".
        freight = freight.replace(",", "");
        return InputFilterUtil.formatWithPattern(freight, "#.##");
    }

    public String getId() {
        return id;
    }

    public String getInPrice() {
        // A missing inPrice is written into the field as "0", which also changes what
        // getInPriceNormal and getTotalPrice see afterwards.
        if (inPrice == null || inPrice.isEmpty()){
            inPrice = "0";
        }
        // The raw string passes through BigDecimal, which throws NumberFormatException for text
        // that is not a number, then through InputFilterUtil.divideStringByHundred, and the result
        // is formatted with two decimals.
        String indexPrice = new DecimalFormat("#0.00").format(InputFilterUtil.divideStringByHundred(new BigDecimal(inPrice).toString()));
        // A whole amount loses its decimals: "12.00" is returned as "12", while "12.50" stays as
        // it is.
        if (indexPrice.endsWith(".00")) {
            return indexPrice.substring(0, indexPrice.lastIndexOf("."));
        }
        return indexPrice;
    }

    /**
     * Returns inPrice raw, with no default and no formatting; it is null unless a setter or
     * getInPrice filled it.
     */
    public String getInPriceNormal() {
        return inPrice;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public String getPrice() {
        if (price == null || price.isEmpty()) {
            return "0";
        }
        // The same comma stripping and write-back as getFreight, followed by formatting with
        // "#.##".
        price = price.replace(",", "");
        return InputFilterUtil.formatWithPattern(price, "#.##");
    }

    public String getPriceNormal() {
        return price;
    }

    public String getPriceO() {
        // Returns price unformatted, commas kept, and falls back to "0" only when it is null or
        // empty.
        if (price == null || price.isEmpty()) {
            return "0";
        }
        return price;
    }

    public String getRemark() {
        return remark;
    }

    public String getResultNum() {
        return resultNum;
    }

    public String getShoeNum() {
        return shoeNum;
    }

    public String getSize() {
        return size;
    }

    public String getSumPriceProfit() {
        return sumPriceProfit;
    }

    public String getSumResultNum() {
        return sumResultNum;
    }

    public int getSumResultNumInt() {
        // Integer.parseInt throws NumberFormatException for null and for text such as "3.5", so
        // both read as 0.
        try {
            return Integer.parseInt(sumResultNum);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public String getTotalPrice() {
        // The stored totalPrice is returned whenever inPrice or sumResultNum is null, empty or
        // "0"; a product is computed only when both are set.
        if (inPrice == null || inPrice.isEmpty() || inPrice.equals("0")){
            return totalPrice;
        }
        if (sumResultNum == null || sumResultNum.isEmpty() || sumResultNum.equals("0")){
            return totalPrice;
        }
        // Both values are parsed as int and multiplied, so inPrice "1500" and sumResultNum "3"
        // give "4500"; a decimal such as "12.5" throws NumberFormatException, and the product is
        // never stored into totalPrice.
        int total = Integer.parseInt(inPrice) * Integer.parseInt(sumResultNum);
        return String.valueOf(total);
    }

    public Long getTransportCount() {
        return transportCount == null ? 0L : transportCount;
    }

    public Boolean getTransportFlag() {
        return transportFlag == null ? false : transportFlag;
    }

    public String getUpperFrameNumber() {
        return upperFrameNumber;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInPrice(String inPrice) {
        this.inPrice = inPrice;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setResultNum(String resultNum) {
        this.resultNum = resultNum;
    }

    public void setShoeNum(String shoeNum) {
        this.shoeNum = shoeNum;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setSumPriceProfit(String sumPriceProfit) {
        this.sumPriceProfit = sumPriceProfit;
    }

    public void setSumResultNum(String sumResultNum) {
        this.sumResultNum = sumResultNum;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setTransportCount(Long transportCount) {
        this.transportCount = transportCount;
    }

    public void setTransportFlag(Boolean transportFlag) {
        this.transportFlag = transportFlag;
    }

    public void setUpperFrameNumber(String upperFrameNumber) {
        this.upperFrameNumber = upperFrameNumber;
    }

    @Override
    public String toString() {
        return "Price{" +
                "id='" + id + '\'' +
                ", price='" + price + '\'' +
                ", inPrice='" + inPrice + '\'' +
                ", upperFrameNumber='" + upperFrameNumber + '\'' +
                ", marketPrice='" + marketPrice + '\'' +
                ", sumPriceProfit='" + sumPriceProfit + '\'' +
                ", size='" + size + '\'' +
                ", resultNum='" + resultNum + '\'' +
                ", sumResultNum='" + sumResultNum + '\'' +
                ", shoeNum='" + shoeNum + '\'' +
                ", remark='" + remark + '\'' +
                ", freight='" + freight + '\'' +
                ", totalPrice='" + totalPrice + '\'' +
                ", transportFlag=" + transportFlag +
                ", transportCount=" + transportCount +
                '}';
    }

    /**
     * Only size, price, remark, shoeNum and resultNum take the arguments; every other field keeps
     * its declared default.
     */
    public Price(String size, String price, String remark, String shoeNum, String resultNum) {
        this.size = size;
        this.price = price;
        this.upperFrameNumber = upperFrameNumber;
        this.remark = remark;
        this.marketPrice = marketPrice;
        this.sumPriceProfit = sumPriceProfit;
        this.shoeNum = shoeNum;
        this.resultNum = resultNum;
    }

    // 卖鞋时候返回的类
    public Price(String size, String resultNum, String sumResultNum, String shoeNum) {
        // Fields not passed here keep their defaults; inPrice stays null, so getTotalPrice returns
        // the stored totalPrice.
        this.size = size;
        this.resultNum = resultNum;
        this.sumResultNum = sumResultNum;
        this.shoeNum = shoeNum;
    }


    public Price() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(price);
        dest.writeString(inPrice);
        dest.writeString(upperFrameNumber);
        dest.writeString(marketPrice);
        dest.writeString(sumPriceProfit);
        dest.writeString(size);
        dest.writeString(resultNum);
        dest.writeString(sumResultNum);
        dest.writeString(shoeNum);
        dest.writeString(remark);
        dest.writeString(freight);
        dest.writeString(totalPrice);
        // transportFlag has three states, written as 0 for null, 1 for true and 2 for false to
        // match the read in the Parcel constructor.
        dest.writeByte((byte) (transportFlag == null ? 0 : transportFlag ? 1 : 2));
        // A presence byte is written before the long so that a null count survives the round trip.
        if (transportCount == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeLong(transportCount);
        }
    }
}
