/*
 * Declares one POST to CheckQuestion that sends an EmptyResponse as its body and returns
 * SecurityCheckResponse wrapped in BaseResponse.
 */
package com.melvorix.onexuser.data.network.services

import app.profile.placeholder.EmptyResponse
import app.response.BaseResponse
import auth.security.SecurityCheckResponse
import com.melvorix.onexcore.data.errors.ServerError
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import io.reactivex.Single

interface ValidateActionService {

    /**
     * Retrofit drops the Authorization header when the token is null.
     */
    @POST("Account/v1/CheckQuestion")
    fun checkQuestion(
            @Header("Authorization") token: String?,
            @Body emptyRequest: EmptyResponse
    ): Single<BaseResponse<SecurityCheckResponse, ServerError>>

}
