/*
 * Unchecked exception carrying a validation result per registration field key in
 * fieldsValidationMap.
 */
package com.melvorix.onexregistration.exceptions

import app.registration4.RegistrationFieldKey
import com.melvorix.onexregistration.models.fields.validation.FieldValidationResult

class FormFieldsException(val fieldsValidationMap: HashMap<RegistrationFieldKey, FieldValidationResult>) :
    RuntimeException()
