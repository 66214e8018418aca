/*
 * Gson target for one phone mask entry; the private setters stop outside code from assigning
 * values, and numbers missing from the JSON stay 0.
 */
package com.melvorix.onexuser.data.models.phone

import com.google.gson.annotations.SerializedName

class PhoneMaskResponse {
    @SerializedName("CountryId")
    var countryId: Int = 0
        private set
    @SerializedName("Mask")
    var mask: String? = null
        private set
    @SerializedName("Max")
    var maxLength: Int = 0
        private set
    @SerializedName("Min")
    var minLength: Int = 0
        private set
}
