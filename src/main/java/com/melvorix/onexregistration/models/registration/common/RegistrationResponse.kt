/*
 * Gson-filled registration response in which any block may be null; auth feeds ActivationResult
 * and user feeds UserResult.
 */
package com.melvorix.onexregistration.models.registration.common

import com.google.gson.annotations.SerializedName

class RegistrationResponse {
    @SerializedName("Auth")
    var auth: AuthRegistrationResponse? = null
        private set

    /**
     * Holds the per-field errors the server reports for the form.
     */
    @SerializedName("Form")
    var formFieldsError: FormFieldsError? = null
        private set

    @SerializedName("RAS")
    private var ras: Int? = null

    @SerializedName("User")
    var user: UserRegistrationResponse? = null
        private set
}
