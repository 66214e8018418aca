package xr

/** The activated phone of an activation answer (its id and the phone), as phone.PhoneNumberResult. */
typealias ErrorResult = com.melvorix.onexregistration.models.activation.ActivationPhoneResult
