package com.melvorix.onexuser.domain.exceptions

import com.melvorix.onexcore.data.errors.UserAuthException

/**
 * The two-factor code was not accepted.
 */
class TwoFactorException : UserAuthException()
