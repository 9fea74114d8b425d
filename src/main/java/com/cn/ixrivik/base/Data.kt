/*
 * Holds a generic paged result, with several alternative page and count fields that default to
 * zero.
 */
package com.cn.ixrivik.base

import androidx.annotation.Keep

/**
 * Only limit can be changed after construction, and list and ranks must always be supplied.
 */
@Keep
data class Data<T>(
    var limit: Int = 0,
    val list: List<T>,
    val ranks: List<T>,
    val pageIndex: Int = 0,
    val pageSize: Int = 0,
    val resultNumber: Int = 0,
    val total: Int = 0,
    val totalPages: Int = 0,
    val totalCount: Int = 0,
    val currPage: Int = 0,
    val totalPage: Int = 0
)
