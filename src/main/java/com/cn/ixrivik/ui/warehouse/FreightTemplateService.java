/*
 * Freight templates (a name and a freight amount) of the current user, one of them the default.
 */
package com.cn.ixrivik.ui.warehouse;

import androidx.annotation.Keep;

import com.cn.ixrivik.base.BaseResponse;
import com.cn.ixrivik.ui.warehouse.bean.FreightTemplateEntity;
import com.google.gson.JsonElement;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import rx.Observable;

@Keep
public interface FreightTemplateService {

    @GET("v2/freightTemplate/list")
    Observable<BaseResponse<List<FreightTemplateEntity>>> getFreightTemplateList();

    /** body {name, money} */
    @POST("v2/freightTemplate/add")
    Observable<BaseResponse<Object>> postNewTemplate(@Body Map<String, Object> body);

    /** body {id} */
    @POST("v2/freightTemplate/setDefault")
    Observable<BaseResponse<Object>> setDefaultTemplate(@Body Map<String, Object> body);

    /** body {id, name, money} */
    @POST("v2/freightTemplate/update")
    Observable<BaseResponse<Object>> editFreightTemplate(@Body Map<String, Object> body);

    /** body {id: [ids]} */
    @POST("v2/freightTemplate/delete")
    Observable<BaseResponse<JsonElement>> deleteFreightTemplate(@Body Map<String, Object> body);
}
