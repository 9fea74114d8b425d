/*
 * Returns a new MutableLiveData<Int> on each call; its value reads as null until an Int is set.
 */
package com.cn.ixrivik.ui.integral.viewmodel

import androidx.lifecycle.MutableLiveData

object IntegralViewModelUserIntegralLiveDataClosure : () -> MutableLiveData<Int> {
    override fun invoke() = MutableLiveData<Int>()

}
