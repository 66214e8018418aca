/*
 * Gson model of one user record in the user info reply, of which requestUserInfo reads only the
 * first entry.
 */
package app.social.mailru

import com.google.gson.annotations.SerializedName

class UserInfo(
    @SerializedName("first_name") val firstName: String = "",
    @SerializedName("last_name") val lastName: String = "",
    @SerializedName("email") val email: String = "",
    @SerializedName("uid") val id: String = ""
)
