/*
 * A Fragment that lets the user pick a shoe, choose sizes and see per-size dispatch rows with
 * running totals. Tapping the search line registers DispatchBroadcastReceiver and opens
 * AddNewGoodsActivity. A hall sent back by broadcast, or passed to onStoreSelected, goes through
 * showHall, which clears the adapters and asks StoreViewModel for price data. The dispatch-chart
 * LiveData then fills the size grid. Selecting a size adds a row to the chart adapter. Every
 * change calls showCalculating, which queues a delayed message whose handler recomputes the
 * totals. The rate, dispatch price and title are saved through PushHelper, and the share button
 * packs the totals and rows for WhDispatchShareActivity.
 */
package com.cn.ixrivik.ui.warehouse;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ShoesApplication;
import com.cn.ixrivik.base.GoConstants;
import com.cn.ixrivik.databinding.WhDispatchFragmentBinding;
import com.cn.ixrivik.ui.adapter.WhDispatchChartAdapter;
import com.cn.ixrivik.ui.adapter.WhDispatchSizeAdapter;
import com.cn.ixrivik.ui.hall.bean.Hall;
import com.cn.ixrivik.ui.login.bean.UserInfo;
import com.cn.ixrivik.ui.mypage.dialoagfragment.ServiceSettingDialogFragment;
import com.cn.ixrivik.ui.warehouse.bean.DispatchChart;
import com.cn.ixrivik.ui.warehouse.bean.StoreInfoList;
import com.cn.ixrivik.ui.warehouse.viewmodel.StoreViewModel;
import com.cn.ixrivik.ui.warehouse.viewmodel.StoreViewModelFactory;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import app.util.DateUtils;
import app.util.DensityUtil;
import app.util.InputFilterUtil;
import app.util.PushHelper;
import app.util.ToastUtils;

public class WhDispatchFragment extends Fragment implements WhDispatchSizeAdapter.SizeSelectionListener, View.OnClickListener {
    private WhDispatchFragmentBinding binding;
    /**
     * Shoe number used by every price, stock and retry request; it is set by showHall and
     * onStoreSelected.
     */
    private String shoeNum;
    private String defaultRate;
    private String rate;
    /**
     * Price stamped on each newly selected row and pushed to all rows when the price field
     * changes; it falls back to "0" when the typed value fails validateLong.
     */
    private String dispatchPrice = "0";
    /**
     * True only when the hall came through onStoreSelected. It makes deselection remove every row
     * of a size and makes the chart observer also load stock.
     */
    private Boolean fromSelection = false;
    private WhDispatchSizeAdapter sizeAdapter;
    private WhDispatchChartAdapter chartAdapter;
    private FlexboxLayoutManager layoutManager;
    private StoreViewModel storeViewModel;

