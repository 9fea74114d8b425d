/*
 * Returns a new MutableLiveData<String> with no value each time it is invoked.
 */
package com.cn.ixrivik.ui.integral.viewmodel

import androidx.lifecycle.MutableLiveData

object IntegralViewModelInviteMsgLiveDataClosure:()->MutableLiveData<String> {
     override fun invoke() = MutableLiveData<String>()

}
