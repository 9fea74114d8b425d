package com.cn.ixrivik.ui.integral.viewmodel

import androidx.lifecycle.MutableLiveData

object IntegralViewModel_signLiveDataClosure2:()->MutableLiveData<Boolean> {
    override fun invoke() = MutableLiveData<Boolean>()

}
