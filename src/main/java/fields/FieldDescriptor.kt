package fields

/** The older import name of a registration form field. */
typealias FieldDescriptor = com.melvorix.onexregistration.models.fields.RegistrationField
