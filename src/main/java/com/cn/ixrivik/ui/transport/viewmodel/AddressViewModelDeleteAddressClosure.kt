/*
 * A suspend block that sends a delete request built from the params reference on the IO
 * dispatcher, then reports the given list position through deleteAddressPosition.
 */
package com.cn.ixrivik.ui.transport.viewmodel

import api.AddressApi
import com.cn.ixrivik.base.RetrofitClient
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ext.analysisResponse
import app.util.ToastUtils

/**
 * 删除提交并回填位置；异常时提示并复位新增提交状态。
 */
class AddressViewModelDeleteAddressClosure(
    val viewModel: AddressViewModel,
    val params: AtomicReference<HashMap<String, Any>?>,
    val position: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val data = withContext(Dispatchers.IO) {
                val api = RetrofitClient.getInstance().create(AddressApi::class.java)
                // params must hold a map when this runs, because a null value throws here and goes
                // to the catch below.
                api.delete(params.get()!!).analysisResponse()
            }
            // Reached only if the request and analysisResponse finish without throwing.
            viewModel.deleteAddressPosition.value = position
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showMessageToast(e.message)
            viewModel.addAddressSucceed.value = false
        }
    }
}
