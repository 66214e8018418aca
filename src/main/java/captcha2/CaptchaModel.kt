/*
 * Captcha reply as a BaseResponse whose value is CaptchaInfo and whose error is ServerError; the
 * id, image and both counts in CaptchaInfo are nullable and stay null when absent.
 */
package captcha2

import app.response.BaseResponse
import com.google.gson.annotations.SerializedName
import com.melvorix.onexcore.data.errors.ServerError

class CaptchaModel : BaseResponse<CaptchaModel.CaptchaInfo, ServerError>() {

    class CaptchaInfo {
        @SerializedName("Count")
        val count: Int? = null
        @SerializedName("Id")
        val id: String? = null
        @SerializedName("Image")
        val image: String? = null
        @SerializedName("LetCount")
        val letCount: Int? = null
    }
}
