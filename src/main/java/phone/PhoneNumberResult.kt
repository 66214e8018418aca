package phone

/** The activated phone of an activation answer (its id and the phone). */
typealias PhoneNumberResult = com.melvorix.onexregistration.models.activation.ActivationPhoneResult
