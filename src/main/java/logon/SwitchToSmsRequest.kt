package logon

import com.google.gson.annotations.SerializedName

/**
 * Asks for the second logon step by SMS instead of the authenticator app; the token is the
 * temporary one of the pending two-factor step.
 */
class SwitchToSmsRequest(
    @SerializedName("Token") private val token: String
)
