/*
 * Holds one point of a price trend, keyed by a date or, when the date is null, by a size, and
 * orders such points through compareTo. Dates become timestamps through DateUtils. Prices stay raw
 * strings that the getters format, divide or parse on each call.
 */
package com.cn.ixrivik.ui.warehouse.bean;

import androidx.annotation.Keep;

import app.util.DateUtils;
import app.util.InputFilterUtil;

@Keep
public class PriceTrend implements Comparable<PriceTrend>{
    private String date;
    private String price;
    private String size;
    private String count;
    private String discountPrice;

    public PriceTrend(String date, String price) {
        this.date = date;
        this.price = price;
    }

    public String getCount() {
        return count;
    }

    public String getDate() {
        // With no date the size takes its place, so getDateInt then parses the size as if it were
        // a date.
        if (date == null){
            return size;
        }
        return date;
    }

    public Long getDateInt(){
        String dateTime = getDate();
        // A dash selects the "yyyy-MM-dd" pattern and anything else "yyyyMMdd"; the timestamp
        // comes back as a string and parsing it to a long throws NumberFormatException if it is
        // not numeric.
        if (dateTime.contains("-")){
            String format = "yyyy-MM-dd";
            return Long.parseLong(DateUtils.toTimestampWithPattern(dateTime, format));
        }else{
            String format = "yyyyMMdd";
            return Long.parseLong(DateUtils.toTimestampWithPattern(dateTime, format));
        }
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public String getPrice() {
        return InputFilterUtil.formatAmount(price);
    }

    public Double getPriceDouble() {
        // Parses the raw stored price rather than the formatted one, so a value with commas throws
        // NumberFormatException.
        return Double.parseDouble(price);
    }

    public String getPriceNormal(){
        return String.valueOf(InputFilterUtil.divideStringByHundred(price));
    }

    public String getSize() {
        return size;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSize(String size) {
        this.size = size;
    }

    @Override
    public String toString() {
        return "PriceTrend{" +
                "date='" + date + '\'' +
                ", price='" + price + '\'' +
                ", size='" + size + '\'' +
                ", count='" + count + '\'' +
                ", discountPrice='" + discountPrice + '\'' +
                '}';
    }


    @Override
    public int compareTo(PriceTrend o) {
        try {
            // Only this object's date is checked; when it is null, both sides are ordered by their
            // sizes read as floats.
            if (date == null){
                return Float.compare(sizeKey(size), sizeKey(o.getSize()));
            }
            return Long.compare(dateKey(this), dateKey(o));
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    /**
     * A size that is not a number becomes NaN, and Float.compare places NaN after every number, so
     * such sizes sort last.
     */
    private static float sizeKey(String s) {
        try {
            return Float.parseFloat(s);
        } catch (NumberFormatException e) {
            return Float.NaN;
        }
    }

    /**
     * A date that cannot be parsed maps to Long.MAX_VALUE, so it sorts after every valid date
     * instead of breaking the comparison.
     */
    private static long dateKey(PriceTrend p) {
        try {
            return p.getDateInt();
        } catch (NumberFormatException e) {
            return Long.MAX_VALUE;
        }
    }
}
