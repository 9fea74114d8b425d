/*
 * Supplies the home page with three observable lists (banners, hot shoes and rankings) and routes
 * menu choices to other screens. Each load method builds a MainService from the shared
 * RetrofitClient, chains the request through the library calls and subscribes a BaseSubscriber
 * bound to the held Activity. Its onNext first lets the base class run, then pushes the response
 * data into the matching LiveData through the static access helpers. Views observe the lists
 * through the getters, and nothing is published until a load method is called.
 */
package com.cn.ixrivik.ui.mainpage.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.cn.ixrivik.R;
import com.cn.ixrivik.base.BaseListModel;
import com.cn.ixrivik.base.BaseResponse;
import com.cn.ixrivik.base.BaseSubscriber;
import com.cn.ixrivik.base.RetrofitClient;
import com.cn.ixrivik.ui.mainpage.MainService;
import com.cn.ixrivik.ui.mainpage.bean.Banner;
import com.cn.ixrivik.ui.mainpage.bean.Rank;
import com.cn.ixrivik.ui.mypage.ConnectRecordActivity;
import com.cn.ixrivik.ui.mypage.InOutOrderActivity;
import com.cn.ixrivik.ui.mypage.StoreSettingActivity;
import com.cn.ixrivik.ui.mypage.bean.MyPageIntentData;
import com.cn.ixrivik.ui.warehouse.AddNewGoodsActivity;
import com.cn.ixrivik.ui.warehouse.bean.SearchShoe;
import com.cn.ixrivik.ui.warehouse.bean.StoreInfoList;

import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class MainPageViewModel extends AndroidViewModel {
    private MutableLiveData<List<StoreInfoList>> hotShoes = new MutableLiveData<>();
    private MutableLiveData<List<Rank>> ranks = new MutableLiveData<>();
    private MutableLiveData<List<Banner>> banners = new MutableLiveData<>();
    /**
     * Serves both as the context handed to every subscriber and as the launcher in navigate. A
     * recreated screen hands itself in through setActivity, so a destroyed one is not kept.
     */
    private Activity activity;

    public MainPageViewModel(@NonNull Application application, Activity activity) {
        super(application);
        this.activity = activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void loadBanners() {
        MainService mainService = RetrofitClient.getInstance().create(MainService.class);
        mainService.getBannerList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<List<Banner>>(activity) {
                    @Override
                    public void onNext(BaseResponse<List<Banner>> listBaseResponse) {
                        super.onNext(listBaseResponse);
                        // setValue is used rather than postValue, so this callback has to arrive
                        // on the main thread. The list is published exactly as returned, even when
                        // the data is null.
                        accessBanners(MainPageViewModel.this).setValue(listBaseResponse.getData());
                    }
                });
    }

    public MutableLiveData<List<Banner>> getBanners() {
        return banners;
    }

    public void loadHotShoes() {
        MainService mainService = RetrofitClient.getInstance().create(MainService.class);
        // The query is fixed: hot shoes only (isHot 1), first page, ten items. Repeated calls
        // therefore always ask for the same first ten.
        SearchShoe searchShoe = new SearchShoe();
        searchShoe.setIsHot(1);
        searchShoe.setPage(1);
        searchShoe.setPageSize(10);
        mainService.getShoeHotList(searchShoe)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseListModel<List<StoreInfoList>>>(activity) {
                    @Override
                    public void onNext(BaseResponse<BaseListModel<List<StoreInfoList>>> baseListBaseResponse) {
                        super.onNext(baseListBaseResponse);
                        // Observers receive the list inside the paged wrapper, not the wrapper
                        // itself.
                        accessHotShoes(MainPageViewModel.this).setValue(baseListBaseResponse.getData().getList());
                    }
                });
    }

    public MutableLiveData<List<StoreInfoList>> getHotShoes() {
        return hotShoes;
    }

    public void loadRanks(int rankType) {
        MainService mainService = RetrofitClient.getInstance().create(MainService.class);
        mainService.getRankList(rankType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseListModel<List<Rank>>>(activity) {
                    @Override
                    public void onNext(BaseResponse<BaseListModel<List<Rank>>> listBaseResponse) {
                        super.onNext(listBaseResponse);
                        // Ranks are read through getRanks rather than getList. A null list is
                        // replaced by an empty one, so observers see an empty list instead of null
                        // from this path.
                        if (listBaseResponse.getData().getRanks() != null) {
                            List<Rank> ranks = listBaseResponse.getData().getRanks();
                            // Positions are the 0-based index within this response, so three
                            // entries get 0, 1 and 2, and each load starts again at 0.
                            for (int i = 0; i < ranks.size(); i++) {
                                ranks.get(i).setPosition(i);
                            }
                            accessRanks(MainPageViewModel.this).setValue(ranks);
                        } else {
                            accessRanks(MainPageViewModel.this).setValue(new ArrayList<>());
                        }
                    }
                });
    }

    /**
     * Exposes the ranking LiveData that loadRanks fills.
     */
    public MutableLiveData<List<Rank>> getRanks() {
        return ranks;
    }

    /**
     * Both order kinds open the same InOutOrderActivity and differ only by the enum put under
     * OrderType. MainPageAdd passes the add_goods string resource id as an int under Title.
     * ShoeTransport sends no data URI, so ConnectRecordActivity keeps orderType 0 and opens on its
     * first tab. Values not listed here start nothing.
     */
    public void navigate(MyPageIntentData intentData) {
        Intent intent = new Intent();
        if (intentData == MyPageIntentData.InOrder) {
            intent.setClass(activity, InOutOrderActivity.class);
            intent.putExtra("OrderType", intentData);
            activity.startActivity(intent);
        } else if (intentData == MyPageIntentData.OutOrder) {
            intent.setClass(activity, InOutOrderActivity.class);
            intent.putExtra("OrderType", intentData);
            activity.startActivity(intent);
        } else if (intentData == MyPageIntentData.MainPageAdd) {
            intent.setClass(activity, AddNewGoodsActivity.class);
            intent.putExtra("Title", R.string.add_goods);
            activity.startActivity(intent);
        } else if (intentData == MyPageIntentData.ShoeTransport) {
            intent.setClass(activity, ConnectRecordActivity.class);
            activity.startActivity(intent);
        } else if (intentData == MyPageIntentData.StoreSetting) {
            intent.setClass(activity, StoreSettingActivity.class);
            activity.startActivity(intent);
        }
    }


    /**
     * These raw-typed static accessors let the anonymous subscribers reach the private LiveData
     * fields. Because the type is raw, setValue is unchecked, and the element type of the stored
     * list is not verified at compile time.
     */
    public static MutableLiveData accessHotShoes(MainPageViewModel viewModel) {
        return viewModel.hotShoes;
    }

    public static MutableLiveData accessRanks(MainPageViewModel viewModel) {
        return viewModel.ranks;
    }

    public static MutableLiveData accessBanners(MainPageViewModel viewModel) {
        return viewModel.banners;
    }
}
