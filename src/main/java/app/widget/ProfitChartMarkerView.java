/*
 * Marker of the data-center profit line: the period of the touched point (day, month or year, as
 * the chart's type) and its profit. Points start at x = 1, so point x shows row x - 1.
 */
package app.widget;

import app.util.InputFilterUtil;

import android.content.Context;
import android.widget.TextView;

import com.cn.ixrivik.ui.warehouse.DataCenterActivity;
import com.cn.ixrivik.ui.warehouse.bean.DCProfitChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

public class ProfitChartMarkerView extends MarkerView {
    /**
     * Null when the layout holds no TextView. The marker is then still drawn, only without text.
     */
    private final TextView markerText;
    private List<DCProfitChart> dcProfitCharts;
    /**
     * Picks which period getter refreshContent uses. It shows the day form until setProfitType is
     * called.
     */
    private int profitType = DataCenterActivity.TYPE_DAY;

    public ProfitChartMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        markerText = InOutChartMarkerView.findMarkerText(this);
    }

    public void setProfitType(int profitType) {
        this.profitType = profitType;
    }

    public void setDcProfitCharts(List<DCProfitChart> dcProfitCharts) {
        this.dcProfitCharts = dcProfitCharts;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // A touch at x = 3.0 reads row 2. A fractional x such as 2.7 is cut to 2 before the shift,
        // so it gives row 1. An x below 1, or past the end of the list, leaves the text empty, and
        // so does a list that was never set.
        int index = (int) e.getX() - 1;
        String text = "";
        if (dcProfitCharts != null && index >= 0 && index < dcProfitCharts.size()) {
            DCProfitChart row = dcProfitCharts.get(index);
            String period;
            // Month uses getYM2 and year uses getDate. Any other type, day included, falls through
            // to getYMD.
            if (profitType == DataCenterActivity.TYPE_MONTH) {
                period = row.getYM2();
            } else if (profitType == DataCenterActivity.TYPE_YEAR) {
                period = row.getDate();
            } else {
                period = row.getYMD();
            }
            // The stored profit goes through InputFilterUtil.divide by 100.0 with scale 2, then
            // through formatWholeOrDecimal. The result is placed on a second line below the
            // period.
            text = period + "\n利润：" + InputFilterUtil.formatWholeOrDecimal(InputFilterUtil.divide(row.getProfit(), 100.0, 2));
        }
        if (markerText != null) {
            markerText.setText(text);
        }
        // Called after setText so that MarkerView measures and lays out the marker with the new
        // text.
        super.refreshContent(e, highlight);
    }
}
