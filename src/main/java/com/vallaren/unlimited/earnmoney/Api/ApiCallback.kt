/*
 * Contract for delivering either a response value or an error.
 */
package com.vallaren.unlimited.earnmoney.Api

interface ApiCallback<ResponseData> {
    fun onSuccess(data: ResponseData?)
    fun onError(e: Throwable?)
}
