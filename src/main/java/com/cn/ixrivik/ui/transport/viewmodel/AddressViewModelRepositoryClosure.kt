/*
 * A singleton function object; each call builds a new repository rather than sharing one.
 */
package com.cn.ixrivik.ui.transport.viewmodel

import com.cn.ixrivik.ui.transport.datasource.AddressRepository

/**
 * 创建 [AddressRepository] 实例。
 */
object AddressViewModelRepositoryClosure : () -> AddressRepository {
    override fun invoke(): AddressRepository = AddressRepository()
}
