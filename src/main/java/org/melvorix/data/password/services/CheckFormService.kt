/*
 * Declares one Retrofit POST with no Authorization header that sends a GenericRequest body and
 * returns a SecurityCheckResponse wrapped in BaseResponse with a ServerError type.
 */
package org.melvorix.data.password.services

import com.melvorix.onexcore.data.errors.ServerError
import app.response.BaseResponse
import auth.security.SecurityCheckResponse
import common.GenericRequest
import retrofit2.http.Body
import retrofit2.http.POST
import io.reactivex.Single

interface CheckFormService {

    @POST("Account/v1/Mb/PasswordCheckForm")
    fun checkForm(@Body request: GenericRequest): Single<BaseResponse<SecurityCheckResponse, ServerError>>
}
