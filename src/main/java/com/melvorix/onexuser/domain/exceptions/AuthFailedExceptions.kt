package com.melvorix.onexuser.domain.exceptions

import com.melvorix.onexcore.data.errors.UserAuthException

/**
 * Sign-in failed: wrong login or password.
 */
class AuthFailedExceptions : UserAuthException()
