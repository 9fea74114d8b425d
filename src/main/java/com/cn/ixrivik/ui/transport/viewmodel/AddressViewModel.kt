package com.cn.ixrivik.ui.transport.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cn.ixrivik.ui.transport.bean.Address
import com.cn.ixrivik.ui.transport.bean.AnalysisAddress
import com.google.gson.JsonObject
import ia.s_2
import java.io.IOException
import java.util.concurrent.atomic.AtomicReference
import k8.c0_2
import k8.u_2
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import x7.c1_2

class AddressViewModel : ViewModel() {
    internal var addAddressSucceed = MutableLiveData<Boolean>()

    var defaultAddressRecords =
        MutableLiveData<List<Address>?>()

    internal var analysisAddressData =
        MutableLiveData<AnalysisAddress?>()

    private fun addNewAddress(params: MutableMap<String, Any>) {
        viewModelScope.launch(
            block = AddressViewModelAddNewAddressClosure(
                this,
                AtomicReference<HashMap<String, Any>?>(HashMap(params))
            )
        )
    }

    private fun defaultAddress(addressParams: MutableMap<String, Any>) {
        viewModelScope.launch {
            val records = withContext(
                c1_2.f(),
                AddressViewModelDefaultAddressDataClosure1x1(
                    AtomicReference<HashMap<String, Any>?>(HashMap(addressParams))
                )
            )
            defaultAddressRecords.value = records
        }
    }

    private fun analysisAddress(
        sign: String?,
        retrofit: s_2?,
        method: String,
        appId: String,
        currentDate: Long,
        dataMap: JsonObject
    ) {
        viewModelScope.launch(
            block = AddressViewModelAnalysisAddressClosure(
                this,
                AtomicReference<String?>(sign),
                AtomicReference<s_2?>(retrofit),
                method,
                appId,
                currentDate,
                dataMap
            )
        )
    }


    /**
     * 添加新地址
     */
    fun addressLoad(params: MutableMap<String, Any>) {
        addNewAddress(params)
    }

    /**
     * 查询地址
     */
    fun defaultAddressLoad(addressParams: MutableMap<String, Any>) {
        defaultAddress(addressParams)
    }


    /**
     * 解析地址
     */
    fun analysisAddressLoad(
        sign: String?,
        retrofit: s_2?,
        method: String,
        appId: String,
        currentDate: Long,
        dataMap: JsonObject
    ) {
        analysisAddress(sign, retrofit, method, appId, currentDate, dataMap)
    }

    /**
     * Sends every request body as a form-encoded UTF-8 payload.
     */
    class ContentTypeInterceptor : u_2 {
        @Throws(IOException::class)
        override fun a(chain: u_2.a_2): c0_2 {
            val newRequest = chain.G().n()
                .a("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8")
                .b()
            return chain.e(newRequest)
        }
    }


}
