package com.melvorix.onexuser.data.models.exceptions

import com.melvorix.onexcore.data.errors.UserAuthException

/**
 * The request needs a signed-in user and there is none.
 */
class UnauthorizedException : UserAuthException()
