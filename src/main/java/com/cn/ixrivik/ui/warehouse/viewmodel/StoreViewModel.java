/*
 * Backs the warehouse screens: each public action makes a StoreService call through
 * RetrofitClient, runs it on the io scheduler, and writes the result into one of the
 * MutableLiveData fields that the screens observe on the main thread. The held Activity supplies
 * context for toasts, confirmation dialogs, saved user and store data, and for launching the
 * sell-out, edit and transport screens. Selections are shared state: the caller must fill
 * selectedPrices before the sell, edit, transport or bulk delete actions. A successful delete or
 * sell-out turns the list positions in pricesByPosition into removedPositions.
 * loadSingleStockFlags fills flagsBySize, which buildSizeGroups then folds into one summary per
 * size.
 */
package com.cn.ixrivik.ui.warehouse.viewmodel;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import app.widget.ConfirmDialog;

import com.cn.ixrivik.R;
import com.cn.ixrivik.base.BaseResponse;
import com.cn.ixrivik.base.BaseSubscriber;
import com.cn.ixrivik.base.ExceptionHandle;
import com.cn.ixrivik.base.GoConstants;
import com.cn.ixrivik.base.RetrofitClient;
import com.cn.ixrivik.ui.hall.bean.Hall;
import com.cn.ixrivik.ui.login.bean.UserInfo;
import com.cn.ixrivik.ui.vippage.VipCheckDialogActivity;
import com.cn.ixrivik.ui.warehouse.SingleSellOutDialogFragment;
import com.cn.ixrivik.ui.warehouse.SingleStockActivity;
import com.cn.ixrivik.ui.warehouse.SingleStockEditActivity;
import com.cn.ixrivik.ui.warehouse.SingleStockSellOutActivity;
import com.cn.ixrivik.ui.warehouse.SingleStockTransportActivity;
import com.cn.ixrivik.ui.warehouse.StoreService;
import com.cn.ixrivik.ui.warehouse.WhRefreshBroadcastReceiver;
import com.cn.ixrivik.ui.warehouse.bean.Brand;
import com.cn.ixrivik.ui.warehouse.bean.DispatchChart;
import com.cn.ixrivik.ui.warehouse.bean.Price;
import com.cn.ixrivik.ui.warehouse.bean.PriceTrend;
import com.cn.ixrivik.ui.warehouse.bean.ShoeSize;
import com.cn.ixrivik.ui.warehouse.bean.SingleAdd;
import com.cn.ixrivik.ui.warehouse.bean.SingleSell;
import com.cn.ixrivik.ui.warehouse.bean.SingleStore;
import com.cn.ixrivik.ui.warehouse.bean.SingleStoreExpand;
import com.cn.ixrivik.ui.warehouse.bean.SingleStoreFlag;
import com.cn.ixrivik.ui.warehouse.bean.Store;
import com.cn.ixrivik.ui.warehouse.bean.StoreCount;
import com.cn.ixrivik.ui.warehouse.bean.StoreInfoList;
import com.cn.ixrivik.ui.warehouse.bean.TrendResponse;
import com.google.gson.JsonNull;

import rx.android.schedulers.AndroidSchedulers;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;

import helper.HistoryHelper;

import rx.schedulers.Schedulers;

import rx.functions.Func1;
import rx.functions.Func2;

import app.util.InputFilterUtil;
import app.util.PushHelper;
import app.util.ToastUtils;

/**
 * Screens build it directly from an Activity rather than through a factory. Most requests hand
 * that Activity to BaseSubscriber. The single-stock load, the combined trend load, the
 * before-trend load and the discount calculation use a plain rx Subscriber and handle completion
 * and errors themselves.
 */
public class StoreViewModel extends ViewModel {
    /**
     * In-memory keyword list that addSearchHistory appends to; it is separate from the persisted
     * list kept by historyHelper.
     */
    private MutableLiveData<List<String>> searchHistory = new MutableLiveData<>();
    private MutableLiveData<Boolean> cacheCleared = new MutableLiveData<>();
    private MutableLiveData<Boolean> busy = new MutableLiveData<>();
    private MutableLiveData<String> errorMessage = new MutableLiveData<>();
    private MutableLiveData<List<Price>> priceList = new MutableLiveData<>();
    private MutableLiveData<Boolean> dialogVisible = new MutableLiveData<>();
    private MutableLiveData<Boolean> submitState = new MutableLiveData<>();
    private MutableLiveData<Boolean> hasStock = new MutableLiveData<>();
    /**
     * List positions in descending order, so an observer can remove rows from the back without
     * shifting the indexes it has not yet removed.
     */
    private MutableLiveData<List<Integer>> removedPositions = new MutableLiveData<>();
    /**
     * Keys are list positions awaiting removal. deleteStocks and sellOut read it after success and
     * then clear it. confirmDeleteSize replaces the whole map object, so a reference obtained
     * earlier from getPricesByPosition stops tracking it.
     */
    private LinkedHashMap<Integer, Price> pricesByPosition = new LinkedHashMap<>();
    /**
     * Current user selection, keyed by a string. The LinkedHashMap keeps insertion order, and the
     * sell, edit and transport intents and the delete id list follow that order.
     */
    private LinkedHashMap<String, Price> selectedPrices = new LinkedHashMap<>();
    private MutableLiveData<Boolean> refreshNeeded = new MutableLiveData<>();
    private MutableLiveData<List<SingleSell>> sellList = new MutableLiveData<>();
    private MutableLiveData<StoreCount> storeCount = new MutableLiveData<>();
    private MutableLiveData<List<StoreInfoList>> storeInfoList = new MutableLiveData<>();
    private MutableLiveData<List<Store>> storeList = new MutableLiveData<>();
    private MutableLiveData<Store> currentStore = new MutableLiveData<>();
    private MutableLiveData<Store> removedStore = new MutableLiveData<>();
    private MutableLiveData<List<Brand>> brandList = new MutableLiveData<>();
    private MutableLiveData<List<Hall>> hallList = new MutableLiveData<>();
    private MutableLiveData<List<SingleStore>> singleStoreList = new MutableLiveData<>();
    private MutableLiveData<List<PriceTrend>> priceTrendList = new MutableLiveData<>();
    private MutableLiveData<List<String>> sizeList = new MutableLiveData<>();
    private MutableLiveData<Boolean> sellOutDone = new MutableLiveData<>();
    private MutableLiveData<Boolean> cleanDone = new MutableLiveData<>();
    private MutableLiveData<Boolean> stockDeleted = new MutableLiveData<>();
    private MutableLiveData<Boolean> shoeDeleted = new MutableLiveData<>();
    private MutableLiveData<String> updateTime = new MutableLiveData<>();
    private MutableLiveData<List<PriceTrend>> assessPriceTrend = new MutableLiveData<>();
    private MutableLiveData<List<DispatchChart>> dispatchCharts = new MutableLiveData<>();
    private MutableLiveData<String> beforeCreateLive = new MutableLiveData<>();
    private MutableLiveData<String> assessCreateLive = new MutableLiveData<>();
    private MutableLiveData<String> loadError = new MutableLiveData<>();
    /**
     * Pages of 10 items, with loading triggered 150 items before the end, and placeholders enabled
     * so the list can show its full size before every page has arrived.
     */
    public PagedList.Config pagedListConfig = new PagedList.Config.Builder().setPageSize(10).setPrefetchDistance(150)
            .setEnablePlaceholders(true).build();
    private HistoryHelper historyHelper;
    private Activity activity;

