package com.cn.ixrivik.ui.integral

import androidx.annotation.Keep
import com.cn.ixrivik.base.BaseListModel3
import com.cn.ixrivik.base.BaseResponse
import com.cn.ixrivik.ui.integral.bean.Integral
import com.cn.ixrivik.ui.integral.bean.IntegralTask
import com.cn.ixrivik.ui.integral.bean.InvitationInfo
import com.cn.ixrivik.ui.integral.bean.Prize
import com.cn.ixrivik.ui.integral.bean.SignData
import com.google.gson.JsonElement
import retrofit2.http.POST
import retrofit2.http.Query
import rx.Observable

/** The points centre's calls (all POST, parameters in the query). */
@Keep
interface IntegralService {
    // 获取用户积分
    @POST("shoe/sign/integral")
    fun getUserIntegral(): Observable<BaseResponse<Int>>

    // 是否签到 (1 = signed today)
    @POST("shoe/sign/ifSign")
    fun ifSign(): Observable<BaseResponse<Int>>

    // 签到
    @POST("shoe/sign/sign")
    fun sign(): Observable<BaseResponse<JsonElement>>

    // 获取签到数据
    @POST("shoe/sign/signList")
    fun getSignList(): Observable<BaseResponse<List<SignData>>>

    // 查询积分任务
    @POST("shoe/sign/integralTask")
    fun getIntegralTasks(): Observable<BaseResponse<List<IntegralTask>>>

    // 获取积分兑换奖品列表
    @POST("shoe/sign/exchangeList")
    fun getIntegralPrizes(): Observable<BaseResponse<List<Prize>>>

    // 积分流水查询
    @POST("shoe/sign/integralRecord")
    suspend fun getIntegralList(@Query("page") page: Int, @Query("pageSize") pageSize: Int): BaseResponse<BaseListModel3<Integral>>

    // 邀请好友相关接口
    @POST("shoe/sign/inviteCode")
    fun getInviteFriendMsg(): Observable<BaseResponse<String>>

    // 邀请信息
    @POST("shoe/sign/invite")
    fun getInvitationInfo(): Observable<BaseResponse<InvitationInfo>>

    // 兑换奖品接口
    @POST("shoe/sign/integralExchange")
    fun exchangePrize(@Query("id") id: String): Observable<BaseResponse<JsonElement>>
}
