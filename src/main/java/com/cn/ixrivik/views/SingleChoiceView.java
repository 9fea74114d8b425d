/*
 * Shows one stock entry's price and count as a checkable tile whose border color marks selection.
 * setSingleStoreFlag fills both texts from the flag's store data and takes its selected value as
 * the checked state. setChecked and toggle change only this view's state and redraw the border
 * through updateBorder. Only the Context constructor inflates the layout and looks up its views.
 */
package com.cn.ixrivik.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.warehouse.bean.SingleStoreFlag;


import app.util.DensityUtil;
import app.util.SpanTextUtils;

/**
 * 单品（一行单品列表中的一项）
 */
public class SingleChoiceView extends FrameLayout implements Checkable {
    private RelativeLayout rootLayout;
    private int borderColor;
    private int cornerRadius;
    private String title;
    /**
     * Boxed but starts as false, so toggle and the unboxing in isChecked never meet null.
     */
    private Boolean checked = false;
    private Context context;
    private TextView priceText;
    private TextView countText;
    private SingleStoreFlag singleStoreFlag;

    /**
     * Requires the inflated root's background to be a GradientDrawable; it keeps a 1 dp stroke and
     * switches its color between primary when checked and white otherwise.
     */
    private void updateBorder() {
        GradientDrawable gradientDrawable = (GradientDrawable) rootLayout.getBackground();
        if (checked) {
            gradientDrawable.setStroke(DensityUtil.dp2px(context, 1f),
                    ContextCompat.getColor(context, R.color.colorPrimary));
        } else {
            gradientDrawable.setStroke(DensityUtil.dp2px(context, 1f),
                    ContextCompat.getColor(context, R.color.white));
        }
        rootLayout.setBackground(gradientDrawable);
    }

    public Boolean getChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean b) {
        checked = b;
        updateBorder();

    }

    /**
     * Requires a flag whose getSingleStore() is non-null; each label is built by SpanTextUtils
     * from a string resource and the value, highlighted in black.
     */
    public void setSingleStoreFlag(SingleStoreFlag flag) {
        this.singleStoreFlag = flag;
        priceText.setText(SpanTextUtils.buildColoredHighlight(
                context.getString(R.string.store_single_price),
                singleStoreFlag.getSingleStore().getPrice(),
                ContextCompat.getColor(context, R.color.black)));

        countText.setText(SpanTextUtils.buildColoredHighlight(
                context.getString(R.string.store_single_store_2),
                singleStoreFlag.getSingleStore().getSumResultNum(),
                ContextCompat.getColor(context, R.color.black)));

        // The checked state follows the flag at bind time; later toggles are not written back to
        // it.
        checked = singleStoreFlag.getSelected();
        updateBorder();
    }

    @Override
    public void toggle() {
        checked = !checked;
        updateBorder();
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    public SingleChoiceView(Context context) {
        super(context);
        this.context = context;
        View.inflate(context, R.layout.store_single_detail_item, this);
        priceText = findViewById(R.id.price_text);
        countText = findViewById(R.id.count_text);
        rootLayout = findViewById(R.id.root_layout);
    }

    public SingleChoiceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SingleChoiceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        // Reads the SingleChoiceView styleable attributes from XML or the style.
        final TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.SingleChoiceView, defStyle, 0);
        final int N = a.getIndexCount();
        for (int i = 0; i < N; ++i) {
            int attr = a.getIndex(i);
            switch (attr) {
                case R.styleable.SingleChoiceView_choice0Title:
                    title = a.getString(attr);
                    break;
                case R.styleable.SingleChoiceView_choice1BorderColor:
                    borderColor = a.getColor(attr, Color.BLACK);
                    break;
                case R.styleable.SingleChoiceView_choice2CornerRadius:

                    // Falls back to 16 sp, converted to pixels with the display metrics.
                    cornerRadius = a.getDimensionPixelSize(attr,
                            (int) TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_SP, 16,
                                    getResources().getDisplayMetrics()));
                    break;
            }
        }
        // Returns the typed array to the framework pool; it must not be read after this.
        a.recycle();
    }

}
