/*
 * Gson maps a Mail.ru user-info record onto this class, reading uid into id; every field defaults
 * to an empty string.
 */
package com.melvorix.social.socials.mailru

import com.google.gson.annotations.SerializedName

class MailruLoginResponse(
        @SerializedName("first_name") val first_name: String = "",
        @SerializedName("last_name") val last_name: String = "",
        @SerializedName("email") val email: String = "",
        @SerializedName("uid") val id: String = ""
)
