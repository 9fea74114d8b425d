package v2

import com.cn.ixrivik.base.BaseListModel
import com.cn.ixrivik.base.BaseResponse
import com.cn.ixrivik.ui.hall.bean.HallUser
import retrofit2.http.GET
import retrofit2.http.QueryMap

/** Users who posted a given shoe and size in the hall (UserDataSource). */
interface HallApi {

    /** pageIndex, pageSize, type, shoeNum, size. */
    @GET("v2/supplyDemand/matchUserList")
    suspend fun getUserList(@QueryMap params: Map<String, String>): BaseResponse<BaseListModel<List<HallUser>>>
}
