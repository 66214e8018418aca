package com.melvorix.onexuser.domain.exceptions

/**
 * The phone number has the wrong length for its country.
 */
class CheckPhoneException : RuntimeException()
