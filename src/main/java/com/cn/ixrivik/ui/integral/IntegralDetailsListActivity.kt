/*
 * Shows a paged, pull-to-refresh list of integral detail entries. onCreate binds the layout, sets
 * up the RecyclerView around IntegralAdapter, asks IntegralViewModel to load, and routes the
 * refresh gesture to viewModel.refresh(). onStart then subscribes to viewModel.integralData(),
 * passing each PagingData to the adapter and stopping the refresh spinner.
 */
package com.cn.ixrivik.ui.integral

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.cn.ixrivik.R
import com.cn.ixrivik.databinding.IntegralDetailsActivityBinding
import com.cn.ixrivik.ui.integral.adapter.IntegralAdapter
import com.cn.ixrivik.ui.integral.bean.Integral
import com.cn.ixrivik.ui.integral.viewmodel.IntegralViewModel

import app.util.StatusBarUtils

/**
 * @desc ：积分明细
 */
class IntegralDetailsListActivity : AppCompatActivity() {
    companion object {
        /**
         * A null context makes this a no-op.
         */
        fun start(context: Context?) {
            context?.startActivity(
                Intent(
                    context,
                    IntegralDetailsListActivity::class.java
                )
            )
        }
    }

    init {
        // Running in init means this happens at construction, before onCreate inflates any layout
        // that uses vector drawables.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    /**
     * Created lazily on first use in loadData, after setContentView; the factory gets this
     * activity, and the view model's activity property is set to it as well.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            IntegralViewModel.IntegralViewModelFactory(this)
        )[IntegralViewModel::class.java].also { it.activity = this }
    }
    private val dataAdapter: IntegralAdapter by lazy { IntegralAdapter(this) }
    private lateinit var binding: IntegralDetailsActivityBinding

    private fun initRV() {
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@IntegralDetailsListActivity)
            // Scroll back to the top when new items are inserted at the start
            dataAdapter.registerAdapterDataObserver(object :
                    RecyclerView.AdapterDataObserver() {
                override
                fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    super.onItemRangeInserted(positionStart, itemCount)
                    // Only insertions at position 0, such as fresh data after a refresh, scroll
                    // back up; pages appended further down leave the scroll position alone.
                    if (positionStart == 0) {
                        smoothScrollToPosition(0)
                    }
                }
            })
            adapter = dataAdapter
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override
                fun getItemOffsets(
                    outRect: Rect,
                    itemPosition: Int,
                    parent: RecyclerView
                ) {
                    // Each item gets margin_12dp on the left and right; margin_small goes above
                    // every item except the first and below only the last. With 3 items, item 0
                    // has top 0, items 1 and 2 have top margin, and only item 2 has bottom margin.
                    val margin = resources.getDimensionPixelOffset(R.dimen.margin_small)
                    val marginLR = resources.getDimensionPixelOffset(R.dimen.margin_12dp)
                    outRect.set(
                        marginLR,
                        if (itemPosition == 0) 0 else margin,
                        marginLR,
                        if (itemPosition == dataAdapter.itemCount - 1) margin else 0
                    )
                }
            })
        }
    }

    private fun loadData() {
        viewModel.load()
    }

    override
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.integral_details_activity
        )
        binding.run {
            // These are layout variables; integral receives a string resource id, not text.
            activity = this@IntegralDetailsListActivity
            integral = R.string.integral_details
        }
        StatusBarUtils.setStatusBar(this, binding.root)
        initRV()
        loadData()
        binding.refreshLayout.setOnRefreshListener { viewModel.refresh() }
    }

    @SuppressLint("SetTextI18n")
    override
    fun onStart() {
        super.onStart()
        // LiveData keeps lifecycle observers across stop and start, so clearing them first keeps a
        // second observer from being added each time onStart runs.
        viewModel.integralData().removeObservers(this)
        viewModel.integralData().observe(this, Observer<PagingData<Integral>> {
            dataAdapter.submitData(lifecycle, it)
            binding.refreshLayout.isRefreshing = false
        })
    }
}
