/*
 * Makes sales in two stores through WhTools, opens DataCenterActivity and checks its charts and
 * header against those sales. The checks cover the profit line over three periods, the brand pie,
 * the in/out bars, the out ranking and the header texts. Charts fill asynchronously, so the test
 * polls until each one has data. It then picks the branch in the store popup and expects only the
 * branch's figures. Values are read as the app formats them: profit through the left axis
 * formatter, and the header through the binding's generated mboundView fields.
 */
package com.cn.ixrivik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.ui.mainpage.StyleAdapter;
import com.cn.ixrivik.ui.mainpage.bean.Rank;
import com.cn.ixrivik.ui.warehouse.DataCenterActivity;
import com.cn.ixrivik.ui.warehouse.bean.Store;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

/** Data center: profit, brand share, in/out counts and the out ranking come from the sales made before. */
@RunWith(RobolectricTestRunner.class)
public class WhToolsDataCenterTest {
    @Rule public StandIn standIn = new StandIn();

    @Test
    public void showsAllStoresThenOneStoreFromTheSalesMade() throws Exception {
        Session.signIn(standIn.server(), "13800007001");
        Warehouse.addStock("ST3300-101", "40", "300", "3");
        // Main store: 2 of 3 pairs bought at 300 are sold at 500, for a profit of 2 x 200 = 400.
        WhTools.sell("ST3300-101", "40", 2, 500);          // profit 400
        // newStore makes the branch current, so the next stock and sale land there: one pair
        // bought at 200 is sold at 260, for a profit of 60. Across both stores the profit is 460.
        Store branch = WhTools.newStore("分店");
        Warehouse.addStock("VL2201-300", "41", "200", "2");
        WhTools.sell("VL2201-300", "41", 1, 260);          // profit 60

        DataCenterActivity dc = (DataCenterActivity) Screens.open(new Intent(RuntimeEnvironment.getApplication(), DataCenterActivity.class));
        LineChart profit = dc.findViewById(R.id.profit_chart);
        PieChart brands = dc.findViewById(R.id.brand_chart);
        BarChart inOut = dc.findViewById(R.id.in_out_comparison_chart);
        StyleAdapter rank = (StyleAdapter) ((RecyclerView) dc.findViewById(R.id.stock_recycler)).getAdapter();
        assertTrue(Screens.waitFor(() -> profit.getData() != null && brands.getData() != null
                && inOut.getData() != null && !rank.getRanks().isEmpty()));

        assertEquals("460", lastProfit(profit));
        assertEquals(Map.of("Stride", 1f, "Volt", 1f), slices(brands));
        // Bar set 0 counts pairs in (3 + 2 = 5) and set 1 pairs out (2 + 1 = 3).
        assertEquals(5f, lastY(inOut, 0), 0);
        assertEquals(3f, lastY(inOut, 1), 0);
        assertEquals(List.of("ST3300-101", "VL2201-300"), rank.getRanks().stream().map(Rank::getShoeNum).collect(Collectors.toList()));
        ViewGroup summary = (ViewGroup) ((ViewGroup) dc.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(Screens.waitFor(() -> "1260".equals(text(summary, 7))));   // sold 2 x 500 + 260
        // One pair left at 300 plus one at 200 gives 500.
        assertEquals("500", text(summary, 3));                               // cost of the stock left
        assertEquals("+460", text(summary, 4));                              // profit made
        java.math.BigDecimal market = Warehouse.market("ST3300-101", "40").add(Warehouse.market("VL2201-300", "41"));
        assertEquals(market.stripTrailingZeros().toPlainString(), text(summary, 5));   // market value of the stock left
        java.math.BigDecimal water = market.subtract(java.math.BigDecimal.valueOf(500));
        // A non-negative difference gains a "+". For example, a market value of 620 shows "+120",
        // while 450 shows "-50", since toPlainString keeps the minus sign.
        assertEquals((water.signum() < 0 ? "" : "+") + water.stripTrailingZeros().toPlainString(), text(summary, 6));

        dc.findViewById(R.id.profit_mouth).performClick();
        // The month view holds 12 points and the year view 5. Both keep 460 as the last point, and
        // the year axis labels x = 5 with the current year.
        assertTrue(Screens.waitFor(() -> profit.getData().getDataSetByIndex(0).getEntryCount() == 12));
        assertEquals("460", lastProfit(profit));

        dc.findViewById(R.id.profit_year).performClick();
        assertTrue(Screens.waitFor(() -> profit.getData().getDataSetByIndex(0).getEntryCount() == 5));
        assertEquals("460", lastProfit(profit));
        assertEquals(String.valueOf(java.time.LocalDate.now().getYear()), profit.getXAxis().getValueFormatter().getFormattedValue(5f));

        dc.findViewById(R.id.store_line).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView stores = popup.getContentView().findViewById(R.id.stock_recycler);
        assertTrue(Screens.waitFor(() -> stores.getAdapter().getItemCount() == 2));
        WhTools.clickRow(stores, 1);
        // Row 1 of the store popup is the branch, whose name must head the summary.
        assertEquals(branch.getUserName(), text(summary, 0));                // the header
        assertTrue(Screens.waitFor(() -> rank.getRanks().size() == 1 && slices(brands).size() == 1
                && "60".equals(lastProfit(profit))));
        // The yearly period stays selected after the switch.
        assertEquals(5, profit.getData().getDataSetByIndex(0).getEntryCount());
        assertEquals(Map.of("Volt", 1f), slices(brands));
        assertEquals("VL2201-300", rank.getRanks().get(0).getShoeNum());
        // The branch alone has 2 pairs in and 1 out, and 260 sold.
        assertTrue(Screens.waitFor(() -> lastY(inOut, 0) == 2f && lastY(inOut, 1) == 1f));
        assertTrue(Screens.waitFor(() -> "260".equals(text(summary, 7))));
    }

    /** The index-th summary text of the header (the layout's binding_1 to binding_9). */
    private static String text(ViewGroup summary, int index) {
        try {
            // Index 0 maps to mboundView1, read by reflection through Warehouse.field. Any failure
            // becomes an AssertionError, so a missing field fails the test rather than surfacing
            // as a checked exception.
            return ((TextView) Warehouse.field(DataBindingUtil.getBinding(summary), "mboundView" + (index + 1))).getText().toString();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The profit of the last point as its axis labels it (yuan). */
    private static String lastProfit(LineChart chart) {
        // Callers poll until the chart has data first, because this reads dataset 0 at its last
        // index.
        IDataSet<? extends Entry> set = chart.getData().getDataSetByIndex(0);
        Entry last = set.getEntryForIndex(set.getEntryCount() - 1);
        return chart.getAxisLeft().getValueFormatter().getFormattedValue(last.getY());
    }

    /**
     * Set 0 is the in count and set 1 the out count, as the assertions use them.
     */
    private static float lastY(BarChart chart, int set) {
        IDataSet<? extends Entry> s = chart.getData().getDataSetByIndex(set);
        return s.getEntryForIndex(s.getEntryCount() - 1).getY();
    }

    private static Map<String, Float> slices(PieChart chart) {
        // Map equality compares entries only, so this TreeMap equals a Map.of with the same labels
        // and values.
        Map<String, Float> out = new TreeMap<>();
        IDataSet<? extends Entry> set = chart.getData().getDataSetByIndex(0);
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = (PieEntry) set.getEntryForIndex(i);
            out.put(e.getLabel(), e.getValue());
        }
        return out;
    }
}
