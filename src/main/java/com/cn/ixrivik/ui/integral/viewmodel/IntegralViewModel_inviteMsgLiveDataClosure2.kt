package com.cn.ixrivik.ui.integral.viewmodel

import androidx.lifecycle.MutableLiveData

object IntegralViewModel_inviteMsgLiveDataClosure2:()->MutableLiveData<String> {
     override fun invoke() = MutableLiveData<String>()

}
