/*
 * Fetches the data-center figures for a stock screen through Retrofit and gives each result to the
 * UI in its own LiveData. Each loader builds a parameter map, runs the request on the IO scheduler
 * and handles the reply on the main thread. Most loaders write their LiveData in onNext, and only
 * when the code equals BaseSubscriber.CODE_SUCCESS. The in-out chart instead publishes in
 * onCompleted, and the store list is written whatever the code. The paired "All" and "Filtered"
 * entry points choose between inventoryType 2 with no user and inventoryType 1 for a given user.
 * The class also builds the store-picker popup around a DCStoreAdapter, and the nested factory
 * lets ViewModelProvider create the model with its Activity.
 */
package com.cn.ixrivik.ui.warehouse.viewmodel

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.cn.ixrivik.R
import com.cn.ixrivik.base.BaseListModel
import com.cn.ixrivik.base.BaseResponse
import com.cn.ixrivik.base.BaseSubscriber
import com.cn.ixrivik.base.RetrofitClient
import com.cn.ixrivik.ui.adapter.DCStoreAdapter
import com.cn.ixrivik.ui.mainpage.bean.Rank
import com.cn.ixrivik.ui.warehouse.StoreService
import com.cn.ixrivik.ui.warehouse.bean.Brand
import com.cn.ixrivik.ui.warehouse.bean.DCOutRank
import com.cn.ixrivik.ui.warehouse.bean.DCInOutChart
import com.cn.ixrivik.ui.warehouse.bean.DCProfitChart
import com.cn.ixrivik.ui.warehouse.bean.Store
import com.cn.ixrivik.ui.warehouse.bean.StoreCount
import com.github.mikephil.charting.data.PieEntry
import rx.schedulers.Schedulers
import java.util.HashMap
import rx.android.schedulers.AndroidSchedulers
import app.util.DensityUtil

/**
 * The Activity is passed to every subscriber's constructor and used to inflate and size the popup.
 * ViewModelProvider cannot supply it, so ViewModeFactory exists to pass it in.
 */
class DataCenterViewModel(var activity: Activity) : ViewModel() {

    val stockDataList = MutableLiveData<List<Store>>()
    val profitChartData = MutableLiveData<ArrayList<DCProfitChart>>()
    val brandChartData = MutableLiveData<ArrayList<PieEntry>>()
    val inOutChartData = MutableLiveData<ArrayList<DCInOutChart>>()
    val outRankData = MutableLiveData<List<Rank>>()
    val storeCountData = MutableLiveData<StoreCount>()

    /**
     * Shared by the two callbacks of loadInOutChart: onNext replaces and sorts it on success, and
     * onCompleted publishes it. A reply with a non-success code therefore republishes the previous
     * list, which is empty before the first success.
     */
    var loadedInOutCharts = ArrayList<DCInOutChart>()

    /**
     * A null inventoryType and a null or empty userId are left out of the map, so (2, null) sends
     * only inventoryType=2 and (1, "") sends only inventoryType=1.
     */
    private fun loadInOutChart(inventoryType: Int?, userId: String?){
        val params = HashMap<String, Any>()
        inventoryType?.let {
            params["inventoryType"] = it
        }
        if (!userId.isNullOrEmpty()) {
            params["userId"] = userId
        }
        // subscribeOn runs the request on the IO pool and observeOn moves the callbacks to the
        // main thread, where LiveData.value may be assigned.
        RetrofitClient.getInstance().create(StoreService::class.java).getInOutChart(params)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(object : BaseSubscriber<ArrayList<DCInOutChart>>(activity) {
                override fun onNext(t: BaseResponse<ArrayList<DCInOutChart>>) {
                    super.onNext(t)
                    if (t.code == BaseSubscriber.CODE_SUCCESS) {
                        loadedInOutCharts = t.data
                        // Sorts the response's own list in place by the natural ordering of
                        // DCInOutChart, so that type must be Comparable.
                        loadedInOutCharts.sort()
                    }
                }
                override fun onCompleted() {
                    super.onCompleted()
                    // Reads each chart's date; the values are not used.
                    loadedInOutCharts.forEach { it.date }
                    // Publishing here rather than in onNext gives observers one update per
                    // completed request, after sorting.
                    inOutChartData.value = loadedInOutCharts
                }
            })
    }

