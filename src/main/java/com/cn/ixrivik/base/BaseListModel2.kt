/*
 * Holds one serializable page of results, with page position, counts and two generic item lists.
 */
package com.cn.ixrivik.base

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class BaseListModel2<T>(
    val current: Int,
    val orders: List<T>,
    val pages: Int,
    val records: List<T>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
) : Serializable
