/*
 * Declares the two two-factor calls: Set2fa, which sends only the access token, and Delete2Fa.
 * Both reply as BaseResponse with ServerError.
 */
package com.melvorix.onexuser.data.network.services

import app.response.BaseResponse
import com.melvorix.onexcore.data.errors.ServerError
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import io.reactivex.Single
import com.melvorix.onexuser.data.models.two_factor.two_factor_new.Delete2FaRequest
import com.melvorix.onexuser.data.models.two_factor.two_factor_new.TwoFaSettingResponse
import response.message.MessageResponse

interface TwoFactorApiService {

    /**
     * A POST with no body parameter; the access token header is all the caller supplies.
     */
    @POST("Account/v1/Mb/Set2fa")
    fun call2FaSetting(
        @Header("Authorization") accessToken: String
    ): Single<BaseResponse<TwoFaSettingResponse, ServerError>>

    /**
     * Deleting needs a Delete2FaRequest body (the hash under Data) in addition to the token.
     */
    @POST("Account/v1/Mb/Delete2Fa")
    fun delete2Fa(
        @Header("Authorization") accessToken: String,
        @Body twoFaDeleteRequest: Delete2FaRequest
    ): Single<BaseResponse<MessageResponse, ServerError>>
}
