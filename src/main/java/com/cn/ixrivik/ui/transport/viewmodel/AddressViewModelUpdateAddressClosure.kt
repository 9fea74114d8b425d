/*
 * A suspend block that sends an update request from the params reference on the IO dispatcher. It
 * reports the outcome by toast and by addAddressSucceed, true on success and false on any
 * exception.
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
 * 修改提交；成功时提示结果并置位新增提交状态，异常时提示并复位。
 */
class AddressViewModelUpdateAddressClosure(
    val viewModel: AddressViewModel,
    val params: AtomicReference<HashMap<String, Any>?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val result = withContext(Dispatchers.IO) {
                val api = RetrofitClient.getInstance().create(AddressApi::class.java)
                // The value of analysisResponse becomes the block's result, which is shown as the
                // success toast.
                api.update(params.get()!!).analysisResponse()
            }
            ToastUtils.showMessageToast(result)
            viewModel.addAddressSucceed.value = true
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showMessageToast(e.message)
            viewModel.addAddressSucceed.value = false
        }
    }
}
