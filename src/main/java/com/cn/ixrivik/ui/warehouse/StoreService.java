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

import ia.d_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import la.a_2;
import la.f_2;
import la.o_2;
import la.s_2;
import la.t_2;
import la.u_2;

import na.e_2;

@Keep
public interface StoreService {
    @f_2("shoe/shoe/statics")
    e_2<BaseResponse<List<PriceTrend>>> getPriceTrend(@u_2 Map<String, String> map);

    /**
     * Only this method returns d_2 instead of e_2, so it does not share the other methods' return
     * wrapper. The Hall list comes nested in BaseListModel.
     */
    @o_2("shoe/shoe/searchV2")
    d_2<BaseResponse<BaseListModel<List<Hall>>>> getShoeListCall(@a_2 SearchShoe body);

    /**
     * This is overloaded by the batch sellSingleOut further down. Passing one SingleSell or a List
     * of them decides which endpoint is hit.
     */
    @o_2("shoe/inventory/sell")
    e_2<BaseResponse> sellSingleOut(@a_2 SingleSell body);

    /**
     * This is overloaded with sizeList(String). The Map form posts to the shoe/inventory path and
     * returns pages of Store, while the String form fills {shoeNum} in the v2 path and returns
     * plain size strings.
     */
    @o_2("shoe/inventory/sizeList")
    e_2<BaseResponse<BaseListModel<List<Store>>>> sizeList(@a_2 Map<String, String> map);

    /**
     * The shoeNum argument replaces the {shoeNum} placeholder in the path, and the other
     * placeholders below are filled the same way.
     */
    @f_2("shoe/shoe/todayCount/{shoeNum}")
    e_2<BaseResponse<String>> saleCount(@s_2("shoeNum") String shoeNum);

    @o_2("shoe/inventory/deleteAll")
    e_2<BaseResponse> deleteByShoeNum(@a_2 Map<String, String> map);

    /**
     * It takes no parameters. StoreTransportActivity calls it to fill its list of transfer targets
     * and drops the current store from the result.
     */
    @f_2("v2/inventory/getInventoryListById")
    e_2<BaseResponse<List<Store>>> getStoreList();

    @o_2("v2/inventory/exchangeInventoryByUserId")
    e_2<BaseResponse<String>> storeTransport(@a_2 Map<String, String> map);

    /**
     * This hits the same path as storeTransport, but its Object-valued map lets callers send
     * values that are not strings.
     */
    @o_2("v2/inventory/exchangeInventoryByUserId")
    e_2<BaseResponse<String>> storeTransportOb(@a_2 Map<String, Object> map);

    @o_2("v2/inventory/updateInfo")
    e_2<BaseResponse<String>> storeEdit(@a_2 Map<String, Object> map);

    @f_2("v2/inventory/getInventoryInfo")
    e_2<BaseResponse<Hall>> shoeInfoFromQR(@t_2("inventoryCode") String inventoryCode);

    /**
     * The payload is typed as UserInfo, not as an inventory type.
     */
    @f_2("v2/inventory/v2updateInventory")
    e_2<BaseResponse<UserInfo>> updateStore(@t_2("id") String id);

    @f_2("v2/inventory/deleteInventoryById")
    e_2<BaseResponse<String>> deleteStore(@t_2("id") String id);

    @f_2("v2/inventory/insertInventory")
    e_2<BaseResponse<String>> addNewStore(@t_2("inventoryName") String inventoryName);

    @f_2("v2/inventory/checkShoeNum/{shoeNum}")
    e_2<BaseResponse> addNewArrival(@s_2("shoeNum") String shoeNum);

    @f_2("v2/inventory/getShoeSku")
    e_2<BaseResponse<List<SingleStore>>> getSingleStock(@u_2 Map<String, String> map);

    @o_2("v2/inventory/add")
    e_2<BaseResponse<String>> addSingleGoods(@a_2 List<SingleAdd> addData);

    /**
     * The shoe number goes into the path while the ids list forms the body, so one call needs
     * both.
     */
    @o_2("v2/inventory/batchDel/{shoeNum}")
    e_2<BaseResponse<String>> deleteStock(@s_2("shoeNum") String shoeNum, @a_2 List<Long> ids);

    /**
     * This is the list form of sellSingleOut and posts every SingleSell in one request to the
     * batch path.
     */
    @o_2("v2/inventory/batchSell")
    e_2<BaseResponse> sellSingleOut(@a_2 List<SingleSell> batchExs);

    @f_2("v2/inventory/getSizeList/{shoeNum}")
    e_2<BaseResponse<List<String>>> sizeList(@s_2("shoeNum") String shoeNum);

