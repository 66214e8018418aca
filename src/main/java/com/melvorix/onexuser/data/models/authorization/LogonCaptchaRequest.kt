/*
 * Extends the logon body with a Captcha object under the key Captcha, so Gson writes the captcha
 * next to every LogonRequest field in one JSON object.
 */
package com.melvorix.onexuser.data.models.authorization

import com.google.gson.annotations.SerializedName

class LogonCaptchaRequest(
        @SerializedName("Captcha") private val captcha: Captcha,
        login: String,
        password: String,
        language: String,
        appGuid: String,
        version: String,
        partner: Int,
        whence: Int,
        date: String,
        answer: String?,
        qrCode: String?,
        os: String,
        osVersion: String
) : LogonRequest(login, password, language, appGuid, version, partner, whence, date, answer, qrCode, os, osVersion) {

    /**
     * Copies all twelve fields of an existing request in constructor order, so a prepared logon
     * can be resent with a solved captcha attached.
     */
    constructor(captcha: Captcha, request: LogonRequest) : this(
            captcha, request.login, request.password, request.language,
            request.appGuid, request.version, request.partner, request.whence,
            request.date, request.answer, request.qrCode, request.os, request.osVersion
    )
}
