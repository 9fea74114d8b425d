/*
 * Acts as a factory function that produces a new, unset MutableLiveData<Boolean> on each call.
 */
package com.cn.ixrivik.ui.integral.viewmodel

import androidx.lifecycle.MutableLiveData

object IntegralViewModelPostIntegralPageLiveDataClosure:()->MutableLiveData<Boolean> {
    override fun invoke()= MutableLiveData<Boolean>()
}
