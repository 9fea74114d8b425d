/*
 * Declares the source for a paged list of bills narrowed by a search key.
 */
package com.cn.ixrivik.ui.bill.datasource;

import androidx.annotation.Keep;

import com.cn.ixrivik.paging.StockListing;
import com.cn.ixrivik.ui.bill.bean.Bill;

@Keep
public interface BillListRepository {

    StockListing<Bill> getBillList(String searchKey);

}
