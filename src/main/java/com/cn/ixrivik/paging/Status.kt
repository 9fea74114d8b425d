package com.cn.ixrivik.paging

/** The state of a paged list load, shown by the list footer. */
enum class Status {
    RUNNING,
    RUNNINGFIRSTPAGE,
    SUCCESS,
    FAILED,
    EMPTY,
    NOMOREDATA
}
