/*
 * Two static view helpers. loadImage has Glide load url into the ImageView, and the same
 * placeholder shows while loading and after a failed load. setVisibleOrGone turns a boolean into
 * VISIBLE or GONE.
 */
package adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Binding adapters the integral Impls call. */
public class ImageBindingAdapter {
    public static void loadImage(ImageView view, String url, Drawable placeholder) {
        Glide.with(view).load(url).placeholder(placeholder).error(placeholder).into(view);
    }

    public static void setVisibleOrGone(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
