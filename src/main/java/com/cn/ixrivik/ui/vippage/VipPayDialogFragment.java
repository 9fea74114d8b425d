/*
 * Bottom-docked payment dialog offering Alipay and WeChat Pay for a VIP plan. A click asks the
 * view model to create a new order, passing 1 from the Alipay row and 2 from the WeChat row. For a
 * renewal, which is configured before showing through setRenew, setOrderNo and setOrderKey, it
 * instead pays an existing order number with the plan's money. The view model answers through
 * LiveData. An Alipay order string is run by the Alipay SDK on a background thread, and its result
 * comes back to the main thread through payHandler. WeChat prepay data is turned into a PayReq and
 * sent to the WeChat app. Every Alipay outcome is also published to the activity-scoped
 * AddressViewModel.
 */
package com.cn.ixrivik.ui.vippage;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.alipay.sdk.app.PayTask;
import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.transport.viewmodel.AddressViewModel;
import com.cn.ixrivik.ui.vippage.bean.OrderInfo;
import com.cn.ixrivik.ui.vippage.bean.PayResult;
import com.cn.ixrivik.ui.vippage.bean.PayResultData;
import com.cn.ixrivik.ui.vippage.viewmodel.VipViewModel;
import com.cn.ixrivik.ui.vippage.viewmodel.VipViewModelFactory;
import com.cn.ixrivik.utils.WechatShareManager;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import app.util.ToastUtils;

public class VipPayDialogFragment extends DialogFragment {
    /**
     * The what code that tags the Alipay result message, so handleMessage can pick it out from
     * other messages.
     */
    private static final int RESULT_CODE_PAY = 1;
    private OrderInfo orderInfo;
    private VipViewModel vipViewModel;
    private String orderKey;
    /**
     * The value is unboxed in onCreateView and in both click handlers, so setRenew must not be
     * given null.
     */
    private Boolean renew = false;
    private String orderNo;
    private LinearLayout wxPayLayout;
    private LinearLayout aliPayLayout;
    private AddressViewModel addressViewModel;

