/*
 * Gson model of per-field form errors in a registration response, with each entry identified by a
 * field key.
 */
package com.melvorix.onexregistration.models.registration.common

import com.google.gson.annotations.SerializedName
import com.melvorix.onexregistration.models.fields.RegistrationFieldName

class FormFieldsError {

    @SerializedName("Errors")
    var fieldsErrorsList: List<FieldError>? = null
        private set

    class FieldError {
        @SerializedName("Error")
        private var error: String? = null

        /**
         * Only the key is readable from outside; error and value stay private.
         */
        @SerializedName("Key")
        var key: RegistrationFieldName? = null
            private set

        @SerializedName("Value")
        private var value: String? = null
    }
}
