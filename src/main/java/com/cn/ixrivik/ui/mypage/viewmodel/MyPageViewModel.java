/*
 * Backs the personal-center screens. It keeps the Activity it was built with and starts each
 * request through the shared Retrofit client on an IO thread, observing the result on the main
 * thread. Each outcome goes to its own MutableLiveData, which the screens observe. Static peek and
 * call helpers pass these LiveData objects and private methods to the anonymous subscribers and
 * dialog listeners. navigate maps each MyPageIntentData value to a screen or to an action such as
 * a version check or a warehouse version switch. Several success paths also write changed fields
 * back into the stored UserInfo.
 */
package com.cn.ixrivik.ui.mypage.viewmodel;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ShoesApplication;
import com.cn.ixrivik.base.BaseResponse;
import com.cn.ixrivik.base.BaseSubscriber;
import com.cn.ixrivik.base.RetrofitClient;
import com.cn.ixrivik.ui.ATestActivity;
import com.cn.ixrivik.ui.bill.BillListActivity;
import com.cn.ixrivik.ui.login.LoginService;
import com.cn.ixrivik.ui.login.PrivacyPolicyActivity;
import com.cn.ixrivik.ui.login.bean.UserInfo;
import com.cn.ixrivik.ui.mypage.AboutUsActivity;
import com.cn.ixrivik.ui.mypage.ConnectRecordActivity;
import com.cn.ixrivik.ui.mypage.EditNickNameActivity;
import com.cn.ixrivik.ui.mypage.EditWeChatActivity;
import com.cn.ixrivik.ui.mypage.InOutOrderActivity;
import com.cn.ixrivik.ui.mypage.InOutSummarizeActivity;
import com.cn.ixrivik.ui.mypage.MyOrderInActivity;
import com.cn.ixrivik.ui.mypage.MyOrderOutActivity;
import com.cn.ixrivik.ui.mypage.MyPageService;
import com.cn.ixrivik.ui.mypage.StoreHouseActivity;
import com.cn.ixrivik.ui.mypage.StoreSettingActivity;
import com.cn.ixrivik.ui.mypage.UserInfoActivity;
import com.cn.ixrivik.ui.mypage.bean.MyPageData;
import com.cn.ixrivik.ui.mypage.bean.MyPageIntentData;
import com.cn.ixrivik.ui.mypage.bean.OrderStatistic;
import com.cn.ixrivik.ui.mypage.bean.PostOrder;
import com.cn.ixrivik.ui.mypage.bean.PostReport;
import com.cn.ixrivik.ui.transport.TransportActivity;
import com.cn.ixrivik.ui.vippage.MyVipActivity;
import com.cn.ixrivik.ui.vippage.VipPageActivity;
import com.cn.ixrivik.ui.warehouse.StoreService;
import com.cn.ixrivik.ui.warehouse.WhRefreshBroadcastReceiver;
import com.cn.ixrivik.ui.warehouse.bean.Store;
import com.cn.ixrivik.ui.xgpush.NotifyDbListActivity;
import com.cn.ixrivik.ui.xgpush.PushManagerActivity;
import com.google.gson.JsonObject;

import app.widget.ConfirmDialog;

import rx.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import app.util.InputFilterUtil;
import app.util.PushHelper;
import app.util.ToastUtils;
import app.util.AppUtil;

