/*
 * Declares the remote calls behind the warehouse screens. Each method binds a relative endpoint
 * path to its parameters and to the response type the caller gets back. Callers get an
 * implementation by passing this interface to RetrofitClient.create and then subscribing to the
 * returned wrapper, as StoreTransportActivity does for getStoreList and storeTransport. Every
 * reply is wrapped in BaseResponse, with the payload type given as its generic argument, or left
 * raw where only the outcome matters. Older shoe/ and pullData/ paths sit beside v2/ paths, and
 * several operations exist in both forms.
 */
package com.cn.ixrivik.ui.warehouse;

import androidx.annotation.Keep;

import com.cn.ixrivik.base.BaseListModel;
import com.cn.ixrivik.base.BaseResponse;
import com.cn.ixrivik.ui.hall.bean.Hall;
import com.cn.ixrivik.ui.login.bean.UserInfo;
import com.cn.ixrivik.ui.warehouse.bean.Brand;
import com.cn.ixrivik.ui.warehouse.bean.DCInOutChart;
import com.cn.ixrivik.ui.warehouse.bean.DCOutRank;
import com.cn.ixrivik.ui.warehouse.bean.DCProfitChart;
import com.cn.ixrivik.ui.warehouse.bean.PostInventirys;
import com.cn.ixrivik.ui.warehouse.bean.PriceTrend;
import com.cn.ixrivik.ui.warehouse.bean.SearchShoe;
import com.cn.ixrivik.ui.warehouse.bean.SingleAdd;
import com.cn.ixrivik.ui.warehouse.bean.SingleSell;
import com.cn.ixrivik.ui.warehouse.bean.SingleStore;
import com.cn.ixrivik.ui.warehouse.bean.Store;
import com.cn.ixrivik.ui.warehouse.bean.StoreCount;
import com.cn.ixrivik.ui.warehouse.bean.StoreInfoList;
import com.cn.ixrivik.ui.warehouse.bean.TrendResponse;
import com.cn.ixrivik.ui.warehouse.bean.WaitAPI;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import retrofit2.Call;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

@Keep
public interface StoreService {
    @GET("shoe/shoe/statics")
    Observable<BaseResponse<List<PriceTrend>>> getPriceTrend(@QueryMap Map<String, String> map);

    /**
     * Only this method returns Call instead of Observable, so it does not share the other methods' return
     * wrapper. The Hall list comes nested in BaseListModel.
     */
    @POST("shoe/shoe/searchV2")
    Call<BaseResponse<BaseListModel<List<Hall>>>> getShoeListCall(@Body SearchShoe body);

    /**
     * This is overloaded by the batch sellSingleOut further down. Passing one SingleSell or a List
     * of them decides which endpoint is hit.
     */
    @POST("shoe/inventory/sell")
    Observable<BaseResponse> sellSingleOut(@Body SingleSell body);

    /**
     * This is overloaded with sizeList(String). The Map form posts to the shoe/inventory path and
     * returns pages of Store, while the String form fills {shoeNum} in the v2 path and returns
     * plain size strings.
     */
    @POST("shoe/inventory/sizeList")
    Observable<BaseResponse<BaseListModel<List<Store>>>> sizeList(@Body Map<String, String> map);

    /**
     * The shoeNum argument replaces the {shoeNum} placeholder in the path, and the other
     * placeholders below are filled the same way.
     */
    @GET("shoe/shoe/todayCount/{shoeNum}")
    Observable<BaseResponse<String>> saleCount(@Path("shoeNum") String shoeNum);

    @POST("shoe/inventory/deleteAll")
    Observable<BaseResponse> deleteByShoeNum(@Body Map<String, String> map);

    /**
     * It takes no parameters. StoreTransportActivity calls it to fill its list of transfer targets
     * and drops the current store from the result.
     */
    @GET("v2/inventory/getInventoryListById")
    Observable<BaseResponse<List<Store>>> getStoreList();

    @POST("v2/inventory/exchangeInventoryByUserId")
    Observable<BaseResponse<String>> storeTransport(@Body Map<String, String> map);

    /**
     * This hits the same path as storeTransport, but its Object-valued map lets callers send
     * values that are not strings.
     */
    @POST("v2/inventory/exchangeInventoryByUserId")
    Observable<BaseResponse<String>> storeTransportOb(@Body Map<String, Object> map);

    @POST("v2/inventory/updateInfo")
    Observable<BaseResponse<String>> storeEdit(@Body Map<String, Object> map);

    @GET("v2/inventory/getInventoryInfo")
    Observable<BaseResponse<Hall>> shoeInfoFromQR(@Query("inventoryCode") String inventoryCode);

    /**
     * The payload is typed as UserInfo, not as an inventory type.
     */
    @GET("v2/inventory/v2updateInventory")
    Observable<BaseResponse<UserInfo>> updateStore(@Query("id") String id);

    @GET("v2/inventory/deleteInventoryById")
    Observable<BaseResponse<String>> deleteStore(@Query("id") String id);

    @GET("v2/inventory/insertInventory")
    Observable<BaseResponse<String>> addNewStore(@Query("inventoryName") String inventoryName);

    @GET("v2/inventory/checkShoeNum/{shoeNum}")
    Observable<BaseResponse> addNewArrival(@Path("shoeNum") String shoeNum);

