/*
 * Binds paged points history rows to integral_details_item through data binding. DIFF lets the
 * paging adapter tell rows apart, since an entry has no id.
 */
package com.cn.ixrivik.ui.integral.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.cn.ixrivik.R
import com.cn.ixrivik.databinding.IntegralDetailsItemBinding
import com.cn.ixrivik.ui.integral.bean.Integral

/** The points history rows (IntegralDetailsListActivity). */
class IntegralAdapter(private val context: Context) :
    PagingDataAdapter<Integral, IntegralAdapter.IntegralViewHolder>(DIFF) {

    class IntegralViewHolder(val binding: IntegralDetailsItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IntegralViewHolder {
        val binding: IntegralDetailsItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.integral_details_item, parent, false
        )
        return IntegralViewHolder(binding)
    }

    override fun onBindViewHolder(holder: IntegralViewHolder, position: Int) {
        // getItem can return null for a row not loaded yet; the binding then gets null.
        holder.binding.setIntegral(getItem(position))
        holder.binding.executePendingBindings()
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<Integral>() {
            // Two entries with the same time and title count as the same row.
            override fun areItemsTheSame(oldItem: Integral, newItem: Integral) =
                oldItem.createTime == newItem.createTime && oldItem.title == newItem.title

            // The same row changes only when its points text changes.
            override fun areContentsTheSame(oldItem: Integral, newItem: Integral) =
                areItemsTheSame(oldItem, newItem) && oldItem.number == newItem.number
        }
    }
}
