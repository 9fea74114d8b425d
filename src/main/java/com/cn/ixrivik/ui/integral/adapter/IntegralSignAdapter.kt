/*
 * Lists the sign-in days from dataList, binding each day's SignData and a day label to sign_item.
 */
package com.cn.ixrivik.ui.integral.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.cn.ixrivik.R
import com.cn.ixrivik.databinding.SignItemBinding
import com.cn.ixrivik.ui.integral.bean.SignData

/** The sign-in days of IntegralSignView: the points of each day; the owner fills dataList. */
class IntegralSignAdapter : RecyclerView.Adapter<IntegralSignAdapter.SignViewHolder>() {

    /**
     * The adapter never notifies on its own, so the owner must call a notify method after changing
     * this list.
     */
    val dataList: MutableList<SignData> = ArrayList()

    class SignViewHolder(val binding: SignItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SignViewHolder {
        val binding: SignItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.sign_item, parent, false
        )
        return SignViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SignViewHolder, position: Int) {
        val signData = dataList[position]
        holder.binding.setSignData(signData)
        // The label is the integral_sign_day string formatted with the entry's day, set directly
        // rather than through the layout.
        holder.binding.dayText.text =
            holder.itemView.context.getString(R.string.integral_sign_day, signData.day)
        holder.binding.executePendingBindings()
    }

    override fun getItemCount() = dataList.size
}
