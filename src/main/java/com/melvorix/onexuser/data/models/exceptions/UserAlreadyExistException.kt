package com.melvorix.onexuser.data.models.exceptions

/**
 * Registration with a phone or e-mail that an account already has.
 */
class UserAlreadyExistException(val phone: String, val email: String) : RuntimeException()
