/*
 * Holds one style's statistics under a store as strings and two size lists, on top of the fields
 * Price carries, and travels between Android components as a Parcelable. The Parcel constructor
 * and writeToParcel must use the same field order, each handling the Price part first. Most
 * getters return the raw string. The profit, percentage and sum getters format on read through
 * InputFilterUtil. The inventory getters split inventoryAddress at its first '+' into a shelf part
 * and a floor part.
 */
package com.cn.ixrivik.ui.warehouse.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import app.util.InputFilterUtil;

/**
 * 一个大店铺下面的  单款统计对应的信息
 */

@Keep
public class SingleStore extends Price implements Parcelable {

    private String brand;
    private String corlor;
    private String createTime;
    private String days;
    private String img;
    private String isUpDodn;
    private String profitDo;
    private String profitPercent;
    private String searchName;
    private String sellDate;
    private String sellPrice;
    private String shoeName;
    private List<String> sizeArray;
    private List<String> allSize;
    private String sumFrameNumber;
    private String sumNoPriceIn;
    /**
     * Starts as "0" so getProfit's parse finds a number when no setter has run; the Parcel
     * constructor replaces it with whatever string was written.
     */
    private String sumPriceDo = "0";
    private String sumPriceIn;
    private String topFlag;
    /**
     * Starts empty, so the shelf and floor getters return "" without reaching their null branch.
     */
    private String inventoryAddress = "";
    private String inventoryCode = "";
    private String profit;

    /**
     * Reads fields in exactly the order writeToParcel writes them, with super(in) first because
     * the Price part is written first. Field initializers run before this body, so every default
     * above is replaced by the parcelled value. profit comes before inventoryAddress here, not in
     * declaration order, so a new field must go at the same position in both methods.
     */
    public SingleStore(Parcel in) {
        super(in);
        brand = in.readString();
        corlor = in.readString();
        createTime = in.readString();
        days = in.readString();
        img = in.readString();
        isUpDodn = in.readString();
        profitDo = in.readString();
        profitPercent = in.readString();
        searchName = in.readString();
        sellDate = in.readString();
        sellPrice = in.readString();
        shoeName = in.readString();
        sizeArray = in.createStringArrayList();
        allSize = in.createStringArrayList();
        sumFrameNumber = in.readString();
        sumNoPriceIn = in.readString();
        sumPriceDo = in.readString();
        sumPriceIn = in.readString();
        topFlag = in.readString();
        profit = in.readString();
        inventoryAddress = in.readString();
        inventoryCode = in.readString();
    }

    /**
     * Android uses this to rebuild instances from a Parcel and to create typed arrays.
     */
    public static final Creator<SingleStore> CREATOR = new Creator<SingleStore>() {
        @Override
        public SingleStore createFromParcel(Parcel in) {
            return new SingleStore(in);
        }

        @Override
        public SingleStore[] newArray(int size) {
            return new SingleStore[size];
        }
    };

    /**
     * Returns a fresh empty list when unset, so callers can iterate without a null check; items
     * added to that fresh list are not stored back in the field.
     */
    public List<String> getAllSize() {
        return allSize == null ? new ArrayList<>() : allSize;
    }

    public void setAllSize(List<String> allSize) {
        this.allSize = allSize;
    }

    public String getBrand() {
        return brand;
    }

