/*
 * Gson fills these boolean flags from the keys shown, false when absent; outside code can only
 * read the country and partner flags.
 */
package org.melvorix.slots.geo.models.response

import com.google.gson.annotations.SerializedName

class CheckBlockResponse {

    @SerializedName("Allowed")
    private var allowed = false

    @SerializedName("AllowedCountry")
    var allowedCountry = false
        private set

    @SerializedName("AllowedPartner")
    var allowedPartner = false
        private set
}
