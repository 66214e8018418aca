/*
 * Gson model of a callback request carrying a comment, a country id and a phone number.
 */
package callback

import com.google.gson.annotations.SerializedName

class CallbackRequest {
    @SerializedName("Comment")
    private val comment: String? = null

    @SerializedName("CountryId")
    private val countryId: Int = 0

    @SerializedName("Phone")
    private val phone: String? = null
}
