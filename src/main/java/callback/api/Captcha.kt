/*
 * Captcha answer sent inside requests; login defaults to an empty string, so callers may leave it
 * out.
 */
package callback.api

import com.google.gson.annotations.SerializedName

class Captcha(
    @SerializedName("id") private val id: String,
    @SerializedName("imageText") private val imageText: String,
    @SerializedName("appGuid") private val appGuid: String,
    @SerializedName("login") private val login: String = ""
)
