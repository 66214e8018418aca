package com.melvorix.onexuser.data.network.services

import app.account3.PasswordChangeBody
import account.SetNewPasswordRequest
import app.response.BaseResponse
import com.melvorix.onexcore.data.errors.ServerError
import repair.PasswordRepairRequest
import repair.RepairByEmail
import repair.RepairByPhone
import repair.RepairResponse
import retrofit2.http.Body
import retrofit2.http.POST
import io.reactivex.Single

interface RestorePasswordService {

    /**
     * Email and phone recovery share one path; the generic body type decides which fields are
     * serialized.
     */
    @POST("Account/v1/Mb/PasswordRepair")
    fun restorePasswordByEmail(@Body restorePasswordByEmailRequest: PasswordRepairRequest<RepairByEmail>)
            : Single<RepairResponse>

    @POST("Account/v1/Mb/PasswordRepair")
    fun restorePasswordByPhone(@Body restorePasswordByPhoneRequest: PasswordRepairRequest<RepairByPhone>)
            : Single<RepairResponse>

    /**
     * Same path as checkPassword in ProfileSettingsService, but the result here is read as
     * BaseResponse<Boolean>.
     */
    @POST("Account/v1/CheckPassword")
    fun checkPassword(@Body changeCheckPasswordRequest: PasswordChangeBody)
            : Single<BaseResponse<Boolean, ServerError>>

    @POST("Account/v1/Mb/SetNewPassword")
    fun setNewPassword(@Body restorePasswordBySmsRequest: SetNewPasswordRequest)
            : Single<BaseResponse<Boolean, ServerError>>

}
