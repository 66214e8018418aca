/*
 * Gson payload for editing account data, carrying the new login and the email-auth lock flag under
 * the server's keys.
 */
package login

import app.account3.EditAccountData
import com.google.gson.annotations.SerializedName

data class EditLoginData(
        @SerializedName("Login") private val login: String,
        @SerializedName("LockEmailAuth") private val lockEmailAuth: Int
) : EditAccountData()
