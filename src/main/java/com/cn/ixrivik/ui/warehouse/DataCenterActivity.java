/*
 * Displays stock statistics for the logged-in user or one chosen store in five panels: a profit
 * line by day, month or year, a brand pie, an in/out bar comparison, a ranking list and a
 * store-count summary. onCreate sets up each chart and asks DataCenterViewModel for the unfiltered
 * data. onStart subscribes to the view model's LiveData, and each observer hands its result to a
 * render method that redraws one panel. Picking a store from the popup, or the all-stock entry,
 * sets allStock and the header text, then reloadData repeats every filtered load with that ID.
 * selectedId, selectedType, allStock and the copied profit and in/out rows are shared state that
 * later loads and the axis formatters read.
 */
package com.cn.ixrivik.ui.warehouse;

import app.util.DateUtils;
import app.util.InputFilterUtil;
import app.util.StatusBarUtils;
import app.widget.InOutChartMarkerView;
import app.widget.ProfitChartMarkerView;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.cn.ixrivik.R;
import com.cn.ixrivik.databinding.StoreDataCenterActivityBinding;
import com.cn.ixrivik.ui.adapter.DCStoreAdapter;
import com.cn.ixrivik.ui.login.bean.UserInfo;
import com.cn.ixrivik.ui.mainpage.StyleAdapter;
import com.cn.ixrivik.ui.mainpage.bean.Rank;
import com.cn.ixrivik.ui.warehouse.bean.DCInOutChart;
import com.cn.ixrivik.ui.warehouse.bean.DCProfitChart;
import com.cn.ixrivik.ui.warehouse.bean.Store;
import com.cn.ixrivik.ui.warehouse.bean.StoreCount;
import com.cn.ixrivik.ui.warehouse.viewmodel.DataCenterViewModel;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.github.mikephil.charting.animation.Easing;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.PieData;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.formatter.LargeValueFormatter;
import com.github.mikephil.charting.formatter.PercentFormatter;

import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.Utils;

public class DataCenterActivity extends AppCompatActivity implements View.OnClickListener, DCStoreAdapter.OnStoreSelectListener {

    /**
     * Interval codes; changeProfitType sends them as text to loadProfitChartFiltered and passes
     * them to the profit marker, and onClick maps each tab to one.
     */
    public static final int TYPE_DAY = 1;
    public static final int TYPE_MONTH = 2;
    public static final int TYPE_YEAR = 3;

    private String tag = DataCenterActivity.class.getSimpleName();

    private StoreDataCenterActivityBinding binding;

    private StyleAdapter styleAdapter;
    private int dayOfMonth;
    private PopupWindow popupWindow;
    private DCStoreAdapter storeAdapter;
    private DataCenterViewModel viewModel;

    /**
     * Read by the profit x-axis formatter on every redraw to choose month, year or day labels, so
     * changeProfitType sets it before the new data is requested.
     */
    private int selectedType = TYPE_DAY; // 默认显示的是日
    /**
     * Holds the user ID or store ID last passed to changeProfitType; the day, month and year tabs
     * reuse it, so switching the interval keeps the current store filter.
     */
    private String selectedId; // 当前item的ID

    /**
     * Milliseconds given to every chart's animation calls, both at setup and on each render.
     */
    private final int animationDuration = 1000;
    /**
     * Sent with every filtered load; onAllStockSelected sets it true and onStoreSelected sets it
     * false, always before reloadData runs.
     */
    private Boolean allStock = true;  // 全部库存，非指定商家

    /**
     * Copy of the latest profit rows. Profit entries start at x = 1, so the x-axis formatter maps
     * x value i to row i - 1.
     */
    private ArrayList<DCProfitChart> profitCharts;
    /**
     * Maps bar index, as a long, to the row drawn at that index. It is rebuilt on each in/out
     * render, and the x-axis formatter and the marker view look up dates in it by index.
     */
    public Map<Long, DCInOutChart> inOutCharts;
    private boolean observersAdded;

