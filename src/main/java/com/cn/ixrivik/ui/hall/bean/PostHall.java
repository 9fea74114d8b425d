/*
 * PostHall is a mutable set of paging and filter parameters for a hall query. Its defaults ask for
 * the first page of ten results, with empty text filters, no match request, and upDown taken from
 * PostShelveShoes.UP.
 */
package com.cn.ixrivik.ui.hall.bean;

import androidx.annotation.Keep;

import com.cn.ixrivik.ui.warehouse.bean.PostShelveShoes;

@Keep
public class PostHall {

    /**
     * pageIndex starts at 1, so the first page is 1 rather than 0.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private int type;
    private String shoeName = "";
    private String shoeNum = "";
    private String size = "";
    private int upDown = PostShelveShoes.UP;
    private Boolean isMatchRequest = false;

    /**
     * Four values that type can take; the no-argument constructor leaves type at 0, the same as
     * Hall_Type_In.
     */
    public static final int Hall_Type_In = 0;
    public static final int Hall_Type_Out = 1;
    public static final int Hall_Type_Match_In = 2;
    public static final int Hall_Type_Match_Out = 3;


    public PostHall() {
    }

    public Boolean getMatchRequest() {
        return isMatchRequest;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getShoeName() {
        return shoeName;
    }

    public String getShoeNum() {
        return shoeNum;
    }

    public String getSize() {
        return size;
    }

    public int getType() {
        return type;
    }

    public int getUpDown() {
        return upDown;
    }

    public void setMatchRequest(Boolean matchRequest) {
        isMatchRequest = matchRequest;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setShoeName(String shoeName) {
        this.shoeName = shoeName;
    }

    public void setShoeNum(String shoeNum) {
        this.shoeNum = shoeNum;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpDown(int upDown) {
        this.upDown = upDown;
    }

    /**
     * Field initializers still run, so only type differs from the defaults set above.
     */
    public PostHall(int type) {
        this.type = type;
    }
}
