/*
 * Creates a separate MutableLiveData<List<IntegralTask>> on every call; its list value starts
 * unset, so it reads as null.
 */
package com.cn.ixrivik.ui.integral.viewmodel

import androidx.lifecycle.MutableLiveData
import com.cn.ixrivik.ui.integral.bean.IntegralTask

object IntegralViewModelTaskLiveDataClosure : () -> MutableLiveData<List<IntegralTask>> {
    override fun invoke() =MutableLiveData<List<IntegralTask>>()
}
