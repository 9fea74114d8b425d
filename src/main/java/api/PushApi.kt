package api

import com.cn.ixrivik.base.BaseResponseKotlin
import com.cn.ixrivik.base.Data
import com.cn.ixrivik.ui.xgpush.bean.PushMessage
import retrofit2.http.GET
import retrofit2.http.QueryMap

/** The user's push messages (PushDataSource): page, pageSize and an optional status filter. */
interface PushApi {

    @GET("v2/push/list")
    suspend fun getPushMessages(@QueryMap params: Map<String, String>): BaseResponseKotlin<Data<PushMessage>>
}