    /**
     * Both are written inside the loadPriceTrendBoth pipeline as each response arrives. They are
     * published to beforeCreateLive and assessCreateLive only in onCompleted.
     */
    public String beforeCreate;
    public String assessCreate;
    /**
     * Time of the last accepted submitAddGoods call; it starts at 0, so the first tap always
     * passes the 500 ms check.
     */
    private long lastClickTime;

    public MutableLiveData<List<PriceTrend>> getAssessPriceTrend() {
        return assessPriceTrend;
    }

    public MutableLiveData<String> getUpdateTime() {
        return updateTime;
    }

    public MutableLiveData<Boolean> getBusy() {
        return busy;
    }

    public MutableLiveData<List<Integer>> getRemovedPositions() {
        return removedPositions;
    }

    public LinkedHashMap<Integer, Price> getPricesByPosition() {
        return pricesByPosition;
    }

    public MutableLiveData<String> getErrorMessage() {
        return errorMessage;
    }

    public MutableLiveData<Boolean> getHasStock() {
        return hasStock;
    }

    /**
     * Duplicates are kept; nothing here checks whether the keyword is already in the list.
     */
    public void addSearchHistory(String keyword) {
        // 如果还没有数据，先初始化一个空的
        if (searchHistory.getValue() == null) {
            searchHistory.setValue(new ArrayList<String>());
        }
        searchHistory.getValue().add(keyword);
        // Setting the same list object again is what notifies observers, because the add above
        // only changes the list in place.
        searchHistory.setValue(searchHistory.getValue());
    }

    public LinkedHashMap<String, Price> getSelectedPrices() {
        return selectedPrices;
    }

    /**
     * Registers a new arrival for the shoe number. The success flag is published on stockDeleted,
     * so observers of getStockDeleted receive this result as well.
     */
    public void addArrival(String shoeNum) {
        StoreService storeService = RetrofitClient.getInstance().create(StoreService.class);
        storeService.addNewArrival(shoeNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(activity) {
                    @Override
                    public void onNext(BaseResponse response) {
                        super.onNext(response);
                        boolean success = response.getCode() == BaseSubscriber.CODE_SUCCESS;
                        stockDeleted.setValue(success);
                    }
                });
    }

    public MutableLiveData<List<SingleSell>> getSellList() {
        return sellList;
    }

