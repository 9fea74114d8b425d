/*
 * Drives the membership screen. It loads price rules, account status, share entries and the last
 * order, creates orders, and starts payments. Each request is built from RetrofitClient and
 * VipService and runs on the io scheduler. Each result is delivered on the main thread to a
 * BaseSubscriber bound to the activity, and the results are published through MutableLiveData
 * fields the screen observes. Placing an order takes two steps: createOrder2 sends the order, and
 * only when the response code is 0 does it chain into aliPay2 or wxPay2. Those store their result
 * in aliPayInfo or wxPayResult. A coupon check sets the discount string before it publishes
 * couponValid.
 */
package com.cn.ixrivik.ui.vippage.viewmodel;

import android.app.Activity;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ShoesApplication;
import com.cn.ixrivik.base.BaseResponse;
import com.cn.ixrivik.base.BaseSubscriber;
import com.cn.ixrivik.base.RetrofitClient;
import com.cn.ixrivik.ui.login.bean.UserInfo;
import com.cn.ixrivik.ui.vippage.VipService;
import com.cn.ixrivik.ui.vippage.bean.OrderInfo;
import com.cn.ixrivik.ui.vippage.bean.PayResultData;
import com.cn.ixrivik.ui.vippage.bean.ShareFriends;
import com.cn.ixrivik.ui.vippage.bean.VipInfo;
import com.google.gson.Gson;

import rx.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.schedulers.Schedulers;

public class VipViewModel extends AndroidViewModel {
    /**
     * Passed to every BaseSubscriber and used to read string resources and the stored UserInfo.
     */
    private Activity activity;
    private MutableLiveData<List<OrderInfo>> rules = new MutableLiveData<List<OrderInfo>>();

    public MutableLiveData<String> getAliPayInfo() {
        return aliPayInfo;
    }

    /**
     * Holds the orderInfo string from the payment response on the first payment path, not a
     * PayResultData.
     */
    private MutableLiveData<String> aliPayInfo = new MutableLiveData<>();
    private MutableLiveData<PayResultData> wxPayResult = new MutableLiveData<>();
    private MutableLiveData<VipInfo> vipInfo = new MutableLiveData<VipInfo>();
    private MutableLiveData<List<ShareFriends>> shareFriends = new MutableLiveData<List<ShareFriends>>();
    private MutableLiveData<Boolean> couponValid = new MutableLiveData<>();
    private MutableLiveData<OrderInfo> lastOrder = new MutableLiveData<>();
    public MutableLiveData<Boolean> getCouponValid() {
        return couponValid;
    }

    /**
     * Null until checkCoupon gets a code-0 response whose data is a String or a Double.
     */
    private String discount;

    public String getDiscount() {
        return discount;
    }

    public VipViewModel(Activity activity) {
        // AndroidViewModel needs an Application, and the shared application instance is used for
        // it, so the activity is kept separately.
        super(ShoesApplication.instance);
        this.activity = activity;
    }

