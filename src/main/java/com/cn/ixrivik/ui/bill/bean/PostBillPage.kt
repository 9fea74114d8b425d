package com.cn.ixrivik.ui.bill.bean

/** The query of the bill list (BillViewModel.search). */
data class PostBillPage(val searchKey: String)