    /**
     * Creates a store and, only when the server answers with code 0, requests the store list again
     * and replaces storeList with it. Any other code shows its message, and code 2 also opens
     * VipCheckDialogActivity.
     */
    public void addNewStore2(String storeName)  {
        StoreService storeService = RetrofitClient.getInstance().create(StoreService.class);
        storeService.addNewStore(storeName).filter(new Func1<BaseResponse<String>, Boolean>() {
            @Override
            public Boolean call(BaseResponse<String> response) {
                // The filter runs on the io scheduler because observeOn comes only after the
                // chain, so the toast and the activity start must be posted to the UI thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The server text is taken from data when present and from msg otherwise.
                        if (response.getData() == null) {
                            ToastUtils.showMessageToast(response.getMsg());
                        } else {
                            ToastUtils.showMessageToast(response.getData());
                        }
                        if (response.getCode() == 2) {
                            activity.startActivity(new Intent(activity, VipCheckDialogActivity.class));
                        }
                    }
                });
                // A response that fails this test ends the chain after its toast, so storeList
                // keeps its previous value.
                return response.getCode() == 0;
            }
        }).concatMap(new Func1<BaseResponse<String>, Observable<BaseResponse<List<Store>>>>() {
            @Override
            public Observable<BaseResponse<List<Store>>> call(BaseResponse<String> response) {
                // concatMap waits for the create call to finish before it issues the list request,
                // so the new store is included in the list.
                return RetrofitClient.getInstance().create(StoreService.class).getStoreList();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<List<Store>>(activity) {
                    @Override
                    public void onNext(BaseResponse<List<Store>> response) {
                        super.onNext(response);
                        storeList.setValue(response.getData());
                    }
                });
    }

    public MutableLiveData<Boolean> getRefreshNeeded() {
        return refreshNeeded;
    }

    /**
     * Shared by the single-record, whole-size and bulk deletes. After a successful response it
     * broadcasts a refresh, then either asks the screen to reload or publishes the exact rows to
     * remove, depending on what pricesByPosition holds at that moment.
     */
    private void deleteStocks(String shoeNum, List<Long> stocks) {
        StoreService storeService = RetrofitClient.getInstance().create(StoreService.class);
        storeService.deleteStock(shoeNum, stocks).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<String>(activity) {
            @Override
            public void onNext(BaseResponse<String> response) {
                super.onNext(response);
                if (response.getCode() == BaseSubscriber.CODE_SUCCESS) {
                    WhRefreshBroadcastReceiver.sendRefresh(activity);
                    ToastUtils.showMessageToast(response.getData());
                    // Reflects whatever is still in selectedPrices. This method does not clear the
                    // selection, so a bulk delete leaves hasStock true until the caller calls
                    // clearSelectedPrices.
                    hasStock.setValue(selectedPrices.size() != 0);
                    //清理数据
                    List<Integer> removePositions = Arrays.asList(pricesByPosition.keySet().toArray(new Integer[0]));
                    // No recorded positions means there are no specific rows to drop, so the whole
                    // screen is asked to reload instead; confirmDeleteStock reaches this branch
                    // when nothing else has filled the map.
                    if (removePositions.size() == 0) {
                        // 整个尺码都删除了
                        refreshNeeded.setValue(true);
                    } else {
                        //倒序后移除
                        Collections.sort(removePositions);
                        Collections.reverse(removePositions);
                        for (Integer i : removePositions) {
                            String message = "removePositions = " + i;
                        }
                        //批量移除数据
                        removedPositions.setValue(removePositions);
                        // Cleared only after publishing, so the next delete or sell-out starts
                        // with no stale positions.
                        pricesByPosition.clear();
                    }

                }
            }
        });
    }

    /**
     * Sends every entry of priceList as one add-goods request and reports the outcome through
     * submitState and a toast. It returns silently before priceList has been initialised (see
     * getPriceList), and ignores taps that come within 500 ms of the last accepted one.
     */
    public void submitAddGoods() {
        if(priceList==null||priceList.getValue()==null){
            return;
        }
        // Example: an accepted tap at 1000 ms and another at 1400 ms gives 400 ≤ 500, so the
        // second is dropped; a tap at 1600 ms gives 600 and goes through. Dropped taps do not move
        // lastClickTime.
        if ((System.currentTimeMillis() - lastClickTime) <= 500) {
            //500ms重复点击拦截
            return;
        }
        lastClickTime = System.currentTimeMillis();

        // The empty check comes after the throttle, so rapid taps on an empty form produce one
        // toast and one false submitState.
        if(priceList.getValue().size() == 0){
            ToastUtils.showMessageToast("请您选择需要入货的尺码，并填写详情哦");
            submitState.setValue(false);
            return;
        }
        List<SingleAdd> arrivals = new ArrayList<>();
        for (Price p : priceList.getValue()) {
            p.getPriceNormal();
            // Each Price becomes one SingleAdd carrying its size, normal-format price, remark,
            // shoe number and resultNum. The request preserves the list order.
            arrivals.add(new SingleAdd(p.getSize(), p.getPriceNormal(), p.getRemark(), p.getShoeNum(), p.getResultNum()));
        }
        if (arrivals.size() == 0) {
            ToastUtils.showMessageToast(activity.getString(R.string.wh_brand));
        }
        StoreService storeService = RetrofitClient.getInstance().create(StoreService.class);
        storeService.addSingleGoods(arrivals).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<String>(activity) {
            @Override
            public void onNext(BaseResponse<String> response) {
                super.onNext(response);
                // Only success sets submitState to true. A failed response leaves submitState as
                // it was and only shows the message.
                if (response.getCode() == BaseSubscriber.CODE_SUCCESS) {
                    WhRefreshBroadcastReceiver.sendRefresh(activity);
                    submitState.setValue(true);
                }
                if (response.getData() == null) {
                    ToastUtils.showMessageToast(response.getMsg());
                } else {
                    ToastUtils.showMessageToast(response.getData());
                }
            }
        });
    }

    public MutableLiveData<Boolean> getDialogVisible() {
        return dialogVisible;
    }

    public MutableLiveData<List<Hall>> getHallList() {
        return hallList;
    }

    /**
     * Always publishes true; hiding the dialog is left to observers or other code that sets the
     * value.
     */
    public void showDialog() {
        if (dialogVisible == null) {
            return;
        }
        dialogVisible.setValue(true);
    }

    public MutableLiveData<List<String>> getSizeList() {
        return sizeList;
    }

    /**
     * Asks for confirmation before the server-side clean. The dialog closes as soon as the request
     * is sent, without waiting for the reply, and cleanDone later carries whether the code was
     * CODE_SUCCESS.
     */
    public void confirmCleanData() {
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(activity);
        builder.setMessage(activity.getString(R.string.store_clean_hint));
        builder.setTitle(activity.getString(R.string.store_clean_title));
        builder.setPositiveButton(activity.getString(R.string.app_delete), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                StoreService storeService = RetrofitClient.getInstance().create(StoreService.class);
                storeService.cleanData().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<JsonNull>(activity) {
                    @Override
                    public void onNext(BaseResponse<JsonNull> response) {
                        super.onNext(response);
                        cleanDone.setValue(response.getCode() == BaseSubscriber.CODE_SUCCESS);
                        ToastUtils.showMessageToast(response.getMsg());
                    }
                });
                dialogInterface.dismiss();
            }
        });
        builder.setNegativeButton(activity.getString(R.string.app_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Restricts the load to the store saved as current via Store.saveCurrentStore, and passes no
     * QR code, so no record is preselected and no scroll happens.
     */
    public void loadStockByShoeNum(String shoeNum) {
        Map<String, String> filters = new HashMap<>();
        filters.put("customInventoryId", Store.getCurrentStore(activity).getId());
        filters.put("shoeNum", shoeNum);
        loadSingleStock(filters);
    }

    public void clearSelectedPrices() {
        selectedPrices.clear();
    }

    public MutableLiveData<Boolean> getCacheCleared() {
        return cacheCleared;
    }

    /**
     * Clears only the persisted history and signals cacheCleared; the in-memory searchHistory list
     * keeps its entries.
     */
    public void clearHistory() {
        historyHelper.clear();
        cacheCleared.setValue(true);
    }

    public MutableLiveData<List<SingleStore>> getSingleStoreList() {
        return singleStoreList;
    }

    /**
     * Size to records of that size, rebuilt on every loadSingleStockFlags call. Sizes keep the
     * order in which the server first returned them.
     */
    public LinkedHashMap<String, ArrayList<SingleStoreFlag>> flagsBySize;

    public void loadSingleStock(Map<String, String> filters) {
        loadSingleStockFlags(filters, null);
    }

    public void showComingSoon() {
        ToastUtils.showToast(R.string.coming_soon);
    }

    /**
     * Loads the stock records for the filters, groups them into flagsBySize, marks the record
     * whose encoded inventory code equals qrCode, and publishes the flat list. When the stream
     * completes it builds sizeGroups and, given a QR code, the scroll target.
     */
    public void loadSingleStockFlags(Map<String, String> filters, String qrCode) {
        flagsBySize = new LinkedHashMap<>();
        RetrofitClient.getInstance().create(StoreService.class)
                .getSingleStock(filters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Func1<BaseResponse<List<SingleStore>>, Boolean>() {
                    @Override
                    public Boolean call(BaseResponse<List<SingleStore>> response) {
                        // A non-success response is dropped rather than reported. toList then
                        // emits an empty list, so singleStoreList and sizeGroups both become
                        // empty.
                        return response.getCode() == BaseSubscriber.CODE_SUCCESS;
                    }
                })
                .flatMap(new Func1<BaseResponse<List<SingleStore>>, Observable<SingleStore>>() {
                    @Override
                    public Observable<SingleStore> call(BaseResponse<List<SingleStore>> response) {
                        return Observable.from(response.getData());
                    }
                })
                .concatMap(new Func1<SingleStore, Observable<SingleStore>>() {
                    @Override
                    public Observable<SingleStore> call(SingleStore singleStore) {
                        if (!flagsBySize.containsKey(singleStore.getSize())) {
                            flagsBySize.put(singleStore.getSize(), new ArrayList<SingleStoreFlag>());
                        }
                        ArrayList<SingleStoreFlag> flags = flagsBySize.get(singleStore.getSize());
                        SingleStoreFlag flag = new SingleStoreFlag(singleStore);
                        try {
                            // The comparison is done on the URL-encoded form, so qrCode must
                            // arrive encoded. For example, an inventory code containing "+" is
                            // matched against a qrCode containing "%2B".
                            String inventoryCode = URLEncoder.encode(singleStore.getInventoryCode(), "UTF-8");
                            String.format("inventoryCode = %s, qrShoeCode = %s", inventoryCode, qrCode);
                            // With a null qrCode, equals returns false, so every flag stays
                            // unselected.
                            flag.setSelected(inventoryCode.equals(qrCode));
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        flags.add(flag);
                        return Observable.just(singleStore);
                    }
                })
                .toList()
                .subscribe(new Subscriber<List<SingleStore>>() {
                    @Override
                    public void onNext(List<SingleStore> singleStores) {
                        singleStoreList.setValue(singleStores);
                    }

                    @Override
                    public void onCompleted() {
                        //处理完成
                        buildSizeGroups();
                        if (qrCode != null) {
                            scrollToSize(qrCode);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    private MutableLiveData<List<SingleStoreExpand>> sizeGroups = new MutableLiveData<>();

    public MutableLiveData<List<SingleStoreExpand>> getSizeGroups() {
        return sizeGroups;
    }

    private MutableLiveData<Integer> scrollPosition = new MutableLiveData<>();

    public MutableLiveData<Integer> getScrollPosition() {
        return scrollPosition;
    }

    /**
     * Turns flagsBySize into one SingleStoreExpand per size. Each summary holds the records in
     * reverse natural order, the total stock, the average cost (total cost divided by total stock,
     * two decimals) and the plain mean of the per-record profit percentages.
     */
    private void buildSizeGroups() {
        Iterator<Map.Entry<String, ArrayList<SingleStoreFlag>>> iterator = flagsBySize.entrySet().iterator();
        List<SingleStoreExpand> items = new ArrayList<>();
        while (iterator.hasNext()) {
            Map.Entry<String, ArrayList<SingleStoreFlag>> entry = iterator.next(); // 获得每一个 entry
            String key = entry.getKey(); // 获得尺码
            ArrayList<SingleStoreFlag> value = entry.getValue(); // 获得对应数组
            // Sorts with SingleStoreFlag's own ordering, and the reverse below turns that into
            // descending order.
            Collections.sort(value); // 排序
            Collections.reverse(value); // 反序放回
            String message = "key = " + key + " value = " + value.size();
            SingleStoreExpand expand = new SingleStoreExpand();
            expand.setSize(key);
            expand.setChild(value);
            // Safe because a size list is created only right before a flag is added to it, so
            // every list has at least one element.
            expand.setShoeNum(value.get(0).getSingleStore().getShoeNum());
            // 统计总库存
            int sumCount = 0;
            // 计算总成本价，用于计算平均价
            double sumCost = 0;
            double sumProfit = 0;
            for (SingleStoreFlag flag : value) {
                sumCount += flag.getSingleStore().getSumResultNumInt();
                // Cost and profit strings go through Double.parseDouble, so a null or non-numeric
                // value throws and ends the completion handler.
                sumCost = InputFilterUtil.add(sumCost, Double.parseDouble(flag.getSingleStore().getSumPriceIn()));
                double profitPercent = Double.parseDouble(flag.getSingleStore().getProfitPercentNormal());
                sumProfit = InputFilterUtil.add(sumProfit, profitPercent);
            }
            // The mean is not weighted by stock count. Example: two records at 10 and 20 percent
            // give 15 whatever their quantities.
            expand.setProfit(InputFilterUtil.divideSafe(sumProfit, (double) value.size()));
            expand.setCount(Integer.toString(sumCount));
            // 均价就是总成本除总库存
            double avgPrice = InputFilterUtil.divideSafe(sumCost, (double) sumCount);
            expand.setAvg("" + InputFilterUtil.roundDecimalString(avgPrice, 2));
            items.add(expand);
        }
        sizeGroups.setValue(items);
    }

    /**
     * 滚动到具体尺码
     */
    private void scrollToSize(String qrCode) {
        // Finds the first size summary whose size equals the code and publishes its index. When
        // nothing matches, scrollPosition keeps its old value.
        List<SingleStoreExpand> items = sizeGroups.getValue();
        if (items == null || items.size() == 0) {
            return;
        }
        // A code containing encoded "+" separators is reduced to its third segment, decoded.
        // Example: "a%2Bb%2B42.5" splits into ["a", "b", "42.5"] and matches size "42.5". Such a
        // code needs at least two separators for split[2] to exist.
        if (qrCode.contains("%2B")) {
            String[] split = qrCode.split("%2B");
            try {
                qrCode = URLDecoder.decode(split[2], "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        if (qrCode == null) {
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getSize().equals(qrCode)) {
                scrollPosition.setValue(i);
                return;
            }
        }
    }

    /**
     * Asks the server to delete all stock under the shoe number; shoeDeleted carries whether the
     * code was CODE_SUCCESS.
     */
    public void deleteShoeStock(String shoeNum) {
        Map<String, String> filters = new HashMap<>();
        filters.put("shoeNum", shoeNum);
        StoreService storeService = RetrofitClient.getInstance().create(StoreService.class);
        storeService.deleteByShoeNum(filters).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber(activity) {
            @Override
            public void onNext(BaseResponse response) {
                super.onNext(response);
                shoeDeleted.setValue(response.getCode() == BaseSubscriber.CODE_SUCCESS);
            }
        });
    }

    /**
     * Deletes one record after confirmation. pricesByPosition is not touched here, so when it is
     * empty at response time deleteStocks sets refreshNeeded to true after this false.
     */
    public void confirmDeleteStock(SingleStore singleStore) {
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(activity);
        builder.setMessage("确定删除该库存记录？");
        builder.setTitle("提示");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                refreshNeeded.setValue(false);
                List<Long> ids = new ArrayList<>();
                // The record id must be numeric; parseLong throws NumberFormatException inside the
                // click handler otherwise.
                ids.add(Long.parseLong(singleStore.getId()));
                deleteStocks(singleStore.getShoeNum(), ids);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.create().show();
    }

    private MutableLiveData<StoreInfoList> profitInfo = new MutableLiveData<>();

    public MutableLiveData<StoreCount> getStoreCount() {
        return storeCount;
    }

    /**
     * Deletes every record under one size after confirmation. Replacing pricesByPosition with a
     * single placeholder entry at position makes a successful response remove exactly that row.
     */
    public void confirmDeleteSize(SingleStoreExpand item, int position) {
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(activity);
        builder.setMessage("确定删除该尺码？");
        builder.setTitle("提示");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                pricesByPosition = new LinkedHashMap<>();
                pricesByPosition.put(position, new Price());
                List<Long> stocks = new ArrayList<>();
                for (SingleStoreFlag flag : item.getChild()) {
                    stocks.add(Long.parseLong(flag.getSingleStore().getId()));
                }
                // A size with no child records sends nothing, but pricesByPosition has already
                // been replaced.
                if (stocks.size() != 0) {
                    deleteStocks(item.getShoeNum(), stocks);
                }
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.create().show();
    }

    public void loadStoreCount() {
        StoreService storeService = RetrofitClient.getInstance().create(StoreService.class);
        storeService.getStoreCount().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<StoreCount>(activity) {
            @Override
            public void onNext(BaseResponse<StoreCount> response) {
                super.onNext(response);
                storeCount.setValue(response.getData());
            }
        });
    }

    /**
     * Collects the ids of all selected prices, in insertion order, and deletes them in one
     * request. It does nothing when there is no selection.
     */
    public void deleteSelectedStocks(String shoeNum) {
        if (selectedPrices.size() == 0) {
            return;
        }
        List<Long> stocks = new ArrayList<>();
        for (Map.Entry<String, Price> entry : selectedPrices.entrySet()) {
            stocks.add(Long.parseLong(entry.getValue().getId()));
        }
        if (stocks.size() == 0) {
            return;
        }
        deleteStocks(shoeNum, stocks);
    }

    public MutableLiveData<List<StoreInfoList>> getStoreInfoList() {
        return storeInfoList;
    }

    public MutableLiveData<List<Store>> getStoreList() {
        return storeList;
    }

    /**
     * The server text is shown whatever the result. Only on success is the same Store object
     * published, so observers can drop it from their list.
     */
    public void deleteStore(Store store) {
        if (store == null) {
            return;
        }
        StoreService storeService = RetrofitClient.getInstance().create(StoreService.class);
        storeService.deleteStore(store.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<String>(activity) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        super.onNext(response);
                        ToastUtils.showMessageToast(response.getData());
                        if (response.getCode() == BaseSubscriber.CODE_SUCCESS) {
                            removedStore.setValue(store);
                        }
                    }
                });
    }

    /**
     * Loads the store list, marks the store flagged with isNumber 1 as current, publishes the
     * list, and then chains a count request whose result goes to storeCount. A failure anywhere
     * ends the chain before storeCount is updated.
     */
    public void loadStoreList() {
        // 获取仓库列表
        UserInfo userInfo = UserInfo.getUserInfo(activity);
        String message = "userInfo = " + userInfo.toString();
        StoreService storeService = RetrofitClient.getInstance().create(StoreService.class);
        storeService.getStoreList().flatMap(new Func1<BaseResponse<List<Store>>, Observable<Store>>() {
            @Override
            public Observable<Store> call(BaseResponse<List<Store>> response) {
                return Observable.from(response.getData());
            }
        }).map(new Func1<Store, Store>() {
            @Override
            public Store call(Store store) {
                // 保存默认仓库
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Every store with the flag is saved in turn. Runnables posted to the UI
                        // thread run in order, so when several are flagged the last one in the
                        // list ends up current.
                        if (store.getIsNumber() == 1) {
                            Store.saveCurrentStore(activity, store);
                            currentStore.setValue(store);
                        }
                    }
                });

                return store;
            }
        }).toList().flatMap(new Func1<List<Store>, Observable<BaseResponse<StoreCount>>>() {
            @Override
            public Observable<BaseResponse<StoreCount>> call(List<Store> stores) {
                // This step runs on the io scheduler, so the list is posted to the UI thread
                // rather than set directly.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        storeList.setValue(stores);
                    }
                });
                return storeService.getStoreCount();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<StoreCount>(activity) {
            @Override
            public void onNext(BaseResponse<StoreCount> response) {
                super.onNext(response);
                storeCount.setValue(response.getData());
            }
        });
    }

    public MutableLiveData<Boolean> getStockDeleted() {
        return stockDeleted;
    }

    /**
     * Checks the persisted history before adding the keyword, so the result tells whether the
     * keyword was already there. Reversing the two calls would always give true.
     */
    public Boolean hasSearchHistory(String keyword) {
        boolean had = historyHelper.contains(keyword);
        historyHelper.add(keyword);
        return had;
    }

    public MutableLiveData<Boolean> getSubmitState() {
        return submitState;
    }

    /**
     * The server result goes to profitInfo as is, including null data.
     */
    public void loadPastProfit(String shoeNum) {
        StoreService storeService = RetrofitClient.getInstance().create(StoreService.class);
        storeService.pastProfit(shoeNum).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<StoreInfoList>(activity) {
            @Override
            public void onNext(BaseResponse<StoreInfoList> response) {
                super.onNext(response);
                profitInfo.setValue(response.getData());
            }
        });
    }

    public MutableLiveData<String> getSaleCount() {
        return saleCount;
    }

    private MutableLiveData<String> saleCount = new MutableLiveData<>();

    public void loadPriceTrend(String shoeNum, Integer priceType) {
        loadPriceTrendBoth(shoeNum, priceType, false);

    }

    /**
     * Missing data is shown as "0" so observers always receive a string.
     */
    public void loadSaleCount(String shoeNum) {
        StoreService storeService = RetrofitClient.getInstance().create(StoreService.class);
        storeService.saleCount(shoeNum).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<String>(activity) {
            @Override
            public void onNext(BaseResponse<String> response) {
                super.onNext(response);
                if (response.getData() == null) {
                    saleCount.setValue("0");
                } else {
                    saleCount.setValue(response.getData());
                }
            }
        });
    }

    /**
     * Fetches the before-trend and the assess-trend for the shoe in parallel and joins them by
     * size. Each chart from the before-trend gets its price and, when a size matches, the count
     * from the assess list as its assess time. Any error in either request is shown as a toast and
     * published on loadError.
     */
    public void loadPriceTrendBoth(String shoeNum, Integer priceType, Boolean showMessage) {
        StoreService storeService = RetrofitClient.getInstance().create(StoreService.class);
        storeService.getPriceTrendByShoeNumBefore(shoeNum, priceType)
                .flatMap(new Func1<BaseResponse<TrendResponse>, Observable<PriceTrend>>() {
                    @Override
                    public Observable<PriceTrend> call(BaseResponse<TrendResponse> trendBaseResponse) {
                        // A null data field throws here, and the exception reaches onError below
                        // like a network failure.
                        beforeCreate = trendBaseResponse.getData().getCreateTime();
                        return Observable.from(trendBaseResponse.getData().getSizePrice());
                    }
                })
                .map(new Func1<PriceTrend, DispatchChart>() {
                    @Override
                    public DispatchChart call(PriceTrend priceTrend) {
                        DispatchChart dispatchChart = new DispatchChart();
                        dispatchChart.setSize(priceTrend.getSize());
                        dispatchChart.setPrice(priceTrend.getPrice());
                        return dispatchChart;
                    }
                })
                .toList()
                .zipWith(RetrofitClient.getInstance().create(StoreService.class)
                        .getAssessPriceTrendByShoeNum(shoeNum, priceType)
                        .flatMap(new Func1<BaseResponse<TrendResponse>, Observable<PriceTrend>>() {
                            @Override
                            public Observable<PriceTrend> call(BaseResponse<TrendResponse> trendResponse) {
                                assessCreate = trendResponse.getData().getCreateTime();
                                return Observable.from(trendResponse.getData().getSize_list());
                            }
                        })
                        .toList(), new Func2<List<DispatchChart>, List<PriceTrend>, List<DispatchChart>>() {
                    @Override
                    public List<DispatchChart> call(List<DispatchChart> dispatchCharts, List<PriceTrend> assortPrice) {
                        for (DispatchChart dispatchChart : dispatchCharts)
                        for (PriceTrend price : assortPrice) {
                            // Only the first assess entry with a matching size is used; the break
                            // skips any later duplicates.
                            if (dispatchChart.getSize().equals(price.getSize())) {
                                dispatchChart.setAssessTime(price.getCount());
                                break;
                            }
                        }
                        return dispatchCharts;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<List<DispatchChart>>() {
                    @Override
                    public void onCompleted() {
                        //处理完成
                        beforeCreateLive.setValue(beforeCreate);
                        assessCreateLive.setValue(assessCreate);
                        if (showMessage) {
                            ToastUtils.showToast(R.string.wh_dispatch_upload);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ExceptionHandle.ResponseThrowable throwable = ExceptionHandle.handleException(e);
                        ToastUtils.showMessageToast(throwable.message);
                        loadError.setValue(throwable.message);
                    }

                    @Override
                    public void onNext(List<DispatchChart> dispatchCharts) {
                        // An empty join leaves dispatchCharts unchanged rather than clearing the
                        // chart.
                        if (dispatchCharts.size() != 0) {
                            StoreViewModel.this.dispatchCharts.setValue(dispatchCharts);
                        }

                    }
                });
    }

    public MutableLiveData<Boolean> getSellOutDone() {
        return sellOutDone;
    }

    /**
     * Converts both amounts on the passed object from yuan to fen, then sells one record. On
     * success it clears the pending rows the same way deleteStocks does and sets sellOutDone; on
     * failure the cost price is put back in yuan.
     */
    public void sellOut(SingleSell singleSell) {
        String inPriceYuan = singleSell.getInPrice();
        // 转成分单位
        singleSell.setPrice(InputFilterUtil.roundDecimalTrimmed(Double.parseDouble(singleSell.getPrice()) * 100, 0));
        // 成本价可能带千分位，解析失败时直接转换
        try {
            DecimalFormat decimalFormat = new DecimalFormat("##,###");
            String priceIn = String.valueOf(decimalFormat.parse(singleSell.getInPrice()));
            singleSell.setInPrice(InputFilterUtil.roundDecimalTrimmed(Double.parseDouble(priceIn) * 100, 0));
        } catch (ParseException e) {
            e.printStackTrace();
            singleSell.setInPrice(InputFilterUtil.roundDecimalTrimmed(Double.parseDouble(singleSell.getInPrice()) * 100, 0));
        }
        StoreService storeService = RetrofitClient.getInstance().create(StoreService.class);
        storeService.sellSingleOut(singleSell).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber(activity) {
            @Override
            public void onNext(BaseResponse response) {
                super.onNext(response);
                ToastUtils.showMessageToast(response.getMsg());
                // Unlike deleteStocks there is no empty check, so an empty pricesByPosition
                // publishes an empty removal list.
                if (response.getCode() == BaseSubscriber.CODE_SUCCESS) {
                    WhRefreshBroadcastReceiver.sendRefresh(activity);
                    hasStock.setValue(false);
                    //清理数据
                    List<Integer> removePositions = Arrays.asList(pricesByPosition.keySet().toArray(new Integer[0]));
                    Collections.sort(removePositions);
                    Collections.reverse(removePositions);
                    removedPositions.setValue(removePositions);
                    pricesByPosition.clear();
                    sellOutDone.setValue(true);
                } else {
                    // The dialog stays open for another try, which converts the cost price again.
                    singleSell.setInPrice(inPriceYuan);
                }
            }
        });
    }

    /**
     * Needs currentStore, which loadStoreList or updateStore set; before that it returns without a
     * request.
     */
    public void loadBrandList() {
        if (currentStore.getValue() == null) {
            return;
        }
        StoreService storeService = RetrofitClient.getInstance().create(StoreService.class);
        storeService.getBrandList(currentStore.getValue().getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<List<Brand>>(activity) {
            @Override
            public void onNext(BaseResponse<List<Brand>> response) {
                super.onNext(response);
                brandList.setValue(response.getData());
            }
        });
    }

    /**
     * Sends several sell records in one request. On success sellList receives the submitted list
     * itself, not server data, and pro users also get sendRefreshPage with 2. Failures show no
     * toast here.
     */
    public void sellOutBatch(List<SingleSell> singleSell) {
        StoreService storeService = RetrofitClient.getInstance().create(StoreService.class);
        storeService.sellSingleOut(singleSell).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber(activity) {
            @Override
            public void onNext(BaseResponse response) {
                super.onNext(response);
                if (response.getCode() == BaseSubscriber.CODE_SUCCESS) {
                    ToastUtils.showMessageToast(response.getMsg());
                    sellList.setValue(singleSell);
                    WhRefreshBroadcastReceiver.sendRefresh(activity);
                    if (UserInfo.isPro(activity)) {
                        WhRefreshBroadcastReceiver.sendRefreshPage(activity, 2);
                    }

                }

            }
        });
    }

    /**
     * Chooses the sell-out flow from the selection size. Example: three selected sizes open
     * SingleStockSellOutActivity with the prices and size ids, while exactly one opens the
     * sell-out dialog.
     */
    public void startSellOut(Hall hall, FragmentManager fragmentManager) {
        if (hall == null) {
            ToastUtils.showToast(R.string.app_page_error);
            return;
        }
        if (selectedPrices != null && selectedPrices.entrySet().size() == 0) {
            ToastUtils.showToast(R.string.store_sell_empty);
            return;
        }
        if (selectedPrices.size() > 1) {
            ArrayList<Price> prices = new ArrayList<>();
            ArrayList<ShoeSize> shoeSizes = new ArrayList<>();
            for (Map.Entry<String, Price> entry : selectedPrices.entrySet()) {
                prices.add(entry.getValue());
                shoeSizes.add(new ShoeSize(entry.getValue().getSize(), entry.getValue().getId()));
            }
            Intent intent = new Intent(activity, SingleStockSellOutActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("ShoeInfo", hall);
            bundle.putParcelableArrayList("ShoeSizeList", prices);
            bundle.putParcelableArrayList("ShoeSize", shoeSizes);
            intent.putExtras(bundle);
            activity.startActivityForResult(intent, SingleStockActivity.REQUEST_REFRESH_CODE);
            return;
        }
        showSellOutDialog(hall, fragmentManager);
    }

    /**
     * Builds one SingleSell from the selection and shows the sell-out dialog. Each loop pass
     * overwrites the same fields, so with several entries the last in insertion order wins; with
     * none the dialog gets empty fields and count "".
     */
    public void showSellOutDialog(Hall hall, FragmentManager fragmentManager) {
        String message = hall.toString();
        String message2 = "size = " + selectedPrices.size();
        SingleSell singleSell = new SingleSell();
        String count = "";
        for (Map.Entry<String, Price> entry : selectedPrices.entrySet()) {
            Price price = entry.getValue();
            String message3 = price.toString();
            count = price.getSumResultNum();
            singleSell.setId(price.getId());
            singleSell.setShoeNum(hall.getShoeNum());
            singleSell.setInPrice(price.getInPrice());
            singleSell.setSize(price.getSize());
            // The store id comes from the saved current store rather than from the Price.
            singleSell.setCustomInventoryId(Store.getCurrentStore(activity).getId());
        }
        SingleSellOutDialogFragment singleSellOutDialogFragment = new SingleSellOutDialogFragment();
        singleSellOutDialogFragment.setSellInfo(hall, singleSell, count);
        // A successful sale from the dialog asks the screen to reload rather than removing
        // specific rows.
        singleSellOutDialogFragment.setListener(new SingleSellOutDialogFragment.OnSuccessListener() {
            @Override
            public void onSuccess() {
                //清理数据
                refreshNeeded.setValue(true);
            }
        });
        singleSellOutDialogFragment.show(fragmentManager, "SellOutFragment");
    }

    public MutableLiveData<Store> getRemovedStore() {
        return removedStore;
    }

    /**
     * Keeps the previous size list when the server returns null or an empty list.
     */
    public void loadSizeList(String shoeNum) {
        StoreService storeService = RetrofitClient.getInstance().create(StoreService.class);
        storeService.sizeList(shoeNum).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<List<String>>(activity) {
            @Override
            public void onNext(BaseResponse<List<String>> response) {
                super.onNext(response);
                if (response.getData() != null && response.getData().size() != 0) {
                    sizeList.setValue(response.getData());
                }
            }
        });
    }

    public MutableLiveData<Store> getCurrentStore() {
        return currentStore;
    }

    /**
     * Opens SingleStockEditActivity with every selected price. The Price objects inside
     * selectedPrices are changed first: transportCount becomes the parsed total stock and
     * resultNum the total stock text.
     */
    public void startEdit(Hall hall) {
        if (hall == null) {
            ToastUtils.showToast(R.string.app_page_error);
            return;
        }
        if (selectedPrices != null && selectedPrices.entrySet().size() == 0) {
            ToastUtils.showToast(R.string.store_edit_empty);
            return;
        }
        ArrayList<Price> prices = new ArrayList<>();
        ArrayList<ShoeSize> shoeSizes = new ArrayList<>();
        for (Map.Entry<String, Price> entry : selectedPrices.entrySet()) {
            Price price = entry.getValue();
            try {
                // Example: "3" gives 3, while "" or "3.5" throws NumberFormatException and gives
                // 0.
                price.setTransportCount(Long.parseLong(price.getSumResultNum()));
            } catch (NumberFormatException e) {
                price.setTransportCount(0L);
            }
            price.setResultNum(price.getSumResultNum());
            String message3 = price.toString();
            prices.add(price);
            shoeSizes.add(new ShoeSize(entry.getValue().getSize(), entry.getValue().getId()));
        }
        Intent intent = new Intent(activity, SingleStockEditActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("ShoeInfo", hall);
        bundle.putParcelableArrayList("ShoeSizeList", prices);
        bundle.putParcelableArrayList("ShoeSize", shoeSizes);
        intent.putExtras(bundle);
        // Started for result with REQUEST_REFRESH_CODE so the calling screen can reload when the
        // edit returns.
        activity.startActivityForResult(intent, SingleStockActivity.REQUEST_REFRESH_CODE);
    }

    public MutableLiveData<List<Brand>> getBrandList() {
        return brandList;
    }

    /**
     * Same preparation as startEdit, including the in-place changes to the selected Price objects,
     * but it opens SingleStockTransportActivity and uses its own empty-selection message.
     */
    public void startTransport(Hall hall) {
        if (hall == null) {
            ToastUtils.showToast(R.string.app_page_error);
            return;
        }
        if (selectedPrices != null && selectedPrices.entrySet().size() == 0) {
            ToastUtils.showToast(R.string.store_transport_empty);
            return;
        }
        ArrayList<Price> prices = new ArrayList<>();
        ArrayList<ShoeSize> shoeSizes = new ArrayList<>();
        for (Map.Entry<String, Price> entry : selectedPrices.entrySet()) {
            Price price = entry.getValue();
            try {
                price.setTransportCount(Long.parseLong(price.getSumResultNum()));
            } catch (NumberFormatException e) {
                price.setTransportCount(0L);
            }
            price.setResultNum(price.getSumResultNum());
            prices.add(price);
            shoeSizes.add(new ShoeSize(entry.getValue().getSize(), entry.getValue().getId()));
        }
        Intent intent = new Intent(activity, SingleStockTransportActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("ShoeInfo", hall);
        bundle.putParcelableArrayList("ShoeSizeList", prices);
        bundle.putParcelableArrayList("ShoeSize", shoeSizes);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, SingleStockActivity.REQUEST_REFRESH_CODE);
    }

    public MutableLiveData<Boolean> getShoeDeleted() {
        return shoeDeleted;
    }

    /**
     * Switches the account to another store on the server. On success it moves the push
     * registration to the returned user, saves that user and the store, and publishes the store as
     * current.
     */
    public void updateStore(Store store) {
        if (store == null) {
            return;
        }
        StoreService storeService = RetrofitClient.getInstance().create(StoreService.class);
        storeService.updateStore(store.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<UserInfo>(activity) {
            @Override
            public void onNext(BaseResponse<UserInfo> response) {
                super.onNext(response);
                if (response.getCode() == BaseSubscriber.CODE_SUCCESS) {
                    // The old user id is read before saveUserInfo overwrites it; running the
                    // unregister after the save would target the new id.
                    PushHelper.unregisterPushAccount(activity, UserInfo.getUserId(activity));
                    String message = response.toString();
                    UserInfo.saveUserInfo(activity, response.getData());
                    PushHelper.setPushAccount(activity, response.getData().getId());
                    Store.saveCurrentStore(activity, store);
                    currentStore.setValue(store);

                }
            }
        });
    }

    public MutableLiveData<Boolean> getCleanDone() {
        return cleanDone;
    }

    public MutableLiveData<String> getAssessCreateLive() {
        return assessCreateLive;
    }

    public MutableLiveData<List<DispatchChart>> getDispatchCharts() {
        return dispatchCharts;
    }

    public MutableLiveData<String> getLoadError() {
        return loadError;
    }

    public MutableLiveData<String> getBeforeCreateLive() {
        return beforeCreateLive;
    }

    /**
     * The type argument is ignored; this just delegates to the single-argument constructor.
     */
    public StoreViewModel(Activity activity, Integer type) {
        this(activity);
    }

    /**
     * Seeds searchHistory with an empty list so addSearchHistory and its observers always start
     * from a non-null value.
     */
    public StoreViewModel(Activity act) {
        this.activity = act;
        historyHelper = new HistoryHelper(activity);
        // 初始化列表
        if (this.searchHistory.getValue() == null) {
            this.searchHistory.setValue(new ArrayList<String>());
        }
    }

    /** The toolbar back button of the add-goods screen (bound in store_add_goods_activity). */
    public void onBackClick() {
        activity.onBackPressed();
    }

    /**
     * Returns the persisted history from HistoryHelper, creating the helper with the given
     * Activity if it is still null; this is not the LiveData list.
     */
    public List<String> getSearchHistory(Activity act) {
        if (historyHelper == null) {
            historyHelper = new HistoryHelper(act);
        }
        return historyHelper.getAll();
    }

    public MutableLiveData<List<String>> getSearchHistoryLive() {
        return this.searchHistory;
    }

    public MutableLiveData<StoreInfoList> getProfitInfo() {
        return profitInfo;
    }

    /**
     * Lazily seeds an empty list so callers can add prices directly; submitAddGoods reads this
     * same list.
     */
    public MutableLiveData<List<Price>> getPriceList() {
        if (priceList.getValue() == null) {
            priceList.setValue(new ArrayList<Price>());
        }
        return priceList;
    }

    public void loadPriceTrendBySize(String shoeNum, String size) {
        Map<String, String> filters = new HashMap<>();
        filters.put("shoeNum", shoeNum);
        filters.put("size", size);
        fetchPriceTrend(filters);
    }

    public void loadPriceTrendByDays(String shoeNum, String size, int dates) {
        Map<String, String> filters = new HashMap<>();
        filters.put("shoeNum", shoeNum);
        filters.put("size", size);
        // The day count is sent as a string query value, for example 30 becomes "30".
        filters.put("days", dates + "");
        fetchPriceTrend(filters);
    }

    /**
     * Publishes the trend only on success with a non-empty list; an empty result keeps the
     * previous chart.
     */
    public void fetchPriceTrend(Map<String, String> filters) {
        StoreService storeService = RetrofitClient.getInstance().create(StoreService.class);
        storeService.getPriceTrend(filters).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<List<PriceTrend>>(activity) {
            @Override
            public void onNext(BaseResponse<List<PriceTrend>> response) {
                super.onNext(response);
                if (response.getCode() == BaseSubscriber.CODE_SUCCESS) {
                    if (response.getData().size() == 0) {
                        return;
                    }
                    priceTrendList.setValue(response.getData());
                }
            }
        });
    }

    /**
     * Computes a discounted price for every trend entry, changing the entries in place, and
     * publishes the list on assessPriceTrend. The fee applied is the user's service rate plus
     * GoConstants.MONEY_TRANSFER, and the final amount comes from InputFilterUtil.calculatePrice
     * with the check, discern and package constants.
     */
    private void calculateDiscountPrices(List<PriceTrend> priceTrendList) {
        UserInfo userInfo = UserInfo.getUserInfo(activity);
        String rate = userInfo.getServiceFeeRate();
        // The stored rate is a percentage. Example: "5" becomes 0.05. A null or non-numeric rate
        // makes parseDouble throw before the stream is built.
        Double serviceRate = Double.parseDouble(rate) * 0.01;
        Observable<List<PriceTrend>> transfer = Observable.from(priceTrendList)
                .flatMap(new Func1<PriceTrend, Observable<PriceTrend>>() {
                    @Override
                    public Observable<PriceTrend> call(PriceTrend priceTrend) {
                        if (priceTrend.getPriceDouble() != 0) {
                            final Double origin = Double.parseDouble(priceTrend.getPriceNormal());
                            final Double transferRate = GoConstants.MONEY_TRANSFER;
                            Double price = InputFilterUtil.multiply(origin, Double.valueOf(serviceRate + transferRate));
                            Double finalPrice = InputFilterUtil.calculatePrice(
                                    origin, price,
                                    GoConstants.MONEY_CHECK,
                                    GoConstants.MONEY_DISCERN,
                                    GoConstants.MONEY_PACKAGE);
                            //将数字转化为两位小数
                            String str = InputFilterUtil.roundDecimalString(finalPrice, 2);
                            // Normalises the two-decimal text. Example: "12.5" is padded to
                            // "12.50", while "12.0" is padded to "12.00" and then trimmed to "12",
                            // as is "12.00".
                            if (str.contains(".")) {
                                String decimals = str.substring(str.lastIndexOf(".") + 1);
                                String message = "price = " + decimals;
                                if (decimals.length() == 1) {
                                    str = str + "0";
                                }
                                if (str.endsWith(".0") || str.endsWith(".00")) {
                                    str = str.substring(0, str.lastIndexOf("."));
                                }
                            }
                            priceTrend.setDiscountPrice(str);
                        } else {
                            // Entries with a zero price skip the fee calculation and show "0".
                            priceTrend.setDiscountPrice("0");
                        }
                        return Observable.just(priceTrend);
                    }
                }).toList();

        transfer.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<List<PriceTrend>>() {
            @Override
            public void onNext(List<PriceTrend> priceTrends) {

                assessPriceTrend.setValue(priceTrends);
            }

            @Override
            public void onError(Throwable throwable) {
                // Errors are only printed, so assessPriceTrend keeps its previous list.
                throwable.printStackTrace();
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * Sets updateTime and computes discount prices from the after-trend. A response with null data
     * changes nothing.
     */
    public void loadPriceTrendAfter(String shoeNum, Integer priceType) {
        StoreService storeService = RetrofitClient.getInstance().create(StoreService.class);
        storeService.getPriceTrendByShoeNumAfter(shoeNum, priceType).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<TrendResponse>(activity) {
            @Override
            public void onNext(BaseResponse<TrendResponse> response) {
                super.onNext(response);
                if (response.getData() == null) {
                    return;
                }
                updateTime.setValue(response.getData().getUpdateTime());
                calculateDiscountPrices(response.getData().getSizePrice());
            }
        });
    }

    /**
     * Tries the before-trend first and falls back to loadPriceTrendAfter when the request fails or
     * returns null data. Errors are therefore never shown here; they are left to the fallback's
     * BaseSubscriber.
     */
    public void loadPriceTrendBefore(String shoeNum, Integer priceType) {
        StoreService storeService = RetrofitClient.getInstance().create(StoreService.class);
        storeService.getPriceTrendByShoeNumBefore(shoeNum, priceType).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseResponse<TrendResponse>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                loadPriceTrendAfter(shoeNum, priceType);
            }

            @Override
            public void onNext(BaseResponse<TrendResponse> response) {
                if (response.getData() == null) {
                    loadPriceTrendAfter(shoeNum, priceType);
                    return;
                }
                updateTime.setValue(response.getData().getUpdateTime());
                calculateDiscountPrices(response.getData().getSizePrice());
            }
        });
    }

    public MutableLiveData<List<PriceTrend>> getPriceTrendList() {
        return priceTrendList;
    }


}
