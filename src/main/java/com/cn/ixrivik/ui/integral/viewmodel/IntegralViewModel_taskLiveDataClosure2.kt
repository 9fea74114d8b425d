package com.cn.ixrivik.ui.integral.viewmodel

import androidx.lifecycle.MutableLiveData
import com.cn.ixrivik.ui.integral.bean.IntegralTask

object IntegralViewModel_taskLiveDataClosure2 : () -> MutableLiveData<List<IntegralTask>> {
    override fun invoke() =MutableLiveData<List<IntegralTask>>()
}
