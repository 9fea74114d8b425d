package com.cn.ixrivik.ui.transport.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cn.ixrivik.ui.transport.bean.Address
import com.cn.ixrivik.ui.transport.bean.AnalysisAddress
import com.google.gson.JsonObject
import retrofit2.Retrofit
import java.io.IOException
import java.util.concurrent.atomic.AtomicReference
import okhttp3.Response
import okhttp3.Interceptor
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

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
                Dispatchers.IO,
                AddressViewModelDefaultAddressDataClosure1x1(
                    AtomicReference<HashMap<String, Any>?>(HashMap(addressParams))
                )
            )
            defaultAddressRecords.value = records
        }
    }

    private fun analysisAddress(
        sign: String?,
        retrofit: Retrofit?,
        method: String,
        appId: String,
        currentDate: Long,
        dataMap: JsonObject
    ) {
        viewModelScope.launch(
            block = AddressViewModelAnalysisAddressClosure(
                this,
                AtomicReference<String?>(sign),
                AtomicReference<Retrofit?>(retrofit),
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
        retrofit: Retrofit?,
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
    class ContentTypeInterceptor : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val newRequest = chain.request().newBuilder()
                .addHeader("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8")
                .build()
            return chain.proceed(newRequest)
        }
    }


}