    /**
     * 页面item选中监听，切换数据
     */
    @Override
    public void onClick(View v) {
        // The day formatter sets this axis value to -90 for its month-start labels; it is reset to
        // 0 here so each newly chosen interval starts from 0.
        binding.profitChart.getXAxis().setLabelRotationAngle(0f);
        switch (v.getId()) {
            case R.id.profit_day:
                // selectedId is passed back in, so only the interval changes and the store filter
                // stays.
                changeProfitType(selectedId, TYPE_DAY);
                break;
            case R.id.profit_mouth:
                changeProfitType(selectedId, TYPE_MONTH);
                break;
            case R.id.profit_year:
                changeProfitType(selectedId, TYPE_YEAR);
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.store_data_center_activity);

        dayOfMonth = Integer.parseInt(DateUtils.formatDate(new Date(), "dd"));

        binding.setToolbarTitle(R.string.wh_menu_data);
        binding.setHeaderText(getString(R.string.data_all_stock));
        StatusBarUtils.setStatusBar(this, binding.getRoot());

        styleAdapter = new StyleAdapter(this);
        binding.stockRecycler.setAdapter(styleAdapter);

        // The ViewModel is scoped to this activity, so the observers registered in onStart read
        // its LiveData.
        viewModel = new ViewModelProvider(this, new DataCenterViewModel.ViewModeFactory(this)).get(DataCenterViewModel.class);
        viewModel.setActivity(this);

        binding.profitDay.setOnClickListener(this);
        binding.profitMouth.setOnClickListener(this);
        binding.profitYear.setOnClickListener(this);

        // Order matters: initStoreList needs viewModel to build the popup, and initProfitChart
        // must install the ProfitChartMarkerView before changeProfitType casts the marker and
        // calls setProfitType on it.
        initStoreList();
        initProfitChart();
        // The first profit load uses the logged-in user's ID with allStock still true, which
        // matches the all-stock header set above.
        changeProfitType(UserInfo.getUserId(this), TYPE_DAY);
        initPieChart();
        initInOutChart();

        // Unfiltered loads for the other panels. Results arrive through the observers registered
        // in onStart; later store changes use the Filtered variants in reloadData.
        viewModel.loadBrandChartAll();
        viewModel.loadInOutChartAll();
        viewModel.loadOutRankAll();
        viewModel.loadStoreCountAll();
    }

    /**
     * 饼状图初始化
     */
    private void initPieChart() {

        binding.brandChart.getLegend().setEnabled(false);
        binding.brandChart.setUsePercentValues(true);
        binding.brandChart.getDescription().setEnabled(false);
        binding.brandChart.setExtraOffsets(5.f, 10.f, 5.f, 5.f);// 图形在屏幕上的位置
        binding.brandChart.setNoDataText(getString(R.string.store_price_trend_empty));
        binding.brandChart.setDragDecelerationFrictionCoef(0.95f);/* 设置滑动后圆盘缓慢停止的摩擦系数 */

        binding.brandChart.setExtraOffsets(20.0f, 0.0f, 20.0f, 0.0f);//设置图形偏移量避免折线越界
        binding.brandChart.setDrawHoleEnabled(true);//设置中心是否留空
        binding.brandChart.setHoleColor(Color.WHITE);
        binding.brandChart.setTransparentCircleColor(Color.WHITE);
        binding.brandChart.setTransparentCircleAlpha(110);
        binding.brandChart.setHoleRadius(40f);
        binding.brandChart.setTransparentCircleRadius(44f);

        binding.brandChart.setRotationAngle(0);
        binding.brandChart.setRotationEnabled(true);/* 设置是可否通过触摸转动图表*/
        binding.brandChart.setHighlightPerTapEnabled(true);/* 设置点击饼图是否在点击位置突出值（文本和百分比） */

        binding.brandChart.animateY(animationDuration, Easing.EaseInOutQuad);
        binding.brandChart.setDrawEntryLabels(false);/* 不绘制扇形上的标签文字 */
    }

