// Stand-in for MPAndroidChart 3.1.0's ILineDataSet: the data set type a LineData holds.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet extends IDataSet<Entry> {
}
