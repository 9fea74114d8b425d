/*
 * Holds the state for the address screens. Screens observe a set of LiveData fields, and each
 * method starts network work in viewModelScope that posts its result back to those fields. Saving,
 * deleting and loading the default address each build a parameter map, wrap it in an
 * AtomicReference and pass it to a separate suspend closure class that makes the request. Address
 * lists and dating posts come back as paged streams from a lazily created repository. Address
 * parsing signs its request with an MD5 digest and builds its own Retrofit client for that call.
 */
package com.cn.ixrivik.ui.transport.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.cn.ixrivik.R
import com.cn.ixrivik.ShoesApplication
import com.cn.ixrivik.ui.transport.bean.Address
import com.cn.ixrivik.ui.transport.bean.AnalysisAddress
import com.cn.ixrivik.ui.transport.bean.DatingPost
import com.google.gson.JsonObject

import app.util.ToastUtils
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.logging.HttpLoggingInterceptor

import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.HashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

class AddressViewModel() : ViewModel(){

    /**
     * Built on first access. Only getAddressBook and getDatingList read it, so the other requests
     * never create it.
     */
    private val repository by lazy(AddressViewModelRepositoryClosure)

    internal val addAddressSucceed = MutableLiveData<Boolean>()
    internal val analysisAddressData = MutableLiveData<AnalysisAddress>()
    internal val usuallyAddress = MutableLiveData<List<Address>>()
    internal val defaultAddressData = MutableLiveData<Address>()
    private val stopRefreshLayout = MutableLiveData<Boolean>()
    private val paySucceed = MutableLiveData<String>()
    internal val deleteAddressPosition = MutableLiveData<Int>()

    /**
     * These getters return the mutable objects themselves, so callers can post values as well as
     * observe them.
     */
    fun getSuccess(): MutableLiveData<Boolean> {
        return addAddressSucceed
    }

    fun getDeleteAddressPosition(): MutableLiveData<Int> {
        return deleteAddressPosition
    }

    fun getAddressList(): MutableLiveData<List<Address>> {
        return usuallyAddress
    }

    fun getDefaultAddressData(): MutableLiveData<Address> {
        return defaultAddressData
    }

    fun getAnalysisAddressData(): MutableLiveData<AnalysisAddress> {
        return analysisAddressData
    }

    fun getRefreshMessage(): MutableLiveData<String> {
        return paySucceed
    }

    fun getPaySucceed(): MutableLiveData<Boolean> {
        return stopRefreshLayout
    }

    // 获取地址列表
    fun getAddressBook(addressType: String): LiveData<PagingData<Address>> {
        // cachedIn ties the loaded pages to viewModelScope, so re-observing the LiveData does not
        // reload them while the ViewModel lives. Each call still starts a new stream.
        return repository.addressBook(addressType).cachedIn(viewModelScope).asLiveData()
    }

    // 新增地址包括修改地址
    fun saveAddress(data: Address, isUpdate: Boolean){
        // Both branches send the same ten fields. The update branch also adds the id when the
        // address has one.
        if(isUpdate){
            // 更新地址
            updateAddress(data)
        }else{
            // 新增地址
            addNewAddress(data)
        }
    }

