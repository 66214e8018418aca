/*
 * Gson-filled User block of a registration response, read by UserResult; all three fields are
 * nullable and privately set.
 */
package com.melvorix.onexregistration.models.registration.common

import com.google.gson.annotations.SerializedName

class UserRegistrationResponse {

    @SerializedName("Message")
    var message: String? = null
        private set

    @SerializedName("Password")
    var password: String? = null
        private set

    @SerializedName("UserId")
    var userId: Long? = null
        private set
}