    private Hall selectedHall;
    /**
     * Action the receiver is registered for in the search click handler; only broadcasts with this
     * action reach DispatchBroadcastReceiver.
     */
    public static String DISPATCH_ACTION = "com.cn.ixrivik.ui.warehouse.WhDispatchFragment.DispatchBroadcastReceiver";
    private DispatchBroadcastReceiver receiver;
    /**
     * Message code that handleMessage matches; showCalculating sends it after refreshDelayMs.
     */
    private int refreshWhat = 17;
    private long refreshDelayMs = 300;
    private final Handler handler = new Handler(new Handler.Callback() {
        @SuppressLint("SetTextI18n")
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // Each pending message recomputes from the adapter's current rows, so several queued
            // messages all end with the same totals.
            if (msg.what == refreshWhat) {
                double sumDu = 0;
                double sumPrice = 0;
                double sumProfit = 0;
                int sumCount = 0;
                for (DispatchChart chart : chartAdapter.getCharts()) {
                    // Du and dispatch totals weight each row by its count, but profit is added as
                    // stored, so each row's profit is taken as already covering its whole count.
                    // Example: rows (Du 500, price 450, count 2, profit -100) and (Du 600, price
                    // 450, count 1, profit 50) give sumDu 1600, sumPrice 1350, sumProfit -50,
                    // sumCount 3, and an average Du of about 533.
                    sumDu = InputFilterUtil.add(sumDu, InputFilterUtil.multiply(Double.parseDouble(chart.getDuPrice()), (double) chart.getCount()));
                    sumPrice = InputFilterUtil.add(sumPrice, InputFilterUtil.multiply(Double.parseDouble(chart.getDispatchPrice()), (double) chart.getCount()));
                    sumProfit = InputFilterUtil.add(sumProfit, Double.parseDouble(chart.getProfit()));
                    sumCount += chart.getCount();
                }
                // Averages divide by the summed count, not the row count, and every figure is
                // shown rounded to zero decimal places.
                binding.averageDuText.setText(InputFilterUtil.roundDecimalTrimmed(InputFilterUtil.divideSafe(sumDu, (double) sumCount), 0));
                binding.averageDispatchPriceText.setText(InputFilterUtil.roundDecimalTrimmed(InputFilterUtil.divideSafe(sumPrice, (double) sumCount), 0));
                binding.averageProfitText.setText(InputFilterUtil.roundDecimalTrimmed(InputFilterUtil.divideSafe(sumProfit, (double) sumCount), 0));
                binding.sumCountText.setText(String.valueOf(sumCount));
                binding.sumDuText.setText(InputFilterUtil.roundDecimalTrimmed(sumDu, 0));
                binding.sumDispatchPriceText.setText(InputFilterUtil.roundDecimalTrimmed(sumPrice, 0));
                binding.sumProfitText.setText(InputFilterUtil.roundDecimalTrimmed(sumProfit, 0));
                // Saves the current dispatch price on every recompute, so the next
                // loadSavedSettings restores it.
                PushHelper.setDispatchPrice(ShoesApplication.instance.getBaseContext(), dispatchPrice);
            }
            // Returning false still lets the Handler's own handleMessage see the message; this
            // callback has already done its work.
            return false;
        }
    });

    public static WhDispatchFragment newInstance() {
        return new WhDispatchFragment();
    }

    /**
     * Package-level static accessors give same-package code, such as the observer built with this
     * fragment below, the adapters, the binding, the price and the two private refresh steps.
     */
    static WhDispatchSizeAdapter getSizeAdapter(WhDispatchFragment f) { return f.sizeAdapter; }
    static WhDispatchChartAdapter getDispatchAdapter(WhDispatchFragment f) { return f.chartAdapter; }
    static WhDispatchFragmentBinding getBinding(WhDispatchFragment f) { return f.binding; }
    static void refreshSummary(WhDispatchFragment f) { f.showCalculating(); }
    static void onDispatchDataChanged(WhDispatchFragment f) { f.scrollToSection(); }
    static String getDispatchPrice(WhDispatchFragment f) { return f.dispatchPrice; }

    private void scrollToSection() {
        // The 300 ms delay lets the RecyclerViews lay out their new rows before emptyStateLayout's
        // top is read as the scroll target.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.scrollView.smoothScrollTo(0, binding.emptyStateLayout.getTop());
            }
        }, 300);
    }

    /**
     * Restores the rate label, dispatch price and title saved through PushHelper, and each key may
     * be missing. A saved price of "0" is skipped, so the field stays empty and dispatchPrice
     * keeps its default.
     */
    private void loadSavedSettings() {
        JsonObject object = PushHelper.getDispatchSetting(requireContext());
        if (object != null) {
            if (object.get("editRate") != null)
                binding.editRateText.setText(object.get("editRate").getAsString());
            if (object.get("dispatchPrice") != null && !object.get("dispatchPrice").getAsString().equals("0")) {
                dispatchPrice = object.get("dispatchPrice").getAsString();
                binding.dispatchPriceEdit.setText(dispatchPrice);
            }
            if (object.get("dispatchTitle") != null)
                binding.dispatchTitleEdit.setText(object.get("dispatchTitle").getAsString());
        }
    }

    private void showCalculating() {
        // totals are recomputed by the handler after the delay
        handler.sendEmptyMessageDelayed(refreshWhat, refreshDelayMs);
        // Placeholder text stays visible until the queued message overwrites it with numbers.
        binding.averageDuText.setText("计算中...");
        binding.averageDispatchPriceText.setText("计算中...");
        binding.averageProfitText.setText("计算中...");
        binding.sumCountText.setText("计算中...");
        binding.sumDuText.setText("计算中...");
        binding.sumDispatchPriceText.setText("计算中...");
        binding.sumProfitText.setText("计算中...");
    }

    /**
     * Clears the selection before emptying the size list, then empties the rows, so the recompute
     * that follows shows a count of 0.
     */
    private void resetResults() {
        sizeAdapter.clearSelection();
        sizeAdapter.setSizes(new ArrayList<>());
        chartAdapter.setCharts(new ArrayList<>());
        showCalculating();
    }

    private void showHall(Hall hall) {
        resetResults();
        binding.setContentVisible(true);
        binding.selectShoeText.setText(hall.getShoeName());
        binding.setHallList(hall);
        Glide.with(requireActivity()).load(hall.getImg()).into(binding.picImage);

        shoeNum = hall.getShoeNum();
        // Price type 1 requests period 1, and every other value requests period 2; the retry
        // button and the time labels use the same rule.
        int per = UserInfo.getUserInfo(requireContext()).getPriceType() == 1 ? 1 : 2;
        storeViewModel.loadPriceTrend(shoeNum, per);
        // The spinner is hidden again by the chart, time and error observers.
        binding.loadStateProgress.setVisibility(View.VISIBLE);
    }

    // Shows the given store item after a short delay.
    public void onStoreSelected(StoreInfoList storeInfo) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The page may have gone in the meantime; then there is nothing to show.
                if (getView() == null) {
                    return;
                }
                binding.errorLine.setVisibility(View.GONE);
                // Set before showHall so that the chart observer, firing after the price request,
                // also loads stock for this shoe.
                fromSelection = true;
                selectedHall = storeInfo;
                shoeNum = selectedHall.getShoeNum();
                showHall(selectedHall);
            }
        }, 800);
    }

    @Override
    public void onSizeChanged(DispatchChart size, int position, Boolean isSelected) {
        // A newly selected size takes its list position and the current dispatch price before it
        // becomes a row.
        if (isSelected) {
            size.setPosition(position);
            size.setDispatchPrice(dispatchPrice);
            chartAdapter.addChart(size);
        } else if (fromSelection) {
            // With a hall from onStoreSelected, deselecting drops every row of that size;
            // otherwise removeBySize is used.
            chartAdapter.removeAllBySize(size.getSize(), fromSelection);
        } else {
            chartAdapter.removeBySize(size.getSize());
        }
        // The price section shows only while at least one row exists.
        binding.setPriceVisible(!(chartAdapter.getItemCount() == 0));
        showCalculating();
    }

    @Override
    public void onModeChanged(Boolean multiSelect) {
        showCalculating();
    }

    public class DispatchBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only broadcasts carrying an "Info" extra are used, and that extra is cast to Hall.
            if (!(intent == null || intent.getExtras().get("Info") == null)) {
                selectedHall = (Hall) intent.getExtras().get("Info");
                // Without an inflated view there is nothing to render into, so only selectedHall
                // is updated.
                if (binding != null) {
                    showHall(selectedHall);
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        receiver = new DispatchBroadcastReceiver();
        storeViewModel = new ViewModelProvider(this, new StoreViewModelFactory(requireActivity())).get(StoreViewModel.class);
        layoutManager = new FlexboxLayoutManager(requireActivity());
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        layoutManager.setAlignItems(AlignItems.CENTER);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        sizeAdapter = new WhDispatchSizeAdapter();
        sizeAdapter.setMultiSelect(false);
        sizeAdapter.setListener(this);
        defaultRate = "3.5";
        rate = defaultRate;
        chartAdapter = new WhDispatchChartAdapter(requireActivity());
        chartAdapter.setSizeListener(this);
        // Gives the chart adapter its starting rate before any view exists.
        chartAdapter.setRateSilently(rate);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.wh_dispatch_fragment, container, false);
        Date now = new Date();
        binding.setPriceTime(DateUtils.formatDate(now, "yyyy-MM-dd"));
        binding.setAssessTime(DateUtils.formatDate(now, "yyyy-MM-dd"));
        // Gives chartCountText a sixth of the screen width after 16 dp margins on both sides.
        // Example: 1080 px wide at density 3 gives (1080 - 96) / 6 = 164 px.
        int width = (DensityUtil.getScreenWidth(requireContext()) - DensityUtil.dp2px(requireContext(), 16.0f) * 2) / 6;
        ViewGroup.LayoutParams params = binding.chartCountText.getLayoutParams();
        params.width = width;
        binding.chartCountText.setLayoutParams(params);

        // Runs before onViewCreated attaches the text watchers, so restoring the saved price does
        // not trigger a row update or a recompute.
        loadSavedSettings();
        binding.setContentVisible(false);
        binding.setPriceVisible(false);
        binding.desSizeRecycler.setLayoutManager(layoutManager);
        binding.desSizeRecycler.setAdapter(sizeAdapter);
        binding.priceRecycler.setAdapter(chartAdapter);
        binding.userRateText.setText(rate);
        binding.setDu(rate);
        binding.userRateText.setSelected(true);
        binding.userRateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.userRateText.setSelected(true);
                binding.editRateText.setSelected(false);
                rate = defaultRate;
                if (!rate.equals("/")) {
                    binding.setDu(rate);
                    chartAdapter.setRate(rate);
                }
            }
        });
        binding.editRateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.userRateText.setSelected(false);
                binding.editRateText.setSelected(true);
                ServiceSettingDialogFragment dialog = new ServiceSettingDialogFragment(binding.editRateText.getText().toString().trim());
                dialog.attachCallback(new ServiceSettingDialogFragment.InputCallback() {
                    @Override
                    public void onInputConfirmed(String content) {
                        dialog.dismiss();
                        // An empty entry shows "/" on the edit label and falls back to the default
                        // rate, with the default label selected again.
                        if (content.isEmpty()) {
                            binding.editRateText.setText("/");
                            rate = defaultRate;
                            binding.userRateText.setSelected(true);
                            binding.editRateText.setSelected(false);
                        } else {
                            binding.editRateText.setText(content);
                            rate = content;
                        }
                        // In the empty case rate is already defaultRate here, so the default is
                        // what gets applied and saved.
                        if (!rate.equals("/")) {
                            binding.setDu(rate);
                            chartAdapter.setRate(rate);
                            PushHelper.setEditRate(requireContext(), rate);
                        }
                    }
                });
                dialog.show(getParentFragmentManager(), "ServiceSettingDialogFragment");
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            if (receiver != null)
                requireActivity().unregisterReceiver(receiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.dispatchPriceEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty or zero price is ignored, so the rows keep the last valid price. Each
                // keystroke is handled on its own, so typing "450" applies "4", then "45", then
                // "450".
                if (s.length() == 0 || Double.parseDouble(s.toString()) == 0) {
                    return;
                }
                dispatchPrice = s.toString();
                if (!InputFilterUtil.validateLong(s.toString(), binding.dispatchPriceEdit))
                    dispatchPrice = "0";
                // Overwrites the price on every existing row; rows selected later take
                // dispatchPrice in onSizeChanged.
                chartAdapter.setAllDispatchPrices(dispatchPrice);
                showCalculating();
            }
        });
        binding.dispatchTitleEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The title is saved on every edit, not only when leaving the field.
                PushHelper.setDispatchTitle(requireContext(), s.toString());
            }
        });
        binding.assessTimeText.setOnClickListener(this);
        binding.priceTimeText.setOnClickListener(this);
        binding.dispatchInfoLabel.setOnClickListener(this);
        binding.searchLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.errorLine.setVisibility(View.GONE);
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction(DISPATCH_ACTION);
                // The receiver is registered as not exported, so only broadcasts from within the
                // app reach it while the selection screen is open.
                ContextCompat.registerReceiver(requireActivity(), receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
                // A shoe picked through the search screen counts as not from onStoreSelected.
                fromSelection = false;
                Intent intent = new Intent(requireContext(), AddNewGoodsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("AddHallData", GoConstants.AddGoodsType.WhDispatch);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        binding.cleanSearchImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.errorLine.setVisibility(View.GONE);
                binding.selectShoeText.setText("");
                binding.setContentVisible(false);
                // Clearing selectedHall makes the share button refuse until a new shoe is chosen.
                selectedHall = null;
                fromSelection = false;
                resetResults();
            }
        });

        storeViewModel.getDispatchCharts().observe(getViewLifecycleOwner(), new Observer<List<DispatchChart>>() {
            @Override
            public void onChanged(List<DispatchChart> dispatchCharts) {
                // Sizes are set only while the grid is empty, after sorting by DispatchChart's
                // natural order. A later delivery for the same shoe keeps the user's selection;
                // showHall empties the grid first when the shoe changes.
                if (sizeAdapter.getItemCount() == 0) {
                    Collections.sort(dispatchCharts);
                    sizeAdapter.setSizes(dispatchCharts);
                }
                binding.loadStateProgress.setVisibility(View.GONE);
                scrollToSection();
                if (fromSelection) {
                    storeViewModel.loadStockByShoeNum(shoeNum);
                }
            }
        });
        storeViewModel.getAssessCreateLive().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String time) {
                binding.setAssessTime(time);
                binding.loadStateProgress.setVisibility(View.GONE);
            }
        });
        storeViewModel.getBeforeCreateLive().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String time) {
                binding.setPriceTime(time);
                binding.loadStateProgress.setVisibility(View.GONE);
            }
        });
        // Size groups are handled by a separate observer that is given this fragment.
        storeViewModel.getSizeGroups().observe(getViewLifecycleOwner(), new DispatchListObserver(this));
        // show the error line with its message, then clear the error
        storeViewModel.getLoadError().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String msg) {
                if (msg != null) {
                    binding.errorLine.setVisibility(View.VISIBLE);
                    binding.errorMsgText.setText(msg);
                    binding.loadStateProgress.setVisibility(View.GONE);
                    // Resetting to null keeps a re-delivered value, for example after the view is
                    // recreated, from showing the same error again.
                    storeViewModel.getLoadError().setValue(null);
                }
            }
        });
        binding.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.errorLine.setVisibility(View.GONE);
                // Retries the price request for the current shoeNum with the same period rule as
                // showHall.
                storeViewModel.loadPriceTrend(shoeNum, UserInfo.getUserInfo(requireContext()).getPriceType() == 1 ? 1 : 2);
                binding.loadStateProgress.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both time labels refresh the two price dates through one request.
            case R.id.dispatch_assess_time:
            case R.id.dispatch_price_time:
                binding.errorLine.setVisibility(View.GONE);
                int per = UserInfo.getUserInfo(requireContext()).getPriceType() == 1 ? 1 : 2;
                storeViewModel.loadPriceTrendBoth(shoeNum, per, true);
                binding.loadStateProgress.setVisibility(View.VISIBLE);
                break;
            case R.id.build_share_picture:
                // Sharing needs a chosen hall and at least one row.
                if (selectedHall == null || chartAdapter.getCharts().size() == 0) {
                    ToastUtils.showToast(R.string.wh_dispatch_share_shoe_empty);
                    return;
                }
                JsonObject object = new JsonObject();
                // Totals are copied from the displayed text, so a tap within the recompute delay
                // sends the placeholder text instead of numbers.
                object.addProperty("averageDuPrice", binding.averageDuText.getText().toString().trim());
                object.addProperty("averageDispatch", binding.averageDispatchPriceText.getText().toString().trim());
                object.addProperty("averageProfit", binding.averageProfitText.getText().toString().trim());
                object.addProperty("sumCount", binding.sumCountText.getText().toString().trim());
                object.addProperty("sumDuPrice", binding.sumDuText.getText().toString().trim());
                object.addProperty("sumDispatch", binding.sumDispatchPriceText.getText().toString().trim());
                object.addProperty("sumProfit", binding.sumProfitText.getText().toString().trim());

                Intent intent = new Intent(requireActivity(), WhDispatchShareActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("InfoList", chartAdapter.getCharts());
                bundle.putString("Title", binding.dispatchTitleEdit.getText().toString().trim());
                bundle.putParcelable("Info", selectedHall);
                bundle.putString("Rate", rate);
                bundle.putString("UpdateTime", binding.priceTimeText.getText().toString());
                bundle.putString("AssessTime", binding.assessTimeText.getText().toString());
                // The totals travel as one JSON string under "CountChart".
                bundle.putString("CountChart", new Gson().toJson(object));
                intent.putExtras(bundle);
                requireActivity().startActivity(intent);
                break;
            default:
                break;
        }
    }
}
