package com.melvorix.onexregistration.exceptions

import app.registration4.RegistrationFieldKey
import validation.FieldValidationResult

/**
 * Carries one validation result per registration field that failed.
 */
class FormFieldsException(val fieldsValidationMap: HashMap<RegistrationFieldKey, FieldValidationResult>) :
    RuntimeException()
