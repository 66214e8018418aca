package app.account3

import com.google.gson.annotations.SerializedName

/**
 * Uses snake_case keys; a field is null when the key is absent.
 */
class PhoneCheckResponse {
    @SerializedName("country_code")
    val countryCode: String? = null
    @SerializedName("phone_number")
    val phoneNumber: String? = null
}
