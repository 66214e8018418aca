/*
 * Gson verification body with the registration GUID, signed secret, SMS code and one-time token,
 * keyed by those names.
 */
package app.auth.registration

import com.google.gson.annotations.SerializedName

data class VerifyAuthenticatorRequest(
    @SerializedName("registrationGuid")
    val registrationGuid: String,
    @SerializedName("signedSecret")
    val signedSecret: String,
    @SerializedName("smsCode")
    val smsCode: String,
    @SerializedName("oneTimeToken")
    val oneTimeToken: String
)
