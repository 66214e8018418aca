package fieldvalues

/** The older import name of a registration form field with its value. */
typealias FieldValue = com.melvorix.onexregistration.models.fields.validation.FieldValue
