/*
 * One page of a v2 list: list (or ranks, for the rank lists) holds the rows, T being the list type,
 * e.g. BaseListModel<List<Hall>>. Paging stops when pageIndex reaches totalPages.
 */
package com.cn.ixrivik.base;

import java.io.Serializable;

public class BaseListModel<T> implements Serializable {
    private T list;
    private T ranks;
    private int pageIndex;
    private int pageSize;
    private int totalPages;
    private int total;
    private int totalCount;

    public T getList() {
        return list;
    }

    public T getRanks() {
        return ranks;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public int getTotal() {
        return total;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
