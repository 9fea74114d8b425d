package com.cn.ixrivik.ui.hall.bean;

import androidx.annotation.Keep;

/**
 * Query for one page of the current user's contact records: type "0" lists the records of buy
 * (in) posts, "1" of sell (out) posts.
 */
@Keep
public class PostConnect {

    private int pageIndex = 1;
    private int pageSize = 10;
    private String type;
    private String userId;

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
