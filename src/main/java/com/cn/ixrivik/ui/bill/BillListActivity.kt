/*
 * Holds the chosen year and month and the paged bill adapter, and connects the views to
 * BillViewModel's live values. onCreate observes the bill pages, the all-time totals, the monthly
 * totals and delete results. It then starts the empty search, the all-time totals and the current
 * month's totals. A date picker result changes year and month and reloads only the month totals. A
 * new bill, a pull to refresh or a delete goes through reload, which refreshes the pages and both
 * totals.
 */
package com.cn.ixrivik.ui.bill

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cn.ixrivik.R
import com.cn.ixrivik.databinding.BillListActivityBinding
import com.cn.ixrivik.databinding.BillListItemBinding
import com.cn.ixrivik.ui.bill.bean.Bill
import com.cn.ixrivik.ui.bill.bean.BillExpend
import com.cn.ixrivik.ui.bill.viewmodel.BillViewModel
import app.util.StatusBarUtils
import java.util.Calendar

/**
 * The account book (My page → Bill): all-time and one month's spending and income, and the bills
 * page after page. The month is picked in BillDateSelectActivity, a bill is added in
 * BillNewActivity (the toolbar's right button) and deleted by a long press.
 */
class BillListActivity : AppCompatActivity() {

    private lateinit var binding: BillListActivityBinding
    /**
     * Calendar.MONTH counts from 0, so January is 0. Adding 1 keeps month in 1..12, the form that
     * loadMonth shows and passes to the view model.
     */
    private var year = Calendar.getInstance().get(Calendar.YEAR)
    private var month = Calendar.getInstance().get(Calendar.MONTH) + 1

    /**
     * Created on first use, which comes after the binding is set in onCreate. The activity
     * reference is handed to the view model at that moment.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, BillViewModel.BillViewModelFactory(this))[BillViewModel::class.java]
            .also { it.activity = this }
    }
    /**
     * Built with the activity, before onCreate runs. A long press on a row reports the bill and
     * its current adapter position to confirmDelete.
     */
    private val billAdapter = BillAdapter { bill, position -> confirmDelete(bill, position) }

