/*
 * Declares the password recovery calls: requesting a repair by email or by phone, checking a
 * candidate password and setting the new password. None of them sends an Authorization header of
 * its own.
 */
package com.melvorix.onexuser.data.network.services

import com.melvorix.onexcore.data.errors.ServerError
import com.melvorix.onexservice.data.models.BaseResponse
import com.melvorix.onexuser.data.models.profile.CheckPasswordNewResponse
import com.melvorix.onexuser.data.models.profile.CheckPasswordRequest
import com.melvorix.onexuser.data.models.profile.NewPasswordRequest
import com.melvorix.onexuser.data.models.restore.RestoreByEmailRequest
import com.melvorix.onexuser.data.models.restore.RestoreByPhoneRequest
import com.melvorix.onexuser.data.models.restore.RestorePasswordRequest
import com.melvorix.onexuser.data.models.restore.RestorePasswordResponse
import retrofit2.http.Body
import retrofit2.http.POST
import io.reactivex.Single

interface RestorePasswordService {

    /**
     * Both restore methods post to PasswordRepair. The type argument of RestorePasswordRequest
     * decides whether an email payload or a phone payload is serialized.
     */
    @POST("Account/v1/Mb/PasswordRepair")
    fun restorePasswordByEmail(@Body restorePasswordByEmailRequest: RestorePasswordRequest<RestoreByEmailRequest>)
            : Single<RestorePasswordResponse>

    @POST("Account/v1/Mb/PasswordRepair")
    fun restorePasswordByPhone(@Body restorePasswordByPhoneRequest: RestorePasswordRequest<RestoreByPhoneRequest>)
            : Single<RestorePasswordResponse>

    /**
     * Same path as checkPassword in ProfileSettingsService, but the result here is read as
     * CheckPasswordNewResponse (a Boolean that turns password-rule errors into exceptions).
     */
    @POST("Account/v1/CheckPassword")
    fun checkPassword(@Body changeCheckPasswordRequest: CheckPasswordRequest)
            : Single<CheckPasswordNewResponse>

    /**
     * BaseResponse here comes from com.melvorix.onexservice, not from the app.response package the
     * other services import.
     */
    @POST("Account/v1/Mb/SetNewPassword")
    fun setNewPassword(@Body restorePasswordBySmsRequest: NewPasswordRequest)
            : Single<BaseResponse<Boolean, ServerError>>

}
