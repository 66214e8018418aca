/*
 * Request body for asking that an activation code be sent; userId is written under the Login key,
 * and type defaults to the string "1".
 */
package captcha2

import com.google.gson.annotations.SerializedName

class ActivationRequest(
        @SerializedName("Language")
        private val language: String,
        @SerializedName("AppGuid")
        private val appGuid: String,
        @SerializedName("Login")
        private val userId: String,
        @SerializedName("Method")
        private val method: String,
        @SerializedName("Type")
        private val type: String = "1"
)
