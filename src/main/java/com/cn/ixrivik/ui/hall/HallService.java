package com.cn.ixrivik.ui.hall;

import androidx.annotation.Keep;

import com.cn.ixrivik.base.BaseListModel;
import com.cn.ixrivik.base.BaseResponse;
import com.cn.ixrivik.ui.hall.bean.HallDuPrice;
import com.cn.ixrivik.ui.hall.bean.HallUser;
import com.cn.ixrivik.ui.hall.bean.PostHallConnect;
import com.cn.ixrivik.ui.mypage.bean.PostShelveUp;
import com.cn.ixrivik.ui.warehouse.bean.ShoeSize;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import ia.d_2;

import java.util.List;
import java.util.Map;

import la.a_2;
import la.f_2;
import la.o_2;
import la.t_2;
import la.u_2;

import na.e_2;

@Keep
public interface HallService {
    @f_2("v2/supplyDemand/sizeCount")
    e_2<BaseResponse<JsonArray>> hallSizeCount(@t_2("shoeNum") String shoeNum, @t_2("type") Integer type);

    //获取统计数量
    @f_2("v2/supplyDemandNotice/getStatisticsCount")
    e_2<BaseResponse<JsonObject>> hallCount();

    //根据货号查询详细信息
    @f_2("v2/supplyDemand/getOutSupplyDemandInfos")
    e_2<BaseResponse<List<ShoeSize>>> hallDetail(@t_2("shoeNum") String shoeNum, @t_2("type") Integer type);

    //对应type返回人滩主列表数据
    @f_2("v2/supplyDemand/taGroupList")
    d_2<BaseResponse<BaseListModel<List<HallUser>>>> userHallInfoList(@t_2("userId") String userId, @t_2("type") int type, @t_2("pageIndex") String page, @t_2("pageSize") String count);

    //对应type返回人滩主列帖子数
    @f_2("v2/supplyDemand/taCount")
    e_2<BaseResponse<String>> userHallInfo(@t_2("userId") String userId, @t_2("type") int type);

    //新增供大定信息
    @f_2("v2/supplyDemand/update")
    e_2<BaseResponse<String>> addNewHall(@t_2("type") Integer type, @t_2("size") String size, @t_2("shoeNum") String shoeNum, @t_2("userId") String userId);

    //通过货号删除指定商品的记录
    @f_2("v2/supplyDemand/deleteByShoeNum")
    e_2<BaseResponse<String>> deleteByShoeNum(@u_2 Map<String, String> map);

    //下架
    @f_2("v2/supplyDemand/lower")
    e_2<BaseResponse<String>> shelveDown(@t_2("shoeNums") String shoeNums);

    //上架
    @o_2("v2/supplyDemand/updateBatch")
    e_2<BaseResponse<String>> shelveUp(@a_2 List<PostShelveUp> list);

    //撮合消息列表
    @f_2("v2/supplyDemand/matchList")
    d_2<BaseResponse<BaseListModel<List<HallUser>>>> matchList(@t_2("userId") String userId, @t_2("type") int type, @t_2("pageIndex") String page, @t_2("pageSize") String count);

    //获取联系方式
    @o_2("v2/supplyDemandNotice/contact")
    e_2<BaseResponse> connect(@a_2 PostHallConnect hallConnect);

    //根据货号获取价格和尺码
    @f_2("v2/supplyDemand/getPrices")
    e_2<BaseResponse<List<HallDuPrice>>> getDuPrice(@t_2("shoeNum") String shoeNum);

    //大定列表多条件搜索
    @f_2("v2/supplyDemand/matchUserList")
    d_2<BaseResponse<BaseListModel<List<HallUser>>>> matchUserList(@u_2 Map<String,String> strMap);
}
