package com.melvorix.onexuser.data.network.services

import app.response.BaseResponse
import com.melvorix.onexcore.data.errors.ServerError
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import io.reactivex.Single
import twofa.TwoFaDeleteRequest
import twofa.TwoFaSettingResponse
import response.message.MessageResponse

interface TwoFactorApiService {

    /**
     * POST with no body; only the Authorization header is sent.
     */
    @POST("Account/v1/Mb/Set2fa")
    fun call2FaSetting(
        @Header("Authorization") accessToken: String
    ): Single<BaseResponse<TwoFaSettingResponse, ServerError>>

    /**
     * Deleting needs a TwoFaDeleteRequest body in addition to the token.
     */
    @POST("Account/v1/Mb/Delete2Fa")
    fun delete2Fa(
        @Header("Authorization") accessToken: String,
        @Body twoFaDeleteRequest: TwoFaDeleteRequest
    ): Single<BaseResponse<MessageResponse, ServerError>>
}
