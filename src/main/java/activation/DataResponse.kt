/*
 * Carries a Data payload with an optional captcha id and typed image text, under Gson key names.
 */
package activation

import com.google.gson.annotations.SerializedName

class DataResponse<T>(
        @SerializedName("Data") private val value: T,
        @SerializedName("CaptchaCryptId") private val captchaId: String? = null,
        @SerializedName("ImageText") private val captchaValue: String? = null)