public class MyPageViewModel extends AndroidViewModel {
    /**
     * Filled only by the deprecated loadMyCenter, after the service fee and price type are saved
     * locally.
     */
    private MutableLiveData<MyPageData> myPageData = new MutableLiveData<>();
    /**
     * Carries a JSON object with "succeed" and "message". updateUserName and updateWechatNum both
     * post to it, so an observer cannot tell which edit produced a given value.
     */
    private MutableLiveData<JsonObject> userInfoResult = new MutableLiveData<>();
    private MutableLiveData<OrderStatistic> orderStatistic = new MutableLiveData<>();
    /**
     * Adapter position of the row removed by rollbackOrder or deleteOrder. It is posted only when
     * the server returns the success code.
     */
    private MutableLiveData<Integer> deletePosition = new MutableLiveData<>();
    /**
     * Report types currently ticked, keyed by list position. Entries are toggled in place by
     * selectReportType.
     */
    private MutableLiveData<Map<Integer, String>> selectedItems = new MutableLiveData<>();
    private MutableLiveData<Boolean> reportResult = new MutableLiveData<>();
    private MutableLiveData<Boolean> shelveResult = new MutableLiveData<>();
    private MutableLiveData<Boolean> priceTypeResult = new MutableLiveData<>();
    private MutableLiveData<List<Store>> storeList = new MutableLiveData<>();
    private MutableLiveData<Boolean> storeNameResult = new MutableLiveData<>();
    /**
     * Set by deleteOrder on every response, true or false. peekDeleteResult and
     * getStatisticRefresh both return this same object.
     */
    private MutableLiveData<Boolean> statisticRefresh = new MutableLiveData<>();
    /**
     * Holds the server's version JSON. It is posted only when checkVersion finds a newer release,
     * never for "already current".
     */
    private MutableLiveData<JsonObject> updateInfo = new MutableLiveData<>();
    private MutableLiveData<Integer> whVersion = new MutableLiveData<>();
    /**
     * Last filter passed to queryStatistic, which refreshStatistic reuses. It starts as a blank
     * PostOrder, so a refresh before any query sends that object's defaults.
     */
    private PostOrder orderQuery = new PostOrder();
    /**
     * Used as the Context for every subscriber, dialog, screen start and UserInfo read or write in
     * this class.
     */
    private Activity activity;

    /**
     * Carries "freight" and "position" so the list can update the edited row in place.
     */
    private MutableLiveData<JsonObject> freightResult = new MutableLiveData<>();

    /**
     * Because of this two-argument constructor, the stock AndroidViewModel factory, which looks
     * for an Application-only constructor, cannot create the class. It must be built directly or
     * through a custom factory.
     */
    public MyPageViewModel(@NonNull Application application, Activity activity) {
        super(application);
        this.activity = activity;
    }

    /**
     * Later requests and screen starts use the new Activity. Subscribers already created keep the
     * one passed to their constructor, but callbacks that read this.activity at run time see the
     * replacement.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }



    //直接切换库存版本
    private void switchWarehouseVersion() {
        //先切页面
        WhRefreshBroadcastReceiver.sendSwitchTab(activity, 0);
        //调接口切版本
        RetrofitClient.getInstance().create(StoreService.class).switchWhVersion()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber(activity) {
                    // The tab switch broadcast was sent before the request, so the page changes
                    // even when the call fails. Everything here runs only once a response reaches
                    // onNext.
                    @Override
                    public void onNext(BaseResponse data) {
                        super.onNext(data);
                        ToastUtils.showToast(R.string.myapge_wh_switch_succeed);
                        // The raw BaseResponse leaves the data untyped, so Gson delivers the
                        // number as a Double. BigDecimal.intValue drops any fraction, so 2.0
                        // becomes 2.
                        Double dualVersion = (Double) data.getData();
                        BigDecimal bigDecimal = new BigDecimal(dualVersion);
                        Integer whV = bigDecimal.intValue();
                        // Saves the version before publishing it, so observers that read UserInfo
                        // in their callback already see the new value.
                        UserInfo.setWhVersion(MyPageViewModel.this.activity, whV);
                        String proLog = "isPro = " + UserInfo.isPro(MyPageViewModel.this.activity);
                        MyPageViewModel.peekWhVersion(MyPageViewModel.this).setValue(whV);
                        // The broadcast carries stockModelExtra set to true, so
                        // WhRefreshBroadcastReceiver listeners can tell this refresh came from a
                        // stock-model change.
                        Intent intent = new Intent();
                        intent.putExtra(WhRefreshBroadcastReceiver.stockModelExtra, true);
                        WhRefreshBroadcastReceiver.sendIntent(MyPageViewModel.this.activity, intent);
                    }
                });
    }


    /**
     * These static helpers expose private fields and methods to code holding an instance. The
     * subscribers and listeners below post their results through them.
     */
    public static Activity getActivity(MyPageViewModel myPageViewModel) {
        return myPageViewModel.activity;
    }


    /**
     * The peek helpers return raw MutableLiveData, so the type of value passed to setValue is not
     * checked at compile time. Callers must match each field's declared element type.
     */
    public static MutableLiveData peekMyPageData(MyPageViewModel myPageViewModel) {
        return myPageViewModel.myPageData;
    }


    public static MutableLiveData peekPriceTypeLiveData(MyPageViewModel myPageViewModel) {
        return myPageViewModel.priceTypeResult;
    }

    public static MutableLiveData peekStoreList(MyPageViewModel myPageViewModel) {
        return myPageViewModel.storeList;
    }

