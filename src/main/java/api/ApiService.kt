package api

import com.cn.ixrivik.base.BaseListModel2
import com.cn.ixrivik.base.BaseResponse
import com.cn.ixrivik.ui.transport.bean.Address
import com.cn.ixrivik.ui.transport.bean.AnalysisAddress
import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * The address book calls of AddressViewModel (suspend).
 * analysisAddress is sent on AddressViewModel's own Retrofit (the address-resolve host), the
 * others on RetrofitClient's.
 */
interface ApiService {

    /** New address: userName, userPhone, provinceRegion, cityRegion, areaRegion, townRegion,
     *  detailedAddress, postingState, userId, defaultAddressState ("0" = default). */
    @POST("v2/address/add")
    suspend fun addAddress(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResponse<Address>

    /** One page of addresses (pageSize, pageIndex from 0, postingState); the default one first. */
    @GET("v2/address/list")
    suspend fun queryAddress(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseResponse<BaseListModel2<Address>>

    /** The user's usual (recently used) addresses. */
    @GET("v2/address/usually")
    suspend fun getUsuallyAddress(): BaseResponse<List<Address>>

    /** Kuaidihelp-style "cloud.address.resolve": sign = md5(app_id + method + ts + secret). */
    @FormUrlEncoded
    @POST("api")
    suspend fun analysisAddress(
        @Field("method") method: String,
        @Field("app_id") appId: String,
        @Field("sign") sign: String,
        @Field("ts") ts: String,
        @Field("data") data: JsonObject
    ): BaseResponse<List<AnalysisAddress>>
}
