package api;

import com.cn.ixrivik.base.BaseResponse;
import com.cn.ixrivik.ui.transport.bean.DatingPost;
import com.cn.ixrivik.ui.transport.bean.Track;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

/** Package bookings and tracking (TransportViewModel, Rx). */
public interface TransportService {

    /** Books a package: addressId, num, content, totalWaybillNum, waybillType, waybillCode, type. */
    @POST("v2/post/add")
    Observable<BaseResponse<String>> addPost(@Body DatingPost post);

    /** Moves a booked package to another address: {addressId, id}. */
    @POST("v2/post/updateAddress")
    Observable<BaseResponse<String>> updatePostAddress(@Body Map<String, String> map);

    /** The warehouse's shipping note {title, content}. */
    @GET("v2/post/logisticsInfo")
    Observable<BaseResponse<JsonObject>> getLogisticsInfo(@Query("type") String type);

    @POST("v2/post/update")
    Observable<BaseResponse<String>> updatePost(@Body DatingPost post);

    /** Tracking of a waybill: {code}. */
    @POST("v2/post/tracks")
    Observable<BaseResponse<List<Track>>> queryTracks(@Body JsonObject json);
}
