package results

/**
 * An SMS code check answer: a verification state and a message came back (the account-change step of that shape).
 */
typealias TokenValidationResult = com.melvorix.onexuser.data.models.accountchange.modelbytype.ValidateVerification