    fun loadInOutChartAll() {
        loadInOutChart(2, null)
    }

    /**
     * When isAllStock is true, userId is ignored and the call matches loadInOutChartAll. Otherwise
     * the request is narrowed to inventoryType 1 for that user.
     */
    fun loadInOutChartFiltered(userId: String, isAllStock: Boolean) {
        if (isAllStock) {
            loadInOutChart(2, null)
        } else {
            loadInOutChart(1, userId)
        }
    }

    /**
     * Follows the same parameter rules as loadInOutChart. On success only the ranks field of the
     * wrapped list model is published, and on failure outRankData keeps its last value.
     */
    private fun loadOutRank(inventoryType: Int?, userId: String?) {
        val params = HashMap<String, Any>()
        inventoryType?.let {
            params["inventoryType"] = it
        }
        if (!userId.isNullOrEmpty()) {
            params["userId"] = userId
        }
        RetrofitClient.getInstance().create(StoreService::class.java).getOutRank(params)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(object : BaseSubscriber<BaseListModel<List<DCOutRank>>>(activity) {
                override fun onNext(t: BaseResponse<BaseListModel<List<DCOutRank>>>) {
                    super.onNext(t)
                    if (t.code == BaseSubscriber.CODE_SUCCESS) {
                        outRankData.value = t.data.ranks
                    }
                }
            })
    }

    fun loadOutRankAll() {
        loadOutRank(2, null)
    }

    fun loadOutRankFiltered(userId: String, isAllStock: Boolean) {
        if (isAllStock) {
            loadOutRank(2, null)
        } else {
            loadOutRank(1, userId)
        }
    }

    /**
     * Each brand becomes one pie slice labelled with its classification. The count passes through
     * Int before Float, so every slice value is a whole number. On a non-success code
     * brandChartData keeps its previous value.
     */
    fun loadBrandChart(inventoryType: Int?, userId: String?) {
        val params = HashMap<String, Any>()
        inventoryType?.let {
            params["inventoryType"] = it
        }
        if (!userId.isNullOrEmpty()) {
            params["userId"] = userId
        }
        RetrofitClient.getInstance().create(StoreService::class.java).getDCBrandList(params)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(object : BaseSubscriber<List<Brand>>(activity) {
                override fun onNext(t: BaseResponse<List<Brand>>) {
                    super.onNext(t)
                    if (t.code == BaseSubscriber.CODE_SUCCESS) {
                        val list = ArrayList<PieEntry>()
                        t.data.forEach {
                            list += PieEntry(it.classCount.toInt().toFloat(), it.classification)
                        }
                        brandChartData.value = list
                    }
                }
            })
    }

    fun loadBrandChartAll() {
        loadBrandChart(2, null)
    }

    fun loadBrandChartFiltered(userId: String, isAllStock: Boolean) {
        if (isAllStock) {
            loadBrandChart(2, null)
        } else {
            loadBrandChart(1, userId)
        }
    }

    /**
     * Uses the same map rules as the other loaders and publishes the StoreCount object as
     * received.
     */
    fun loadStoreCount(inventoryType: Int?, userId: String?) {
        val params = HashMap<String, Any>()
        inventoryType?.let {
            params["inventoryType"] = it
        }
        if (!userId.isNullOrEmpty()) {
            params["userId"] = userId
        }
        RetrofitClient.getInstance().create(StoreService::class.java).dcStoreCount(params)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(object : BaseSubscriber<StoreCount>(activity) {
                override fun onNext(t: BaseResponse<StoreCount>) {
                    super.onNext(t)
                    if (t.code == BaseSubscriber.CODE_SUCCESS) {
                        storeCountData.value = t.data
                    }
                }
            })
    }

    fun loadStoreCountAll() {
        loadStoreCount(2, null)
    }

