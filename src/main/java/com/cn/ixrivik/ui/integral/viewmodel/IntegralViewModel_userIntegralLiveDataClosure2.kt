package com.cn.ixrivik.ui.integral.viewmodel

import androidx.lifecycle.MutableLiveData

object IntegralViewModel_userIntegralLiveDataClosure2 : () -> MutableLiveData<Int> {
    override fun invoke() = MutableLiveData<Int>()

}
