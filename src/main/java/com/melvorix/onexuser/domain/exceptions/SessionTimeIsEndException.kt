/*
 * Auth error that holds the message for an ended session.
 */
package com.melvorix.onexuser.domain.exceptions

import com.melvorix.onexcore.data.errors.UserAuthException

class SessionTimeIsEndException(val errorMessage: String) : UserAuthException()
