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

import j9.d_2;

import java.util.List;

import na.o_2;

import pa.e_2;

import x6.c_2;

@Keep
public interface IntegralService {
    // 获取用户积分
    @o_2("shoe/sign/integral")
    @d_2
    e_2<BaseResponse<Integer>> getUserIntegral();

    // 是否签到
    @o_2("shoe/sign/ifSign")
    @d_2
    e_2<BaseResponse<Integer>> ifSign();

    // 签到
    @o_2("shoe/sign/sign")
    @d_2
    e_2<BaseResponse<JsonElement>> sign();

    // 获取签到数据
    @o_2("shoe/sign/signList")
    @d_2
    e_2<BaseResponse<List<SignData>>> getSignList();

    // 查询积分任务
    @o_2("shoe/sign/integralTask")
    @d_2
    e_2<BaseResponse<List<IntegralTask>>> getIntegralTasks();

    // 获取积分兑换奖品列表
    @o_2("shoe/sign/exchangeList")
    @d_2
    e_2<BaseResponse<List<Prize>>> getIntegralPrizes();

    // 积分流水查询（挂起函数，结果通过 continuation 返回）
    @o_2("shoe/sign/integralRecord")
    @j9.e_2
    Object getIntegralList(@na.t_2("page") int page, @na.t_2("pageSize") int pageSize,
            @d_2 c_2<? super BaseResponse<BaseListModel3<Integral>>> continuation);

    // 邀请好友相关接口
    @o_2("shoe/sign/inviteCode")
    @d_2
    e_2<BaseResponse<String>> getInviteFriendMsg();

    // 邀请信息
    @o_2("shoe/sign/invite")
    @d_2
    e_2<BaseResponse<InvitationInfo>> getInvitationInfo();

    // 兑换奖品接口
    @o_2("shoe/sign/integralExchange")
    @d_2
    e_2<BaseResponse<JsonElement>> exchangePrize(@na.t_2("id") @d_2 String id);
}
