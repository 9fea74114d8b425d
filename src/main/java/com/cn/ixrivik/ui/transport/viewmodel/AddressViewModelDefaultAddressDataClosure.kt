/*
 * A suspending function object that loads the address records for the parameters held in a shared
 * atomic reference, read at the moment of the call.
 */
package com.cn.ixrivik.ui.transport.viewmodel

import api.ApiService
import com.cn.ixrivik.base.RetrofitClient
import com.cn.ixrivik.ui.transport.bean.Address
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

class AddressViewModelDefaultAddressDataClosure(
    private val addressParams: AtomicReference<HashMap<String, Any>?>
) : suspend (CoroutineScope) -> List<Address> {

    override suspend fun invoke(scope: CoroutineScope): List<Address> {
        val api = RetrofitClient.getInstance().create(ApiService::class.java)
        // The reference must be filled before invoking; a null value throws through the !!
        // operator.
        return api.queryAddress(addressParams.get()!!).data.records
    }
}
