/*
 * Declares the Retrofit endpoints for the points, daily sign-in, prize exchange and invitation
 * screens, each sent as a POST to a path under shoe/sign. Most methods return an RxJava Observable
 * of BaseResponse, so a request starts only when a caller subscribes. getIntegralList instead
 * takes a Kotlin Continuation and returns Object, which is how a suspend function looks from Java.
 * The page, pageSize and id arguments are added to the URL as query parameters, not sent in a
 * body.
 */
package com.cn.ixrivik.ui.integral;

import androidx.annotation.Keep;

import com.cn.ixrivik.base.BaseListModel3;
import com.cn.ixrivik.base.BaseResponse;
import com.cn.ixrivik.ui.integral.bean.Integral;
import com.cn.ixrivik.ui.integral.bean.IntegralTask;
import com.cn.ixrivik.ui.integral.bean.InvitationInfo;
import com.cn.ixrivik.ui.integral.bean.Prize;
import com.cn.ixrivik.ui.integral.bean.SignData;
import com.google.gson.JsonElement;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

import kotlin.coroutines.Continuation;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

/**
 * Keep stops code shrinking from removing or renaming the interface, which Retrofit reads by
 * reflection to build its proxy.
 */
@Keep
public interface IntegralService {
    // 获取用户积分
    @POST("shoe/sign/integral")
    @NotNull
    Observable<BaseResponse<Integer>> getUserIntegral();

    // 是否签到
    @POST("shoe/sign/ifSign")
    @NotNull
    Observable<BaseResponse<Integer>> ifSign();

    // 签到
    @POST("shoe/sign/sign")
    @NotNull
    Observable<BaseResponse<JsonElement>> sign();

    // 获取签到数据
    @POST("shoe/sign/signList")
    @NotNull
    Observable<BaseResponse<List<SignData>>> getSignList();

    // 查询积分任务
    @POST("shoe/sign/integralTask")
    @NotNull
    Observable<BaseResponse<List<IntegralTask>>> getIntegralTasks();

    // 获取积分兑换奖品列表
    @POST("shoe/sign/exchangeList")
    @NotNull
    Observable<BaseResponse<List<Prize>>> getIntegralPrizes();

    // 积分流水查询（挂起函数，结果通过 continuation 返回）
    @POST("shoe/sign/integralRecord")
    @Nullable
    Object getIntegralList(@Query("page") int page, @Query("pageSize") int pageSize,
            @NotNull Continuation<? super BaseResponse<BaseListModel3<Integral>>> continuation);

    // 邀请好友相关接口
    @POST("shoe/sign/inviteCode")
    @NotNull
    Observable<BaseResponse<String>> getInviteFriendMsg();

    // 邀请信息
    @POST("shoe/sign/invite")
    @NotNull
    Observable<BaseResponse<InvitationInfo>> getInvitationInfo();

    // 兑换奖品接口
    @POST("shoe/sign/integralExchange")
    @NotNull
    Observable<BaseResponse<JsonElement>> exchangePrize(@Query("id") @NotNull String id);
}
