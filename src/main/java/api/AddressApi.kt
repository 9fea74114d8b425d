package api

import com.cn.ixrivik.base.BaseResponse
import retrofit2.http.Body
import retrofit2.http.POST

/** Edits and deletes of the address book (AddressViewModel closures); data is a message. */
interface AddressApi {

    /** The address fields of ApiService.addAddress plus id. */
    @POST("v2/address/update")
    suspend fun update(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResponse<String>

    /** {addressBookId}. */
    @POST("v2/address/delete")
    suspend fun delete(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResponse<String>
}
