package registration

/**
 * What a registration request ends in: PasswordChangeInfo (the account is made) or
 * ActivationRequest (a code must be confirmed first).
 */
abstract class RegistrationResult
