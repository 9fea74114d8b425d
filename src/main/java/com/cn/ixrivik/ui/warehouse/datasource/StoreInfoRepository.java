/*
 * Declares a contract turning a string-keyed search map and a page size into a paged StockListing
 * of StoreInfoList entries.
 */
package com.cn.ixrivik.ui.warehouse.datasource;

import androidx.annotation.Keep;

import com.cn.ixrivik.paging.StockListing;
import com.cn.ixrivik.ui.warehouse.bean.StoreInfoList;

import org.jetbrains.annotations.NotNull;

import java.util.HashMap;

@Keep
public interface StoreInfoRepository {

    @NotNull
    StockListing<StoreInfoList> getStoreInfoList(@NotNull HashMap<String, String> searchStore, int pageSize);
}
