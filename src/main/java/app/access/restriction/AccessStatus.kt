/*
 * Holds two access flags read from the JSON keys AllowedCountry and AllowedPartner; both start
 * false and are exposed read-only.
 */
package app.access.restriction

import com.google.gson.annotations.SerializedName

class AccessStatus {

    @SerializedName("AllowedCountry")
    private var allowedCountry = false

    @SerializedName("AllowedPartner")
    private var allowedPartner = false

    val isAllowedCountry: Boolean
        get() = allowedCountry

    val isAllowedPartner: Boolean
        get() = allowedPartner
}
