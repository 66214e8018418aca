/*
 * Request body for a token check. Gson writes each property under its SerializedName key, so the
 * JSON keys are "Auth", "Language" and the others, not the Kotlin property names.
 */
package api.auth

import com.google.gson.annotations.SerializedName

data class CheckTokenRequest(
    @SerializedName("Auth")
    val auth: Auth,
    @SerializedName("Language")
    val language: String,
    @SerializedName("Partner")
    val partner: Int,
    @SerializedName("Group")
    val group: Int,
    @SerializedName("Whence")
    val whence: Int,
    @SerializedName("Data")
    val data: Data
) {
    /**
     * Serialized under "Auth". Data carries its own separate Token field.
     */
    data class Auth(
        @SerializedName("Guid")
        val guid: String,
        @SerializedName("Token")
        val token: String
    )

    data class Data(
        @SerializedName("Token")
        val token: String
    )
}
