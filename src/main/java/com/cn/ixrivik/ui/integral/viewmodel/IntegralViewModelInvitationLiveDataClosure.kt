/*
 * Creates a new MutableLiveData<InvitationInfo> on each call; it holds no value until one is
 * posted or set.
 */
package com.cn.ixrivik.ui.integral.viewmodel

import androidx.lifecycle.MutableLiveData
import com.cn.ixrivik.ui.integral.bean.InvitationInfo

object IntegralViewModelInvitationLiveDataClosure : () -> MutableLiveData<InvitationInfo> {
    override fun invoke() = MutableLiveData<InvitationInfo>()
}
