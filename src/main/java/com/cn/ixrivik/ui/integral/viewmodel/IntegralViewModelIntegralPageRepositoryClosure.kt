/*
 * Builds a new PageIntegralRepository on every call, so it can serve as a no-argument factory
 * function.
 */
package com.cn.ixrivik.ui.integral.viewmodel

import com.cn.ixrivik.ui.integral.datasource.PageIntegralRepository

object IntegralViewModelIntegralPageRepositoryClosure :()-> PageIntegralRepository{
   override fun invoke() =  PageIntegralRepository()
}
