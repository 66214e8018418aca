/*
 * Auth error carrying the token for the two-factor step.
 */
package com.melvorix.onexuser.domain.exceptions

import com.melvorix.onexcore.data.errors.UserAuthException

class NeedTwoFactorException(val token2fa: String) : UserAuthException()
