/*
 * Data holder for a notice, with every field kept as a String as received. Only the creation time
 * changes on the way out: the getter converts the stored text with DateUtils.toTimestamp and then
 * formats it as a yyyy-MM-dd date. Because of this, the getter and setter for createTime are not
 * symmetric.
 */
package com.cn.ixrivik.ui.mainpage.bean;

import androidx.annotation.Keep;

import app.util.DateUtils;

@Keep
public class Notice {
    private String content;
    private String coverPlan;
    private String createTime;
    private String id;
    private String isDelete;
    private String isTop;
    private String mainTitle;
    private String orderby;
    private String slideImgs;
    private String title;

    public String getContent() {
        return content;
    }

    public String getCoverPlan() {
        return coverPlan;
    }

    /**
     * The raw value given to setCreateTime is never returned as is. Copying a Notice by passing
     * getCreateTime into setCreateTime keeps only the yyyy-MM-dd form of the date.
     */
    public String getCreateTime() {
        return DateUtils.formatTimestamp(DateUtils.toTimestamp(createTime), "yyyy-MM-dd");
    }

    public String getId() {
        return id;
    }

    public String getIsDelete() {
        return isDelete;
    }

    public String getIsTop() {
        return isTop;
    }

    public String getMainTitle() {
        return mainTitle;
    }

    public String getOrderby() {
        return orderby;
    }

    public String getSlideImgs() {
        return slideImgs;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCoverPlan(String coverPlan) {
        this.coverPlan = coverPlan;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    public void setIsTop(String isTop) {
        this.isTop = isTop;
    }

    public void setMainTitle(String mainTitle) {
        this.mainTitle = mainTitle;
    }

    public void setOrderby(String orderby) {
        this.orderby = orderby;
    }

    public void setSlideImgs(String slideImgs) {
        this.slideImgs = slideImgs;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
