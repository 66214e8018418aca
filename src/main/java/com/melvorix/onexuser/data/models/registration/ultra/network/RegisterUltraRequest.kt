/*
 * Wraps the registration profile under "Data" together with a captcha id and the text read from
 * the captcha image.
 */
package com.melvorix.onexuser.data.models.registration.ultra.network

import com.google.gson.annotations.SerializedName

class RegisterUltraRequest {

    @SerializedName("Data")
    private var data: RegisterUltraDataRequest? = null

    @SerializedName("CaptchaCryptId")
    private var captchaId: String? = null

    @SerializedName("ImageText")
    private var captchaValue: String? = null
}
