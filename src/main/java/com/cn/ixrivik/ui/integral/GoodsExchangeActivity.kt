/*
 * Shows one prize from the Prize extra and lets the user spend points on it. onCreate checks the
 * extra, fills the views and observes two view model streams: the user's points and the exchange
 * result. A successful exchange reloads the points, so the balance shown updates after each
 * exchange.
 */
package com.cn.ixrivik.ui.integral

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.cn.ixrivik.R
import com.cn.ixrivik.databinding.IntegralExchangeGoodsActivityBinding
import com.cn.ixrivik.ui.integral.bean.Prize
import com.cn.ixrivik.ui.integral.viewmodel.IntegralViewModel
import app.util.StatusBarUtils
import app.util.ToastUtils

/**
 * One prize of the points centre (IntegralPrizeView): its picture, name and description, the
 * user's points, and the exchange button (layout → exchange()), which spends the points on it.
 */
class GoodsExchangeActivity : AppCompatActivity() {

    companion object {
        /**
         * start writes under this key and onCreate reads it back with getSerializableExtra.
         */
        private const val EXTRA_PRIZE = "Prize"

        fun start(context: Context, prize: Prize) {
            context.startActivity(Intent(context, GoodsExchangeActivity::class.java).putExtra(EXTRA_PRIZE, prize))
        }
    }

    private lateinit var binding: IntegralExchangeGoodsActivityBinding
    private var prize: Prize? = null

    /**
     * Created on first use, which comes after the extra check in onCreate, so a missing prize
     * never creates it.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, IntegralViewModel.IntegralViewModelFactory(this))[IntegralViewModel::class.java]
            .also { it.activity = this }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.integral_exchange_goods_activity)
        binding.setActivity(this)
        binding.setIntegral(R.string.integral_exchange_title)
        StatusBarUtils.setStatusBar(this, binding.root)
        // A missing extra, or one of another type, shows an error and closes the screen.
        val shown = intent.getSerializableExtra(EXTRA_PRIZE) as? Prize
        if (shown == null) {
            ToastUtils.showToast(R.string.app_page_error)
            finish()
            return
        }
        prize = shown
        binding.nameText.text = shown.name
        binding.descText.text = shown.illustrate
        Glide.with(this).load(shown.url).into(binding.goodsImageFilter)

        viewModel.userIntegral().observe(this) {
            // A null point value shows as 0.
            binding.integralText.text = getString(R.string.integral_my_points, it ?: 0)
        }
        viewModel.exchangeResult().observe(this) {
            // A failed or null result does nothing; a success reloads the points.
            if (it == true) {
                ToastUtils.showToast(R.string.integral_exchange_success)
                viewModel.loadUserIntegral()
            }
        }
        viewModel.loadUserIntegral()
    }

    /** Spends the user's points on this prize. */
    fun exchange() {
        // Does nothing while the prize or its id is null.
        prize?.id?.let { viewModel.exchangePrize(it) }
    }
}
