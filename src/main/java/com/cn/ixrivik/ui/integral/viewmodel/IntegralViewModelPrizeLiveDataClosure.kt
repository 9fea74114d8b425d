/*
 * Creates a fresh MutableLiveData<List<Prize>> on each call; its value stays null until something
 * is set.
 */
package com.cn.ixrivik.ui.integral.viewmodel

import androidx.lifecycle.MutableLiveData
import com.cn.ixrivik.ui.integral.bean.Prize

object IntegralViewModelPrizeLiveDataClosure : () -> MutableLiveData<List<Prize>> {
    override fun invoke()=MutableLiveData<List<Prize>>()
}
