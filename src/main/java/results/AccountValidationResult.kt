package results

/**
 * An SMS code check answer: a new token and the wait before the code may be resent (the account-change step of that shape).
 */
typealias AccountValidationResult = com.melvorix.onexuser.data.models.accountchange.modelbytype.ValidateTime
