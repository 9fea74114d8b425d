/*
 * Carries a store's summary figures as they were set and turns them into display strings on read.
 * Amount getters pass their field through InputFilterUtil.formatAmount. The profit getters then
 * put '+' in front unless the formatted text already contains '-'. setTextColor uses the same '-'
 * test so a view can pick a colour for that string. Getters ending in Normal return the raw value.
 * Most string fields start as "0" or "" so unset figures still format instead of being null.
 */
package com.cn.ixrivik.ui.warehouse.bean;

import androidx.annotation.Keep;

import java.math.BigDecimal;

import app.util.InputFilterUtil;

/**
 * 店铺的统计，封装店铺的统计信息
 */
@Keep
public class StoreCount {

    private String allInCount = "";
    private String allOutCount = "";
    private String dayInCount = "";
    private String dayOutCount = "";
    /**
     * A default of "0" keeps formatAmount and the signing getters working when no setter has run.
     */
    private String dayProfit = "0";
    private String freight = "0";
    private String priceProfitMonth = "0";
    private String sumSellPrice = "0";

    public void setSumSellPrice(String sumSellPrice) {
        this.sumSellPrice = sumSellPrice;
    }

    public String getSumSellPrice() {
        return InputFilterUtil.formatAmount(sumSellPrice);
    }

    /**
     * 利润率
     */
    private Number profitPercent = 0;

    private Integer resultNum = 0;
    /**
     * 服务费 抽佣比例
     */
    private String serviceFeeRate;
    /**
     * 鞋子总数
     */
    private Integer sheoCount = 0;
    private String strUpdateTime = "";
    /**
     * 实际利润
     */
    private String sumActualProfit = "0";
    /**
     * 未入账的 金额
     */
    private Long sumNoPriceIn = 0L;
    /**
     * 出货 金额
     */
    private String sumPriceDo = "0";
    /**
     * 库存金额
     */
    private String sumPriceIn = "0";
    /**
     * 在库利润
     */
    private Long sumPriceProfit = 0L;
    /**
     * 更新时间
     */
    private String updateTime = "";
    /**
     * 用户信息
     */
    private String userId;

    public String getAllInCount() {
        return allInCount;
    }

    public String getAllOutCount() {

        // Removes every '-', not only a leading one, so "-12" is shown as "12" and the count
        // appears as a magnitude.
        if (allOutCount.contains("-")) {
            return allOutCount.replaceAll("-", "");
        } else {
            return allOutCount;
        }
    }

    public String getDayInCount() {
        return dayInCount;
    }

    public String getDayOutCount() {
        return dayOutCount;
    }

    public String getDayProfit() {
        // Text that contains '-' is returned as is; any other text gets '+' in front, so if
        // formatAmount gives "35" the result is "+35".
        String s = InputFilterUtil.formatAmount(dayProfit);
        if (s.contains("-")) {
            return s;
        } else {
            return String.format("+%s", s);
        }
    }

    public String getDayProfitNormal() {
        return dayProfit;
    }

    public String getFreight() {
        return freight;
    }

    public String getPriceProfitMonth() {
        // Same signing rule as getDayProfit, applied to the monthly figure.
        String s = InputFilterUtil.formatAmount(priceProfitMonth);
        if (s.contains("-")) {
            return s;
        } else {
            return String.format("+%s", s);
        }
    }

    public String getPriceProfitMonthNormal() {
        return priceProfitMonth;
    }


