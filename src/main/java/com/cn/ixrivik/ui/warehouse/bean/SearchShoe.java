/*
 * Holds the parameters of a shoe search request: a search key, a page number and page size, and
 * two more integers, isHot and status, each with a plain getter and setter.
 */
package com.cn.ixrivik.ui.warehouse.bean;

import androidx.annotation.Keep;

@Keep
public class SearchShoe {

    /**
     * isHot : 0
     * page : 0
     * pageSize : 0
     * searchKey :
     * status : 0
     */


    private Integer isHot = 0;
    /**
     * Each field starts at 0 or an empty string, so a new instance holds no null value unless a
     * setter passes one.
     */
    private Integer page = 0;
    private Integer pageSize = 0;
    private String searchKey = "";
    private Integer status = 0;

    public Integer getIsHot() {
        return isHot;
    }

    public Integer getPage() {
        return page;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public Integer getStatus() {
        return status;
    }

    public void setIsHot(Integer isHot) {
        this.isHot = isHot;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
