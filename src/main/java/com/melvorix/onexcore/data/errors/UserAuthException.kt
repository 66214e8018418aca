package com.melvorix.onexcore.data.errors

/**
 * Base of the errors of the user's session and sign-in. Retries skip it, since repeating the
 * request cannot mend it.
 */
open class UserAuthException(message: String? = null) : RuntimeException(message)
