/*
 * Keeps the size list of one inventory record in the current store and pushes shelve or unshelve
 * changes for it. loadShelveSizes fetches sizes and publishes them in shoeSizes, markShelved
 * rewrites the shelve flag on a list and publishes it again, and submitShelve posts the change and
 * reports the submitted direction through shelveStatus. An empty result never replaces shoeSizes,
 * so observers keep the last non-empty list.
 */
package com.cn.ixrivik.ui.warehouse.viewmodel;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.cn.ixrivik.base.BaseResponse;
import com.cn.ixrivik.base.BaseSubscriber;
import com.cn.ixrivik.base.RetrofitClient;
import com.cn.ixrivik.ui.warehouse.StoreService;
import com.cn.ixrivik.ui.warehouse.WhRefreshBroadcastReceiver;
import com.cn.ixrivik.ui.warehouse.bean.PostInventirys;
import com.cn.ixrivik.ui.warehouse.bean.PostShelveShoes;
import com.cn.ixrivik.ui.warehouse.bean.ShoeSize;
import com.cn.ixrivik.ui.warehouse.bean.Store;

import rx.schedulers.Schedulers;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

import rx.android.schedulers.AndroidSchedulers;

import rx.functions.Func1;
import rx.functions.Func2;

import app.util.ToastUtils;

public class ShelveViewModel extends ViewModel {

    /**
     * Needed by every network call here: it locates the current store, is handed to BaseSubscriber
     * and is the sender of the refresh broadcast. A recreated screen hands itself in through
     * setActivity, so a destroyed one is not kept.
     */
    private Activity activity;

    private MutableLiveData<List<ShoeSize>> shoeSizes = new MutableLiveData<>();

    //上架操作结束的反馈
    private MutableLiveData<Integer> shelveStatus = new MutableLiveData<>();

    public ShelveViewModel(Activity activity) {
        this.activity = activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void loadShelveSizes(String shoeNum) {
        // getCurrentStore must yield a store, since its id is read at once; storeId and
        // shoeNum together select the sizes requested.
        String storeId = Store.getCurrentStore(activity).getId();
        RetrofitClient.getInstance().create(StoreService.class)
                .getShelveSize(storeId, shoeNum)
                .flatMap(new Func1<BaseResponse<List<PostInventirys>>, Observable<PostInventirys>>() {
                    @Override
                    public Observable<PostInventirys> call(BaseResponse<List<PostInventirys>> t) {
                        // Hands the response's data list to Observable.from, so the next step receives
                        // single PostInventirys values.
                        return Observable.from(t.getData());
                    }
                })
                .map(new Func1<PostInventirys, ShoeSize>() {
                    @Override
                    public ShoeSize call(PostInventirys t) {
                        // A size counts as shelved only when its isUpDodn value equals
                        // PostShelveShoes.UP; any other value maps to false.
                        return new ShoeSize(t.getSize(), t.getIsUpDodn() == PostShelveShoes.UP);
                    }
                })
                .toList()//转为1个list
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<List<ShoeSize>>() {
                    @Override
                    public void onNext(List<ShoeSize> sizes) {
                        String s = "" + sizes.size();
                        if (sizes.size() != 0)//没有库存就算了
                            shoeSizes.setValue(sizes);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ToastUtils.showMessageToast("尺码加载失败");
                    }
                });
    }

    public MutableLiveData<List<ShoeSize>> getShoeSizes() {
        return shoeSizes;
    }

    public MutableLiveData<Integer> getShelveStatus() {
        return shelveStatus;
    }

    /**
     * Sets the given shelve value on each entry of sizeList whose size text exactly equals one of
     * shelveSizes and leaves the rest alone, then publishes the result. Example: sizes 40, 41 and
     * 42 with shelveSizes [41] and shelve true mark only 41 as shelved.
     */
    public void markShelved(List<ShoeSize> sizeList, List<String> shelveSizes, Boolean shelve) {
        Observable.from(sizeList)
                .withLatestFrom(Observable.from(shelveSizes).toList(), new Func2<ShoeSize, List<String>, ShoeSize>() {
                    @Override
                    public ShoeSize call(ShoeSize shoeSize, List<String> strings) {
                        // Stops at the first match, so repeated entries in shelveSizes have no
                        // further effect.
                        for (String si : strings) {
                            if (si.equals(shoeSize.getSize())){
                                shoeSize.setShelve(shelve);
                                break;
                            }
                        }
                        return shoeSize;
                    }
                })
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<List<ShoeSize>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(List<ShoeSize> sizes) {
                        if (sizes.size() != 0)//没有库存就算了
                            shoeSizes.setValue(sizes);
                    }
                });
    }

    /**
     * Passes the inventory string, custom inventory id and direction from params to
     * StoreService.shelveShoes; the message is always shown, the refresh and status only when a
     * response with code 0 reaches onNext.
     */
    public void submitShelve(PostShelveShoes params) {
        RetrofitClient.getInstance().create(StoreService.class)
                .shelveShoes(params.getInventirysString(), params.getCustomInventoryId(), params.getIsUpDodn())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<String>(activity) {
                    @Override
                    public void onNext(BaseResponse<String> stringBaseResponse) {
                        super.onNext(stringBaseResponse);
                        ToastUtils.showMessageToast(stringBaseResponse.getMsg());
                        if (stringBaseResponse.getCode() == BaseSubscriber.CODE_SUCCESS) {
                            WhRefreshBroadcastReceiver.sendRefresh(activity);
                            // Observers get the direction that was submitted, not a value from the
                            // response, so they can tell a shelve from an unshelve.
                            shelveStatus.setValue(params.getIsUpDodn());
                        }
                    }
                });
    }
}
