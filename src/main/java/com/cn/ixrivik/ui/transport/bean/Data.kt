/*
 * Generic paged response envelope: position and page count, totals, and item lists named orders
 * and records.
 */
package com.cn.ixrivik.ui.transport.bean

import androidx.annotation.Keep

@Keep
data class Data<T>(
    var current: Int = 0,
    val orders: List<T>,
    val records: List<T>,
    val pages: Int = 0,
    val searchCount: Boolean = false,
    val size: Int = 0,
    val total: Int = 0
)
