package results

// The answers of a registration request under the names the old social registration presenter
// branches on: the account is made (its id and password), or a code must confirm it first (the
// temporary token and whether the code goes by e-mail or SMS).

typealias SuccessRegistrationResult = com.melvorix.onexregistration.models.registration.common.UserResult

typealias TokenRegistrationResult = com.melvorix.onexregistration.models.registration.common.ActivationResult

typealias ConfirmType = com.melvorix.onexregistration.models.registration.common.ActivationTypeEnum
