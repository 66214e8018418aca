package registrationchoice

/** The older name of the registration fields answer that holds the registration types. */
typealias RegistrationChoice = com.melvorix.onexregistration.models.fields.RegistrationTypesFields