    public static MutableLiveData peekStoreNameResult(MyPageViewModel myPageViewModel) {
        return myPageViewModel.storeNameResult;
    }

    public static MutableLiveData peekUpdateInfo(MyPageViewModel myPageViewModel) {
        return myPageViewModel.updateInfo;
    }

    /**
     * Called from the confirm buttons of both warehouse-switch dialogs in navigate.
     */
    public static void callSwitchWarehouseVersion(MyPageViewModel myPageViewModel) {
        myPageViewModel.switchWarehouseVersion();
    }


    public static MutableLiveData peekWhVersion(MyPageViewModel myPageViewModel) {
        return myPageViewModel.whVersion;
    }

    public static MutableLiveData peekUserInfoLiveData(MyPageViewModel myPageViewModel) {
        return myPageViewModel.userInfoResult;
    }

    public static MutableLiveData peekOrderStatistic(MyPageViewModel myPageViewModel) {
        return myPageViewModel.orderStatistic;
    }

    public static MutableLiveData peekDeletePosition(MyPageViewModel myPageViewModel) {
        return myPageViewModel.deletePosition;
    }

    /**
     * Called from the confirm button of showEditFreightDialog once the input passes validation.
     */
    public static void callEditFreight(MyPageViewModel myPageViewModel, String id, String freight, Integer position) {
        myPageViewModel.editFreight(id, freight, position);
    }


