/*
 * Declares a contract turning a string-keyed search map and a page size into a paged StockListing
 * of StoreInfoList entries.
 */
package com.cn.ixrivik.ui.warehouse.datasource;

import androidx.annotation.Keep;

import com.cn.ixrivik.paging.StockListing;
import com.cn.ixrivik.ui.warehouse.bean.StoreInfoList;

import h9.d_2;

import java.util.HashMap;

@Keep
public interface StoreInfoRepository {

    @d_2
    StockListing<StoreInfoList> getStoreInfoList(@d_2 HashMap<String, String> searchStore, int pageSize);
}
