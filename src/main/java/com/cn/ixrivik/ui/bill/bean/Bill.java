package com.cn.ixrivik.ui.bill.bean;

import androidx.annotation.Keep;

import java.math.BigDecimal;

/**
 * One entry of the account book: billType 1 is spending, 2 income; type says what it was for,
 * amount is in yuan. The *Format getters are what a row of bill_list_item shows.
 */
@Keep
public class Bill {
    public static final int BILL_SPENDING = 1;
    public static final int BILL_INCOME = 2;
    private static final int COLOR_SPENDING = 0xFF292929;
    private static final int COLOR_INCOME = 0xFFE53935;

    private String id;
    private int billType;
    private String type;
    private String amount;
    private String remarks;
    private String createTime;

    public String getId() {
        return id;
    }

    public int getBillType() {
        return billType;
    }

    public String getType() {
        return type;
    }

    public String getAmount() {
        return amount;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getCreateTime() {
        return createTime;
    }

    /** What it was for, or spending/income when not given. */
    public String getTypeFormat() {
        if (type != null && !type.isEmpty()) {
            return type;
        }
        return billType == BILL_INCOME ? "收入" : "支出";
    }

    /** "-12.50" for spending, "+12.50" for income. */
    public String getAmountFormat() {
        String value;
        try {
            value = new BigDecimal(amount).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        } catch (RuntimeException e) {
            value = amount == null ? "0.00" : amount;
        }
        return (billType == BILL_INCOME ? "+" : "-") + value;
    }

    public int getAmountColor() {
        return billType == BILL_INCOME ? COLOR_INCOME : COLOR_SPENDING;
    }

    /** The remarks after the date, e.g. "2026-12-18 打车". */
    public String getRemarksFormat() {
        String date = createTime != null && createTime.length() >= 10 ? createTime.substring(0, 10) : "";
        String note = remarks == null ? "" : remarks;
        return (date + " " + note).trim();
    }
}
