package com.cn.ixrivik.ui.integral.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cn.ixrivik.R
import com.cn.ixrivik.databinding.IntegralPrizeItemBinding
import com.cn.ixrivik.ui.integral.GoodsExchangeActivity
import com.cn.ixrivik.ui.integral.bean.Prize

/** The prizes of IntegralActivity, two a row; a prize's button opens its exchange page. */
class IntegralPrizeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val prizes: MutableList<Prize> = ArrayList()
    private val prizeAdapter = PrizeAdapter()

    init {
        val recyclerView = RecyclerView(context)
        recyclerView.layoutManager = GridLayoutManager(context, 2)
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.adapter = prizeAdapter
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setData(list: List<Prize>?) {
        prizes.clear()
        if (list != null) {
            prizes.addAll(list)
        }
        prizeAdapter.notifyDataSetChanged()
    }

    private inner class PrizeAdapter : RecyclerView.Adapter<PrizeHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrizeHolder {
            val item: IntegralPrizeItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.integral_prize_item, parent, false
            )
            return PrizeHolder(item)
        }

        override fun onBindViewHolder(holder: PrizeHolder, position: Int) {
            holder.binding.setPrize(prizes[position])
            holder.binding.actionButton.setOnClickListener {
                val index = holder.bindingAdapterPosition
                if (index != RecyclerView.NO_POSITION) {
                    GoodsExchangeActivity.start(context, prizes[index])
                }
            }
            holder.binding.executePendingBindings()
        }

        override fun getItemCount() = prizes.size
    }

    private class PrizeHolder(val binding: IntegralPrizeItemBinding) : RecyclerView.ViewHolder(binding.root)
}
