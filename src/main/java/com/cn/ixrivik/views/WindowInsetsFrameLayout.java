/*
 * Extends FrameLayout so window insets reach every child, not just the first one that consumes
 * them. dispatchApplyWindowInsets gives each child a fresh WindowInsets copied from the incoming
 * one. It then returns the incoming insets. A hierarchy listener installed by the constructor asks
 * for insets again whenever a child is added, so children attached after the first inset pass
 * still receive them.
 */
package com.cn.ixrivik.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;

public class WindowInsetsFrameLayout extends FrameLayout {

    public WindowInsetsFrameLayout(Context context) {
        this(context, null);
    }

    public static String getSimpleName() {
        return simpleName;
    }

    public WindowInsetsFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WindowInsetsFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Re-dispatch insets whenever a child is added
        setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                WindowInsetsFrameLayout.getSimpleName();
                requestApplyInsets();
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
                
            }
        });
    }

    @Override
    public WindowInsets dispatchApplyWindowInsets(WindowInsets insets) {
        // Insets already consumed further up reach no child and go back unchanged.
        if (insets.isConsumed()){
            return insets;
        }
        // Each child gets its own copy so one child consuming insets does not affect the others
        int childCount = getChildCount();
        for (int index = 0; index < childCount; ++index){
            // The WindowInsets copy constructor gives each child an independent object, so a child
            // consuming its copy cannot change what its siblings or this method's return value
            // see.
            WindowInsets childInsets = new WindowInsets(insets);
            final View v = getChildAt(index);
            v.dispatchApplyWindowInsets(childInsets);
        }
        // The insets passed in were unconsumed and no child touched them, so the parent always
        // receives them unconsumed from this layout.
        return insets;
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        int childCount = getChildCount();
        String s = "onApplyWindowInsets " + childCount;
        for (int i = 0; i < childCount; i++) {
            final View v = getChildAt(i);
            // Unlike dispatchApplyWindowInsets, every child here is handed the very same insets
            // object.
            v.dispatchApplyWindowInsets(insets);
        }
        return insets;
    }

    private static final String simpleName = WindowInsetsFrameLayout.class.getSimpleName();
}
