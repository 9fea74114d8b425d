package com.cn.ixrivik.paging

import com.cn.ixrivik.base.GoConstants

/**
 * The load state of a paged list: what the footer shows. Loaded, LOADED and Idle are one value,
 * the one that hides the footer.
 */
data class NetworkState(
    val status: Status,
    val msg: String? = null,
    val emptyType: GoConstants.EmptyType? = null
) {
    companion object {
        private const val END_TEXT = "—— 已经到底了 ——"

        val LOADED = NetworkState(Status.SUCCESS)
        val Loaded = LOADED
        val Idle = LOADED
        val LOADING = NetworkState(Status.RUNNING)
        val Loading = LOADING

        fun loading() = LOADING
        fun loadingMore() = LOADING
        fun loadingFirst() = NetworkState(Status.RUNNINGFIRSTPAGE)
        fun refreshing() = NetworkState(Status.RUNNINGFIRSTPAGE)
        fun loaded() = LOADED
        fun success() = LOADED
        fun noMoreData() = NetworkState(Status.NOMOREDATA, END_TEXT, GoConstants.EmptyType.EmptyNormal)
        fun noMore() = noMoreData()
        fun endOfList() = noMoreData()
        fun empty(emptyType: GoConstants.EmptyType? = GoConstants.EmptyType.EmptyNormal) =
            NetworkState(Status.EMPTY, END_TEXT, emptyType)
        fun error(msg: String?) = NetworkState(Status.FAILED, msg)
    }
}
