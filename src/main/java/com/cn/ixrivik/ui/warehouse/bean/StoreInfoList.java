/*
 * Holds one warehouse item's stock, price and profit figures as raw strings, on top of the fields
 * inherited from Hall, and turns some of them into display text. Most formatting getters follow
 * one scheme: the raw value goes through InputFilterUtil.formatWithPattern with "#0.00", some then
 * drop a trailing ".00", and signed figures get a "+" unless the text already has a minus sign.
 * The *Normal getters return the raw value instead. Instances travel between Android components as
 * a Parcelable: the superclass state is written and read first, then this class's fields in one
 * fixed order.
 */
package com.cn.ixrivik.ui.warehouse.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.cn.ixrivik.ui.hall.bean.Hall;

import java.text.DecimalFormat;

import app.util.InputFilterUtil;

/**
 * 推荐仓库商品的信息
 */
@Keep
public class StoreInfoList extends Hall implements Parcelable {
    private String days;
    private String inPrice;                     //入库价
    private String isUpDodn;
    private String marketPrice;                 //市场价
    private String price = "";                  //售卖价=个人售价
    private String profitPercent = "";            //利润率
    private String remark = "";
    private String sumFrameNumber;              //总库存
    private String sumNoPriceIn;                //虚拟库存
    private String sumPriceDo;                  //水份
    private String sumPriceIn;                  //总入库价
    private String sumPriceProfit;              //总利润
    private String sumResultNum;                //总正式库存
    private String topFlag;                     //是否设置过,1，置顶，0 未置顶
    private String updateStatus;                //多个因素控制的入库状态 显示控制
    private String upperFrameNumber;            //上架数量
    /**
     * Defaults to "0", so a freshly built object gives "+0" from getProfitDo and false from
     * getProfitDoBoolean; reading from a parcel can replace it with null.
     */
    private String profitDo = "0";
    private String fastPastProfit = "0";               //最快时间的收益
    private String pastProfit = "0";                  //全部时间段的收益
    private String todaySoldCount;               //今日售卖量
    private String allSoldCount;                //累计售卖量

    /**
     * Falls back to "0" for null or empty; any other value is returned as stored, unformatted.
     */
    public String getAllSoldCount() {
        if(null == allSoldCount || allSoldCount.isEmpty()){
            return "0";
        }
        return allSoldCount;
    }

    public String getDays() {
        return days;
    }

    /**
     * A null field is replaced with "0" in place, so this read changes the object. The two
     * decimals are kept, e.g. "12.3" gives "+12.30" and "-4" gives "-4.00".
     */
    public String getFastPastProfit() {
        if (null == fastPastProfit) fastPastProfit = "0";
        String price = InputFilterUtil.formatWithPattern(fastPastProfit, "#0.00");
        if (price.contains("-")) {
            return price;
        }
        return String.format("+%s", price);
    }

    public String getInPrice() {
        return inPrice;
    }

