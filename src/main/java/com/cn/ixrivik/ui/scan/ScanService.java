package com.cn.ixrivik.ui.scan;

import com.cn.ixrivik.ui.warehouse.bean.InOutScan;
import com.cn.ixrivik.base.BaseResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import rx.Observable;

/** Barcode scans of the warehouse in/out flow (InOutScanViewModel). */
public interface ScanService {

    /** The shoe a box barcode belongs to; a non-zero code means the barcode is unknown. */
    @GET("v2/inventory/scanCode")
    Observable<BaseResponse<InOutScan>> scanCode(@Query("code") String code);

    /** Registers an unknown barcode with a photo of the goods: parts "code" and "file". */
    @Multipart
    @POST("v2/inventory/scanUpload")
    Observable<BaseResponse<String>> scanUpload(@Part("code") RequestBody code, @Part MultipartBody.Part file);
}
