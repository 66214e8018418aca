/*
 * Request pairing a captcha answer with the id of the request it verifies.
 */
package callback.api

import com.google.gson.annotations.SerializedName

class CaptchaVerifyRequest(
    @SerializedName("captcha") private val captcha: Captcha,
    @SerializedName("requestId") private val requestId: String
)
