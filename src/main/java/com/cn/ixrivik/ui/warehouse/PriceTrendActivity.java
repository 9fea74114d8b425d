/*
 * Shows a shoe's price history as a line chart and a list, filtered by size and by time range.
 * onCreate reads the StoreInfoList from the "ShoeInfo" extra, sets up the chart, size spinner and
 * range tabs, and asks the StoreViewModel for before-prices and sale count. Each size or tab
 * change calls loadPriceTrendByDays with the current size and the shared days field. The observers
 * added in onStart turn the LiveData results into the chart, the list, the title price and the
 * labels. The trends field holds the latest price points so the x-axis formatter can turn a chart
 * index back into a date.
 */
package com.cn.ixrivik.ui.warehouse;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.util.DateUtils;
import app.util.InputFilterUtil;
import app.util.StatusBarUtils;

import app.widget.PriceTrendMarkerView;

import com.cn.ixrivik.R;
import com.cn.ixrivik.databinding.StorePriceTrendActivityBinding;
import com.cn.ixrivik.ui.adapter.PriceTrendAdapter;
import com.cn.ixrivik.ui.login.bean.UserInfo;
import com.cn.ixrivik.ui.warehouse.bean.PriceTrend;
import com.cn.ixrivik.ui.warehouse.bean.StoreInfoList;
import com.cn.ixrivik.ui.warehouse.viewmodel.StoreViewModel;
import com.cn.ixrivik.ui.warehouse.viewmodel.StoreViewModelFactory;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.github.mikephil.charting.components.MarkerView;

import com.github.mikephil.charting.data.LineData;

import com.github.mikephil.charting.formatter.ValueFormatter;

import spinner.SizeSpinnerAdapter;

import warehouse.ui.HighlightSpanTicker;

import com.github.mikephil.charting.utils.Utils;

public class PriceTrendActivity extends AppCompatActivity {
    private static final String tag = PriceTrendActivity.class.getSimpleName();
    private PriceTrendAdapter adapter;
    /**
     * The starting value of 15 matches the first tab. The tab listener changes it, and drawChart
     * reads it to pick the x-axis step.
     */
    private  int days = 15 ;
    private StoreViewModel viewModel;
    private StorePriceTrendActivityBinding binding;
    private StoreInfoList shoeInfo;
    private boolean observersAdded;
    /**
     * Replaced in place on each non-empty price list. It stays null until the first one arrives,
     * and the axis formatter returns "" until then.
     */
    public ArrayList<PriceTrend> trends;

