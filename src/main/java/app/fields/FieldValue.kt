package app.fields

import app.registration4.RegistrationField

/**
 * A value the user entered for one registration form field, checked by the field's rules.
 */
class FieldValue(val field: RegistrationField, val value: Any)
