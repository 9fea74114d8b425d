package com.cn.ixrivik.views;

import androidx.recyclerview.widget.PagerSnapHelper;

/**
 * Snaps a horizontal banner RecyclerView one page at a time, like a pager: a fling moves to the
 * next or previous page only and the page comes to rest centred.
 */
public class BannerSnapHelper extends PagerSnapHelper {

    public BannerSnapHelper() {
        super();
    }
}