    public String getCorlor() {
        return corlor;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDays() {
        return days;
    }

    public String getImg() {
        return img;
    }

    public String getInventoryAddress() {
        return inventoryAddress;
    }

    /**
     * 获取 货位的具体层数，如果不存在，则返回空字符串
     */
    public String getInventoryFloor() {

        // For "A3+2" the first '+' is at index 2, so the result is "2". When there are several
        // '+', everything after the first is kept, so "A+2+1" gives "2+1". A null address or one
        // without '+' gives "".
        if (inventoryAddress == null) {
            return "";
        } else {
            if (inventoryAddress.contains("+")) {
                return inventoryAddress.substring(inventoryAddress.indexOf("+") + 1);
            } else {
                return "";
            }
        }
    }

    /**
     * 获取 货位的 货架号
     */
    public String getInventoryShelve() {

        // Takes the text before the first '+', so "A3+2" gives "A3". An address without '+' also
        // gives "", even when it is not empty.
        if (inventoryAddress == null) {
            return "";
        } else {
            if (inventoryAddress.contains("+")) {
                return inventoryAddress.substring(0, inventoryAddress.indexOf("+"));
            } else {
                return "";
            }
        }
    }

    public String getInventoryCode() {
        return inventoryCode;
    }

    public String getIsUpDodn() {
        return isUpDodn;
    }

    /**
     * Returns sumPriceDo minus sumPriceIn as display text, or "0" when sumPriceDo parses to zero;
     * the stored profit field is not read. sumPriceDo must be whole-number text, because
     * Long.parseLong throws on decimals or null.
     */
    public String getProfit() {

        if (Long.parseLong(sumPriceDo) == 0 ? true : false) {
            return "0";
        }

        InputFilterUtil.divideByHundred(InputFilterUtil.subtractStrings(sumPriceDo, sumPriceIn));
        DecimalFormat df = new DecimalFormat("#0.00");// 数据格式化
        // The difference from subtractStrings is formatted with two decimals, then a trailing
        // ".00" is cut, so "150.00" becomes "150" while "150.50" stays.
        String str = InputFilterUtil.formatWithPattern("" + InputFilterUtil.subtractStrings(sumPriceDo, sumPriceIn), "#0.00");
        return str.endsWith(".00") ? str.substring(0, str.lastIndexOf(".")) : str;
    }

    public String getProfitDo() {
        return profitDo;
    }

    /**
     * Returns "0" when the stored value parses to zero. Otherwise the "#0.00%" pattern multiplies
     * its input by 100 before printing, so the result of divideStringByHundred is scaled back up
     * and shown with two decimals and a percent sign. profitPercent must be numeric text, because
     * Float.parseFloat throws on null or words.
     */
    public String getProfitPercent() {
        if (Float.parseFloat(profitPercent) == 0) {
            return "0";
        }
        DecimalFormat df = new DecimalFormat("#0.00%");// 数据格式化
        return df.format(InputFilterUtil.divideStringByHundred(profitPercent));
    }

    /**
     * Unformatted stored value, for callers that calculate with it rather than display it.
     */
    public String getProfitPercentNormal() {
        return profitPercent;
    }

    public String getSearchName() {
        return searchName;
    }

    public String getSellDate() {
        return sellDate;
    }

    public String getSellPrice() {
        return sellPrice;
    }


    public String getShoeName() {
        return shoeName;
    }

    /**
     * Unlike getAllSize, this can return null when no sizes were set.
     */
    public List<String> getSizeArray() {
        return sizeArray;
    }

    public String getSumFrameNumber() {
        return sumFrameNumber;
    }

    public String getSumNoPriceIn() {
        return sumNoPriceIn;
    }


    /**
     * Same two-decimal formatting and ".00" trimming as getProfit, so "80.00" becomes "80".
     */
    public String getSumPriceDo() {
        String str = InputFilterUtil.formatWithPattern(sumPriceDo, "#0.00");
        return str.endsWith(".00") ? str.substring(0, str.lastIndexOf(".")) : str;
    }

    public String getSumPriceIn() {
        String str = InputFilterUtil.formatWithPattern(sumPriceIn, "#0.00");
        return str.endsWith(".00") ? str.substring(0, str.lastIndexOf(".")) : str;
    }


    public String getTopFlag() {
        return topFlag;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCorlor(String corlor) {
        this.corlor = corlor;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setInventoryAddress(String inventoryAddress) {
        this.inventoryAddress = inventoryAddress;
    }

    public void setInventoryCode(String inventoryCode) {
        this.inventoryCode = inventoryCode;
    }

    public void setIsUpDodn(String isUpDodn) {
        this.isUpDodn = isUpDodn;
    }

    /**
     * Only stored and parcelled; getProfit computes its own value and ignores this one.
     */
    public void setProfit(String profit) {
        this.profit = profit;
    }


    public void setProfitDo(String profitDo) {
        this.profitDo = profitDo;
    }

    public void setProfitPercent(String profitPercent) {
        this.profitPercent = profitPercent;
    }

    public void setSearchName(String searchName) {
        this.searchName = searchName;
    }

    public void setSellDate(String sellDate) {
        this.sellDate = sellDate;
    }

    public void setSellPrice(String sellPrice) {
        this.sellPrice = sellPrice;
    }

    public void setShoeName(String shoeName) {
        this.shoeName = shoeName;
    }

    public void setSizeArray(List<String> sizeArray) {
        this.sizeArray = sizeArray;
    }

    public void setSumFrameNumber(String sumFrameNumber) {
        this.sumFrameNumber = sumFrameNumber;
    }

    public void setSumNoPriceIn(String sumNoPriceIn) {
        this.sumNoPriceIn = sumNoPriceIn;
    }

    public void setSumPriceDo(String sumPriceDo) {
        this.sumPriceDo = sumPriceDo;
    }

    public void setSumPriceIn(String sumPriceIn) {
        this.sumPriceIn = sumPriceIn;
    }

    public void setTopFlag(String topFlag) {
        this.topFlag = topFlag;
    }

    @Override
    public String toString() {
        return "SingleStore{" +
                "brand='" + brand + '\'' +
                ", corlor='" + corlor + '\'' +
                ", createTime='" + createTime + '\'' +
                ", days='" + days + '\'' +
                ", img='" + img + '\'' +
                ", isUpDodn='" + isUpDodn + '\'' +
                ", profitDo='" + profitDo + '\'' +
                ", profitPercent='" + profitPercent + '\'' +
                ", searchName='" + searchName + '\'' +
                ", sellDate='" + sellDate + '\'' +
                ", sellPrice='" + sellPrice + '\'' +
                ", shoeName='" + shoeName + '\'' +
                ", sizeArray=" + sizeArray +
                ", allSize=" + allSize +
                ", sumFrameNumber='" + sumFrameNumber + '\'' +
                ", sumNoPriceIn='" + sumNoPriceIn + '\'' +
                ", sumPriceDo='" + sumPriceDo + '\'' +
                ", sumPriceIn='" + sumPriceIn + '\'' +
                ", topFlag='" + topFlag + '\'' +
                ", inventoryAddress='" + inventoryAddress + '\'' +
                ", inventoryCode='" + inventoryCode + '\'' +
                ", profit='" + profit + '\'' +
                '}';
    }

    /**
     * This write order is the layout the Parcel constructor reads back. Both lists use
     * writeStringList so that createStringArrayList can rebuild them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(brand);
        dest.writeString(corlor);
        dest.writeString(createTime);
        dest.writeString(days);
        dest.writeString(img);
        dest.writeString(isUpDodn);
        dest.writeString(profitDo);
        dest.writeString(profitPercent);
        dest.writeString(searchName);
        dest.writeString(sellDate);
        dest.writeString(sellPrice);
        dest.writeString(shoeName);
        dest.writeStringList(sizeArray);
        dest.writeStringList(allSize);
        dest.writeString(sumFrameNumber);
        dest.writeString(sumNoPriceIn);
        dest.writeString(sumPriceDo);
        dest.writeString(sumPriceIn);
        dest.writeString(topFlag);
        dest.writeString(profit);
        dest.writeString(inventoryAddress);
        dest.writeString(inventoryCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
