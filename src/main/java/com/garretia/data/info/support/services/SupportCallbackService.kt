/*
 * Retrofit declarations for the support callback endpoints: requesting a callback with or without
 * sign-in, deleting a request and fetching the user's calls. The calls under the Mb path send the
 * token as the Authorization header, and three of the four wrap a BaseResponse carrying
 * ServerError in a nullable Single.
 */
package com.garretia.data.info.support.services

import callback.CallbackResponse
import callback.CaptchaResponse
import com.melvorix.onexcore.data.errors.ServerError
import io.reactivex.Single
import app.response.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface SupportCallbackService {
    @POST("/Account/v1/Mb/BackCallDelete")
    fun deleteSupportCallback(
        @Header("Authorization") token: String,
        @Body deleteCallInfo: CallbackResponse
    ): Single<BaseResponse<Any?, ServerError>?>

    /**
     * This is the one endpoint here without an Authorization header; it takes the same
     * CaptchaResponse body as the signed-in call on the Mb path.
     */
    @POST("/Account/v1/BackCall")
    fun sendSupportUnAuthCallback(
        @Body authBodyAuthCallback: CaptchaResponse
    ): Single<BaseResponse<Any?, ServerError>?>

    @POST("/Account/v1/Mb/BackCall")
    fun sendSupportAuthCallback(
        @Header("Authorization") token: String,
        @Body authBodyAuthCallback: CaptchaResponse
    ): Single<BaseResponse<Any?, ServerError>?>

    /**
     * The result is left untyped as Any?, so callers have to map it themselves.
     */
    @GET("/Account/v1/Mb/GetUserCalls")
    fun getSupportCallback(@Header("Authorization") token: String): Single<Any?>
}
