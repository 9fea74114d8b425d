/*
 * Declares a contract that turns a SearchShoe filter and a page size into a paged Listing of Hall
 * items.
 */
package com.cn.ixrivik.ui.warehouse.datasource;

import androidx.annotation.Keep;

import com.cn.ixrivik.paging.Listing;
import com.cn.ixrivik.ui.hall.bean.Hall;
import com.cn.ixrivik.ui.warehouse.bean.SearchShoe;

import org.jetbrains.annotations.NotNull;

@Keep
public interface ShoesByPageRepository {

    @NotNull
    Listing<Hall> getShoesByPage(@NotNull SearchShoe searchShoe, int pageSize);
}
