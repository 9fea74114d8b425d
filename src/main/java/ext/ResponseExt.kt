package ext

import com.cn.ixrivik.base.BaseResponse
import com.cn.ixrivik.base.BaseResponseKotlin

/**
 * The data of a server answer when its code is 0 (success); any other code becomes an exception
 * carrying the server's msg, for the caller's catch to show.
 */
fun <T> BaseResponse<T>.analysisResponse(): T {
    if (code == 0) {
        return data
    }
    throw IllegalStateException(msg ?: "error code: $code")
}

fun <T> BaseResponseKotlin<T>.analysisResponse(): T {
    if (code == 0) {
        return data
    }
    throw IllegalStateException(msg ?: "error code: $code")
}
