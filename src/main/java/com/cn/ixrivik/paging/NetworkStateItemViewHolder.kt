package com.cn.ixrivik.paging

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewStubProxy
import androidx.recyclerview.widget.RecyclerView
import com.cn.ixrivik.base.GoConstants
import com.cn.ixrivik.databinding.LoadStateItemBinding

/**
 * The footer row of the app's paged lists (layout load_state_item): a progress bar while loading,
 * the error text with a retry button after a failure, the "end of list" text, or, for an empty
 * list, the empty view chosen by the state's EmptyType. The retry button and a click on the empty
 * view run [emptyAction] (retry, or the screen's "add something" action).
 */
class NetworkStateItemViewHolder(
    private val binding: LoadStateItemBinding,
    private val emptyAction: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    private var emptyMessage: String? = null

    init {
        binding.retryButton.setOnClickListener { emptyAction() }
    }

    /** Text for the empty view, in place of its own. */
    fun setEmptyMessage(message: String) {
        emptyMessage = message
    }

    fun bindTo(networkState: NetworkState?) {
        val status = networkState?.status
        val emptyStub = if (status == Status.EMPTY) stubFor(networkState?.emptyType) else null
        for (stub in allStubs()) {
            if (stub === emptyStub) showStub(stub) else if (stub.isInflated) stub.root?.visibility = View.GONE
        }
        binding.stateLine.visibility = if (emptyStub != null) View.GONE else View.VISIBLE
        binding.progressBar.visibility =
            if (status == Status.RUNNING || status == Status.RUNNINGFIRSTPAGE) View.VISIBLE else View.GONE
        binding.retryButton.visibility = if (status == Status.FAILED) View.VISIBLE else View.GONE
        val msg = networkState?.msg
        val showMsg = (status == Status.FAILED || status == Status.NOMOREDATA) && !msg.isNullOrEmpty()
        binding.errorMessageText.visibility = if (showMsg) View.VISIBLE else View.GONE
        binding.errorMessageText.text = if (showMsg) msg else ""
    }

    private fun allStubs(): List<ViewStubProxy> = listOf(
        binding.emptyViewStub,
        binding.hallSearchEmptyViewStub,
        binding.storeEmptyViewStub,
        binding.storeSearchEmptyViewStub
    )

    private fun stubFor(type: GoConstants.EmptyType?): ViewStubProxy = when (type) {
        GoConstants.EmptyType.WareHouse -> binding.storeEmptyViewStub
        GoConstants.EmptyType.WareHouseSearch_Connect,
        GoConstants.EmptyType.WareHouseSearch_Add -> binding.storeSearchEmptyViewStub
        GoConstants.EmptyType.HallSearch -> binding.hallSearchEmptyViewStub
        else -> binding.emptyViewStub
    }

    private fun showStub(stub: ViewStubProxy) {
        if (!stub.isInflated) stub.viewStub?.inflate()
        val root = stub.root ?: return
        root.visibility = View.VISIBLE
        root.setOnClickListener { emptyAction() }
        emptyMessage?.let { firstTextView(root)?.text = it }
    }

    private fun firstTextView(view: View): TextView? {
        if (view is TextView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                firstTextView(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }

    companion object {
        fun create(parent: ViewGroup, emptyAction: () -> Unit): NetworkStateItemViewHolder {
            val binding = LoadStateItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return NetworkStateItemViewHolder(binding, emptyAction)
        }
    }
}
