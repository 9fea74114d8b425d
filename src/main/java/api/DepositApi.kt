package api

import com.cn.ixrivik.base.BaseListModel3
import com.cn.ixrivik.base.BaseResponse
import com.cn.ixrivik.ui.scan.bean.AddDeposit
import com.cn.ixrivik.ui.scan.bean.DepositList
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import rx.Observable

/**
 * Sales alarms ("monitors") of the scan area: a monitor watches a shoe's sizes, an alarm is a
 * monitored shoe that sold. Pages are BaseListModel3 (currPage, totalPage, list).
 */
interface DepositApi {

    /** Alarms (ScanAlarmActivity): pageIndex (from 1), pageSize. */
    @GET("v2/monitor/alarmList")
    suspend fun getDepositList(@QueryMap params: Map<String, String>): BaseResponse<BaseListModel3<DepositList>>

    /** The monitored shoes (ScanAlarmLinkActivity): pageIndex (from 1), pageSize. */
    @GET("v2/monitor/list")
    suspend fun getDepositHistory(@QueryMap params: Map<String, String>): BaseResponse<BaseListModel3<DepositList>>

    /** Monitors sizes of shoes: [{shoeNum, size, num}]; data is a message. */
    @POST("v2/monitor/add")
    fun addDeposits(@Body deposits: List<@JvmSuppressWildcards AddDeposit>): Observable<BaseResponse<String>>

    /** Changes one monitor: {id, shoeNum, size, num}. */
    @POST("v2/monitor/update")
    fun updateDeposit(@Body deposit: AddDeposit): Observable<BaseResponse<String>>

    /** Stops monitoring every shoe. */
    @POST("v2/monitor/deleteAll")
    fun deleteAll(): Observable<BaseResponse<String>>

    /** Stops monitoring one shoe (deleteAll narrowed by shoeNum). */
    @POST("v2/monitor/deleteAll")
    fun deleteByShoeNum(@Query("shoeNum") shoeNum: String): Observable<BaseResponse<String>>
}
