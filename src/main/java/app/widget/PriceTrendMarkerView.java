/*
 * Marker of the price-trend line: the date and price of the touched point. Point i is entry i of
 * the list the chart was drawn from.
 */
package app.widget;

import android.content.Context;
import android.widget.TextView;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.warehouse.bean.PriceTrend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

public class PriceTrendMarkerView extends MarkerView {
    private final TextView markerText;
    private List<PriceTrend> entries;

    public PriceTrendMarkerView(Context context) {
        super(context, R.layout.dc_marker_inout_layout);
        markerText = InOutChartMarkerView.findMarkerText(this);
    }

    public void setEntries(List<PriceTrend> entries) {
        this.entries = entries;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        int index = (int) e.getX();
        String text = "";
        if (entries != null && index >= 0 && index < entries.size()) {
            PriceTrend trend = entries.get(index);
            text = trend.getDate() + "\n" + trend.getPriceNormal();
        }
        if (markerText != null) {
            markerText.setText(text);
        }
        super.refreshContent(e, highlight);
    }
}
