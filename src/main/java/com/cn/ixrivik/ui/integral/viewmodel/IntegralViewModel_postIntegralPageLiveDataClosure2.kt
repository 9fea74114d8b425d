package com.cn.ixrivik.ui.integral.viewmodel

import androidx.lifecycle.MutableLiveData

object IntegralViewModel_postIntegralPageLiveDataClosure2:()->MutableLiveData<Boolean> {
    override fun invoke()= MutableLiveData<Boolean>()
}
