/*
 * Unchecked exception whose fieldsValidationMap starts null and, with a private setter, can be
 * assigned only inside the class.
 */
package com.melvorix.onexregistration.exceptions

import app.registration4.RegistrationFieldKey
import com.melvorix.onexregistration.models.fields.validation.FieldValidationResult

class RegFieldsIsEmptyException : RuntimeException() {
    var fieldsValidationMap: HashMap<RegistrationFieldKey, FieldValidationResult>? = null
        private set
}
