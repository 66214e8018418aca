/*
 * Declares the Retrofit calls behind support callbacks: adding a request, cancelling one with a
 * captcha-verify body, and listing the user's requests, each emitting its typed response once
 * through an RxJava Single.
 */
package org.melvorix.slots.feature.support.callback.data.services

import callback.api.CallbackIdResponse
import callback.api.CallbackListResponse
import callback.api.CallbackRequest
import callback.api.CaptchaVerifyRequest
import callback.api.EmptyErrorResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface SupportCallbackService {

    @POST("/Callback/AddRequest")
    fun sendSupportCallback(
        @Body request: CallbackRequest
    ): Single<CallbackIdResponse>

    @POST("/Callback/CancelRequest")
    fun deleteSupportCallback(
        @Body request: CaptchaVerifyRequest
    ): Single<EmptyErrorResponse>

    /**
     * Only this listing call sends an authorization header; the two POST calls carry everything in
     * their bodies.
     */
    @GET("/Callback/GetUserRequests")
    fun getSupportCallbacks(
        @Header("Authorization") refreshToken: String
    ): Single<CallbackListResponse>
}
