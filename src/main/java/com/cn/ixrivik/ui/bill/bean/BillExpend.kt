package com.cn.ixrivik.ui.bill.bean

import androidx.annotation.Keep

/** Spending and income totals (yuan) of all time or of one month. */
@Keep
data class BillExpend(val expend: Double = 0.0, val income: Double = 0.0)
