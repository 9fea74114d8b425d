/*
 * Binding adapter for binding_selected that applies the selected state on the view's next
 * message-loop pass.
 */
package app.util;

import android.view.View;

import androidx.databinding.BindingAdapter;

public class ViewBindingAdapters {
    @BindingAdapter({"binding_selected"})
    public static void bindSelected(View view, boolean selected){
        view.post(() -> view.setSelected(selected));
    }
}
