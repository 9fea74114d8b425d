package com.cn.ixrivik.base

import androidx.annotation.Keep

/** The server's envelope {code, msg, data} for suspend (Kotlin) services; code 0 is success. */
@Keep
data class BaseResponseKotlin<T>(val code: Int, val msg: String?, val data: T)
