package api

import com.cn.ixrivik.base.BaseListModel
import com.cn.ixrivik.base.BaseResponse
import com.cn.ixrivik.ui.mainpage.bean.Notice
import retrofit2.http.GET
import retrofit2.http.Query

/** Official notices of the home page's second tab (NoticeDataSource); pageIndex starts at "0". */
interface NoticeApi {

    @GET("v2/notice/list")
    suspend fun getNotices(
        @Query("pageIndex") pageIndex: String,
        @Query("pageSize") pageSize: String
    ): BaseResponse<BaseListModel<List<Notice>>>
}
