/*
 * Maps a StockListing of Integral entries to the LiveData that carries its refresh state.
 */
package com.cn.ixrivik.ui.integral.viewmodel

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import com.cn.ixrivik.paging.NetworkState
import com.cn.ixrivik.paging.StockListing
import com.cn.ixrivik.ui.integral.bean.Integral

/**
 * Holds no state, so this one object can serve any number of listings.
 */
object RefreshStateMapper: Function<StockListing<Integral>, LiveData<NetworkState>> {
    override fun apply(listing: StockListing<Integral>): LiveData<NetworkState> {
        return listing.refreshState
    }

}
