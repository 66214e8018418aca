/*
 * Gson model of a token reply with four fields, each declared with an empty-string default, of
 * which only accessToken is public.
 */
package app.social.mailru

import com.google.gson.annotations.SerializedName

class AuthTokenResponse(
    @SerializedName("expires_in") private val expiresIn: String = "",
    @SerializedName("refresh_token") private val refreshToken: String = "",
    @SerializedName("access_token") val accessToken: String = "",
    @SerializedName("x_mailru_vid") private val id: String = ""
)
