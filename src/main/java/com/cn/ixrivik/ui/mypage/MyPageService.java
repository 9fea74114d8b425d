/*
 * Declares the Retrofit endpoints behind the my-page screens: user centre data, storage renames
 * and type changes, the paged order lists, recall, delete and shelve-down actions, feedback, and
 * statistics. One-shot actions return RxJava Observables wrapped in BaseResponse, while list
 * endpoints return a Retrofit Call that the caller executes itself.
 */
package com.cn.ixrivik.ui.mypage;

import androidx.annotation.Keep;

import com.cn.ixrivik.base.BaseListModel;
import com.cn.ixrivik.base.BaseResponse;
import com.cn.ixrivik.ui.mypage.bean.EditOrder;
import com.cn.ixrivik.ui.mypage.bean.InOutOrder;
import com.cn.ixrivik.ui.mypage.bean.MyPageData;
import com.cn.ixrivik.ui.mypage.bean.OrderStatistic;
import com.cn.ixrivik.ui.mypage.bean.PostReport;
import com.cn.ixrivik.ui.mypage.bean.SummarizeData;
import com.cn.ixrivik.ui.mypage.bean.TransportOrder;
import com.google.gson.JsonObject;

import retrofit2.Call;
import rx.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit reads these annotations and method signatures by reflection at run time, so the
 * interface is kept through code shrinking.
 */
@Keep
public interface MyPageService {

    //获取我的信息
    @GET("v2/user/myCenter")
    Observable<BaseResponse<MyPageData>> myCenter(@Query("userId") String userId);

    //修改储存位置名称
    @POST("v2/user/updateInventoryName")
    Observable<BaseResponse<String>> editStoreName(@Body Map<String, String> maps);

    //修改储存位置类型
    @POST("v2/inventory/getByPriceType")
    Observable<BaseResponse> editStoreType(@Body Map<String, Integer> maps);

    //获取出入库订单列表
    @GET("v2/inventoryLog/list")
    Call<BaseResponse<BaseListModel<List<InOutOrder>>>> getOrderList(@QueryMap Map<String, String> params);

    //获取编辑订单列表
    @GET("v2/inventory/getUpdateList")
    Call<BaseResponse<BaseListModel<List<EditOrder>>>> getEditOrderList(@QueryMap Map<String, String> params);

    //上下架获取订单
    @GET("v2/inventory/getChangeList")
    Call<BaseResponse<BaseListModel<List<TransportOrder>>>> getTransportOrderList(@QueryMap Map<String, String> params);

    // 回退接口
    @POST("v2/inventoryLog/recall")
    Observable<BaseResponse> rollback(@Body JsonObject object);

    // 删除接口
    @POST("v2/inventoryLog/delete")
    Observable<BaseResponse> delete(@Body JsonObject object);

    // 下架接口
    @GET("v2/inventory/lower")
    Observable<BaseResponse> shelveDown(@Query("shoeNums") String shoeNums);

    //用户反馈
    @POST("v2/userReport/save")
    Observable<BaseResponse<String>> report(@Body PostReport postReport);

    /**
     * Retrofit fills the {i} path segment from the argument, URL-encoding it. This path sits under
     * "shoe/" rather than the "v2/" prefix the other endpoints use.
     */
    @GET("shoe/inventory/pushTest/{i}")
    Call<BaseResponse<String>> xgPush(@Path("i") String i);

    /**
     * Every entry in the map is sent as a query parameter, so the caller chooses the filter keys.
     */
    @GET("v2/inventoryLog/getInventoryLogStatistics")
    Observable<BaseResponse<OrderStatistic>> getOrderStatistic(@QueryMap Map<String, String> params);

    /**
     * The body is a plain List inside BaseResponse, not wrapped in BaseListModel as in the other
     * list endpoints.
     */
    @GET("v2/inventoryLog/detailList")
    Call<BaseResponse<List<SummarizeData>>> summarizeDetailList(@QueryMap Map<String, String> params);

}
