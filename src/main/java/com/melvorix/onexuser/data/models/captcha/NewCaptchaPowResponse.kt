package com.melvorix.onexuser.data.models.captcha

import app.response.BaseResponse
import com.google.gson.annotations.SerializedName
import com.melvorix.onexcore.data.errors.ServerError

/**
 * Answer of UserAuth/GetCaptcha: a proof-of-work task the client must solve before the guarded
 * request. Any field stays null when the server omits it.
 */
class NewCaptchaPowResponse : BaseResponse<NewCaptchaPowResponse.Value, ServerError>() {

    class Value {
        @SerializedName("Difficulty")
        val difficulty: Int? = null

        @SerializedName("CaptchaId")
        val captchaId: String? = null

        @SerializedName("Challenge")
        val challenge: String? = null

        @SerializedName("HashLength")
        val hashLength: Int? = null
    }
}