    @f_2("v2/inventory/getUpperAndLowerShelves")
    e_2<BaseResponse<List<PostInventirys>>> getShelveSize(@t_2("customInventoryId")String customInventoryId, @t_2("shoeNum")String shoeNum);

    @f_2("v2/inventory/classList")
    e_2<BaseResponse<List<Brand>>> getBrandList(@t_2("customInventoryId")String customInventoryId);

    /**
     * This shares v2/inventory/statics with dcStoreCount below, but sends no parameter map.
     */
    @f_2("v2/inventory/statics")
    e_2<BaseResponse<StoreCount>> getStoreCount();

    @f_2("v2/inventoryLog/confirm/{id}")
    e_2<BaseResponse<List<WaitAPI>>> confirm(@s_2("id")String id);

    /**
     * The argument is named id but fills the {shoeNum} placeholder, so callers must pass a shoe
     * number. cancelTop below binds its argument the same way.
     */
    @f_2("v2/inventory/top/{shoeNum}")
    e_2<BaseResponse> toTop(@s_2("shoeNum")String id);

    @f_2("v2/inventory/cancelTop/{shoeNum}")
    e_2<BaseResponse> cancelTop(@s_2("shoeNum")String id);

    @f_2("v2/inventory/getPastProfit")
    e_2<BaseResponse<StoreInfoList>> pastProfit(@t_2("shoeNum")String shoeNum);

    @o_2("v2/inventoryLog/recall")
    e_2<BaseResponse<List<WaitAPI>>> rollback(@a_2 Map<String, String> body);

    /**
     * It takes no body or parameters, and its payload is typed JsonNull, so no payload value is
     * expected.
     */
    @o_2("v2/inventory/clearData")
    e_2<BaseResponse<JsonNull>> cleanData();

    @o_2("v2/inventoryLog/updateFreight")
    e_2<BaseResponse<String>> editFreight(@a_2 Map<String, Object> map);

    @f_2("v2/inventory/changePro")
    e_2<BaseResponse> switchWhVersion();

    @f_2("v2/inventory/classTop")
    e_2<BaseResponse<List<Brand>>> getDCBrandList(@u_2 Map<String, Object> map);

    @f_2("v2/inventoryLog/rankForPersonal")
    e_2<BaseResponse<BaseListModel<List<DCOutRank>>>> getOutRank(@u_2 Map<String, Object> pm);

    @f_2("v2/inventory/getProfit")
    e_2<BaseResponse<List<DCProfitChart>>> getProfit(@u_2 Map<String, String> pm);

    @f_2("v2/inventory/getSumNum")
    e_2<BaseResponse<ArrayList<DCInOutChart>>> getInOutChart(@u_2 Map<String, Object> pm);

    /**
     * This and the next two trend calls take the same shoeNum and priceType pair and return
     * TrendResponse. They differ only in path.
     */
    @f_2("pullData/getDaysByShoeNum")
    e_2<BaseResponse<TrendResponse>> getAssessPriceTrendByShoeNum(@t_2("shoeNum") String num, @t_2("priceType") Integer type);

    @f_2("v2/shoe/price")
    e_2<BaseResponse<TrendResponse>> getPriceTrendByShoeNumAfter(@t_2("shoeNum") String num, @t_2("priceType") Integer type);

    @f_2("pullData/getPriceByShoeNum")
    e_2<BaseResponse<TrendResponse>> getPriceTrendByShoeNumBefore(@t_2("shoeNum") String num, @t_2("priceType") Integer type);

    @o_2("v2/inventory/updateInventoryAddress")
    e_2<BaseResponse<String>> updateInventoryAddress(@a_2 Map<String, String> pm);

    /**
     * The values are sent under the names inventirys, customInventoryId and isUpDodn. The Integer
     * parameter is named shoeNum but is sent as isUpDodn.
     */
    @o_2("v2/inventory/updateIsUpDodnByShoeNumSize")
    e_2<BaseResponse<String>> shelveShoes(@t_2("inventirys") String inventirys,  @t_2("customInventoryId") String WareHouseId, @t_2("isUpDodn") Integer shoeNum);

    /**
     * The payload is kept as a raw JsonObject, so callers read its fields by key.
     */
    @f_2("v2/inventoryLog/totalList")
    e_2<BaseResponse<JsonObject>> getSumList(@u_2 Map<String, String> map);

    @f_2("v2/inventory/statics")
    e_2<BaseResponse<StoreCount>> dcStoreCount(@u_2 Map<String, Object> map);
}
