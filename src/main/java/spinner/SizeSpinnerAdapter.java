/*
 * The size picker of the price-trend screen: one plain text row per shoe size.
 */
package spinner;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

public class SizeSpinnerAdapter extends ArrayAdapter<String> {

    public SizeSpinnerAdapter(Context context, List<String> sizes) {
        super(context, android.R.layout.simple_spinner_item, sizes);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }
}
