/*
 * Generic registration envelope: the payload goes under "Data", with an optional captcha id and
 * typed text that default to null.
 */
package com.melvorix.onexregistration.models.registration.common

import com.google.gson.annotations.SerializedName

class RegistrationRequest<T>(
    @SerializedName("Data") private val data: T,
    @SerializedName("CaptchaCryptId") private val captchaId: String? = null,
    @SerializedName("ImageText") private val captchaValue: String? = null
)
