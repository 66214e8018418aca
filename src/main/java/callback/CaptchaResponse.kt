/*
 * Gson model pairing a captcha id and its image text with a CallbackRequest under the Data key.
 */
package callback

import com.google.gson.annotations.SerializedName

class CaptchaResponse {
    @SerializedName("CaptchaCryptId")
    private val captchaId: String? = null

    @SerializedName("ImageText")
    private val captchaValue: String? = null

    @SerializedName("Data")
    private val data: CallbackRequest? = null
}
