/*
 * Gson body for registering an authenticator key; the device name serializes under the capitalized
 * key DeviceName.
 */
package app.auth.registration

import com.google.gson.annotations.SerializedName

data class RegisterAuthenticatorRequest(
    @SerializedName("keyType")
    val keyType: Int,
    @SerializedName("keyData")
    val keyData: String,
    @SerializedName("DeviceName")
    val deviceName: String,
    @SerializedName("migrationMethod")
    val migrationMethod: Int
)
