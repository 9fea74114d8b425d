/*
 * Lists the GoConstants.Package_Pay entries in a selectable RecyclerView and lets the user pay for
 * the chosen one. Selecting a row calls onItemSelect, which stores the amount, order number and
 * post id and turns the pay button into an active price label; clearing the selection or receiving
 * new list data puts the button back to its grey default. onClick opens a VipPayDialogFragment
 * built from those stored values. Two paths reload the list after payment: a "9000" code on the
 * view model's refresh message, and a WX_PAY_ACTION broadcast whose WxPaySucceed extra is 0, which
 * also clears the adapter's selection.
 */
package com.cn.ixrivik.ui.transport;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import androidx.paging.PagingData;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.R;
import com.cn.ixrivik.base.GoConstants;
import com.cn.ixrivik.paging.NetworkState;
import com.cn.ixrivik.paging.Status;
import com.cn.ixrivik.ui.adapter.PackagePayAdapter;
import com.cn.ixrivik.ui.login.bean.UserInfo;
import com.cn.ixrivik.ui.transport.bean.DatingPost;
import com.cn.ixrivik.ui.transport.viewmodel.AddressViewModel;
import com.cn.ixrivik.ui.vippage.VipPayDialogFragment;
import com.cn.ixrivik.ui.vippage.bean.OrderInfo;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public class PackagePayFragment extends Fragment implements View.OnClickListener, PackagePayAdapter.OnItemSelectListener {

    /**
     * Cached by getInstance until the fragment is destroyed, so calls in between return the same fragment.
     */
    private static PackagePayFragment instance;

    private RecyclerView recyclerView;
    private Button payButton;
    private PackagePayAdapter adapter;
    private AddressViewModel viewModel;
    /**
     * Receives WX_PAY_ACTION broadcasts and is registered on the host activity in onCreate.
     */
    private WXPayBroadcastReceiver payReceiver;
    /**
     * Amount of the selected post as text. It is null when nothing is selected, and onClick does
     * nothing while it is null or empty.
     */
    private String amount;
    /**
     * orderNo and postId are set only when a post is selected and are not cleared on deselection;
     * onClick reads them only when amount is set.
     */
    private String orderNo;
    private String postId;

    private void observePackageData() {
        viewModel.getDatingList(GoConstants.Package_Pay).observe(getViewLifecycleOwner(), new Observer<PagingData<DatingPost>>() {
            @Override
            public void onChanged(PagingData<DatingPost> datingPost) {
                viewModel.getPaySucceed().setValue(Boolean.TRUE);
                adapter.submitData(getLifecycle(), datingPost);
                // Every new list emission resets the button to its grey default and clears amount,
                // so a pay click after a reload does nothing until a row is picked again.
                payButton.setText(getString(R.string.transport_package_pay_btn));
                payButton.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.text_hint));
                amount = null;
            }
        });
    }

    public PackagePayFragment() {
    }

    public static PackagePayFragment getInstance() {
        return instance == null ? instance = new PackagePayFragment() : instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        getArguments();
        adapter = new PackagePayAdapter();
        // Row selections come back into this fragment through onItemSelect.
        adapter.setListener(this);
        viewModel = new ViewModelProvider(requireActivity()).get(AddressViewModel.class);

        payReceiver = new WXPayBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WX_PAY_ACTION);
        ContextCompat.registerReceiver(requireActivity(), payReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.package_paied_fragment, container, false);
        payButton = view.findViewById(R.id.pay_btn);
        payButton.setOnClickListener(this);
        // The button starts grey because nothing is selected yet; onItemSelect switches it to
        // colorPrimary.
        payButton.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.text_hint));
        recyclerView = view.findViewById(R.id.dating_recycler);
        recyclerView.setAdapter(adapter);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        observePackageData();
        // 支付结果监听
        viewModel.getRefreshMessage().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String payCode) {
                // TextUtils.equals accepts null, so a null message simply does not match. Only the
                // exact string "9000" reloads the list, through resetAndRefresh, which also clears
                // the adapter's selected position.
                if (TextUtils.equals(payCode, "9000")) {
                    resetAndRefresh();
                }
            }
        });
        adapter.addLoadStateListener(new Function1<CombinedLoadStates, Unit>() {
            @Override
            public Unit invoke(CombinedLoadStates combinedLoadStates) {
                // Acts only after the refresh has finished and the source reports the end of
                // pagination.
                if ((combinedLoadStates.getRefresh() instanceof LoadState.NotLoading) && combinedLoadStates.getSource().getAppend().getEndOfPaginationReached()) {
                    // One footer row is discounted: 1 counted item with a footer means an empty
                    // list and EMPTY, while 5 items with a footer leave 4 and NOMOREDATA.
                    if ((adapter.shouldShowFooter() ? adapter.getItemCount() - 1 : adapter.getItemCount()) == 0) {
                        adapter.setNetworkState(new NetworkState(Status.EMPTY, "—— 已经到底了 ——", GoConstants.EmptyType.EmptyNormal));
                    } else {
                        adapter.setNetworkState(new NetworkState(Status.NOMOREDATA, "—— 已经到底了 ——", GoConstants.EmptyType.EmptyNormal));
                    }
                }
                return null;
            }
        });
    }

    @Override
    public void onItemSelect(DatingPost datingPost) {
        // A null post means the selection was cleared, so amount is dropped and onClick will not
        // open the dialog.
        if (datingPost == null) {
            amount = null;
            payButton.setText(getString(R.string.transport_package_pay_btn));
            payButton.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.text_hint));
        } else {
            amount = datingPost.getAmount();
            orderNo = datingPost.getOrderNo();
            postId = datingPost.getId();
            // The button label is vip_pay_confirm filled with the post's amount string exactly as
            // given.
            payButton.setText(String.format(getString(R.string.vip_pay_confirm), datingPost.getAmount()));
            payButton.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
        }
    }

    @Override
    public void onClick(View v) {
        // Without a selected, non-empty amount the click is ignored. Double.parseDouble throws
        // NumberFormatException for text that is not a number.
        if (amount != null && !amount.isEmpty()) {
            OrderInfo orderInfo = new OrderInfo();
            orderInfo.setMoney(Double.parseDouble(amount));
            VipPayDialogFragment dialogFragment = new VipPayDialogFragment(orderInfo);
            dialogFragment.setRenew(Boolean.TRUE);
            dialogFragment.setOrderNo(orderNo);
            UserInfo userInfo = UserInfo.getUserInfo(v.getContext());
            // Joins post id, user id and user code with underscores; for example, post "12", user
            // 5 and code "A1" give "12_5_A1".
            dialogFragment.setOrderKey(String.format("%s_%s_%s", postId, userInfo.getId(), userInfo.getUserCode()));
            dialogFragment.show(getParentFragmentManager(), "VipPayDialogFragment");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the receiver from the same activity it was registered on in onCreate.
        requireActivity().unregisterReceiver(payReceiver);
        if (instance == this) {
            instance = null;
        }
    }

    /**
     * 支付成功后，刷新数据
     */
    public static final String WX_PAY_ACTION = "com.cn.ixrivik.WXPayBroadcastReceiver";

    public class WXPayBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            //接收广播，更新页面
            if (intent != null) {
                // A missing extra yields the default 100. Only a value of exactly 0 leads to
                // resetAndRefresh; every other code, including the default, is ignored.
                int code = intent.getIntExtra("WxPaySucceed", 100);
                if (code != 100 && code == 0) {
                    resetAndRefresh();
                }
            }
        }
    }

    /**
     * 刷新数据，并重置订单状态
     */
    public void resetAndRefresh() {
        // Passes -1, which matches no row position, before reloading, so the reloaded rows come
        // back unselected.
        adapter.setSelectedPosition(-1);
        adapter.refresh();
    }

}
