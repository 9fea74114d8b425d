/*
 * Declares the Retrofit endpoints for hall supply and demand: size counts, statistics, details by
 * number, user and match lists, adding, deleting, shelving up and down, contact requests and price
 * lookups. Most calls return RxJava 1 Observables wrapping a BaseResponse. The paged list
 * endpoints userHallInfoList, matchList and matchUserList instead return plain Retrofit Calls and
 * take page index and size as strings. RetrofitClient.createService supplies an instance, as the
 * activity and list fragment show.
 */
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

import retrofit2.Call;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

@Keep
public interface HallService {
    /**
     * Sends shoeNum and type as query parameters. Retrofit leaves out a query parameter whose
     * value is null, so a null type sends only shoeNum.
     */
    @GET("v2/supplyDemand/sizeCount")
    Observable<BaseResponse<JsonArray>> hallSizeCount(@Query("shoeNum") String shoeNum, @Query("type") Integer type);

    //获取统计数量
    @GET("v2/supplyDemandNotice/getStatisticsCount")
    Observable<BaseResponse<JsonObject>> hallCount();

    //根据货号查询详细信息
    @GET("v2/supplyDemand/getOutSupplyDemandInfos")
    Observable<BaseResponse<List<ShoeSize>>> hallDetail(@Query("shoeNum") String shoeNum, @Query("type") Integer type);

    //对应type返回人滩主列表数据
    @GET("v2/supplyDemand/taGroupList")
    Call<BaseResponse<BaseListModel<List<HallUser>>>> userHallInfoList(@Query("userId") String userId, @Query("type") int type, @Query("pageIndex") String page, @Query("pageSize") String count);

    //对应type返回人滩主列帖子数
    @GET("v2/supplyDemand/taCount")
    Observable<BaseResponse<String>> userHallInfo(@Query("userId") String userId, @Query("type") int type);

    //新增供大定信息
    @GET("v2/supplyDemand/update")
    Observable<BaseResponse<String>> addNewHall(@Query("type") Integer type, @Query("size") String size, @Query("shoeNum") String shoeNum, @Query("userId") String userId);

    //通过货号删除指定商品的记录
    @GET("v2/supplyDemand/deleteByShoeNum")
    Observable<BaseResponse<String>> deleteByShoeNum(@QueryMap Map<String, String> map);

    //下架
    @GET("v2/supplyDemand/lower")
    Observable<BaseResponse<String>> shelveDown(@Query("shoeNums") String shoeNums);

    //上架
    @POST("v2/supplyDemand/updateBatch")
    Observable<BaseResponse<String>> shelveUp(@Body List<PostShelveUp> list);

    //撮合消息列表
    @GET("v2/supplyDemand/matchList")
    Call<BaseResponse<BaseListModel<List<HallUser>>>> matchList(@Query("userId") String userId, @Query("type") int type, @Query("pageIndex") String page, @Query("pageSize") String count);

    //获取联系方式
    @POST("v2/supplyDemandNotice/contact")
    Observable<BaseResponse> connect(@Body PostHallConnect hallConnect);

    //根据货号获取价格和尺码
    @GET("v2/supplyDemand/getPrices")
    Observable<BaseResponse<List<HallDuPrice>>> getDuPrice(@Query("shoeNum") String shoeNum);

    //大定列表多条件搜索
    @GET("v2/supplyDemand/matchUserList")
    Call<BaseResponse<BaseListModel<List<HallUser>>>> matchUserList(@QueryMap Map<String,String> strMap);
}
