package results

/**
 * An SMS code check answer: the answer types of the secret question and a token came back (the account-change step of that shape).
 */
typealias CountryValidationResult = com.melvorix.onexuser.data.models.accountchange.modelbytype.ValidateQuestion
