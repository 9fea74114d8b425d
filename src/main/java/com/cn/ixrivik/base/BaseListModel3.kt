package com.cn.ixrivik.base

import androidx.annotation.Keep
import java.io.Serializable

/**
 *字段	含义
currPage	当前页码
totalPage	总页数
pageSize	每页条数
totalCount	总记录数
searchCount	是否需要查询总数

*/
@Keep
data class BaseListModel3<T>(
    val currPage: Int,
    val orders: List<T>,
    val totalPage: Int,
    val list: List<T>,
    val searchCount: Boolean,
    val pageSize: Int,
    val totalCount: Int
) : Serializable