    public String getProfitPercent() {
        // Formats the Number with two decimals and returns a negative result unchanged. Any other
        // result that parses to zero becomes "0", so "0.00" ends as "+0", while "12.50" becomes
        // "+12.50". If the text does not parse, the stack trace is printed and the text still gets
        // its '+'.
        String str = InputFilterUtil.formatNumberWithPattern(profitPercent, "#0.00", false);
        if (str.contains("-")) {
            return str;
        } else {
            try {
                double profit = Double.parseDouble(str);
                if (profit == 0) {
                    str = "0";
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            return String.format("+%s", str);
        }
    }

    public Integer getResultNum() {
        return resultNum;
    }

    public String getServiceFeeRate() {
        return serviceFeeRate;
    }

    public Integer getSheoCount() {
        return sheoCount;
    }

    public String getStrUpdateTime() {
        return strUpdateTime;
    }

    public String getSumActualProfit() {
        // Same signing as the other profit getters; getSumActualProfitNormal returns the raw
        // unsigned string.
        String profit = InputFilterUtil.formatAmount(sumActualProfit);
        if (profit.contains("-")) {
            return profit;
        } else {
            return String.format("+%s", profit);
        }
    }

    public String getSumActualProfitNormal() {
        return sumActualProfit;
    }

    public Long getSumNoPriceIn() {
        return sumNoPriceIn;
    }

    public String getSumPriceDo() {
        String priceDo = InputFilterUtil.formatAmount(sumPriceDo);
        return priceDo;
    }

    public String getSumPriceIn() {
        String priceIn = InputFilterUtil.formatAmount(sumPriceIn);
        return priceIn;
    }

    public String getSumPriceProfit() {
        // The Long is turned into decimal text through BigDecimal because formatAmount takes a
        // String; the sign rule then matches the other profit getters.
        String priceProfit = InputFilterUtil.formatAmount(new BigDecimal(sumPriceProfit).toString());
        if (priceProfit.contains("-")) {
            return priceProfit;
        } else {
            return String.format("+%s", priceProfit);
        }
    }

    /**
     * 根据字符串的正负，给出 textView 的颜色
     */
    public Boolean setTextColor(String str) {
        // True when the text contains '-' anywhere, the same test the signed getters use to choose
        // between leaving a value as is and adding '+'.
        return str.contains("-") ? true : false;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setAllInCount(String allInCount) {
        this.allInCount = allInCount;
    }

    public void setAllOutCount(String allOutCount) {
        this.allOutCount = allOutCount;
    }

    public void setDayInCount(String dayInCount) {
        this.dayInCount = dayInCount;
    }

    public void setDayOutCount(String dayOutCount) {
        this.dayOutCount = dayOutCount;
    }

    public void setDayProfit(String dayProfit) {
        this.dayProfit = dayProfit;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public void setPriceProfitMonth(String priceProfitMonth) {
        this.priceProfitMonth = priceProfitMonth;
    }

    public void setProfitPercent(Number profitPercent) {
        this.profitPercent = profitPercent;
    }

    public void setResultNum(Integer resultNum) {
        this.resultNum = resultNum;
    }

    public void setServiceFeeRate(String serviceFeeRate) {
        this.serviceFeeRate = serviceFeeRate;
    }

    public void setSheoCount(Integer sheoCount) {
        this.sheoCount = sheoCount;
    }

    public void setStrUpdateTime(String strUpdateTime) {
        this.strUpdateTime = strUpdateTime;
    }

    public void setSumActualProfit(String sumActualProfit) {
        this.sumActualProfit = sumActualProfit;
    }

    public void setSumNoPriceIn(Long sumNoPriceIn) {
        this.sumNoPriceIn = sumNoPriceIn;
    }

    public void setSumPriceDo(String sumPriceDo) {
        this.sumPriceDo = sumPriceDo;
    }

    public void setSumPriceIn(String sumPriceIn) {
        this.sumPriceIn = sumPriceIn;
    }

    public void setSumPriceProfit(Long sumPriceProfit) {
        this.sumPriceProfit = sumPriceProfit;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "StoreCount{" +
                "allInCount='" + allInCount + '\'' +
                ", allOutCount='" + allOutCount + '\'' +
                ", dayInCount='" + dayInCount + '\'' +
                ", dayOutCount='" + dayOutCount + '\'' +
                ", dayProfit=" + dayProfit +
                ", freight='" + freight + '\'' +
                ", priceProfitMonth=" + priceProfitMonth +
                ", profitPercent=" + profitPercent +
                ", resultNum=" + resultNum +
                ", serviceFeeRate='" + serviceFeeRate + '\'' +
                ", sheoCount=" + sheoCount +
                ", strUpdateTime='" + strUpdateTime + '\'' +
                ", sumActualProfit=" + sumActualProfit +
                ", sumNoPriceIn=" + sumNoPriceIn +
                ", sumPriceDo=" + sumPriceDo +
                ", sumPriceIn=" + sumPriceIn +
                ", sumPriceProfit=" + sumPriceProfit +
                ", updateTime='" + updateTime + '\'' +
                ", userId='" + userId + '\'' +
                ", sumSellPrice='" + sumSellPrice + '\'' +
                '}';
    }
}
