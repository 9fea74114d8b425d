/*
 * Declares the Retrofit calls behind the main page, each returning an RxJava Observable of a
 * BaseResponse wrapper, with @Keep keeping the interface through code shrinking. Banners come from
 * one POST with no body, the ranking list from a GET with its type sent as the "type" query
 * parameter.
 */
package com.cn.ixrivik.ui.mainpage;

import androidx.annotation.Keep;

import com.cn.ixrivik.base.BaseListModel;
import com.cn.ixrivik.base.BaseResponse;
import com.cn.ixrivik.ui.hall.bean.Hall;
import com.cn.ixrivik.ui.mainpage.bean.Banner;
import com.cn.ixrivik.ui.mainpage.bean.Rank;
import com.cn.ixrivik.ui.warehouse.bean.SearchShoe;
import com.cn.ixrivik.ui.warehouse.bean.StoreInfoList;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

@Keep
public interface MainService {
    @POST("shoe/v2/urlList")
    Observable<BaseResponse<List<Banner>>> getBannerList();

    @POST("shoe/shoe/searchV2")
    Observable<BaseResponse<BaseListModel<List<StoreInfoList>>>> getShoeHotList(@Body SearchShoe searchShoe);

    /**
     * Sends the same request to the same endpoint as getShoeHotList; only the element type the
     * response is parsed into differs.
     */
    @POST("shoe/shoe/searchV2")
    Observable<BaseResponse<BaseListModel<List<Hall>>>> getShoeList(@Body SearchShoe searchShoe);

    @GET("v2/inventoryLog/rank")
    Observable<BaseResponse<BaseListModel<List<Rank>>>> getRankList(@Query("type") Integer type);
}