    fun loadStoreCountFiltered(userId: String, isAllStock: Boolean) {
        if (isAllStock) {
            loadStoreCount(2, null)
        } else {
            loadStoreCount(1, userId)
        }
    }

    /**
     * Unlike the other loaders, this one always sends all three parameters as strings. From
     * loadProfitChartFiltered, inventoryType arrives as the text "2" for all stock or "1"
     * otherwise.
     */
    fun loadProfitChart(userId: String, type: String, inventoryType: String) {
        val params = HashMap<String, String>()
        params["userId"] = userId
        params["type"] = type
        params["inventoryType"] = inventoryType
        RetrofitClient.getInstance().create(StoreService::class.java).getProfit(params)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(object : BaseSubscriber<List<DCProfitChart>>(activity) {
                override fun onNext(t: BaseResponse<List<DCProfitChart>>) {
                    super.onNext(t)
                    if (t.code == BaseSubscriber.CODE_SUCCESS) {
                        profitChartData.value = t.data as ArrayList<DCProfitChart>
                    }
                }
            })

    }

    /**
     * The userId is sent in both branches here, unlike the other Filtered methods, which drop it
     * for all stock.
     */
    fun loadProfitChartFiltered(userId: String, type: String, isAllStock: Boolean) {
        if (isAllStock) {
            loadProfitChart(userId, type, "2")
        } else {
            loadProfitChart(userId, type, "1")
        }
    }

    /**
     * No parameters are sent, and the response data is published without checking the response
     * code.
     */
    fun loadStoreList() {
        RetrofitClient.getInstance().create(StoreService::class.java).getStoreList()
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(object : BaseSubscriber<List<Store>>(activity) {
                override fun onNext(t: BaseResponse<List<Store>>) {
                    super.onNext(t)
                    stockDataList.value = t.data
                }
            })
    }

    /**
     * Builds a focusable, outside-touchable popup that shows the adapter in its RecyclerView. A
     * tap on the all-stock view calls notifyListenerRefresh on the adapter and then dismisses the
     * popup; a tap on the root view only dismisses it.
     */
    fun createStorePopup(dcStoreAdapter: DCStoreAdapter): PopupWindow {
        val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val storeView = inflater.inflate(R.layout.wh_data_center_store_layout, null)
        val popupWindow = PopupWindow(storeView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupWindow.isOutsideTouchable = true
        // The !! makes a layout that lacks data_all_stock or stock_recycler fail here with a
        // NullPointerException.
        val allStore = storeView.findViewById<TextView>(R.id.data_all_stock)!!
        allStore.setOnClickListener {
            dcStoreAdapter.notifyListenerRefresh()
            popupWindow.dismiss()
        }
        storeView.setOnClickListener { popupWindow.dismiss() }
        val recyclerView = storeView.findViewById<RecyclerView>(R.id.stock_recycler)!!
        recyclerView.adapter = dcStoreAdapter
        // Below Android N the popup wraps its content; from N on it gets a fixed height measured
        // from the screen height.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            val density = activity.resources.displayMetrics.density
            val densityText = "density=$density"
            // A density of exactly 2.5 subtracts 110dp from the screen height, and any other
            // density subtracts 154dp. The test is exact float equality, so a density of 2.625
            // takes the 154dp branch.
            val height = if (density == 2.5f) {
                DensityUtil.getScreenHeight(activity) - DensityUtil.dp2px(activity, 110f)
            } else {
                DensityUtil.getScreenHeight(activity) - DensityUtil.dp2px(activity, 154f)
            }
            val heightText = "height=$height"
            popupWindow.height = height
        }

        popupWindow.animationStyle = R.style.PopupAnimation
        return popupWindow
    }

    /**
     * Ignores modelClass and always returns a DataCenterViewModel cast to T, so it should only be
     * used to request that class.
     */
    class ViewModeFactory(private val activity: Activity): ViewModelProvider.Factory {
        override fun <T: ViewModel> create(modelClass: Class<T>): T {
            return DataCenterViewModel(activity) as T
        }
    }
}
