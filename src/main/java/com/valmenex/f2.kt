package com.valmenex

import com.vallaren.unlimited.earnmoney.Models.MainResponseData

/**
 * The screens' balance gate: true when a reply carries no earningPoint, so the stored balance is
 * kept rather than overwritten with nothing. AppUtils answers the same under its own names.
 */
object f2 {
    @JvmStatic
    fun D(data: MainResponseData?): Boolean = data?.earningPoint.isNullOrEmpty()
}
