package api

import com.cn.ixrivik.base.BaseListModel2
import com.cn.ixrivik.base.BaseResponse
import com.cn.ixrivik.ui.transport.bean.Address
import com.cn.ixrivik.ui.transport.bean.DatingPost
import retrofit2.http.GET
import retrofit2.http.QueryMap

/** Paged transport lists (Paging 3 sources of AddressRepository); pages are records/current/pages. */
interface TransportApiService {

    /** pageSize, pageIndex (from "0"), postingState. */
    @GET("v2/address/list")
    suspend fun getAddressList(@QueryMap params: Map<String, String>): BaseResponse<BaseListModel2<Address>>

    /** Packages of one state: status (GoConstants.Package_*), pageIndex (from 1), pageSize. */
    @GET("v2/post/list")
    suspend fun getDatingList(@QueryMap params: Map<String, String>): BaseResponse<BaseListModel2<DatingPost>>
}
