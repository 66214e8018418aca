/*
 * Gson-filled Auth block of a registration response; all three fields are nullable and can be set
 * only inside the class.
 */
package com.melvorix.onexregistration.models.registration.common

import com.google.gson.annotations.SerializedName

class AuthRegistrationResponse {
    @SerializedName("CodeType")
    var activationType: ActivationTypeEnum? = null
        private set

    @SerializedName("Guid")
    var guid: String? = null
        private set

    @SerializedName("Token")
    var token: String? = null
        private set
}
