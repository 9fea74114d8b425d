package api

import com.cn.ixrivik.base.BaseListModel
import com.cn.ixrivik.base.BaseResponse
import com.cn.ixrivik.ui.mypage.bean.SummarizeData
import retrofit2.http.GET
import retrofit2.http.QueryMap

/** The in/out summary per shoe (SummarizePageDataSource) and its per-size detail (SummarizeViewModel). */
interface SummarizeService {

    /** pageIndex, pageSize, type, shoeNum?, beginTime?, endTime? ("yyyy-MM-dd"). */
    @GET("v2/inventoryLog/totalList")
    suspend fun summarize(@QueryMap params: Map<String, String>): BaseResponse<BaseListModel<List<SummarizeData>>>

    /** type, shoeNum, beginTime, endTime. */
    @GET("v2/inventoryLog/detailList")
    suspend fun detailList(@QueryMap params: Map<String, String>): BaseResponse<List<SummarizeData>>
}
