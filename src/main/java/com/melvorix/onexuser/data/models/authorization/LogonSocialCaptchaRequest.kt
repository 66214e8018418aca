/*
 * Social logon body with a solved captcha added under the key Captcha.
 */
package com.melvorix.onexuser.data.models.authorization

import com.google.gson.annotations.SerializedName

/**
 * The twelve logon fields of the given social request are first copied into a fresh LogonRequest,
 * which LogonSocialRequest then copies again into its own superclass. The four social fields pass
 * through directly.
 */
class LogonSocialCaptchaRequest(
        @SerializedName("Captcha") private val captcha: Captcha,
        logonSocialRequest: LogonSocialRequest
) : LogonSocialRequest(
        logonSocialRequest.social, logonSocialRequest.socialToken,
        logonSocialRequest.socialTokenSecret, logonSocialRequest.socialApp,
        LogonRequest(logonSocialRequest.login,
                logonSocialRequest.password,
                logonSocialRequest.language,
                logonSocialRequest.appGuid,
                logonSocialRequest.version,
                logonSocialRequest.partner,
                logonSocialRequest.whence,
                logonSocialRequest.date,
                logonSocialRequest.answer,
                logonSocialRequest.qrCode,
                logonSocialRequest.os,
                logonSocialRequest.osVersion))