    /**
     * Registered as a property so it exists before the activity starts, as the Activity Result API
     * requires. Year and month come back as strings; an extra that is missing or not a number
     * leaves the current value, e.g. month "7" sets 7 but "" keeps it.
     */
    private val dateLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data
        if (result.resultCode == Activity.RESULT_OK && data != null) {
            data.getStringExtra(BillDateSelectActivity.EXTRA_YEAR)?.toIntOrNull()?.let { year = it }
            data.getStringExtra(BillDateSelectActivity.EXTRA_MONTH)?.toIntOrNull()?.let { month = it }
            loadMonth()
        }
    }
    /**
     * Only RESULT_OK, which BillNewActivity sets after a successful save, triggers a reload;
     * backing out changes nothing.
     */
    private val newBillLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            reload()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.bill_list_activity)
        binding.setActivity(this)
        binding.setState(R.string.bill_title)
        StatusBarUtils.setStatusBar(this, binding.root)
        binding.toolbar.rightButton.apply {
            setText(R.string.bill_new_title)
            visibility = View.VISIBLE
            setOnClickListener { newBillLauncher.launch(Intent(this@BillListActivity, BillNewActivity::class.java)) }
        }
        binding.rvData.layoutManager = LinearLayoutManager(this)
        binding.rvData.adapter = billAdapter
        binding.refreshLayout.setOnRefreshListener { reload() }
        // requireViewById throws if the layout has no view with id search_edit.
        val searchEdit: android.widget.EditText = androidx.core.app.ActivityCompat.requireViewById(this, R.id.search_edit)
        // Only the keyboard's search action starts a search, using the trimmed text, and only that
        // action is reported as handled. Other actions keep their default behaviour.
        searchEdit.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH) {
                viewModel.search(searchEdit.text.toString().trim())
            }
            actionId == android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH
        }
        binding.llyMonth.setOnClickListener {
            BillDateSelectActivity.startForResult(this, year, month, dateLauncher)
        }

        // Each new PagingData replaces the list, and the refresh spinner stops once it arrives.
        viewModel.bills.observe(this) {
            billAdapter.submitData(lifecycle, it)
            binding.refreshLayout.isRefreshing = false
        }
        // Both totals observers share showTotals, each with its own pair of views.
        viewModel.allExpendLiveData.observe(this) { showTotals(it, binding.tvAllSpending, binding.tvAllIncome) }
        viewModel.monthExpendLiveData.observe(this) { showTotals(it, binding.tvSpending, binding.tvIncome) }
        // Any non-null position reloads the whole list and both totals rather than removing just
        // that row.
        viewModel.deleteBillLiveData.observe(this) { position ->
            if (position != null) {
                reload()
            }
        }

        // Start-up order: pages first, then the all-time totals, then the month shown in the
        // header.
        viewModel.search("")
        viewModel.loadHistoryExpend()
        loadMonth()
    }

    private fun reload() {
        viewModel.refresh()
        viewModel.loadHistoryExpend()
        loadMonth()
    }

    private fun loadMonth() {
        binding.tvYear.text = year.toString()
        // The month is zero-padded: 3 shows as "03" and 12 as "12".
        binding.tvMonth.text = "%02d".format(month)
        viewModel.loadMonthExpend(year, month)
    }

    private fun showTotals(expend: BillExpend?, spendingView: android.widget.TextView, incomeView: android.widget.TextView) {
        // A null totals object or a null field shows as 0.00; 12.5 shows as "12.50".
        spendingView.text = "%.2f".format(expend?.expend ?: 0.0)
        incomeView.text = "%.2f".format(expend?.income ?: 0.0)
    }

    private fun confirmDelete(bill: Bill, position: Int) {
        // A bill without an id cannot be deleted, so no dialog opens.
        val id = bill.id ?: return
        AlertDialog.Builder(this)
            .setMessage(R.string.bill_delete_confirm)
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(android.R.string.ok) { _, _ -> viewModel.deleteBill(id, position) }
            .show()
    }

    private class BillAdapter(private val onLongClick: (Bill, Int) -> Unit) :
        PagingDataAdapter<Bill, BillAdapter.BillHolder>(DIFF) {

        class BillHolder(val binding: BillListItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BillHolder {
            val item: BillListItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.bill_list_item, parent, false
            )
            return BillHolder(item)
        }

        /**
         * getItem can return null for a row that has not loaded yet. executePendingBindings
         * applies the bill at once, so a recycled row does not show its previous bill for a frame.
         */
        override fun onBindViewHolder(holder: BillHolder, position: Int) {
            val bill = getItem(position)
            holder.binding.setBill(bill)
            holder.binding.executePendingBindings()
            holder.itemView.setOnLongClickListener {
                // The position is read at click time, not captured at bind time, because rows can
                // move. NO_POSITION means the row is leaving the list, and then nothing happens.
                val index = holder.bindingAdapterPosition
                val item = if (index == RecyclerView.NO_POSITION) null else getItem(index)
                if (item != null) {
                    onLongClick(item, index)
                }
                // Returning true consumes the long press, so no normal click follows.
                true
            }
        }

        companion object {
            private val DIFF = object : DiffUtil.ItemCallback<Bill>() {
                // Rows are matched by id. Contents compare only id, amount, type and remarks, so a
                // change elsewhere in a bill does not redraw its row.
                override fun areItemsTheSame(oldItem: Bill, newItem: Bill) = oldItem.id == newItem.id
                override fun areContentsTheSame(oldItem: Bill, newItem: Bill) =
                    oldItem.id == newItem.id && oldItem.amount == newItem.amount &&
                        oldItem.type == newItem.type && oldItem.remarks == newItem.remarks
            }
        }
    }
}
