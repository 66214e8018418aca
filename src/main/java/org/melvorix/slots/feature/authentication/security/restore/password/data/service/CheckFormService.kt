/*
 * A Retrofit interface that posts a filled form to the password check-form endpoint. It emits one
 * wrapped SecurityCheckResponse or ServerError.
 */
package org.melvorix.slots.feature.authentication.security.restore.password.data.service

import account.request.FormSubmitRequest
import auth.security.SecurityCheckResponse
import com.melvorix.onexcore.data.errors.ServerError
import io.reactivex.Single
import app.response.BaseResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface CheckFormService {
    @POST("Account/v1/Mb/PasswordCheckForm")
    fun checkForm(
            @Body request: FormSubmitRequest
    ): Single<BaseResponse<SecurityCheckResponse, ServerError>>
}
