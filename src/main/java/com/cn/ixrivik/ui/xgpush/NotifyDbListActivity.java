package com.cn.ixrivik.ui.xgpush;

import com.cn.ixrivik.R;

/**
 * The to-do notifications (待办): the push messages the user has not dealt with yet, i.e. the
 * message list filtered by status 0.
 */
public class NotifyDbListActivity extends PushManagerActivity {

    private static final int STATUS_TODO = 0;

    @Override
    protected int getStatus() {
        return STATUS_TODO;
    }

    @Override
    protected int getTitleRes() {
        return R.string.home_notify_db_title;
    }
}
