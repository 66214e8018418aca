/*
 * Gson request body holding only the registration GUID, serialized as registrationGuid.
 */
package app.auth.registration

import com.google.gson.annotations.SerializedName

data class RegisterSendSmsRequest(
    @SerializedName("registrationGuid")
    val registrationGuid: String
)
