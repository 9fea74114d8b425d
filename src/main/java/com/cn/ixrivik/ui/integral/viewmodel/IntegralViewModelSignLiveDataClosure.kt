/*
 * Yields a brand-new MutableLiveData<Boolean> each time, so callers never share state through it.
 */
package com.cn.ixrivik.ui.integral.viewmodel

import androidx.lifecycle.MutableLiveData

object IntegralViewModelSignLiveDataClosure:()->MutableLiveData<Boolean> {
    override fun invoke() = MutableLiveData<Boolean>()

}
