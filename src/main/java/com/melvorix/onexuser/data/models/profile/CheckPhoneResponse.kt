/*
 * Gson target for the phone check reply, read from snake_case keys; either field may be null.
 */
package com.melvorix.onexuser.data.models.profile

import com.google.gson.annotations.SerializedName

class CheckPhoneResponse {
    @SerializedName("country_code")
    var countryCode: String? = null
        private set
    @SerializedName("phone_number")
    var phoneNumber: String? = null
        private set
}
