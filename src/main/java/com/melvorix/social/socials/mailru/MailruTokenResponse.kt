/*
 * Gson maps the Mail.ru token reply onto this class; only accessToken is public, and MailruSocial
 * reads it.
 */
package com.melvorix.social.socials.mailru

import com.google.gson.annotations.SerializedName

class MailruTokenResponse(
        @SerializedName("expires_in") private val expiresIn: String = "",
        @SerializedName("refresh_token") private val refreshToken: String = "",
        @SerializedName("access_token") val accessToken: String = "",
        @SerializedName("x_mailru_vid") private val id: String = ""
)
