package com.cn.ixrivik.ui.integral.viewmodel

import androidx.lifecycle.MutableLiveData
import com.cn.ixrivik.ui.integral.bean.Prize

object IntegralViewModel_prizeLiveDataClosure2 : () -> MutableLiveData<List<Prize>> {
    override fun invoke()=MutableLiveData<List<Prize>>()
}
