package com.cn.ixrivik.ui.transport.viewmodel

import api.ApiService
import com.cn.ixrivik.ui.transport.bean.AnalysisAddress
import com.google.gson.JsonObject
import ext.analysisResponse
import ia.s_2
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import utils.ToastUtils
import x7.c1_2

class AddressViewModelAnalysisAddressClosure(
    private val viewModel: AddressViewModel,
    private val sign: AtomicReference<String?>,
    private val retrofit: AtomicReference<s_2?>,
    private val method: String,
    private val appId: String,
    private val currentDate: Long,
    private val dataMap: JsonObject
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val list: List<AnalysisAddress>? = withContext(c1_2.f()) {
                // Without a signature or a client there is nothing to request
                val sign = sign.get() ?: return@withContext null
                val retrofit = retrofit.get() ?: return@withContext null
                val api = retrofit.g(ApiService::class.java) ?: return@withContext null
                api.analysisAddress(method, appId, sign, currentDate.toString(), dataMap)
                    ?.analysisResponse()
            }
            viewModel.analysisAddressData.value = list!![0]
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.show(e.message)
        }
    }
}
