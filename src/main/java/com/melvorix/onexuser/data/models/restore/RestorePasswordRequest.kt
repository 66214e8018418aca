package com.melvorix.onexuser.data.models.restore

import com.google.gson.annotations.SerializedName

/**
 * Generic restore request where T, such as RestoreByEmailRequest or RestoreByPhoneRequest, goes
 * under "Data" beside the captcha id and text.
 */
data class RestorePasswordRequest<T> (
    @SerializedName("Data") private val data: T,
    @SerializedName("CaptchaCryptId") private val captchaId: String,
    @SerializedName("ImageText") private val captchaText: String
)
