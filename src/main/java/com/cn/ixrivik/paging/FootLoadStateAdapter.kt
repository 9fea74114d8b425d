/*
 * Shows a paged list's load state as an extra row, built and bound through
 * NetworkStateItemViewHolder.
 */
package com.cn.ixrivik.paging

import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.paging.PagingDataAdapter

/** Header/footer of a PagingDataAdapter: shows its load state; retry asks the adapter to retry. */
class FootLoadStateAdapter(private val adapter: PagingDataAdapter<*, *>) :
    LoadStateAdapter<NetworkStateItemViewHolder>() {

    /**
     * The holder's retry button and its empty-view clicks both call the wrapped adapter's retry.
     */
    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): NetworkStateItemViewHolder =
        NetworkStateItemViewHolder.create(parent) { adapter.retry() }

    override fun onBindViewHolder(holder: NetworkStateItemViewHolder, loadState: LoadState) {
        // Error keeps the throwable's message, which may be null. NotLoading maps to LOADED, which
        // shows no progress bar, no retry button and no message.
        holder.bindTo(
            when (loadState) {
                is LoadState.Loading -> NetworkState.loading()
                is LoadState.Error -> NetworkState.error(loadState.error.message)
                is LoadState.NotLoading -> NetworkState.loaded()
            }
        )
    }
}
