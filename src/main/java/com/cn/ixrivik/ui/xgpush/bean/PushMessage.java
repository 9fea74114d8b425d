package com.cn.ixrivik.ui.xgpush.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;

/**
 * One message of the push message list (GET v2/push/list): id, title, content (HTML) and
 * createTime ("yyyy-MM-dd HH:mm:ss", may be absent).
 */
@Keep
public class PushMessage {

    private String id;
    private String title;
    private String content;
    private String createTime;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public String getCreateTime() {
        return createTime;
    }

    /** Whether the message carries a time to show. */
    public boolean haveTime() {
        return !TextUtils.isEmpty(createTime);
    }
}
