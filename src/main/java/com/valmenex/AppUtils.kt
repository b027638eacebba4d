package com.valmenex

import com.vallaren.unlimited.earnmoney.Models.MainResponseData

/** The balance gate of [f2.D] under the names some screens call it by. */
object AppUtils {
    fun isEmptyResponse(data: MainResponseData?): Boolean = f2.D(data)
    fun isEarningPointEmpty(data: MainResponseData?): Boolean = f2.D(data)
    fun shouldSkipBalanceUpdate(data: MainResponseData?): Boolean = f2.D(data)
}
