package com.cn.ixrivik.ui.transport.datasource

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.cn.ixrivik.ui.transport.bean.Address
import com.cn.ixrivik.ui.transport.bean.DatingPost
import kotlinx.coroutines.flow.Flow

/** The paged transport lists of AddressViewModel: the address book and the packages of a state. */
class AddressRepository {

    /** Addresses of a posting state ("1" = the user's own). */
    fun addressBook(addressType: String): Flow<PagingData<Address>> =
        Pager(PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false)) {
            AddressHomeDataSource(addressType)
        }.flow

    /** Packages of one state, GoConstants.Package_*. */
    fun datingList(datingType: Int): Flow<PagingData<DatingPost>> =
        Pager(PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false)) {
            DatingListDataSource(datingType)
        }.flow

    companion object {
        private const val PAGE_SIZE = 10
    }
}
