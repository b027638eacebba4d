/*
 * Retrofit declarations for POST requests to a URL supplied by the caller. Each returns an
 * Observable of MainResponseData. One sends a multipart body with an optional image part, and the
 * other sends a form-encoded body.
 */
package com.vallaren.unlimited.earnmoney.Api

import com.vallaren.unlimited.earnmoney.Models.MainResponseData
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

/**
 * Both overloads carry the payload under the name details.
 */
interface ApiInterface {


    //multipart image
    @Multipart
    @POST
    fun getResponseObservable(
        @Url url: String?,
        @Part image: MultipartBody.Part?,
        @Part("details") requestData: RequestBody?
    ): Observable<MainResponseData>?

    //normal
    @FormUrlEncoded
    @POST
    fun getResponseObservable(
        @Url url: String?,
        @Field("details") requestData: String?
    ): Observable<MainResponseData>?

}
