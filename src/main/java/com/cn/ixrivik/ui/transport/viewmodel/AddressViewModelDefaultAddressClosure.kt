/*
 * A suspend block that loads address records on the IO dispatcher using the shared params
 * reference, then publishes the first record to defaultAddressData back on the calling context.
 */
package com.cn.ixrivik.ui.transport.viewmodel

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.util.ToastUtils

/**
 * 加载默认地址并推送到 [AddressViewModel.defaultAddressData]；异常时提示并
 * 复位新增提交状态。
 */
class AddressViewModelDefaultAddressClosure(
    val viewModel: AddressViewModel,
    val addressParams: AtomicReference<HashMap<String, Any>?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val list = withContext(Dispatchers.IO, AddressViewModelDefaultAddressDataClosure(addressParams))
            // An empty list leaves defaultAddressData unchanged, and only index 0 is ever used.
            if (list.isNotEmpty()) {
                viewModel.defaultAddressData.value = list[0]
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showMessageToast(e.message)
            // Failures are reported as false through addAddressSucceed, not through
            // defaultAddressData.
            viewModel.addAddressSucceed.value = false
        }
    }
}
