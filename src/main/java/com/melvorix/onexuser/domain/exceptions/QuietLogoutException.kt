package com.melvorix.onexuser.domain.exceptions

import com.melvorix.onexcore.data.errors.UserAuthException

/**
 * No tokens are stored, so the user is signed out without an error message.
 */
class QuietLogoutException : UserAuthException()
