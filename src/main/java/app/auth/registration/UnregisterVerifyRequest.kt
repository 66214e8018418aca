/*
 * Gson body for unregistration; the Kotlin field secret serializes under the JSON key
 * signedSecret.
 */
package app.auth.registration

import com.google.gson.annotations.SerializedName

data class UnregisterVerifyRequest(
    @SerializedName("unregistrationGuid")
    val unregistrationGuid: String,
    @SerializedName("signedSecret")
    val secret: String
)
