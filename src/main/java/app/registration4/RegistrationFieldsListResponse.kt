/*
 * One form from the server: the registration type it belongs to and its fields.
 */
package app.registration4

import com.google.gson.annotations.SerializedName

data class RegistrationFieldsListResponse(
    @SerializedName("RegType") val regType: RegistrationType2? = null,
    @SerializedName("Fields") val regFields: List<RegistrationFieldResponse>? = emptyList()
)
