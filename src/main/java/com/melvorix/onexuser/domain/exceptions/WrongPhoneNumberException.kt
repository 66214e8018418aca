package com.melvorix.onexuser.domain.exceptions

/**
 * The phone number cannot be recognised.
 */
class WrongPhoneNumberException : RuntimeException()