    @GET("v2/inventory/getShoeSku")
    Observable<BaseResponse<List<SingleStore>>> getSingleStock(@QueryMap Map<String, String> map);

    @POST("v2/inventory/add")
    Observable<BaseResponse<String>> addSingleGoods(@Body List<SingleAdd> addData);

    /**
     * The shoe number goes into the path while the ids list forms the body, so one call needs
     * both.
     */
    @POST("v2/inventory/batchDel/{shoeNum}")
    Observable<BaseResponse<String>> deleteStock(@Path("shoeNum") String shoeNum, @Body List<Long> ids);

    /**
     * This is the list form of sellSingleOut and posts every SingleSell in one request to the
     * batch path.
     */
    @POST("v2/inventory/batchSell")
    Observable<BaseResponse> sellSingleOut(@Body List<SingleSell> batchExs);

    @GET("v2/inventory/getSizeList/{shoeNum}")
    Observable<BaseResponse<List<String>>> sizeList(@Path("shoeNum") String shoeNum);

    @GET("v2/inventory/getUpperAndLowerShelves")
    Observable<BaseResponse<List<PostInventirys>>> getShelveSize(@Query("customInventoryId")String customInventoryId, @Query("shoeNum")String shoeNum);

    @GET("v2/inventory/classList")
    Observable<BaseResponse<List<Brand>>> getBrandList(@Query("customInventoryId")String customInventoryId);

    /**
     * This shares v2/inventory/statics with dcStoreCount below, but sends no parameter map.
     */
    @GET("v2/inventory/statics")
    Observable<BaseResponse<StoreCount>> getStoreCount();

    @GET("v2/inventoryLog/confirm/{id}")
    Observable<BaseResponse<List<WaitAPI>>> confirm(@Path("id")String id);

    @GET("v2/inventory/top/{shoeNum}")
    Observable<BaseResponse> toTop(@Path("shoeNum")String shoeNum);

    @GET("v2/inventory/cancelTop/{shoeNum}")
    Observable<BaseResponse> cancelTop(@Path("shoeNum")String shoeNum);

    @GET("v2/inventory/getPastProfit")
    Observable<BaseResponse<StoreInfoList>> pastProfit(@Query("shoeNum")String shoeNum);

    @POST("v2/inventoryLog/recall")
    Observable<BaseResponse<List<WaitAPI>>> rollback(@Body Map<String, String> body);

    /**
     * It takes no body or parameters, and its payload is typed JsonNull, so no payload value is
     * expected.
     */
    @POST("v2/inventory/clearData")
    Observable<BaseResponse<JsonNull>> cleanData();

    @POST("v2/inventoryLog/updateFreight")
    Observable<BaseResponse<String>> editFreight(@Body Map<String, Object> map);

    @GET("v2/inventory/changePro")
    Observable<BaseResponse> switchWhVersion();

    @GET("v2/inventory/classTop")
    Observable<BaseResponse<List<Brand>>> getDCBrandList(@QueryMap Map<String, Object> map);

    @GET("v2/inventoryLog/rankForPersonal")
    Observable<BaseResponse<BaseListModel<List<DCOutRank>>>> getOutRank(@QueryMap Map<String, Object> pm);

    @GET("v2/inventory/getProfit")
    Observable<BaseResponse<List<DCProfitChart>>> getProfit(@QueryMap Map<String, String> pm);

    @GET("v2/inventory/getSumNum")
    Observable<BaseResponse<ArrayList<DCInOutChart>>> getInOutChart(@QueryMap Map<String, Object> pm);

    /**
     * This and the next two trend calls take the same shoeNum and priceType pair and return
     * TrendResponse. They differ only in path.
     */
    @GET("pullData/getDaysByShoeNum")
    Observable<BaseResponse<TrendResponse>> getAssessPriceTrendByShoeNum(@Query("shoeNum") String num, @Query("priceType") Integer type);

    @GET("v2/shoe/price")
    Observable<BaseResponse<TrendResponse>> getPriceTrendByShoeNumAfter(@Query("shoeNum") String num, @Query("priceType") Integer type);

    @GET("pullData/getPriceByShoeNum")
    Observable<BaseResponse<TrendResponse>> getPriceTrendByShoeNumBefore(@Query("shoeNum") String num, @Query("priceType") Integer type);

    @POST("v2/inventory/updateInventoryAddress")
    Observable<BaseResponse<String>> updateInventoryAddress(@Body Map<String, String> pm);

    /**
     * The values are sent under the names inventirys, customInventoryId and isUpDodn.
     */
    @POST("v2/inventory/updateIsUpDodnByShoeNumSize")
    Observable<BaseResponse<String>> shelveShoes(@Query("inventirys") String inventirys,  @Query("customInventoryId") String customInventoryId, @Query("isUpDodn") Integer isUpDodn);

    /**
     * The payload is kept as a raw JsonObject, so callers read its fields by key.
     */
    @GET("v2/inventoryLog/totalList")
    Observable<BaseResponse<JsonObject>> getSumList(@QueryMap Map<String, String> map);

    @GET("v2/inventory/statics")
    Observable<BaseResponse<StoreCount>> dcStoreCount(@QueryMap Map<String, Object> map);
}
