/*
 * Generic holder for one page of results: a payload of type T in list or ranks, plus paging
 * counters, a message and an exDay value. Each field has a plain getter and setter with no checks,
 * so an int that is never set reads as 0, and msg, list and ranks read as null.
 */
package com.cn.ixrivik.ui.warehouse.bean;

import androidx.annotation.Keep;

/**
 * Keep stops code shrinking from removing or renaming this class, so its fields keep their
 * declared names.
 */
@Keep
public class StoreListModel<T> {
    private int limit;

    /**
     * list and ranks share the type T, so one model can carry either kind of payload; the one that
     * is not filled stays null.
     */
    private T list;
    private T ranks;

    /**
     * Paging values are stored exactly as given; nothing here checks that pageIndex stays within
     * totalPages or that resultNumber matches total.
     */
    private int pageIndex;
    private int pageSize;

    private int resultNumber;
    private int total;
    private int totalPages;
    private String msg;
    private int exDay;


    public int getExDay() {
        return exDay;
    }

    public void setExDay(int exDay) {
        this.exDay = exDay;
    }

    public T getRanks() {
        return ranks;
    }

    public void setRanks(T ranks) {
        this.ranks = ranks;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public T getList() {
        return list;
    }

    public void setList(T list) {
        this.list = list;
    }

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

    public int getResultNumber() {
        return resultNumber;
    }

    public void setResultNumber(int resultNumber) {
        this.resultNumber = resultNumber;
    }


    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    /**
     * Only msg is wrapped in single quotes; all other fields print bare. So a msg of "ok" appears
     * as msg='ok', and a null msg prints as msg='null'.
     */
    @Override
    public String toString() {
        return "StoreListModel{" +
                "limit=" + limit +
                ", list=" + list +
                ", ranks=" + ranks +
                ", pageIndex=" + pageIndex +
                ", pageSize=" + pageSize +
                ", resultNumber=" + resultNumber +
                ", total=" + total +
                ", totalPages=" + totalPages +
                ", msg='" + msg + '\'' +
                ", exDay=" + exDay +
                '}';
    }
}