    public String getIsUpDodn() {
        return isUpDodn;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    /**
     * Same scheme as getFastPastProfit, and it also writes "0" back into a null field before
     * formatting.
     */
    public String getPastProfit() {
        if (null == pastProfit)
            pastProfit = "0";
        String price = InputFilterUtil.formatWithPattern(pastProfit, "#0.00");
        if (price.contains("-")) {
            return price;
        }
        return String.format("+%s", price);
    }

    public String getPrice() {
        return price;
    }

    /**
     * Trace: "35" formats to "35.00", the ".00" is cut off, and the result is "+35"; "-2.5"
     * becomes "-2.50" and keeps its own sign. Null or empty returns a bare "0" with no sign.
     */
    public String getProfitDo() {

        if (profitDo == null || profitDo.isEmpty()) {
            return "0";
        }
        String profitDo = InputFilterUtil.formatWithPattern(this.profitDo, "#0.00");

        if (profitDo.endsWith(".00")) {
            profitDo = profitDo.substring(0, profitDo.lastIndexOf("."));
        }
        if (profitDo.contains("-")) {
            return profitDo;
        }
        return String.format("+%s", profitDo);
    }

    /**
     * Tests the raw stored value, not the formatted one, for a minus sign; the field must not be
     * null when this is called.
     */
    public Boolean getProfitDoBoolean() {

        return profitDo.contains("-");
    }

    public String getProfitPercent() {
        return profitPercent;
    }

    /**
     * Returns "0" for null or empty and returns an exact "0" as is, both without a sign or percent
     * mark. Other values go through InputFilterUtil.divideStringByHundred and then the "#0.00%"
     * pattern, which multiplies by 100 again, so the stored number is treated as a percent figure.
     * For example, if the helper yields 0.125 for "12.5", the pattern prints "12.50%" and the
     * result is "+12.50%".
     */
    public String getProfitPercentP() {
        if (profitPercent == null || profitPercent.isEmpty()) {
            return "0";
        }

        if (profitPercent.equals("0")) {
            return profitPercent;
        }
        DecimalFormat df = new DecimalFormat("#0.00%");
        String percent = df.format(InputFilterUtil.divideStringByHundred(profitPercent));
        if (percent.contains("-")) {
            return percent;
        }
        return String.format("+%s", percent);
    }

    public String getRemark() {
        return remark;
    }

    public String getSumFrameNumber() {
        return sumFrameNumber;
    }

    public String getSumNoPriceIn() {
        return sumNoPriceIn;
    }

    public String getSumPriceDo() {
        return sumPriceDo;
    }

    /**
     * Unsigned: "1200.00" is shortened to "1200", while "1200.50" keeps its decimals; null or
     * empty returns "0".
     */
    public String getSumPriceIn() {
        if (sumPriceIn == null || sumPriceIn.isEmpty()) {
            return "0";
        }
        String profitDo = InputFilterUtil.formatWithPattern(this.sumPriceIn, "#0.00");
        if (profitDo.endsWith(".00")) {
            profitDo = profitDo.substring(0, profitDo.lastIndexOf("."));
        }
        return profitDo;
    }

    /**
     * Raw stored value, possibly null, without the formatting that getSumPriceIn applies.
     */
    public String getSumPriceInNormal() {
        return sumPriceIn;
    }

    /**
     * A null field is read as "0" without being overwritten, giving "+0.00"; unlike getProfitDo,
     * the ".00" is kept.
     */
    public String getSumPriceProfit() {
        String sumPriceProfit_ = InputFilterUtil.formatWithPattern(this.sumPriceProfit == null ? "0" : this.sumPriceProfit, "#0.00");
        if (sumPriceProfit_.contains("-")) {
            return sumPriceProfit_;
        }
        return String.format("+%s", sumPriceProfit_);
    }

    /**
     * Checks the raw value for a minus sign and returns false for null.
     */
    public Boolean getSumPriceProfitBoolean() {

        return sumPriceProfit != null && sumPriceProfit.contains("-");
    }

    public String getSumPriceProfitNormal() {

        return sumPriceProfit;
    }

    public String getSumResultNum() {
        return sumResultNum;
    }

    /**
     * Same fallback as getAllSoldCount: "0" for null or empty, otherwise the stored text.
     */
    public String getTodaySoldCount() {
        if(null == todaySoldCount || todaySoldCount.isEmpty()){
            return "0";
        }
        return todaySoldCount;
    }

    public String getTopFlag() {
        return topFlag;
    }

    public String getUpdateStatus() {
        return updateStatus;
    }

    public String getUpperFrameNumber() {
        return upperFrameNumber;
    }

    public void setAllSoldCount(String allSoldCount) {
        this.allSoldCount = allSoldCount;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public void setFastPastProfit(String fastPastProfit) {
        this.fastPastProfit = fastPastProfit;
    }

    public void setInPrice(String inPrice) {
        this.inPrice = inPrice;
    }

    public void setIsUpDodn(String isUpDodn) {
        this.isUpDodn = isUpDodn;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public void setPastProfit(String pastProfit) {
        this.pastProfit = pastProfit;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProfitDo(String profitDo) {
        this.profitDo = profitDo;
    }

    public void setProfitPercent(String profitPercent) {
        this.profitPercent = profitPercent;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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

    public void setSumPriceProfit(String sumPriceProfit) {
        this.sumPriceProfit = sumPriceProfit;
    }

    public void setSumResultNum(String sumResultNum) {
        this.sumResultNum = sumResultNum;
    }

    /**
     * Sets nothing: it only reports whether the given text contains a minus sign, such as a
     * formatted value from the getters above. Text must not be null.
     */
    public Boolean setTextColor(String text) {
        return text.contains("-");
    }

    public void setTodaySoldCount(String todaySoldCount) {
        this.todaySoldCount = todaySoldCount;
    }

    public void setTopFlag(String topFlag) {
        this.topFlag = topFlag;
    }

    public void setUpdateStatus(String updateStatus) {
        this.updateStatus = updateStatus;
    }

    public void setUpperFrameNumber(String upperFrameNumber) {
        this.upperFrameNumber = upperFrameNumber;
    }

    @Override
    public String toString() {
        // Prints the raw stored fields, not the formatted getter output.
        return "StoreInfoList{" +
                "days='" + days + '\'' +
                ", inPrice='" + inPrice + '\'' +
                ", isUpDodn='" + isUpDodn + '\'' +
                ", marketPrice='" + marketPrice + '\'' +
                ", price='" + price + '\'' +
                ", profitPercent='" + profitPercent + '\'' +
                ", remark='" + remark + '\'' +
                ", sumFrameNumber='" + sumFrameNumber + '\'' +
                ", sumNoPriceIn='" + sumNoPriceIn + '\'' +
                ", sumPriceDo='" + sumPriceDo + '\'' +
                ", sumPriceIn='" + sumPriceIn + '\'' +
                ", sumPriceProfit='" + sumPriceProfit + '\'' +
                ", sumResultNum='" + sumResultNum + '\'' +
                ", topFlag='" + topFlag + '\'' +
                ", updateStatus='" + updateStatus + '\'' +
                ", upperFrameNumber='" + upperFrameNumber + '\'' +
                ", profitDo='" + profitDo + '\'' +
                '}';
    }

    /**
     * Keeps the field initializers: price, profitPercent and remark start as "", profitDo and both
     * past-profit fields as "0", and the rest as null.
     */
    public StoreInfoList() {
    }



    /**
     * Reads the Hall part first through super(in), then this class's fields in exactly the order
     * writeToParcel writes them. Any field added, removed or moved must change both methods the
     * same way, or every later value is read into the wrong field.
     */
    public StoreInfoList(Parcel in) {
        super(in);
        days = in.readString();
        inPrice = in.readString();
        isUpDodn = in.readString();
        marketPrice = in.readString();
        price = in.readString();
        profitPercent = in.readString();
        remark = in.readString();
        sumFrameNumber = in.readString();
        sumNoPriceIn = in.readString();
        sumPriceDo = in.readString();
        sumPriceIn = in.readString();
        sumPriceProfit = in.readString();
        sumResultNum = in.readString();
        topFlag = in.readString();
        updateStatus = in.readString();
        upperFrameNumber = in.readString();
        profitDo = in.readString();
        pastProfit = in.readString();
        fastPastProfit = in.readString();
        todaySoldCount = in.readString();
        allSoldCount = in.readString();
    }

    /**
     * The Android framework uses this to rebuild single instances and arrays from a parcel;
     * createFromParcel delegates to the Parcel constructor.
     */
    public static final Creator<StoreInfoList> CREATOR = new Creator<StoreInfoList>() {
        @Override
        public StoreInfoList createFromParcel(Parcel in) {
            return new StoreInfoList(in);
        }

        @Override
        public StoreInfoList[] newArray(int size) {
            return new StoreInfoList[size];
        }
    };

    /**
     * Zero: no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Superclass state goes first, to match the super(in) call in the Parcel constructor. Null
     * strings are written as null and read back as null, replacing the field defaults.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(days);
        dest.writeString(inPrice);
        dest.writeString(isUpDodn);
        dest.writeString(marketPrice);
        dest.writeString(price);
        dest.writeString(profitPercent);
        dest.writeString(remark);
        dest.writeString(sumFrameNumber);
        dest.writeString(sumNoPriceIn);
        dest.writeString(sumPriceDo);
        dest.writeString(sumPriceIn);
        dest.writeString(sumPriceProfit);
        dest.writeString(sumResultNum);
        dest.writeString(topFlag);
        dest.writeString(updateStatus);
        dest.writeString(upperFrameNumber);
        dest.writeString(profitDo);
        dest.writeString(pastProfit);
        dest.writeString(fastPastProfit);
        dest.writeString(todaySoldCount);
        dest.writeString(allSoldCount);
    }
}
