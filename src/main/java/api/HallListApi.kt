package api

import com.cn.ixrivik.base.BaseListModel
import com.cn.ixrivik.base.BaseResponse
import com.cn.ixrivik.ui.hall.bean.HallList
import com.cn.ixrivik.ui.hall.bean.HallUser
import com.cn.ixrivik.ui.mypage.bean.ConnectData
import com.cn.ixrivik.ui.warehouse.bean.StoreInfoList
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Paged lists read by the Paging 3 sources (suspend calls, one page per call; the page wrapper
 * is BaseListModel: list, pageIndex, totalPages, total).
 */
interface HallListApi {

    /** Own warehouse stock: minResultNum (1 in stock, 0 all), brand?, sort?, searchKey?, pageIndex, pageSize. */
    @GET("v2/inventory/list")
    suspend fun getStoreList(@QueryMap searchStore: Map<String, String>): BaseResponse<BaseListModel<List<StoreInfoList>>>

    /** Hall board posts: pageIndex, pageSize, type, shoeName?, shoeNum?, size?. */
    @GET("v2/supplyDemand/list")
    suspend fun getHallList(@QueryMap map: Map<String, String>): BaseResponse<BaseListModel<List<HallList>>>

    /** One user's posts of a type, listed (upDown 1) or withdrawn (0); `total` is the count. */
    @GET("v2/supplyDemand/taGroupList")
    suspend fun getHallUserList(
        @Query("userId") userId: String,
        @Query("type") type: Int,
        @Query("upDown") upDown: String,
        @Query("pageIndex") pageIndex: String,
        @Query("pageSize") pageSize: String
    ): BaseResponse<BaseListModel<List<HallUser>>>

    /** Matched posts of one user. */
    @GET("v2/supplyDemand/matchList")
    suspend fun getMatchUserList(
        @Query("userId") userId: String,
        @Query("type") type: Int,
        @Query("pageIndex") pageIndex: String,
        @Query("pageSize") pageSize: String
    ): BaseResponse<BaseListModel<List<HallUser>>>

    /** Contact records: pageIndex, pageSize, type (0/1 tab), userId. */
    @GET("v2/supplyDemandNotice/list")
    suspend fun getConnectList(@QueryMap map: Map<String, String>): BaseResponse<BaseListModel<List<ConnectData>>>
}
