/*
 * Bridges Retrofit's callback to a suspended send: RetrofitCallback reads the body text and hands
 * the status or error to a SendCallback, and ResultCallback turns that into a SendResult and
 * resumes the waiting coroutine. The two subclasses only fix what the id stands for.
 */
package com.alvarel.caterpillar.analytics

import kotlinx.coroutines.CancellableContinuation
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlin.coroutines.resume

/** What RetrofitCallback hands on: an answer (any status) or no answer. */
interface SendCallback {
    fun onAnswer(code: Int, body: String)

    fun onNoAnswer(error: Throwable)
}

class RetrofitCallback(private val callback: SendCallback) : Callback<ResponseBody> {
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        // Error statuses read errorBody so a failure keeps the server's text; a missing body
        // becomes an empty string.
        val body = (if (response.isSuccessful) response.body() else response.errorBody())?.string() ?: ""
        callback.onAnswer(response.code(), body)
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) = callback.onNoAnswer(t)
}

/** Resumes the sender's caller with the SendResult for [id]: a 2xx answer is a success. */
open class ResultCallback(
    private val continuation: CancellableContinuation<SendResult>,
    private val id: String
) : SendCallback {
    /**
     * Example: 204 resumes with Success, while 404 resumes with a Failure carrying 404 and the
     * body.
     */
    override fun onAnswer(code: Int, body: String) = continuation.resume(
        if (code in 200..299) SendResult.Success(id, body) else SendResult.Failure(id, code, body)
    )

    override fun onNoAnswer(error: Throwable) = continuation.resume(SendResult.Failure(id, 0, error.toString()))
}

class SendEventCallback(continuation: CancellableContinuation<SendResult>, authKey: String) :
    ResultCallback(continuation, authKey)

class SendBatchCallback(continuation: CancellableContinuation<SendResult>, batchId: String) :
    ResultCallback(continuation, batchId)
