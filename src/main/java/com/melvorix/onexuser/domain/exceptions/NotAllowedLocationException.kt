package com.melvorix.onexuser.domain.exceptions

import com.melvorix.onexcore.data.errors.UserAuthException

/**
 * The service is not offered in the user's location.
 */
class NotAllowedLocationException : UserAuthException()
