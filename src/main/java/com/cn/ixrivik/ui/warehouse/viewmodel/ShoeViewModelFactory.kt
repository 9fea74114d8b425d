/*
 * Creates a ShoeViewModel for any requested class, giving it a Retrofit StoreService and the
 * network executor that DatabaseHolder holds for the activity.
 */
package com.cn.ixrivik.ui.warehouse.viewmodel

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cn.ixrivik.base.RetrofitClient
import com.cn.ixrivik.ui.warehouse.StoreService
import database.DatabaseHolder

class ShoeViewModelFactory(private val activity: Activity) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ShoeViewModel(
            RetrofitClient.getInstance().create(StoreService::class.java),
            DatabaseHolder.Companion.getInstance(activity).networkExecutor
        ) as T
    }
}