    // 解析地址
    fun analysisAddress(addressPlan: String, currentDate: Long){
        var key = "YOUR_APP_ID"
        // The signed text joins the key string, the method name, the timestamp and a second fixed
        // string, in that order. The same method name and timestamp are passed to the closure
        // below, so the request matches what was signed.
        var ts = "YOUR_APP_ID" + "cloud.address.resolve" + currentDate + "YOUR_APP_SECRET";
        // A length of 32 keeps the whole hex digest. md5Hex returns null if MD5 is unavailable,
        // and the closure then skips the request.
        val sign = AtomicReference<String?>(md5Hex(ts, 32));
        // The request body carries the free text to parse, with both option flags set to false.
        var address = JsonObject().apply {
            addProperty("multimode",false)
            addProperty("resolveTown",false)
            addProperty("text",addressPlan)
        }
        val contentTypeInterceptor = ContentTypeInterceptor()
        // 日志拦截器
        val loggingInterceptor = HttpLoggingInterceptor()
        // BODY level logs the full headers and bodies of every request and response on this
        // client.
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        //创建 OKHttpClient
        val okHttpClient: OkHttpClient = OkHttpClient.Builder()
            .connectTimeout(120, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .writeTimeout(120, TimeUnit.SECONDS)
            .addInterceptor(contentTypeInterceptor)
            .addInterceptor(loggingInterceptor)
            .build()
        //创建 Retrofit
        val retrofit = AtomicReference<Retrofit?>(Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .baseUrl(ShoesApplication.instance.getString(R.string.api_base_url))
            .client(okHttpClient).build())
        // The client and Retrofit are rebuilt on every call. The launched closure reads them back
        // through the AtomicReference wrappers.
        viewModelScope.launch(block = AddressViewModelAnalysisAddressClosure(this, sign, retrofit,
            "cloud.address.resolve", key, currentDate, address))
    }

    // 获取拼车列表
    fun getDatingList(datingType: Int): LiveData<PagingData<DatingPost>> {
        return repository.datingList(datingType).cachedIn(viewModelScope).asLiveData()
    }

    // 获取默认地址
    fun loadDefaultAddress(addressType: String){
        var params = hashMapOf<String,Any>()
        // Values are sent as strings and ask for the first page, which holds up to 10 entries.
        params["pageSize"] = 10.toString()
        params["pageIndex"] = 0.toString()
        params["postingState"] = addressType
        viewModelScope.launch(block = AddressViewModelDefaultAddressClosure(this,
            AtomicReference<HashMap<String, Any>?>(params)))
    }

    // 获取常用地址
    fun requestAddressList() {
        viewModelScope.launch {
            try {
                // The closure runs on the IO dispatcher. Its result is assigned after returning to
                // viewModelScope's main dispatcher, so setting value directly is allowed.
                val result = withContext(Dispatchers.IO, AddressViewModelUsuallyAddressDataClosure())

                usuallyAddress.value = result

            } catch (e: Exception) {
                e.printStackTrace()
                // On any failure the message is shown as a toast and usuallyAddress keeps its
                // previous value.
                ToastUtils.showMessageToast(e.message);
            }
        }
    }

    // 删除地址
    fun deleteAddress(addressId:String, position: Int){
        var params = hashMapOf<String,Any>()
        // position is not part of the request. It is passed to the closure unchanged.
        params["addressBookId"] = addressId
        viewModelScope.launch(block = AddressViewModelDeleteAddressClosure(this,
            AtomicReference<HashMap<String, Any>?>(params), position))
    }

    // 新增地址
    private fun addNewAddress(data: Address){
        // The keys match updateAddress exactly but omit id, so the server receives a new record
        // without an identifier.
        val params = hashMapOf<String, Any>(
            "userName" to data.userName,
            "userPhone" to data.userPhone,
            "provinceRegion" to data.provinceRegion,
            "cityRegion" to data.cityRegion,
            "detailedAddress" to data.detailedAddress,
            "postingState" to data.postingState,
            "userId" to data.userId,
            "defaultAddressState" to data.defaultAddressState,
            "townRegion" to data.townRegion,
            "areaRegion" to data.areaRegion
        )
        viewModelScope.launch(block = AddressViewModelAddNewAddressClosure(this,
            AtomicReference<HashMap<String, Any>?>(params)))
    }

    // 更新地址
    private fun updateAddress(data: Address){
        val params = hashMapOf<String, Any>(
            "userName" to data.userName,
            "userPhone" to data.userPhone,
            "provinceRegion" to data.provinceRegion,
            "cityRegion" to data.cityRegion,
            "detailedAddress" to data.detailedAddress,
            "postingState" to data.postingState,
            "userId" to data.userId,
            "defaultAddressState" to data.defaultAddressState,
            "townRegion" to data.townRegion,
            "areaRegion" to data.areaRegion
        )
        // With an empty id the map has no id key, so the request carries only the address fields.
        if(data.id.isNotEmpty()){
            params["id"] = data.id
        }
        viewModelScope.launch(block = AddressViewModelUpdateAddressClosure(this,
            AtomicReference<HashMap<String, Any>?>(params)))
    }

    // 计算 MD5 十六进制摘要并截取前 length 位
    fun md5Hex(plainText: String, length: Int): String? {
        // The digest is always 16 bytes, which gives 32 hex characters. A length above 32 makes
        // substring throw StringIndexOutOfBoundsException, and only NoSuchAlgorithmException is
        // caught here.
        try {
            val messageDigest = MessageDigest.getInstance("MD5")
            messageDigest.update(plainText.toByteArray())
            val bytes: ByteArray = messageDigest.digest()
            val sb = StringBuilder()
            for (b in bytes) {
                // The byte is mapped to an unsigned value from 0 to 255. For example, -1 becomes
                // 255 ("ff"), and 10 stays 10 and gets a leading zero ("0a"), so every byte yields
                // two characters.
                val temp = if (b < 0) b + 256 else b.toInt()
                if (temp < 16) {
                    sb.append("0")
                }
                sb.append(Integer.toHexString(temp))
            }
            return sb.toString().substring(0,length)
        } catch (ex: NoSuchAlgorithmException) {
            ex.printStackTrace()
        }
        // Reached only when MD5 is not available.
        return null
    }

    /**
     * Sends every request body as a form-encoded UTF-8 payload.
     */
    class ContentTypeInterceptor : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            // The header is added with addHeader on a copy of the request. The original request is
            // left unchanged.
            val newRequest = chain.request().newBuilder()
                .addHeader("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8")
                .build()
            // This interceptor is added before the logging interceptor, so the logged request
            // already shows this header.
            return chain.proceed(newRequest)
        }
    }
}
