package results

/**
 * An SMS code check answer: only a message came back (the account-change step of that shape).
 */
typealias GpResult = com.melvorix.onexuser.data.models.accountchange.modelbytype.ValidateSimple
