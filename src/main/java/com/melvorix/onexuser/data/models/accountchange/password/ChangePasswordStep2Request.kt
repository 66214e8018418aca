/*
 * Builds the second password-change step. Date, password and user id go into
 * ChangePasswordStep2DataRequest, and the captcha id and value are wrapped in a
 * TemporaryTokenRequest; both are passed to BaseTemporaryRequest.
 */
package com.melvorix.onexuser.data.models.accountchange.password

import com.google.gson.annotations.SerializedName
import com.melvorix.onexuser.data.models.base.BaseTemporaryRequest
import com.melvorix.onexuser.data.models.temporary.TemporaryTokenRequest

class ChangePasswordStep2Request(
    data: ChangePasswordStep2DataRequest,
    token: TemporaryTokenRequest
) : BaseTemporaryRequest<ChangePasswordStep2Request.ChangePasswordStep2DataRequest>(data, token) {

    /**
     * Unlike ChangePasswordRequest, the captcha id and value here travel as a token object rather
     * than as separate arguments.
     */
    constructor(
        date: Long,
        password: String,
        captchaId: String,
        captchaValue: String,
        userId: String
    ) : this(
        data = ChangePasswordStep2DataRequest(date, password, userId),
        token = TemporaryTokenRequest(captchaId, captchaValue)
    )

    data class ChangePasswordStep2DataRequest(
        @SerializedName("Date")
        private val date: Long,
        @SerializedName("Password")
        private val password: String,
        @SerializedName("UserId")
        private val userId: String
    )
}
