/*
 * Marker of the data-center in/out bar chart: the day of the touched bar group with its in and out
 * counts. The rows come keyed by bar index, as the chart was built from them.
 */
package app.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.warehouse.bean.DCInOutChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.Map;

public class InOutChartMarkerView extends MarkerView {
    private final TextView markerText;
    private Map<Long, DCInOutChart> inOutChartData;

    public InOutChartMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        markerText = findMarkerText(this);
    }

    public void setInOutChartData(Map<Long, DCInOutChart> inOutChartData) {
        this.inOutChartData = inOutChartData;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        DCInOutChart row = inOutChartData == null ? null : inOutChartData.get((long) e.getX());
        if (markerText != null) {
            markerText.setText(row == null ? ""
                    : row.getDate() + "\n入库：" + row.getInNum() + "  出库：" + row.getOutNum());
        }
        super.refreshContent(e, highlight);
    }

    /** The marker_text TextView of the layout, else its first TextView. */
    static TextView findMarkerText(View view) {
        View byId = view.findViewById(R.id.marker_text);
        if (byId instanceof TextView) {
            return (TextView) byId;
        }
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findMarkerText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
