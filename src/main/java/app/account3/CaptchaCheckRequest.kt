/*
 * Request body for checking a captcha answer, serialized by Gson: the typed text, the captcha's
 * encrypted id, a language and three integer context values. All fields are private.
 */
package app.account3

import com.google.gson.annotations.SerializedName

open class CaptchaCheckRequest(
    @SerializedName("ImageText")
    private val imageText: String,
    @SerializedName("CaptchaCryptId")
    private val captchaCryptId: String,
    @SerializedName("Language")
    private val language: String,
    @SerializedName("Partner")
    private val partner: Int,
    @SerializedName("Group")
    private val group: Int,
    @SerializedName("Whence")
    private val whence: Int
)
