package com.melvorix.onexuser.data.models.base

import com.google.gson.annotations.SerializedName

/**
 * Fields are private and reached only through Gson, which sends the payload under "Data" beside
 * the captcha fields. A request sent without a captcha (CheckCurrentPasswordRequest) passes null
 * for both captcha fields.
 */
open class BaseNewServiceCaptchaRequest<T>(
    @SerializedName("Data") private val data: T,
    @SerializedName("CaptchaCryptId") private val captchaId: String?,
    @SerializedName("ImageText") private val captchaValue: String?
)
