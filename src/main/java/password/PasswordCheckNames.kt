package password

/**
 * The password check of the registration form under the names the session registration
 * repository uses: the request (Date, Password) and the reply whose extractValue() gives the
 * check's result.
 */
typealias PasswordCheckRequest = com.melvorix.onexregistration.models.password.CheckPasswordRequest

typealias PasswordCheckResponse = com.melvorix.onexregistration.models.password.CheckPasswordResponse
