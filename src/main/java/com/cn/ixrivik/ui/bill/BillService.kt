package com.cn.ixrivik.ui.bill

import com.cn.ixrivik.base.BaseListModel2
import com.cn.ixrivik.base.BaseResponse
import com.cn.ixrivik.ui.bill.bean.Bill
import com.cn.ixrivik.ui.bill.bean.BillExpend
import com.google.gson.JsonElement
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import rx.Observable

/** The user's own account book (BillViewModel, BillPageDataSource). */
interface BillService {

    /** One page of bills, newest first; searchKey filters type and remarks ("" = all). */
    @GET("v2/bill/list")
    suspend fun getBillList(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("searchKey") searchKey: String
    ): BaseResponse<BaseListModel2<Bill>>

    @POST("v2/bill/delete")
    fun deleteBill(@Query("id") billId: String): Observable<BaseResponse<JsonElement>>

    /** All-time totals. */
    @GET("v2/bill/total")
    fun getHistoryExpand(): Observable<BaseResponse<BillExpend>>

    /** Totals of one month, "yyyy-MM". */
    @GET("v2/bill/month")
    fun getMonthExpend(@Query("month") month: String): Observable<BaseResponse<BillExpend>>

    /** A new bill: billType (1 spending, 2 income), type (what for), amount (yuan), remarks. */
    @POST("v2/bill/add")
    fun postBill(@Body bill: Map<String, String>): Observable<BaseResponse<Any>>
}
