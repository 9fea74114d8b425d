/*
 * Header view for a sign-in and points screen that inflates a data-bound layout, passes itself to
 * the binding with setView, loads the stored user's avatar with Glide and lists sign-in entries in
 * a five-column grid. The host pushes state in through setSignState, setData and setUserIntegral,
 * and supplies onSignClick, which triggerSignClick forwards to.
 */
package com.cn.ixrivik.ui.integral.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cn.ixrivik.R
import com.cn.ixrivik.databinding.IntegralHeaderViewBinding
import com.cn.ixrivik.ui.integral.IntegralDetailsListActivity
import com.cn.ixrivik.ui.integral.adapter.IntegralSignAdapter
import com.cn.ixrivik.ui.integral.bean.SignData
import com.cn.ixrivik.ui.login.bean.UserInfo
import com.bumptech.glide.Glide
import app.util.DateUtils

class IntegralSignView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in init before setupRecyclerView runs, since that method reads rvSign from it.
     */
    private val binding: IntegralHeaderViewBinding

    /**
     * 签到按钮点击
     */
    var onSignClick: (() -> Unit)? = null

    private val dataAdapter by lazy {
        IntegralSignAdapter()
    }

    init {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding =
            DataBindingUtil.inflate(inflater, R.layout.integral_header_view, this, true)
        binding.setView(this)
        setupRecyclerView()

        val userInfo = UserInfo.getUserInfo(context)
        Glide.with(binding.ivAvatar)
            .load(userInfo.img)
            .into(binding.ivAvatar)
    }

    /**
     * The lazy delegate is created after init, but it is only read from getItemOffsets during
     * layout, once construction has finished.
     */
    private val rvDecorationWidth by lazy {
        DateUtils.dpToPx(context, 11f).toInt()
    }

    private fun setupRecyclerView() {
        binding.rvSign.apply {
            layoutManager = GridLayoutManager(context, 5)
            adapter = dataAdapter
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // Gives a 1-based column, 1 to 5, from the adapter position.
                    val column = parent.getChildAdapterPosition(view) % 5 + 1
                    // The right inset of column c plus the left inset of column c+1 always sum to
                    // the full width W, so every inner gap is W. Every item also loses 4W/5 in
                    // all, which keeps the cells equal. For example, column 1 gets 0 and 4W/5, and
                    // column 3 gets 2W/5 on each side.
                    outRect.left = (column - 1) * rvDecorationWidth / 5
                    outRect.right = (5 - column) * rvDecorationWidth / 5
                }
            })
        }
    }

    /**
     * True shows the grey "already signed" style, and false shows the yellow prompt.
     */
    fun setSignState(isSign: Boolean) {
        if (isSign) {
            binding.btnSign.setBackgroundResource(R.drawable.shape_e4e4e4_round_29)
            binding.btnSign.text = context.getString(R.string.already_sign)
            binding.btnSign.setTextColor(ContextCompat.getColor(context, R.color.color_B5B5B5))
        } else {
            binding.btnSign.setBackgroundResource(R.drawable.shape_ffdb00_round_29)
            binding.btnSign.text = context.getString(R.string.sign_and_get_reward)
            binding.btnSign.setTextColor(ContextCompat.getColor(context, R.color.black))
        }
    }

    /**
     * Does nothing until the host assigns onSignClick.
     */
    fun triggerSignClick() {
        onSignClick?.invoke()
    }

    fun openDetailsList() {
        IntegralDetailsListActivity.start(context)
    }

    fun setData(signList: List<SignData>?) {
        // A null or empty list keeps the entries already shown.
        if (signList.isNullOrEmpty()) return
        dataAdapter.dataList.clear()
        // Numbers the days by position from 1, writing day onto the caller's SignData objects
        // themselves.
        signList.forEachIndexed { index, signData ->
            dataAdapter.dataList.add(signData.apply {
                this.day = index + 1
            })
        }
        dataAdapter.notifyDataSetChanged()
    }

    fun setUserIntegral(integral:Int){
        binding.tvCoin.text = integral.toString()
    }
}
