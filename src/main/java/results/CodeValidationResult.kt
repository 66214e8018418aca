package results

/**
 * An SMS code check answer: the code was accepted and the account (user id and password) came back (the account-change step of that shape).
 */
typealias CodeValidationResult = com.melvorix.onexuser.data.models.accountchange.modelbytype.ValidateRegisterActivation
