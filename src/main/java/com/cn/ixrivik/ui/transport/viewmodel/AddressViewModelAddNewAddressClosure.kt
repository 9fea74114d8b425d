/*
 * Suspend block passed to launch that sends a new address on the IO dispatcher and reports the
 * outcome as true or false in addAddressSucceed. The parsed Address is not used afterwards. Only
 * completion without an exception counts as success.
 */
package com.cn.ixrivik.ui.transport.viewmodel

import api.ApiService
import com.cn.ixrivik.base.RetrofitClient
import com.cn.ixrivik.ui.transport.bean.Address
import ext.analysisResponse
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import app.util.ToastUtils
import kotlinx.coroutines.Dispatchers

class AddressViewModelAddNewAddressClosure(
    private val viewModel: AddressViewModel,
    private val params: AtomicReference<HashMap<String, Any>?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val address: Address = withContext(Dispatchers.IO) {
                val api = RetrofitClient.getInstance().create(ApiService::class.java)
                // A null map makes the !! throw, which the catch below turns into a false result.
                api.addAddress(params.get()!!).analysisResponse()
            }
            // Runs after withContext returns, so the LiveData is set on the launching main
            // dispatcher.
            viewModel.addAddressSucceed.value = true
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showMessageToast(e.message)
            viewModel.addAddressSucceed.value = false
        }
    }
}