    public void loadRules() {
        RetrofitClient.getInstance().create(VipService.class).ruleList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<List<OrderInfo>>(activity) {
                    @Override
                    public void onNext(BaseResponse<List<OrderInfo>> value) {
                        super.onNext(value);
                        // A null data list is skipped, so observers keep whatever rules they
                        // already had.
                        if (value.getData() != null) rules.setValue(value.getData());
                    }
                });
    }

    public void aliPayWithDesc(OrderInfo orderInfo, String orderDesc) {
        // The whole order is sent as JSON alongside its amount string, description and order
        // number.
        String orderInfoEntityJson = new Gson().toJson(orderInfo);
        RetrofitClient.getInstance().create(VipService.class).aliPay(orderInfoEntityJson, orderInfo.getMoneyString(),
                orderDesc, orderInfo.getOrderNo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<PayResultData>(activity) {
                    @Override
                    public void onNext(BaseResponse<PayResultData> value) {
                        super.onNext(value);
                        // Observers receive only the response's orderInfo string, and the value is
                        // set whatever the response code.
                        aliPayInfo.setValue(value.getData().getOrderInfo());
                    }
                });
    }

    public void aliPay2(OrderInfo orderInfo) {
        // Uses the fixed order description from resources, so callers need only supply the order.
        aliPayWithDesc(orderInfo, activity.getString(R.string.pay_vip_order_des));
    }

    public void wxPayWithDesc(OrderInfo orderInfo, String orderDesc) {
        RetrofitClient.getInstance().create(VipService.class).wxPay(orderDesc, orderInfo.getMoneyString(),
                orderInfo.getOrderNo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<PayResultData>(activity) {
                    @Override
                    public void onNext(BaseResponse<PayResultData> value) {
                        super.onNext(value);
                        // Only a code of 0 publishes the result, so observers never see a failed
                        // response here.
                        if (value.getCode() == 0) {
                            wxPayResult.setValue(value.getData());
                        }
                    }
                });
    }

    public void wxPay2(OrderInfo orderInfo) {
        wxPayWithDesc(orderInfo, activity.getString(R.string.pay_vip_order_des));
    }

    public void checkCoupon(String coupon) {
        Map<String, String> map = new HashMap<>();
        // The server receives the code under the single key "coupon".
        map.put("coupon", coupon);
        RetrofitClient.getInstance().create(VipService.class).checkDiscount(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(activity) {
                    @Override
                    public void onNext(BaseResponse value) {
                        super.onNext(value);
                        if (value.getCode() == 0) {
                            // The data arrives untyped, so both the String and the Double forms
                            // are handled. For example, a Double of 0.8 becomes "0.8". Data of any
                            // other type leaves discount unchanged.
                            if (value.getData() instanceof String) {
                                discount = (String) value.getData();
                            }
                            if (value.getData() instanceof Double) {
                                discount = String.valueOf((Double) value.getData());
                            }
                        }
                        // Set after discount, so an observer reacting to true can already read the
                        // new value through getDiscount. Every response publishes true or false.
                        couponValid.setValue(value.getCode() == 0);
                    }
                });
    }

    public void createOrder2(int payType, OrderInfo orderInfo) {
        // The stored user id is attached before sending, which overwrites any id already set on
        // the order.
        orderInfo.setUserId(UserInfo.getUserId(activity));

        RetrofitClient.getInstance().create(VipService.class).createOrder(orderInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<OrderInfo>(activity) {
                    @Override
                    public void onNext(BaseResponse<OrderInfo> value) {
                        super.onNext(value);
                        if (value.getCode() == 0) {
                            // The payType 1 and 2 values pick the payment path, and any other
                            // value creates the order without starting a payment. The order used
                            // for payment is the one returned by the server, which carries its
                            // order number, not the one passed in.
                            if (payType == 1) {
                                aliPay2(value.getData());
                            }
                            if (payType == 2) {
                                wxPay2(value.getData());
                            }
                        }
                    }
                });
    }

    public void loadVipInfo() {
        RetrofitClient.getInstance().create(VipService.class).vipInfo(UserInfo.getUserId(activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<VipInfo>(activity) {
                    @Override
                    public void onNext(BaseResponse<VipInfo> value) {
                        super.onNext(value);
                        UserInfo userInfo = UserInfo.getUserInfo(activity);
                        // The saved UserInfo is updated and stored before vipInfo changes, so code
                        // observing vipInfo reads the new membership flag from storage.
                        userInfo.setIsVip(value.getData().getIsVipNormal());
                        UserInfo.saveUserInfo(activity, userInfo);
                        vipInfo.setValue(value.getData());
                    }
                });
    }

    public void loadShareFriends() {
        RetrofitClient.getInstance().create(VipService.class).getUserShare()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<List<ShareFriends>>(activity) {
                    @Override
                    public void onNext(BaseResponse<List<ShareFriends>> value) {
                        super.onNext(value);
                        // Null or empty lists are ignored, so an earlier non-empty list stays
                        // visible.
                        if (value.getData() != null && value.getData().size() != 0) {
                            shareFriends.setValue(value.getData());
                        }
                    }
                });
    }

    public MutableLiveData<List<ShareFriends>> getShareFriends() {
        return shareFriends;
    }

    public MutableLiveData<List<OrderInfo>> getRules() {
        return rules;
    }

    public MutableLiveData<PayResultData> getWxPayResult() {
        return wxPayResult;
    }

    public MutableLiveData<VipInfo> getVipInfo() {
        return vipInfo;
    }

    public MutableLiveData<OrderInfo> getLastOrder2() {
        return lastOrder;
    }

    public void loadLastOrder() {
        RetrofitClient.getInstance().create(VipService.class).getLastOrder()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<OrderInfo>(activity) {
                    @Override
                    public void onNext(BaseResponse<OrderInfo> value) {
                        super.onNext(value);
                        // Only code 0 updates lastOrder, so a failed request leaves the previous
                        // order in place.
                        if (value.getCode() == 0){
                            lastOrder.setValue(value.getData());
                        }
                    }
                });
    }
}