    /**
     * Sends the id and the freight text exactly as typed, with no numeric conversion. The position
     * is only carried through to the result.
     */
    private void editFreight(String id, String freight, Integer position) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("freight", freight);
        RetrofitClient.getInstance().create(StoreService.class).editFreight(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<String>(activity) {
                    @Override
                    public void onNext(BaseResponse<String> data) {
                        // Shows the server's text, then publishes the freight and position. The
                        // response code is not consulted before posting freightResult.
                        super.onNext(data);
                        ToastUtils.showMessageToast(data.getData());
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("freight", freight);
                        jsonObject.addProperty("position", position);
                        MyPageViewModel.peekFreightResult(MyPageViewModel.this).setValue(jsonObject);
                    }
                });


    }


    public static MutableLiveData peekFreightResult(MyPageViewModel myPageViewModel) {
        return myPageViewModel.freightResult;
    }

    /**
     * Despite its name, this returns statisticRefresh, the same object that getStatisticRefresh
     * returns.
     */
    public static MutableLiveData peekDeleteResult(MyPageViewModel myPageViewModel) {
        return myPageViewModel.statisticRefresh;
    }

    public static MutableLiveData peekReportResult(MyPageViewModel myPageViewModel) {
        return myPageViewModel.reportResult;
    }

    public static MutableLiveData peekShelveResult(MyPageViewModel myPageViewModel) {
        return myPageViewModel.shelveResult;
    }


    public MutableLiveData<JsonObject> getUserInfoResult() {
        return userInfoResult;
    }


    public MutableLiveData<JsonObject> getFreightResult() {
        return freightResult;
    }

    public MutableLiveData<MyPageData> getMyPageData() {
        return myPageData;
    }

    public MutableLiveData<Integer> getDeletePosition() {
        return deletePosition;
    }

    public MutableLiveData<Boolean> getStatisticRefresh() {
        return statisticRefresh;
    }

    /**
     * A null filter is ignored and leaves the stored query unchanged.
     */
    public void queryStatistic(PostOrder postOrder, String requestType) {
        if (postOrder == null) {
            return;
        }
        // The filter is stored before the request is sent, so refreshStatistic keeps these filters
        // even if this request fails.
        orderQuery = postOrder;
        // A non-null type is written into the stored PostOrder. A null type keeps the object's old
        // type but still puts a null "type" entry in the request map.
        if (requestType != null) {
            postOrder.setType(requestType);
        }
        Map<String, String> map = new HashMap<>();
        map.put("type", requestType);
        map.put("shoeNum", postOrder.getShoeNum());
        map.put("size", postOrder.getSize());
        map.put("remark", postOrder.getRemark());
        // A timeAsc of -1 leaves the key out of the request, while any other value is sent as
        // text, for example 1 becomes "1".
        if (postOrder.getTimeAsc() != -1) {
            map.put("timeAsc", postOrder.getTimeAsc() + "");
        }
        map.put("beginTime", postOrder.getBeginTime());
        map.put("endTime", postOrder.getEndTime());
        RetrofitClient.getInstance().create(MyPageService.class).getOrderStatistic(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<OrderStatistic>(activity) {
                    @Override
                    public void onNext(BaseResponse<OrderStatistic> data) {
                        super.onNext(data);
                        // An empty OrderStatistic replaces null data, so observers of
                        // orderStatistic always receive a non-null object.
                        if (data.getData() == null) {
                            data.setData(new OrderStatistic());
                        }
                        MyPageViewModel.peekOrderStatistic(MyPageViewModel.this).setValue(data.getData());
                    }
                });
    }

    /**
     * Repeats the last query with a new type, for example after an order is removed.
     */
    public void refreshStatistic(String type) {
        queryStatistic(orderQuery, type);
    }

    public MutableLiveData<OrderStatistic> getOrderStatistic() {
        return orderStatistic;
    }

    public MutableLiveData<JsonObject> getUpdateInfo() {
        return updateInfo;
    }

    public MutableLiveData<Map<Integer, String>> getSelectedItems() {
        return selectedItems;
    }

    public MutableLiveData<Boolean> getReportResult() {
        return reportResult;
    }

    public void loadStoreList() {
        RetrofitClient.getInstance().create(StoreService.class).getStoreList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<List<Store>>(activity) {
                    @Override
                    public void onNext(BaseResponse<List<Store>> data) {
                        super.onNext(data);
                        // An empty list is not posted, so observers keep whatever store list they
                        // already had.
                        if (data.getCode() == BaseSubscriber.CODE_SUCCESS && data.getData().size() != 0) {
                            MyPageViewModel.peekStoreList(MyPageViewModel.this).setValue(data.getData());
                        }
                    }
                });
    }

    public MutableLiveData<List<Store>> getStoreList() {
        return storeList;
    }

    public MutableLiveData<Boolean> getShelveResult() {
        return shelveResult;
    }

    public MutableLiveData<Integer> getWhVersion() {
        return whVersion;
    }

    /**
     * Each branch builds an explicit Intent for one screen. A value not listed here does nothing.
     */
    public void navigate(MyPageIntentData data) {
        Intent intent = new Intent();
        if (data == MyPageIntentData.Bill) {
            intent.setClass(activity, BillListActivity.class);
            activity.startActivity(intent);
        } else if (data == MyPageIntentData.AboutUs) {
            intent.setClass(activity, AboutUsActivity.class);
            activity.startActivity(intent);
        } else if (data == MyPageIntentData.UserInfo) {
            // Only this branch registers the current Activity in the application's activity list
            // before starting its screen.
            ShoesApplication.instance.getActivities().add(activity);
            intent.setClass(activity, UserInfoActivity.class);
            activity.startActivity(intent);
        } else if (data == MyPageIntentData.EditWeChatNum) {
            intent.setClass(activity, EditWeChatActivity.class);
            activity.startActivity(intent);
        } else if (data == MyPageIntentData.EditNickName) {
            intent.setClass(activity, EditNickNameActivity.class);
            activity.startActivity(intent);
        } else if (data == MyPageIntentData.SubStore) {
            intent.setClass(activity, StoreHouseActivity.class);
            activity.startActivity(intent);
        } else if (data == MyPageIntentData.InOrder) {
            intent.setClass(activity, InOutOrderActivity.class);
            // InOrder and OutOrder open the same screen. The "OrderType" extra is the only thing
            // that tells them apart.
            intent.putExtra("OrderType", data);
            activity.startActivity(intent);
        } else if (data == MyPageIntentData.OutOrder) {
            intent.setClass(activity, InOutOrderActivity.class);
            intent.putExtra("OrderType", data);
            activity.startActivity(intent);
        } else if (data == MyPageIntentData.ConnectList) {
            intent.setClass(activity, ConnectRecordActivity.class);
            activity.startActivity(intent);
        } else if (data == MyPageIntentData.MyInOrder) {
            intent.setClass(activity, MyOrderInActivity.class);
            activity.startActivity(intent);
        } else if (data == MyPageIntentData.MyOutOrder) {
            intent.setClass(activity, MyOrderOutActivity.class);
            activity.startActivity(intent);
        } else if (data == MyPageIntentData.StoreSetting) {
            intent.setClass(activity, StoreSettingActivity.class);
            activity.startActivity(intent);
        } else if (data == MyPageIntentData.ScanLogin) {
            intent.setClass(activity, ATestActivity.class);
            activity.startActivity(intent);
        } else if (data == MyPageIntentData.Policy) {
            intent.setClass(activity, PrivacyPolicyActivity.class);
            activity.startActivity(intent);
        } else if (data == MyPageIntentData.UpdateVersion) {
            // Clears the saved update state and passes true, so the user sees a toast even when
            // the app is already current.
            UserInfo.cleanUpdateState(activity);
            checkVersion(true);
        } else if (data == MyPageIntentData.ShoeTransport) {
            // A store that is not the main store gets a dialog with only a cancel button, and no
            // screen is opened.
            if (!UserInfo.isMainStore(activity)) {
                ConfirmDialog.Builder builder = new ConfirmDialog.Builder(activity);
                builder.setContentText(activity.getString(R.string.mypage_transport_main));
                builder.setTitle(activity.getString(R.string.app_tip));
                builder.setNegativeButton(activity.getString(R.string.app_cancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
                return;
            }
            intent.setClass(activity, TransportActivity.class);
            activity.startActivity(intent);
        } else if (data == MyPageIntentData.Summarize) {
            intent.setClass(activity, InOutSummarizeActivity.class);
            // The summary screen always opens with InOrder as its starting type, whatever called
            // it.
            intent.putExtra("OrderType", MyPageIntentData.InOrder);
            activity.startActivity(intent);
        } else if (data == MyPageIntentData.Message) {
            // The push message flag is reset before the message screen opens.
            PushHelper.resetPushMessageFlag(activity);
            intent.setClass(activity, PushManagerActivity.class);
            activity.startActivity(intent);
        } else if (data == MyPageIntentData.DBMessage) {
            intent.setClass(activity, NotifyDbListActivity.class);
            activity.startActivity(intent);
        } else if (data == MyPageIntentData.SwitchWHVersion) {
            //提示dialog
            if (UserInfo.isPro(activity)) {
                // The pro and non-pro dialogs differ only in their message text. Both confirm
                // buttons trigger the same version switch request.
                ConfirmDialog.Builder builder = new ConfirmDialog.Builder(activity);
                builder.setContentText(activity.getString(R.string.mypage_wh_switch_to_normal));
                builder.setTitleVisibility(View.GONE);
                builder.setColor(R.color.colorPrimary);
                builder.setNegativeButton(activity.getString(R.string.app_cancel),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                builder.setPositiveButton(activity.getString(R.string.confirm),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                //调切换库存版本接口
                                callSwitchWarehouseVersion(MyPageViewModel.this);
                                // The dialog is dismissed right after the request starts. The
                                // request's result is reported later through a toast and
                                // whVersion.
                                dialog.dismiss();
                            }
                        });
                builder.create().show();
            } else {
                ConfirmDialog.Builder builder = new ConfirmDialog.Builder(activity);
                builder.setContentText(activity.getString(R.string.mypage_wh_switch_to_pro));
                builder.setTitleVisibility(View.GONE);
                builder.setColor(R.color.colorPrimary);
                builder.setNegativeButton(activity.getString(R.string.app_cancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setPositiveButton(activity.getString(R.string.confirm),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                //调切换库存版本接口
                                callSwitchWarehouseVersion(MyPageViewModel.this);
                                dialog.dismiss();
                            }
                        });
                builder.create().show();
            }
        }
    }

    /**
     * Members go to their membership page and everyone else goes to the purchase page.
     */
    public void openVipPage(Boolean isVIP) {
        Intent intent = new Intent();
        if (isVIP) {
            intent.setClass(activity, MyVipActivity.class);
        } else {
            intent.setClass(activity, VipPageActivity.class);
        }
        activity.startActivity(intent);
    }

    /**
     * Collects the names of every package the PackageManager returns and checks whether the given
     * name is among them. A null list gives false.
     */
    public boolean isAppInstalled(Context context, String packagename) {
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> pinfo = pm.getInstalledPackages(0);
        List<String> pName = new ArrayList<String>();
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                pName.add(pinfo.get(i).packageName);
            }
        }
        return pName.contains(packagename);
    }

    /**
     * Tries the requested market first, then one fixed fallback market package, and shows a toast
     * if neither is installed.
     */
    public void openAppMarket(String appPkg, String marketPkg, String name) {
        try {
            // An empty app package name ends the call without any message.
            if (TextUtils.isEmpty(appPkg)) {
                return;
            }
            if (isAppInstalled(activity, marketPkg)) {
                Uri uri = Uri.parse("market://details?id=" + appPkg);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                if (!TextUtils.isEmpty(marketPkg)) {
                    intent.setPackage(marketPkg); // 这里填应用市场的包名
                }
                // FLAG_ACTIVITY_NEW_TASK is added to the view intent before it is started.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            } else {
                // The recursive call passes the fallback package, which was just found installed,
                // so that call takes the first branch and does not recurse again.
                if (isAppInstalled(activity, "com.tencent.android.qqdownloader")) {
                    openAppMarket(appPkg, "com.tencent.android.qqdownloader", "应用宝");
                } else {
                    // The toast is reached only when the fallback is missing. At that point name
                    // is still the caller's label, and it fills both format slots.
                    ToastUtils.showMessageToast(String.format(activity.getString(R.string.app_market_empty), name, name));
                }
            }
        } catch (Exception e) {
            // Any exception, for example when no activity can handle the intent, is printed and
            // swallowed, so the caller gets no error.
            e.printStackTrace();
        }
    }

    @Deprecated
    public void loadMyCenter(String priceType) {
        RetrofitClient.getInstance().create(MyPageService.class).myCenter(priceType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<MyPageData>(activity) {
                    @Override
                    public void onNext(BaseResponse<MyPageData> data) {
                        super.onNext(data);
                        // The service fee rate is always copied into the stored UserInfo. The
                        // price type is copied only when the server sends one, and the record is
                        // saved before the page data is posted.
                        UserInfo userInfo = UserInfo.getUserInfo(activity);
                        userInfo.setServiceFeeRate(data.getData().getServiceFee());
                        if (data.getData().getPriceType() != null) {
                            userInfo.setPriceType(data.getData().getPriceType());
                        }
                        UserInfo.saveUserInfo(activity, userInfo);
                        MyPageViewModel.peekMyPageData(MyPageViewModel.this).setValue(data.getData());
                    }
                });
    }

    public void reportIssue(PostReport postReport) {
        RetrofitClient.getInstance().create(MyPageService.class).report(postReport)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<String>(activity) {
                    @Override
                    public void onNext(BaseResponse<String> data) {
                        super.onNext(data);
                        // The success toast appears for any response that reaches onNext.
                        // reportResult carries the actual check against CODE_SUCCESS.
                        ToastUtils.showToast(R.string.connect_report_succeed);
                        MyPageViewModel.peekReportResult(MyPageViewModel.this).setValue(data.getCode() == BaseSubscriber.CODE_SUCCESS);
                    }
                });
    }

    public void rollbackOrder(String id, Integer position) {
        // The request body is a JSON object holding only the order id.
        JsonObject map = new JsonObject();

        map.addProperty("id", id);
        RetrofitClient.getInstance().create(MyPageService.class).rollback(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber(activity) {
                    @Override
                    public void onNext(BaseResponse data) {
                        super.onNext(data);
                        if (data.getCode() == BaseSubscriber.CODE_SUCCESS) {

                            // A rollback posts to the same deletePosition as deleteOrder, so the
                            // list removes the row either way, and only on success.
                            MyPageViewModel.peekDeletePosition(MyPageViewModel.this).setValue(position);
                            ToastUtils.showMessageToast(MyPageViewModel.getActivity(MyPageViewModel.this).getString(R.string.order_rollback_hint));
                        }
                    }
                });
    }

    public void shelveDown(String id) {
        RetrofitClient.getInstance().create(MyPageService.class).shelveDown(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber(activity) {
                    @Override
                    public void onNext(BaseResponse data) {
                        super.onNext(data);
                        // The server's text is shown only on success, but shelveResult is posted
                        // for every response.
                        if (data.getCode() == BaseSubscriber.CODE_SUCCESS) {
                            ToastUtils.showMessageToast((String) data.getData());
                        }
                        MyPageViewModel.peekShelveResult(MyPageViewModel.this).setValue(data.getCode() == BaseSubscriber.CODE_SUCCESS);
                    }
                });
    }

    public void checkUpdate() {
        checkVersion(false);
    }

    /**
     * When isAlawysFeedback is true, the user gets a toast if no update is found. Otherwise an
     * up-to-date result stays silent.
     */
    public void checkVersion(Boolean isAlawysFeedback) {
        RetrofitClient.getInstance().create(LoginService.class).updateVersion2()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<JsonObject>(activity) {
                    @Override
                    public void onNext(BaseResponse<JsonObject> data) {
                        super.onNext(data);
                        if (data.getCode() != BaseSubscriber.CODE_SUCCESS) {
                            return;
                        }
                        if (data.getData() == null) {
                            return;
                        }
                        JsonObject object = data.getData();
                        String localVersion = AppUtil.getVersionName(activity);
                        // A suffix after the first "-" is cut off, so "2.3.1-beta" becomes
                        // "2.3.1".
                        if (localVersion.contains("-")) {
                            localVersion = localVersion.substring(0, localVersion.indexOf("-"));
                        }
                        // The dots are removed and the digits read as one number, so "2.3.1"
                        // becomes 231 and a server "2.4.0" becomes 240.
                        Long localVersionNum = Long.parseLong(localVersion.replace(".", "").trim());
                        Long serverVersionNum = Long.parseLong(object.get("version").getAsString().replace(".", "").trim());
                        // When both version names reduce to the same number, the integer version
                        // codes decide instead. For example, server code 45 against local code 44
                        // posts the update.
                        if (serverVersionNum - localVersionNum == 0) {
                            int localVersionCode = Integer.parseInt(AppUtil.getVersionCode(activity));
                            int serverVersionCode = Integer.parseInt(object.get("code").getAsString());
                            if (serverVersionCode > localVersionCode) {
                                //更新
                                MyPageViewModel.peekUpdateInfo(MyPageViewModel.this).setValue(object);
                                return;
                            }
                        }
                        // A larger server number, such as 240 against 231, posts the server JSON
                        // to updateInfo and stops.
                        if (serverVersionNum > localVersionNum) {
                            //更新
                            MyPageViewModel.peekUpdateInfo(MyPageViewModel.this).setValue(object);
                            return;
                        }
                        // The method reaches this point only when no update was posted.
                        if (isAlawysFeedback) {
                            //已经是最新版本
                            ToastUtils.showToast(R.string.app_version_update);
                        }
                    }
                });
    }

    /**
     * The request body is a JSON object holding only the order id.
     */
    public void deleteOrder(String id, Integer position) {
        JsonObject map = new JsonObject();
        map.addProperty("id", id);

        RetrofitClient.getInstance().create(MyPageService.class).delete(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber(activity) {
                    @Override
                    public void onNext(BaseResponse data) {
                        super.onNext(data);
                        if (data.getCode() == BaseSubscriber.CODE_SUCCESS) {

                            MyPageViewModel.peekDeletePosition(MyPageViewModel.this).setValue(position);
                            ToastUtils.showMessageToast(MyPageViewModel.getActivity(MyPageViewModel.this).getString(R.string.order_delete_hint));
                        }
                        // statisticRefresh is posted for every response so observers can re-query.
                        // deletePosition, set above, is posted only on success.
                        MyPageViewModel.peekDeleteResult(MyPageViewModel.this).setValue(data.getCode() == BaseSubscriber.CODE_SUCCESS);
                    }
                });
    }

    public void showEditFreightDialog(String id, Integer position) {
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        // The inflated view is both the dialog's content and the source of its buttons. The dialog
        // is created before the listeners are attached so they can dismiss it.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = layoutInflater.inflate(R.layout.custom_input_dialog_layout, null, false);
        builder.setView(view);
        TextView title = view.findViewById(R.id.title);
        // The confirm action is bound to the view with id clean_btn.
        TextView conformButton = view.findViewById(R.id.clean_btn);
        TextView cancelButton = view.findViewById(R.id.cancel);
        EditText conformEditText = view.findViewById(R.id.content);

        title.setText("修改运费");
        conformEditText.setHint("修改运费");
        conformEditText.setText("");

        // Restricts the keyboard to digits with a decimal point.
        conformEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        conformButton.setText("修改");
        cancelButton.setText(R.string.app_cancel);

        AlertDialog dialog = builder.create();
        //确认按钮
        conformButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When InputFilterUtil.validateLong accepts the trimmed text, the freight edit is
                // sent and the dialog closes. Otherwise the field is cleared and the dialog stays
                // open.
                if (InputFilterUtil.validateLong(conformEditText.getText().toString().trim(), conformEditText)) {

                    MyPageViewModel.callEditFreight(MyPageViewModel.this, id, conformEditText.getText().toString().trim(), position);
                    dialog.dismiss();
                } else {
                    conformEditText.setText("");
                }
            }
        });
        //取消按钮
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public void updateUserName(UserInfo userInfo) {
        RetrofitClient.getInstance().create(LoginService.class).editUserInfo(userInfo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<String>(activity) {
                    @Override
                    public void onNext(BaseResponse<String> data) {
                        super.onNext(data);
                        if (data.getCode() == BaseSubscriber.CODE_SUCCESS) {

                            // On success the stored UserInfo is reloaded and only its userName is
                            // replaced, so every other saved field is kept.
                            UserInfo savedUserInfo = UserInfo.getUserInfo(MyPageViewModel.this.activity);
                            savedUserInfo.setUserName(userInfo.getUserName());
                            UserInfo.saveUserInfo(MyPageViewModel.this.activity, savedUserInfo);
                        }
                        // The result is posted on failure too, carrying the server's message for
                        // display.
                        JsonObject object = new JsonObject();
                        object.addProperty("succeed", data.getCode() == BaseSubscriber.CODE_SUCCESS);
                        object.addProperty("message", data.getMsg());
                        MyPageViewModel.peekUserInfoLiveData(MyPageViewModel.this).setValue(object);
                    }
                });
    }

    /**
     * Toggles one entry. Calling (2, "x") adds key 2, and calling again with position 2 removes
     * it, whatever content is passed the second time.
     */
    public void selectReportType(Integer position, String content) {
        String.format("position= %d,content= %s", position, content);
        // The map is created lazily on first use, so the field starts with a null value.
        if (selectedItems.getValue() == null) {
            selectedItems.setValue(new HashMap<>());
        }
        Map<Integer, String> itemsMap = selectedItems.getValue();
        if (itemsMap.containsKey(position)) {
            itemsMap.remove(position);
        } else {
            itemsMap.put(position, content);
        }
        // The same map is set again because changing its contents alone does not notify observers.
        selectedItems.setValue(itemsMap);
    }

    public void editStoreName(String id, String name) {
        // The new store name is sent under the key "userName", next to the store's id.
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("userName", name);

        RetrofitClient.getInstance().create(MyPageService.class).editStoreName(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber(activity) {
                    @Override
                    public void onNext(BaseResponse data) {
                        super.onNext(data);
                        // Publishes true only for the success code. The screen must handle a false
                        // value itself, since nothing is shown here.
                        MyPageViewModel.peekStoreNameResult(MyPageViewModel.this).setValue(data.getCode() == BaseSubscriber.CODE_SUCCESS);
                    }
                });
    }

    public void editStoreType(Integer priceType) {
        Map<String, Integer> map = new HashMap<>();
        map.put("priceType", priceType);

        RetrofitClient.getInstance().create(MyPageService.class).editStoreType(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber(activity) {
                    @Override
                    public void onNext(BaseResponse data) {
                        super.onNext(data);
                        // The price type is saved locally and the server's text shown only on
                        // success. priceTypeResult is posted for every response.
                        if (data.getCode() == BaseSubscriber.CODE_SUCCESS) {
                            UserInfo userInfo = UserInfo.getUserInfo(MyPageViewModel.this.activity);
                            userInfo.setPriceType(priceType);
                            UserInfo.saveUserInfo(MyPageViewModel.this.activity, userInfo);
                            ToastUtils.showMessageToast((String) data.getData());
                        }
                        MyPageViewModel.peekPriceTypeLiveData(MyPageViewModel.this).setValue(data.getCode() == BaseSubscriber.CODE_SUCCESS);
                    }
                });
    }

    public void updateWechatNum(UserInfo userInfo) {
        RetrofitClient.getInstance().create(LoginService.class).editUserInfo(userInfo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<String>(activity) {
                    @Override
                    public void onNext(BaseResponse<String> data) {
                        super.onNext(data);
                        // Same steps as updateUserName, but only wxNum is copied into the saved
                        // UserInfo. Both post to userInfoResult.
                        if (data.getCode() == BaseSubscriber.CODE_SUCCESS) {
                            UserInfo savedUserInfo = UserInfo.getUserInfo(MyPageViewModel.this.activity);
                            savedUserInfo.setWxNum(userInfo.getWxNum());
                            UserInfo.saveUserInfo(MyPageViewModel.this.activity, savedUserInfo);
                        }
                        JsonObject object = new JsonObject();
                        object.addProperty("succeed", data.getCode() == BaseSubscriber.CODE_SUCCESS);
                        object.addProperty("message", data.getMsg());
                        MyPageViewModel.peekUserInfoLiveData(MyPageViewModel.this).setValue(object);
                    }
                });
    }

    public MutableLiveData<Boolean> getStoreNameResult() {
        return storeNameResult;
    }

    public MutableLiveData<Boolean> getPriceTypeResult() {
        return priceTypeResult;
    }
}