    @SuppressLint("ResourceType")
    private void setupChart() {
        // The marker view is linked to the chart before being set on it. The price-list observer
        // later reads it back through getMarker() to give it the entries.
        MarkerView markerView = new PriceTrendMarkerView(this);
        markerView.setChartView(binding.priceTrendChart);
        binding.priceTrendChart.setMarker(markerView);

        // Chart, legend and axis styling
        binding.priceTrendChart.setTouchEnabled(true);
        binding.priceTrendChart.setNestedScrollingEnabled(false);
        binding.priceTrendChart.getLegend().setEnabled(false);
        binding.priceTrendChart.getDescription().setEnabled(false);
        binding.priceTrendChart.setNoDataText(getString(R.string.store_price_trend_empty));

        XAxis xAxis = binding.priceTrendChart.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setDrawLimitLinesBehindData(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(ContextCompat.getColor(this, R.color.text_hint));
        // Each x value is a list index (drawChart uses positions 0, 1, 2…). So value 3 is cast to
        // int and looks up trends.get(3), whose yyyy-MM-dd date is reformatted as MM/dd.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                try {
                    return value >= 0 && trends != null ?
                            DateUtils.formatTimestamp(
                                    DateUtils.toTimestampWithPattern(trends.get((int) value).getDate(), "yyyy-MM-dd"), "MM/dd") :
                            "";
                } catch (Exception e) {
                    return super.getFormattedValue(value);
                }
            }
        });

        binding.priceTrendChart.getAxisRight().setEnabled(false);

        YAxis yAxis = binding.priceTrendChart.getAxisLeft();
        yAxis.setDrawZeroLine(true);
        yAxis.setSpaceTop(50f);
        yAxis.setDrawTopYLabelEntry(false);
        yAxis.setGridColor(ContextCompat.getColor(this, R.color.text_hint));
        yAxis.setTextColor(ContextCompat.getColor(this, R.color.text_hint));
    }

    /**
     * Tab positions must stay in this order, because the listener maps the position to a day
     * count: 0→15, 1→7, 2→30, 3→180, 4→365.
     */
    private void setupTabs() {
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.store_price_default));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.store_price_week));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.store_price_mouth));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.store_price_half_year));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.store_price_year));
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                switch (tab.getPosition()) {
                    case 0: days = 15; break;
                    case 1: days = 7 ; break;
                    case 2: days = 30 ; break;
                    case 3: days = 180 ; break;
                    case 4: days = 365 ; break;
                    default:break;
                }

                // The size comes from the binding, which the spinner listener sets. A tab change
                // therefore keeps the currently chosen size.
                viewModel.loadPriceTrendByDays(shoeInfo.getShoeNum(),binding.getSize(),days);


            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Each entry is rebuilt with its position in the list as x, which keeps x consistent with the
     * trends indices the axis formatter expects.
     */
    private void drawChart(ArrayList<Entry> entries) {

        List<Entry> list = new ArrayList<>();
        for (int i = 0 ;i<entries.size();i++){
            Entry entry = new Entry(i, entries.get(i).getY());
            list.add(entry);
        }

        binding.priceTrendChart.animateXY(1000, 1000);



        // The value passed to the x axis depends on the selected range. For example, days 30 gives
        // 5 and days 365 gives 30. A day count not listed keeps 2.
        int x = 2;//默认显示15天 : 显示两天数据

        switch (days){
            case 7 : x = 1 ; break;
            case 15: x = 2 ; break;
            case 30: x = 5;break;
            case 180: x = 15 ; break;
            case 365:x = 30 ; break;
            default: break;

        }

        binding.priceTrendChart.getXAxis().setGranularity(x);

        // Once a data set exists, its values are replaced and the chart is notified. The data set
        // is only built and styled the first time.
        if (binding.priceTrendChart.getData() != null && binding.priceTrendChart.getData().getDataSetCount() > 0) {
            LineDataSet set =(LineDataSet) binding.priceTrendChart.getData().getDataSetByIndex(0);
            set.setValues(list);
            set.notifyDataSetChanged();

            binding.priceTrendChart.getData().notifyDataChanged();
            binding.priceTrendChart.notifyDataSetChanged();
        } else {
            LineDataSet set ;

            set = new LineDataSet(list, "");
            set.setColor(Color.BLACK);
            set.setCircleRadius(1f);
            set.setLineWidth(1f);
            set.setHighlightEnabled(true);
            set.setHighLightColor(ContextCompat.getColor(this, R.color.colorPrimary));
            set.setValueTextSize(9f);
            set.setDrawValues(true);

            // The drawable fill is used only from API 18 (JELLY_BEAN_MR2) on. Older versions get a
            // plain black value instead.
            if (Utils.getSDKInt() >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {

                set.setFillDrawable(ContextCompat.getDrawable(this, R.drawable.price_trend_chart_fill));
            } else {
                set.setFillColor(Color.BLACK);
            }
            set.setDrawCircles(false);
            set.setDrawCircleHole(false);

            set.setColor(ContextCompat.getColor(this, R.color.colorPrimary));
            set.setCircleRadius(1f);
            LineData data = new LineData(set);
            data.setHighlightEnabled(true);
            binding.priceTrendChart.setData(data);
        }
        binding.priceTrendChart.invalidate();
    }

    private String loadingText;
    private HighlightSpanTicker loader;
    private Handler handler = new Handler();

    /**
     * Posting the loader starts the text ticker. hideLoading must remove the same Runnable, or the
     * ticker keeps running on the handler.
     */
    private void showLoading() {
        handler.post(loader);
        binding.loadingText.setVisibility(View.VISIBLE);
    }

    private void hideLoading() {
        handler.removeCallbacks(loader);
        binding.loadingText.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the loader, which is built on binding.loadingText, and
        // before anything else touches views.
        binding = DataBindingUtil.setContentView(this, R.layout.store_price_trend_activity);
        loadingText = getString(R.string.app_loading);
        loader = new HighlightSpanTicker(binding.loadingText, loadingText, handler);
        binding.setSelectedIndex(R.string.store_price_title);
        // The price slot shows the user's service fee rate followed by a percent sign.
        binding.setPrice(UserInfo.getUserInfo(this).getServiceFeeRate() + "%");
        viewModel =
            new ViewModelProvider(this, new StoreViewModelFactory(this)).get(StoreViewModel.class);
        StatusBarUtils.setStatusBar(this, binding.getRoot());

        showLoading();

        // The extra must hold a StoreInfoList. Everything below, including the chart setup and all
        // view-model calls, depends on it being non-null.
        shoeInfo = (StoreInfoList) getIntent().getExtras().get("ShoeInfo");
        binding.setStoreInfo(shoeInfo);
        setupChart();
        Glide.with(this).load(shoeInfo.getImg()).into(binding.shoeImage);
        shoeInfo.toString();

        // A price type of 1 is passed as 1, and every other value is passed as 2.
        viewModel.loadPriceTrendBefore(shoeInfo.getShoeNum(),
            UserInfo.getUserInfo(this).getPriceType() == 1 ? 1 : 2);
        ArrayList<String> sizeArray;
        // If no size list is present, the size string has its square brackets stripped and is
        // wrapped as a JSON array. For example, "[40,41]" becomes ["40","41"] before it is parsed.
        if (shoeInfo.getSizeArray() == null) {
            String sizeString = shoeInfo.getSize();
            String jsonArray = String.format("[%s]", sizeString.replace("[", "").replace("]", ""));
            sizeArray = new Gson().fromJson(jsonArray, new TypeToken<ArrayList<String>>() {
            }.getType());
        } else {
            sizeArray = shoeInfo.getSizeArray();
        }
        // Sizes are Strings, so they are sorted by string comparison, not by number.
        Collections.sort(sizeArray);
        SizeSpinnerAdapter adapter = new SizeSpinnerAdapter(this, sizeArray);
        binding.sizeSpinner.setDropDownHorizontalOffset(-180);
        binding.sizeSpinner.setAdapter(adapter);


        // Each selection stores the size in the binding before loading. Tab changes read it back
        // from there.
        binding.sizeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                binding.setSize(sizeArray.get(position));
                viewModel.loadPriceTrendByDays(shoeInfo.getShoeNum(),sizeArray.get(position),days);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Tabs are added after the spinner is set up, so a tab selection has a size in the binding
        // to read.
        setupTabs();

        viewModel.loadSaleCount(shoeInfo.getShoeNum());
    }

    @Override
    public void onStart() {
        super.onStart();
        if (observersAdded) {
            return;
        }
        observersAdded = true;
        // Each label is filled from its format string with the latest LiveData value.
        viewModel.getSaleCount().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String count) {
                binding.storeSaleText
                    .setText(String.format(getString(R.string.store_sale), count));
            }
        });
        viewModel.getUpdateTime().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String time) {
                binding.updateTimeText
                    .setText(String.format(getString(R.string.store_price_update_time), time));
            }
        });
        // This observer is the one that hides the loading text, once the sorted assessment list
        // has been placed in the recycler.
        viewModel.getAssessPriceTrend().observe(this, new Observer<List<PriceTrend>>() {
            @Override
            public void onChanged(List<PriceTrend> list) {
                Collections.sort(list);

                adapter = new PriceTrendAdapter(list);
                binding.priceRecycler.setAdapter(adapter);
                hideLoading();
            }
        });
        viewModel.getPriceTrendList().observe(this, new Observer<List<PriceTrend>>() {
            @Override
            public void onChanged(List<PriceTrend> list) {

                // An empty list resets the title to "0" and leaves trends as it was.
                if (list.size() != 0 ){
                    if (trends == null){
                        trends = new ArrayList<>();
                    }else {
                        trends.clear();
                    }
                    trends.addAll(list);
                    // The title shows the last point's normal price rounded to two decimals.
                    binding.setTitle(InputFilterUtil.roundToString(list.get(list.size() - 1).getPriceNormal() + "", 2));
                    ArrayList<Entry> realData = new ArrayList<>();

                    for (int i = 0 ; i < list.size(); i ++ ){
                        PriceTrend data = list.get(i);

                        float x =i;

                        // Float.parseFloat throws if a price string is not numeric, and there is
                        // no catch here.
                        float y = Float.parseFloat(data.getPriceNormal());

                        String.format("x= %f y= %f data= %s",x,y,data.getDate());
                        realData.add(new Entry(x,y));
                    }
                    drawChart(realData);
                    PriceTrendMarkerView view = (PriceTrendMarkerView) binding.priceTrendChart.getMarker();
                    // The marker gets the same list the chart was built from, so index i in the
                    // chart matches entry i in the marker.
                    view.setEntries(list);
                } else {
                    binding.setTitle("0");
                    binding.priceTrendChart.clear();
                }
            }
        });
        // The stock screen gets the shoe info as "Info" and its size array as "SizeArray".
        binding.inOutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PriceTrendActivity.this, SingleStockActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("Info",shoeInfo);
                bundle.putStringArrayList("SizeArray",shoeInfo.getSizeArray());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(loader);
        super.onDestroy();
    }
}
