/*
 * Gson-filled row of an id and a top flag, read-only outside and 0 or false when absent.
 */
package org.melvorix.slots.geo.models.responses

import com.google.gson.annotations.SerializedName

class AllowedCountryResponse {
    @SerializedName("Id")
    var id = 0
        private set

    @SerializedName("Top")
    var top = false
        private set
}
