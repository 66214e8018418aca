/*
 * Defines a Retrofit endpoint that sends a CheckFormRequest as the POST body to the password
 * check-form path. It emits one ResultWrapper holding either a CheckFormResponse or a ServerError.
 */
package org.melvorix.slots.authentication.security.restore.password.additional.service

import checkformrequest.CheckFormRequest
import checkformresponse.CheckFormResponse
import com.melvorix.onexcore.data.errors.IErrorCode as ErrorInfo
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import wrappers.ResultWrapper
import com.melvorix.onexcore.data.errors.ServerError

interface CheckFormService {
    @POST("Account/v1/Mb/PasswordCheckForm")
    fun checkForm(@Body request: CheckFormRequest): Single<ResultWrapper<CheckFormResponse, ServerError>>
}
