/*
 * Produces a new MutableLiveData<List<SignData>> on each call, starting with no value, so
 * observers get nothing until one is set.
 */
package com.cn.ixrivik.ui.integral.viewmodel

import androidx.lifecycle.MutableLiveData
import com.cn.ixrivik.ui.integral.bean.SignData

object IntegralViewModelSignDataLiveDataClosure:()->MutableLiveData<List<SignData>> {
    override fun invoke() = MutableLiveData<List<SignData>>()
}