    /**
     * Handler(Callback) binds to the looper of the thread that builds the fragment, which is the
     * main thread in normal use. Results posted from the pay thread are therefore handled on the
     * main thread, where views and toasts may be touched.
     */
    private Handler payHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == RESULT_CODE_PAY) {
                // msg.obj is the map returned by payV2, and PayResult reads the result text and
                // status code from it.
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultInfo = payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                payResult.toString();
                payResult.getMemo();
                // Every status, success or not, is pushed to the activity-scoped AddressViewModel
                // before any toast, so observers in the host activity can react to the payment
                // attempt.
                addressViewModel.getRefreshMessage().setValue(resultStatus);
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {

                    ToastUtils.showMessageToast(String.format(getString(R.string.pay_success), getString(R.string.pay_alipay)));

                    // dismissAllowingStateLoss is used because the result can arrive after the
                    // host has saved its state, when a plain dismiss would throw.
                    VipPayDialogFragment.this.dismissAllowingStateLoss();

                } else if (TextUtils.equals(resultStatus, "6001")) {
                    ToastUtils.showMessageToast(String.format(getString(R.string.pay_cancel), getString(R.string.pay_alipay)));
                } else {
                    ToastUtils.showMessageToast(String.format(getString(R.string.pay_failed), getString(R.string.pay_alipay)));
                }
            }
            return false;
        }
    });

    /**
     * The framework needs this constructor to re-create the fragment. It leaves orderInfo and the
     * renewal fields unset.
     */
    public VipPayDialogFragment() {

    }

    public VipPayDialogFragment(OrderInfo orderInfo) {
        this.orderInfo = orderInfo;
    }

    private boolean isAlipayInstalled(Context context) {
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent it = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = it.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

    /**
     * payV2 is called on a new thread rather than the main thread. Its result map is wrapped in a
     * RESULT_CODE_PAY message and posted to payHandler for handling on the main thread.
     */
    private void payByAlipay(String payInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(requireActivity());
                Map<String, String> result = alipay.payV2(payInfo, true);
                result.toString();

                Message msg = new Message();
                msg.what = RESULT_CODE_PAY;
                msg.obj = result;
                payHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    public void setOrderKey(String orderKey) {
        this.orderKey = orderKey;
    }

    /**
     * Set the renewal values before the view is created. onCreateView reads renew once to decide
     * whether the WeChat row is shown, while orderNo and orderKey are read at click time.
     */
    public void setRenew(Boolean isRenewOrder) {
        this.renew = isRenewOrder;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The pay view model belongs to this dialog, while AddressViewModel comes from the
        // activity so its refresh message outlives the dialog.
        vipViewModel = ViewModelProviders.of(this, new VipViewModelFactory(requireActivity())).get(VipViewModel.class);
        addressViewModel = new ViewModelProvider(requireActivity()).get(AddressViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.vip_my_pay_layout, container, false);
        wxPayLayout = rootView.findViewById(R.id.wxpay);
        aliPayLayout = rootView.findViewById(R.id.alipay);

        // Renewals offer only Alipay, because the WeChat row is hidden whenever renew is true at
        // view creation.
        wxPayLayout.setVisibility(renew ? View.GONE : View.VISIBLE);

        aliPayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // For a renewal, a fresh OrderInfo carries only the original money and the stored
                // order number, and it is sent together with the order key. Otherwise a new order
                // is created from the full plan.
                if (renew) {
                    OrderInfo orderInfo = new OrderInfo();
                    orderInfo.setMoney(VipPayDialogFragment.this.orderInfo.getMoney());
                    orderInfo.setOrderNo(orderNo);
                    vipViewModel.aliPayWithDesc(orderInfo, orderKey);
                } else {
                    vipViewModel.createOrder2(1, orderInfo);
                }
            }
        });

        wxPayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WechatShareManager wechatShareManager = WechatShareManager.getInstance(rootView.getContext());
                // WeChat installation is checked before any request, so no order is created when
                // WeChat cannot handle the payment.
                if (!wechatShareManager.isWechatInstalled()) {
                    ToastUtils.showToast(R.string.app_uninstall_wechat);
                    return;
                }

                if (renew) {
                    OrderInfo orderInfo = new OrderInfo();
                    orderInfo.setMoney(VipPayDialogFragment.this.orderInfo.getMoney());
                    orderInfo.setOrderNo(orderNo);
                    vipViewModel.wxPayWithDesc(orderInfo, orderKey);
                } else {
                    vipViewModel.createOrder2(2, orderInfo);
                }
            }
        });

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending Alipay result messages are dropped with the view, so a result queued at this
        // point is not handled against a dialog that has no layout.
        payHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window setup happens in onStart because the dialog window exists by then. The window
        // gets a transparent background, docks to the bottom, takes the full width and wraps its
        // content's height.
        Window window = getDialog().getWindow();
        //设置透明背景
        window.setBackgroundDrawable(new ColorDrawable(0));

        //获得Activity对应的显示器对象
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        //设置属性
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        //设置宽为填充 高为wrap
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //应用属性
        window.setAttributes(layoutParams);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both observers are tied to the view lifecycle and stop with the view. Every new Alipay
        // order string starts a payment at once.
        vipViewModel.getAliPayInfo().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                payByAlipay(s);
            }
        });

        vipViewModel.getWxPayResult().observe(getViewLifecycleOwner(), new Observer<PayResultData>() {
            @Override
            public void onChanged(PayResultData payResultData) {

                IWXAPI api = WXAPIFactory.createWXAPI(requireActivity(), "YOUR_WECHAT_APP_ID", false);

                PayReq request = new PayReq();
                // Each WeChat prepay result is copied field by field into a PayReq. The numeric
                // timestamp becomes a string because PayReq.timeStamp is a String.
                request.appId = payResultData.getAppId();
                request.partnerId = payResultData.getPartnerId();
                request.prepayId = payResultData.getPrepayId();
                request.packageValue = payResultData.getPackageStr();
                request.nonceStr = payResultData.getNonceStr();
                request.timeStamp = String.valueOf(payResultData.getTimeStamp());
                request.sign = payResultData.getSign();
                api.sendReq(request);
            }
        });
    }
}
