package com.melvorix.onexuser.data.models.exceptions

/**
 * Registration with a phone number that an account has already activated.
 */
class PhoneWasActivatedException(val phone: String) : RuntimeException()
