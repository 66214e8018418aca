/*
 * Mirrors one field of a registration form as the server sends it; a missing or unknown Key leaves
 * key null.
 */
package app.registration4

import com.google.gson.annotations.SerializedName

data class RegistrationFieldResponse(
    @SerializedName("Key") val key: RegistrationFieldKey? = null,
    @SerializedName("IsRequired") val required: Boolean = false,
    @SerializedName("IsHidden") val isHidden: Boolean = false,
    @SerializedName("Rules") val rules: RulesResponse? = null
)
