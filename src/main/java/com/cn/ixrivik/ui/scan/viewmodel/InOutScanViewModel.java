/*
 * Backs the scan-in/out screens: looks up the shoe of a scanned barcode (InOutScanActivity) and
 * registers an unknown barcode with a photo (ScanAddActivity). A known barcode arrives through
 * getScanResult, an unknown one (the server answers a non-zero code) through getUnknownCode; both
 * fall back to null right after, so observers skip nulls.
 */
package com.cn.ixrivik.ui.scan.viewmodel;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.cn.ixrivik.base.BaseResponse;
import com.cn.ixrivik.base.BaseSubscriber;
import com.cn.ixrivik.base.RetrofitClient;
import com.cn.ixrivik.ui.scan.ScanService;
import com.cn.ixrivik.ui.warehouse.bean.InOutScan;

import java.io.File;

import app.util.MultipartUtils;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InOutScanViewModel extends ViewModel {
    private Activity activity;
    private final MutableLiveData<Boolean> addResult = new MutableLiveData<>();
    private final MutableLiveData<InOutScan> scanResult = new MutableLiveData<>();
    private final MutableLiveData<String> unknownCode = new MutableLiveData<>();

    public static class ViewModeFactory implements ViewModelProvider.Factory {
        private final Activity activity;

        public ViewModeFactory(Activity activity) {
            this.activity = activity;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            if (modelClass.isAssignableFrom(InOutScanViewModel.class)) {
                return (T) new InOutScanViewModel(activity);
            }
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }

    public InOutScanViewModel(Activity activity) {
        this.activity = activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /** Looks up the shoe of a scanned barcode. */
    public void queryCode(String code) {
        RetrofitClient.getInstance().create(ScanService.class)
                .scanCode(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<InOutScan>(activity) {
                    @Override
                    public void onNext(BaseResponse<InOutScan> response) {
                        super.onNext(response);
                        if (response.getCode() == BaseSubscriber.CODE_SUCCESS && response.getData() != null) {
                            scanResult.setValue(response.getData());
                        } else if (response.getCode() != BaseSubscriber.CODE_TOKEN_EXPIRED) {
                            unknownCode.setValue(code);
                        }
                        // Each scan is handled once, not again by a re-created screen.
                        scanResult.setValue(null);
                        unknownCode.setValue(null);
                    }
                });
    }

    /** Sends the barcode with the photo of the goods; the result is true on success. */
    public void addGoods(String code, File image) {
        RequestBody codePart = RequestBody.create(MediaType.parse("text/plain"), code);
        RetrofitClient.getInstance().create(ScanService.class)
                .scanUpload(codePart, MultipartUtils.imagePart(image))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<String>(activity) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        super.onNext(response);
                        addResult.setValue(response.getCode() == BaseSubscriber.CODE_SUCCESS);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        addResult.setValue(false);
                    }
                });
    }

    public LiveData<Boolean> getAddResult() {
        return addResult;
    }

    public LiveData<InOutScan> getScanResult() {
        return scanResult;
    }

    public LiveData<String> getUnknownCode() {
        return unknownCode;
    }
}
