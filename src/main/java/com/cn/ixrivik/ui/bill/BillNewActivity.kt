/*
 * Collects the form's text, checks the amount and hands the bill to BillViewModel.postBill. The
 * chosen option lives in payOption, which the layout sets through selectPayOption. The result
 * arrives through postBillLiveData, which closes the screen on success.
 */
package com.cn.ixrivik.ui.bill

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModelProvider
import com.cn.ixrivik.R
import com.cn.ixrivik.databinding.BillNewActivityBinding
import com.cn.ixrivik.ui.bill.bean.Bill
import com.cn.ixrivik.ui.bill.viewmodel.BillViewModel
import app.util.StatusBarUtils
import app.util.ToastUtils

/**
 * Writes one bill: spending or income (the two options of the layout, selectPayOption), what for,
 * the amount and a note; onSubmit posts it and, once saved, returns RESULT_OK to the list.
 */
class BillNewActivity : AppCompatActivity() {

    private lateinit var binding: BillNewActivityBinding

    /** Bill.BILL_SPENDING or Bill.BILL_INCOME; the layout marks the chosen option. */
    val payOption = ObservableInt(Bill.BILL_SPENDING)

    /**
     * Created lazily on first use, and the activity is attached to the view model at that moment.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, BillViewModel.BillViewModelFactory(this))[BillViewModel::class.java]
            .also { it.activity = this }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.bill_new_activity)
        binding.setActivity(this)
        binding.setToolbarTitle(R.string.bill_new_title)
        StatusBarUtils.setStatusBar(this, binding.root)
        // Only a value of true closes the screen; false or null leaves the form open for another
        // try.
        viewModel.postBillLiveData.observe(this) { saved ->
            if (saved == true) {
                ToastUtils.showToast(R.string.bill_add_success)
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    fun selectPayOption(option: Int) {
        payOption.set(option)
    }

    /**
     * The type and note may be empty; only the amount is checked.
     */
    fun onSubmit() {
        val type = binding.payTypeEdit.text.toString().trim()
        val amount = binding.payEdit.text.toString().trim()
        val remarks = binding.payNoteEdit.text.toString().trim()
        val value = amount.toBigDecimalOrNull()
        // For example, "abc" and "" give null, while "0" and "-5" fail the sign test. Each shows
        // the error on the amount field and posts nothing.
        if (value == null || value.signum() <= 0) {
            binding.payEdit.error = getString(R.string.bill_amount_empty)
            return
        }
        // toPlainString writes the amount without an exponent, so "1E+3" is posted as "1000", and
        // "12.50" stays "12.50".
        viewModel.postBill(payOption.get(), type, value.toPlainString(), remarks)
    }
}