    /**
     * 柱状图，入库出库对比初始化
     */
    private void initInOutChart() {

        binding.inOutComparisonChart.getDescription().setEnabled(false);
        binding.inOutComparisonChart.setPinchZoom(false);
        binding.inOutComparisonChart.setDrawBarShadow(false);
        binding.inOutComparisonChart.setDrawGridBackground(false);

        // renderInOutChart later casts the marker back to InOutChartMarkerView to hand it the
        // index-to-row map, so the marker must stay this type.
        InOutChartMarkerView mv = new InOutChartMarkerView(this, R.layout.dc_marker_inout_layout);
        mv.setChartView(binding.inOutComparisonChart);
        binding.inOutComparisonChart.setMarker(mv);
        // legend
        binding.inOutComparisonChart.getLegend().setEnabled(false);
        // x
        XAxis xAxis = binding.inOutComparisonChart.getXAxis();
        xAxis.setGranularity(1f);
        xAxis.setCenterAxisLabels(true);
        xAxis.setDrawAxisLine(false);
        xAxis.setGridColor(ContextCompat.getColor(this, R.color.colorPrimaryBackground));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(ContextCompat.getColor(this, R.color.data_xaxis)); /*x轴字体颜色*/
        xAxis.setAvoidFirstLastClipping(true);
        // Turns a bar's x index into its date label. The row's yyyyMMdd value is parsed to a
        // timestamp and reformatted as MM/dd; an index with no row gets an empty label.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Bars sit at whole x values 0, 1, 2 and so on, so the float is truncated to find
                // the map key.
                long lValue = (long) value;
                return inOutCharts.containsKey(lValue) ? DateUtils.formatTimestamp(DateUtils.toTimestampWithPattern(String.valueOf(inOutCharts.get(lValue).getDateLong()), "yyyyMMdd"), "MM/dd") : "";
            }
        });

        // yAxis
        YAxis yAxis = binding.inOutComparisonChart.getAxisLeft();
        yAxis.setValueFormatter(new LargeValueFormatter()); /*设置自定义格式*/
        yAxis.setDrawGridLines(true); /*设置y轴勾线*/
        yAxis.setDrawZeroLine(true);/*设置Y轴数值从0开始*/
        yAxis.setAxisMinimum(0f); /*坐标轴最小值*/
        yAxis.setGridColor(ContextCompat.getColor(this, R.color.data_grid_color)); /*设置y轴线*/
        yAxis.setTextColor(ContextCompat.getColor(this, R.color.data_yaxis)); /*y轴字体颜色*/
        binding.inOutComparisonChart.getAxisRight().setEnabled(false);
    }

    /**
     * 折线图，商品利润初始化
     */
    private void initProfitChart() {

        // Reuses the in/out marker layout with a different background colour. changeProfitType and
        // the profit observer cast the marker back to ProfitChartMarkerView, so it must be
        // installed before either of them runs.
        ProfitChartMarkerView markerView = new ProfitChartMarkerView(this, R.layout.dc_marker_inout_layout);
        markerView.setBackgroundColor(ContextCompat.getColor(this, R.color.data_profit_chart));
        markerView.setChartView(binding.profitChart);
        binding.profitChart.setMarker(markerView);

        binding.profitChart.setNestedScrollingEnabled(false);
        binding.profitChart.setMaxHighlightDistance(300);
        binding.profitChart.getLegend().setEnabled(false);
        binding.profitChart.getDescription().setEnabled(false);

        // x
        XAxis xAxis = binding.profitChart.getXAxis();
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false); /*设置由x轴引出的竖线 */

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(ContextCompat.getColor(this, R.color.data_xaxis)); /*x轴字体颜色*/
        xAxis.setAvoidFirstLastClipping(false);
        xAxis.setGranularity(2f);/* 设置重复标签的间距值 */

        // Profit entries start at x = 1, so the label for value v reads row v - 1; for example, x
        // = 3 shows row 2.
        binding.profitChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {

                int temp = ((int) value) - 1;

                if (temp < 0 || temp >= profitCharts.size()) {
                    return "";
                }

                // The month view shows only the month, except for month "01" or "1", which shows
                // the year-month text so that the change of year is visible on the axis.
                if (selectedType == TYPE_MONTH) {

                    String ym = profitCharts.get(temp).getMouth2();
                    return ym.equals("01") || ym.equals("1") ? profitCharts.get(temp).getYM2() : ym;

                } else if (selectedType == TYPE_YEAR) {

                    // The year view labels each point with the row's date value as text.
                    return String.valueOf(profitCharts.get(temp).getDate());

                } else {

                    // The day view returns an empty label when there is no data or when the value
                    // points past the last row.
                    if (profitCharts.size() == 0 || temp > profitCharts.size() - 1) {
                        return "";
                    }

                    String md = profitCharts.get(temp).getDay();
                    // Days "01" and "02" show the month-day text instead of the bare day, and they
                    // also set this axis value to -90, which onClick puts back to 0 on the next
                    // tab change.
                    if (md.equals("01") || md.equals("02")) {
                        binding.profitChart.getXAxis().setLabelRotationAngle(-90f);
                        return profitCharts.get(temp).getMD();
                    } else {
                        return md;
                    }

                }
            }
        });
        // yAxis
        binding.profitChart.getAxisRight().setEnabled(false);

        YAxis yAxis = binding.profitChart.getAxisLeft();
        yAxis.setDrawZeroLine(true);
        yAxis.setSpaceTop(50f);/*设置Y值的最小间隔*/
        yAxis.setDrawAxisLine(false);
        yAxis.setGridColor(ContextCompat.getColor(this, R.color.data_grid_color)); /*设置左Y轴线*/
        yAxis.setTextColor(ContextCompat.getColor(this, R.color.data_yaxis)); /*左Y轴字体颜色*/
        // Axis values are shown divided by 100; for example, an axis value of 12300 is labelled
        // 123.
        yAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return InputFilterUtil.formatWholeOrDecimal(InputFilterUtil.divide((double) value, 100.0, 0));
            }
        });
    }

    /**
     * 折线图，加载商家包含的数据
     */
    private void initStoreList() {

        // The activity is the adapter's listener, so store taps come back here as onStoreSelected
        // or onAllStockSelected.
        storeAdapter = new DCStoreAdapter();
        storeAdapter.setListener(this);
        popupWindow = viewModel.createStorePopup(storeAdapter);

        // The fetched list reaches the adapter through the getStockDataList observer in onStart.
        viewModel.loadStoreList();
        binding.storeLine.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The popup is anchored under storePop, although the tap target is
                        // storeLine.
                        popupWindow.showAsDropDown(binding.storePop);
                    }
                }
        );
    }

    /**
     * 刷新全部数据
     *
     * @param selectedId 用户或商家ID
     */
    private void reloadData(String selectedId) {
        // The profit reload reuses the current interval. changeProfitType also stores selectedId,
        // so later tab clicks keep this filter. Callers must set allStock first, because every
        // load here reads it.
        changeProfitType(selectedId, selectedType);// 利润
        viewModel.loadBrandChartFiltered(selectedId, allStock);// 品牌
        viewModel.loadInOutChartFiltered(selectedId, allStock);// 出入库
        viewModel.loadOutRankFiltered(selectedId, allStock);// 出库排名
        viewModel.loadStoreCountFiltered(selectedId, allStock);// 商家出库统计
    }

    /**
     * 饼状图，刷新数据
     *
     * @param pieEntries
     */
    private void renderPieChart(ArrayList<PieEntry> pieEntries) {

        binding.brandChart.animateXY(animationDuration, animationDuration);

        PieDataSet dataSet = new PieDataSet(pieEntries, "Election Results");
        /*设置指示线(连接扇形和百分比的线)的长度*/
        dataSet.setSliceSpace(3f);
        /*设置扇形之间的间隙*/
        dataSet.setSelectionShift(5f);

        /*颜色集合*/
        ArrayList<Integer> colors = new ArrayList<>();
        // Two app colours come first and are followed by the ColorTemplate palettes in a fixed order, so the
        // first two slices always use the app's own pie colours.
        colors.add(ContextCompat.getColor(this, R.color.data_pie_1));
        colors.add(ContextCompat.getColor(this, R.color.data_pie_2));
        for (int c : ColorTemplate.VORDIPLOM_COLORS)
            colors.add(c);
        for (int c : ColorTemplate.JOYFUL_COLORS)
            colors.add(c);
        for (int c : ColorTemplate.COLORFUL_COLORS)
            colors.add(c);
        for (int c : ColorTemplate.LIBERTY_COLORS)
            colors.add(c);
        for (int c : ColorTemplate.PASTEL_COLORS)
            colors.add(c);

        dataSet.setColors(colors);/*设置扇形背景颜色*/
        dataSet.setValueLinePart1OffsetPercentage(60.0f);
        dataSet.setValueLinePart1Length(0.2f); //突出块距离偏移
        dataSet.setValueLineWidth(0.6f); //设置指示线宽
        dataSet.setValueLineColor(ContextCompat.getColor(this, R.color.text_hint));/*设置描述内容即标签文字的颜色*/

        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);    /*使文字和百分比在饼形图外*/

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);

        data.setValueTextColor(ContextCompat.getColor(this, R.color.data_xaxis)); /* 设置百分比字体颜色 */
        // Each slice label is the entry's l() text, a line break, and then the value passed
        // through divideStringByHundred and formatPercent. new BigDecimal(value) keeps the float's
        // full binary expansion in the string it builds.
        data.setValueFormatter(new ValueFormatter() {
            @Override
            public String getPieLabel(float value, PieEntry pieEntry) {
                String percentage = InputFilterUtil.formatPercent(InputFilterUtil.divideStringByHundred(new BigDecimal(value).toString()));
                return pieEntry.getLabel() + "\n" + percentage;
            }
        });
        binding.brandChart.setData(data);

        // undo all highlights
        binding.brandChart.highlightValues(null);
        binding.brandChart.invalidate();
    }

    /**
     * 折线图，刷新数据
     *
     * @param entries
     */
    private void renderProfitChart(ArrayList<Entry> entries) {

        binding.profitChart.animateXY(animationDuration, animationDuration);
        binding.profitChart.getXAxis().setLabelCount(entries.size(), false);

        // Once a data set exists it is reused: its entries are replaced and the chart is notified.
        // The styling in the else branch is therefore applied only on the first render.
        if (binding.profitChart.getData() != null
                && binding.profitChart.getData().getDataSetCount() > 0) {

            ((LineDataSet) binding.profitChart.getData().getDataSetByIndex(0)).setValues(entries);
            binding.profitChart.getData().notifyDataChanged();
            binding.profitChart.notifyDataSetChanged();

        } else {

            /*集合Entry  数据信息
            * label  曲线代表信息*/
            String label = "";
            LineDataSet set1 = new LineDataSet(entries, label);
            set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            set1.setColor(Color.BLACK);
            set1.setCircleRadius(1.0f);
            set1.setLineWidth(1f);
            set1.setHighLightColor(ContextCompat.getColor(this, R.color.data_profit_chart));

            set1.setValueTextSize(9f);
            set1.setDrawValues(true);

            // The result of Utils.getSDKInt() is compared with JELLY_BEAN_MR2 (18): at that level or
            // above, a drawable fill is set; otherwise a flat colour is used.
            if (Utils.getSDKInt() >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
                set1.setFillDrawable(ContextCompat.getDrawable(this, R.drawable.dc_profit_chart_fill));
            } else {
                set1.setFillColor(ContextCompat.getColor(this, R.color.data_profit_chart));
            }

            set1.setDrawCircles(false);
            /*是否在填充区域上，画虚线*/
            set1.setDrawCircleHole(false);
            set1.setColor(ContextCompat.getColor(this, R.color.data_profit_chart));
            set1.setCircleRadius(1f);

            LineData data = new LineData(set1);
            data.setDrawValues(false);

            binding.profitChart.setData(data);

        }

        binding.profitChart.invalidate();
    }

    /**
     * 柱状图，刷新数据
     *
     * @param barEntries
     */
    private void renderInOutChart(ArrayList<DCInOutChart> barEntries) {

        // Created on the first render, then cleared and refilled, so indexes left over from a
        // longer earlier list do not survive.
        if (inOutCharts == null) {
            inOutCharts = new HashMap<>();
        } else
            inOutCharts.clear();

        binding.inOutComparisonChart.animateXY(animationDuration, animationDuration);

        int barAmount = barEntries.size();
        // Gaps fed to getGroupWidth and groupBars below; the right axis bound is getGroupWidth's result for these gaps times the
        // row count.
        float groupSpace = 0.08f, barSpace = 0.06f;
        ArrayList<BarEntry> yVals1 = new ArrayList<>();
        ArrayList<BarEntry> yVals2 = new ArrayList<>();

        // Bar i sits at x = i in both sets; for example, three rows give x values 0, 1, 2 and map
        // keys 0L, 1L, 2L. In and out counts arrive as strings and are parsed, so a non-numeric
        // value throws NumberFormatException.
        for (int i = 0; i < barEntries.size(); i++) {

            String message = "data = " + barEntries.get(i).getDateLong();
            inOutCharts.put((long) i, barEntries.get(i));

            yVals1.add(new BarEntry(i, Float.parseFloat(barEntries.get(i).getInNum())));
            // Out counts are made positive with Math.abs, so a row with out "-5" draws a bar of
            // height 5 next to its in bar.
            yVals2.add(new BarEntry(i, Math.abs(Float.parseFloat(barEntries.get(i).getOutNum()))));
        }

        ((InOutChartMarkerView) binding.inOutComparisonChart.getMarker()).setInOutChartData(inOutCharts);

        // Once created, the two data sets are updated in place. Index 0 holds the in counts and
        // index 1 the out counts, matching the creation order in the else branch.
        if (binding.inOutComparisonChart.getData() != null) {

            BarDataSet set1 = (BarDataSet) binding.inOutComparisonChart.getData().getDataSetByIndex(0);
            BarDataSet set2 = (BarDataSet) binding.inOutComparisonChart.getData().getDataSetByIndex(1);

            set1.setValues(yVals1);
            set2.setValues(yVals2);

            binding.inOutComparisonChart.getData().notifyDataChanged();
            binding.inOutComparisonChart.notifyDataSetChanged();

        } else {

            BarDataSet set1 = new BarDataSet(yVals1, "入库");
            set1.setColor(ContextCompat.getColor(this, R.color.data_center_in));
            BarDataSet set2 = new BarDataSet(yVals2, "出库");
            set2.setColor(ContextCompat.getColor(this, R.color.data_center_out));

            BarData data = new BarData(set1, set2);
            data.setDrawValues(false);
            data.setValueFormatter(new LargeValueFormatter());

            binding.inOutComparisonChart.setData(data);
        }

        // specify the width each bar should have
        binding.inOutComparisonChart.getBarData().setBarWidth(0.4f);//所有柱宽度

        // restrict the x-axis range
        binding.inOutComparisonChart.getXAxis().setAxisMinimum(0);//左边偏移，多组柱时需要调
        binding.inOutComparisonChart.getXAxis().setAxisMaximum(binding.inOutComparisonChart.getBarData().getGroupWidth(groupSpace, barSpace) * barAmount + 0);//右边偏移
        binding.inOutComparisonChart.groupBars(0, groupSpace, barSpace);

        binding.inOutComparisonChart.invalidate();
    }

    /**
     * 改变折线的数据区间
     * 1 日
     * 2 月
     * 3 年
     *
     * @param id
     * @param type
     */
    private void changeProfitType(String id, int type) {

        // Both fields are stored before the load, so the x-axis formatter and later tab clicks use
        // the new interval and ID.
        selectedId = id;
        selectedType = type;

        // Exactly one tab is marked selected and drawn in white; the other two use the hint
        // colour.
        binding.profitDay.setSelected(selectedType == TYPE_DAY);
        binding.profitMouth.setSelected(selectedType == TYPE_MONTH);
        binding.profitYear.setSelected(selectedType == TYPE_YEAR);
        binding.profitDay.setTextColor(selectedType == TYPE_DAY ? ContextCompat.getColor(this, R.color.white) : ContextCompat.getColor(this, R.color.text_hint));
        binding.profitMouth.setTextColor(selectedType == TYPE_MONTH ? ContextCompat.getColor(this, R.color.white) : ContextCompat.getColor(this, R.color.text_hint));
        binding.profitYear.setTextColor(selectedType == TYPE_YEAR ? ContextCompat.getColor(this, R.color.white) : ContextCompat.getColor(this, R.color.text_hint));

        // The interval is sent as its number in text form; for example, TYPE_MONTH becomes "2".
        viewModel.loadProfitChartFiltered(selectedId, String.valueOf(selectedType), allStock);
        ((ProfitChartMarkerView) binding.profitChart.getMarker()).setProfitType(selectedType);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (observersAdded) {
            return;
        }
        observersAdded = true;

        //订阅库存列表数据
        viewModel.getStockDataList().observe(
                this,
                new Observer<List<Store>>() {
                    @Override
                    public void onChanged(List<Store> stores) {
                        storeAdapter.setStores(stores);
                    }
                }
        );

        viewModel.getProfitChartData().observe(this, new Observer<ArrayList<DCProfitChart>>() {
            @Override
            public void onChanged(ArrayList<DCProfitChart> data) {
                // The rows are copied into a field because the x-axis formatter and the marker
                // read them during later redraws.
                if (profitCharts == null)
                    profitCharts = new ArrayList<>();
                else
                    profitCharts.clear();

                profitCharts.addAll(data);

                ArrayList<Entry> entries = new ArrayList<Entry>();
                // x positions start at 1, so row 0 becomes Entry(1, profit), and the formatter
                // subtracts 1 to get the row back. Profit goes through String.valueOf and then
                // parseFloat, so its text must be a number.
                for (int i = 1; i <= data.size(); ++i) {
                    Entry entry = new Entry(i, Float.parseFloat(String.valueOf(data.get(i - 1).getProfit())));
                    entries.add(entry);
                }
                ((ProfitChartMarkerView) binding.profitChart.getMarker()).setDcProfitCharts(profitCharts);
                renderProfitChart(entries);
            }
        });

        viewModel.getBrandChartData().observe(this, new Observer<ArrayList<PieEntry>>() {
            @Override
            public void onChanged(ArrayList<PieEntry> pieEntries) {
                renderPieChart(pieEntries);
            }
        });

        viewModel.getInOutChartData().observe(this, new Observer<ArrayList<DCInOutChart>>() {
            @Override
            public void onChanged(ArrayList<DCInOutChart> dcInOutCharts) {
                renderInOutChart(dcInOutCharts);
            }
        });

        viewModel.getOutRankData().observe(this, new Observer<List<Rank>>() {
            @Override
            public void onChanged(List<Rank> ranks) {
                // A null rank list is shown as an empty list instead of being passed on.
                if (ranks == null) {
                    styleAdapter.updateRanks(new ArrayList<>());
                } else {
                    styleAdapter.updateRanks(ranks);
                }
            }
        });

        viewModel.getStoreCountData().observe(this, new Observer<StoreCount>() {
            @Override
            public void onChanged(StoreCount storeCounts) {
                binding.setStoreCount(storeCounts);
            }
        });
    }

    @Override
    public void onAllStockSelected() {
        allStock = true;
        binding.setHeaderText(getString(R.string.data_all_stock));  /*选择全部库存时，更新头部*/
        reloadData(UserInfo.getUserId(this));
    }

    /**
     * 根据ID加载数据
     *
     * @param store 指定商家
     */
    @Override
    public void onStoreSelected(Store store) {

        // allStock is cleared before reloadData because every filtered load reads it, and the
        // store's own ID replaces the user ID.
        allStock = false;
        binding.setHeaderText(store.getUserName());  /*选择库存时，更新头部*/
        popupWindow.dismiss();

        reloadData(store.getId());
    }

}
