package validation

/**
 * A new password that the server turned down; the message is the server's own text.
 */
class PasswordValidationException(message: String?) : RuntimeException(message)
