/*
 * Wraps one suspending API call as a function object, so it can be passed wherever a suspend
 * (CoroutineScope) -> List<Address> is expected.
 */
package com.cn.ixrivik.ui.transport.viewmodel

import com.cn.ixrivik.base.RetrofitClient
import com.cn.ixrivik.ui.transport.bean.Address
import kotlinx.coroutines.CoroutineScope
import api.ApiService
import ext.analysisResponse

/**
 * 加载常用地址列表
 */
class AddressViewModelUsuallyAddressDataClosure : suspend (CoroutineScope) -> List<Address> {
    /**
     * The list returned is exactly what analysisResponse yields from the server response.
     */
    override suspend fun invoke(scope: CoroutineScope): List<Address> =
        RetrofitClient.getInstance().create(ApiService::class.java).getUsuallyAddress().analysisResponse()
}
