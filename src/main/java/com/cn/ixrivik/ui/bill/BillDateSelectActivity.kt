/*
 * Lets the user pick a year and month on two wheels and sends the choice back as a result. The
 * launch helpers take a 1-based month and store it as a 0-based extra. setupWheels reads the
 * extras into initCalendar before either wheel's list is first built. The year wheel's listener
 * rebuilds the month list in place, so the current year only lists months up to today. Each
 * selection rewrites etDate as year-month, and confirm returns both values as strings before
 * finishing.
 */
package com.cn.ixrivik.ui.bill

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.cn.ixrivik.R
import com.cn.ixrivik.databinding.BillDateSelectActivityBinding
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import java.util.Calendar

class BillDateSelectActivity : AppCompatActivity() {

    private val currentCalendar = Calendar.getInstance()
    private var initCalendar = Calendar.getInstance()

    /**
     * Index i holds year 1900 + i, so a wheel position and its year differ by 1900, and the last
     * entry is the current year.
     */
    private val yearArrays: ArrayList<String> by lazy {
        ArrayList<String>().apply {
            (1900..currentCalendar.get(Calendar.YEAR)).forEach { add("$it") }
        }
    }

    /**
     * Built on first access from initCalendar's year, so nothing may read it before setupWheels
     * sets that year; in March of the current year it holds 01, 02, 03, and otherwise 01 to 12.
     */
    private val monthArrays: ArrayList<String> by lazy {
        ArrayList<String>().apply {
            val monthMax = if (initCalendar.get(Calendar.YEAR) == currentCalendar.get(Calendar.YEAR)) {
                currentCalendar.get(Calendar.MONTH) + 1
            } else {
                12
            }
            (1..monthMax).forEach { add("%02d".format(it)) }
        }
    }

    private lateinit var binding: BillDateSelectActivityBinding

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.bill_date_select_activity
        )
        // Exposes this activity to the layout's binding expressions.
        binding.activity = this
        setupWheels()
        // Shows the starting selection, taken from the wheel positions set in setupWheels.
        binding.etDate.text = "${yearArrays[binding.wvYear.currentItem]}-${monthArrays[binding.wvMonth.currentItem]}"
    }

    @SuppressLint("SetTextI18n")
    private fun setupWheels() {
        // Both extras must be read before the adapters below first touch the lazy lists; the month
        // extra is 0-based and defaults to the current month.
        initCalendar.set(Calendar.YEAR, intent.getIntExtra(EXTRA_YEAR, currentCalendar.get(Calendar.YEAR)))
        initCalendar.set(Calendar.MONTH, intent.getIntExtra(EXTRA_MONTH, currentCalendar.get(Calendar.MONTH)))
        with(binding.wvYear) {
            setCyclic(false)
            adapter = ArrayWheelAdapter(yearArrays)
            currentItem = initCalendar.get(Calendar.YEAR) - 1900
            setOnItemSelectedListener { index ->
                // The current year only offers the months up to today
                val monthMax = if (index == currentCalendar.get(Calendar.YEAR) - 1900) {
                    currentCalendar.get(Calendar.MONTH) + 1
                } else {
                    12
                }
                monthArrays.clear()
                (1..monthMax).forEach { monthArrays.add("%02d".format(it)) }
                // Keeps the month index inside the shrunken list: at index 10 with three months
                // left, it drops to 2, which shows 03.
                binding.wvMonth.currentItem = minOf(binding.wvMonth.currentItem, monthArrays.size - 1)
                binding.etDate.text = "${yearArrays[index]}-${monthArrays[binding.wvMonth.currentItem]}"
            }
        }
        with(binding.wvMonth) {
            setCyclic(false)
            adapter = ArrayWheelAdapter(monthArrays)
            // The 0-based month maps straight to the index because the list starts at 01.
            currentItem = initCalendar.get(Calendar.MONTH)
            setOnItemSelectedListener { index ->
                binding.etDate.text = "${yearArrays[binding.wvYear.currentItem]}-${monthArrays[index]}"
            }
        }
    }

    fun confirm() {
        val data = Intent()
        // Both values go back as strings, with the month zero-padded as in the list.
        data.putExtra(EXTRA_YEAR, yearArrays[binding.wvYear.currentItem])
        data.putExtra(EXTRA_MONTH, monthArrays[binding.wvMonth.currentItem])
        setResult(RESULT_OK, data)
        finish()
    }

    companion object {
        const val EXTRA_YEAR = "extra_year"
        const val EXTRA_MONTH = "extra_month"

        /**
         * Does nothing when context is null, and no result comes back, unlike startForResult.
         */
        fun start(context: Context?, year: Int, month: Int) {
            context?.apply {
                startActivity(Intent(context, BillDateSelectActivity::class.java).apply {
                    putExtra(EXTRA_YEAR, year)
                    putExtra(EXTRA_MONTH, month - 1)
                })
            }
        }

        fun startForResult(context: Context?, year: Int, month: Int, activityResult: ActivityResultLauncher<Intent>) {
            activityResult.launch(Intent(context, BillDateSelectActivity::class.java).apply {
                putExtra(EXTRA_YEAR, year)
                putExtra(EXTRA_MONTH, month - 1)
            })
        }
    }
}
