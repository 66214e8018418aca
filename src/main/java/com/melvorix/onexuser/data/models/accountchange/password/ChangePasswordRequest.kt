/*
 * Builds the password-change request body. The new and old passwords and a Long date go into
 * PasswordDataRequest, which is passed with the captcha id and value to
 * BaseNewServiceCaptchaRequest.
 */
package com.melvorix.onexuser.data.models.accountchange.password

import com.google.gson.annotations.SerializedName
import com.melvorix.onexuser.data.models.base.BaseNewServiceCaptchaRequest

class ChangePasswordRequest(data: PasswordDataRequest, captchaId: String, captchaValue: String) :
    BaseNewServiceCaptchaRequest<ChangePasswordRequest.PasswordDataRequest>(data, captchaId, captchaValue) {

    /**
     * Convenience constructor that packs the three raw values into PasswordDataRequest, so callers
     * need not build it themselves.
     */
    constructor(
        date: Long,
        newPassword: String,
        oldPassword: String,
        captchaId: String,
        captchaValue: String
    ) : this(PasswordDataRequest(date, newPassword, oldPassword), captchaId, captchaValue)

    data class PasswordDataRequest (
        @SerializedName("Date")
        private val date: Long,
        @SerializedName("NewPassword")
        private val newPassword: String,
        @SerializedName("OldPassword")
        private val oldPassword: String
    )
}
