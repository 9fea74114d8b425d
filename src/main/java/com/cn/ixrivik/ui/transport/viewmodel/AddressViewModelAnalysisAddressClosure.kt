/*
 * Suspend block passed to launch that calls the address-parsing endpoint on the IO dispatcher with
 * the signature, method, app id and timestamp it was given. It posts only the first parsed result
 * to analysisAddressData. A missing signature or client, a null response, an empty list or an
 * exception all leave the LiveData untouched; only an exception also shows a toast.
 */
package com.cn.ixrivik.ui.transport.viewmodel

import api.ApiService
import com.cn.ixrivik.ui.transport.bean.AnalysisAddress
import com.google.gson.JsonObject
import ext.analysisResponse
import retrofit2.Retrofit
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import app.util.ToastUtils
import kotlinx.coroutines.Dispatchers

class AddressViewModelAnalysisAddressClosure(
    private val viewModel: AddressViewModel,
    private val sign: AtomicReference<String?>,
    private val retrofit: AtomicReference<Retrofit?>,
    private val method: String,
    private val appId: String,
    private val currentDate: Long,
    private val dataMap: JsonObject
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val list: List<AnalysisAddress>? = withContext(Dispatchers.IO) {
                // Without a signature or a client there is nothing to request
                val sign = sign.get() ?: return@withContext null
                // Returning null here has the same effect as an empty answer: nothing is posted
                // and no toast appears.
                val retrofit = retrofit.get() ?: return@withContext null
                val api = retrofit.create(ApiService::class.java)
                // The timestamp is sent as a decimal string, the same form in which it was joined
                // into the signed text.
                api.analysisAddress(method, appId, sign, currentDate.toString(), dataMap)
                    ?.analysisResponse()
            }
            // An empty or null list ends the call quietly. If there are several results, only the
            // first one is kept.
            val first = list?.firstOrNull() ?: return
            viewModel.analysisAddressData.value = first
        } catch (e: Exception) {
            e.printStackTrace()
            // analysisAddressData is not updated on failure, so observers keep the last value they
            // received.
            ToastUtils.showMessageToast(e.message)
        }
    }
}
