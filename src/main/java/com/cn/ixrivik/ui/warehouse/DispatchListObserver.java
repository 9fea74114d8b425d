/*
 * Rebuilds the dispatch list each time a new list of SingleStoreExpand arrives. Each chart in the
 * fragment's size adapter whose size appears in that list is marked in-store and expanded into
 * one child chart per store flag. The children of each size are folded into one row whose count is
 * their sum, and the rows go to the dispatch adapter. Then both adapters are notified, priceVisible is
 * set from the dispatch adapter's item count, and the fragment's summary and dispatch-change hooks
 * run, in that order. The fragment is reached only through static accessors on WhDispatchFragment.
 */
package com.cn.ixrivik.ui.warehouse;

import androidx.lifecycle.Observer;

import com.cn.ixrivik.ui.warehouse.bean.DispatchChart;
import com.cn.ixrivik.ui.warehouse.bean.DispatchChartExpand;
import com.cn.ixrivik.ui.warehouse.bean.SingleStoreExpand;
import com.cn.ixrivik.ui.warehouse.bean.SingleStoreFlag;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

public class DispatchListObserver implements Observer<List<SingleStoreExpand>> {


    public DispatchListObserver(WhDispatchFragment f) {
        this.fragment = f;
    }
    /**
     * Every adapter, binding and dispatch-price lookup goes through this fragment.
     */
    private final WhDispatchFragment fragment;

    @Override
    public void onChanged(List<SingleStoreExpand> list) {
        List<DispatchChart> charts = WhDispatchFragment.getSizeAdapter(fragment).getSizes();
        String timestamp = System.currentTimeMillis() + "";
        // Indexed by size. When two entries share a size, the first one is kept and the children
        // of the later one are ignored. For example, two entries of size "42" contribute only the
        // first entry's flags.
        Map<String, SingleStoreExpand> expandMap = list
                .stream()
                .collect(
                        Collectors.toMap(
                                SingleStoreExpand::getSize,
                                expand -> expand,
                                (first, second) -> first
                        )
                );

        // Charts whose size has no entry are left out. buildExpand also changes the matching
        // charts in place by setting inStore, which is why the size adapter is notified below
        // even though its list is never replaced.
        final List<DispatchChartExpand> chartExpands = charts.stream()
                .filter(chart -> expandMap.containsKey(chart.getSize()))
                .map(chart -> buildExpand(expandMap, chart))
                .collect(Collectors.toList());

        ArrayList<DispatchChart> allChildren = chartExpands
                .stream()
                .flatMap(it -> it.getChildren().stream())
                .collect(Collectors.toCollection(ArrayList::new));

        ArrayList<DispatchChart> dispatchCharts = new ArrayList<>();
        // For each size, the first child becomes the row and its count is overwritten with the sum
        // of all the children. For example, children with counts 3, 5 and 2 give one row with
        // count 10. A size with no children yields a blank DispatchChart with count 0.
        for(DispatchChartExpand chartExpand : chartExpands) {
            DispatchChart row = new DispatchChart();;
            int countTotal = 0;
            for (int i = 0; i < chartExpand.getChildren().size(); i++) {
                DispatchChart child = chartExpand.getChildren().get(i);
                if (i == 0) {
                    // row is the first child object itself, not a copy, so the setCount below also
                    // changes that child.
                    row = child;
                }
                countTotal += child.getCount();
            }
            row.setCount(countTotal);
            dispatchCharts.add(row);
        }

        String timestamp2 = System.currentTimeMillis() + "";
        // The size adapter is refreshed because buildExpand changed its items in place. The
        // dispatch adapter then gets the new rows before priceVisible is read from its count.
        WhDispatchFragment.getSizeAdapter(fragment).notifyDataSetChanged();
        WhDispatchFragment.getDispatchAdapter(fragment).setCharts(dispatchCharts);
        WhDispatchFragment.getDispatchAdapter(fragment).notifyDataSetChanged();
        // priceVisible is true only when at least one chart size matched the incoming list.
        WhDispatchFragment.getBinding(fragment).setPriceVisible(
                WhDispatchFragment.getDispatchAdapter(fragment).getItemCount() != 0
        );
        WhDispatchFragment.refreshSummary(fragment);
        WhDispatchFragment.onDispatchDataChanged(fragment);
    }

    /**
     * The lookup cannot miss here, because the stream that calls this method has already checked
     * containsKey. requireNonNull only guards that assumption.
     */
    private DispatchChartExpand buildExpand(Map<String, SingleStoreExpand> expandMap, DispatchChart chart) {
        chart.setInStore(true);
        List<DispatchChart> children = Objects.requireNonNull(expandMap.get(chart.getSize()))
                .getChild()
                .stream()
                .map(child -> createChildChart(chart, child))
                .collect(Collectors.toList());
        return new DispatchChartExpand(chart.getSize(), children);
    }

    /**
     * The child copies the assess time, size and price from its parent chart, and takes the
     * dispatch price the fragment holds at build time. Integer.parseInt throws
     * NumberFormatException on a non-numeric or null sum, and that aborts the whole onChanged.
     */
    private DispatchChart createChildChart(DispatchChart parentChart, SingleStoreFlag flag) {
        DispatchChart chart = new DispatchChart();
        chart.setAssessTime(parentChart.getAssessTime());
        chart.setDispatchPrice(WhDispatchFragment.getDispatchPrice(fragment));
        chart.setCount(Integer.parseInt(flag.getSingleStore().getSumResultNum()));
        chart.setSize(parentChart.getSize());
        chart.setPrice(parentChart.getPrice());
        return chart;
    }
}
