package com.melvorix.onexregistration.exceptions

/**
 * The registration fields were asked for before any were received and stored.
 */
class RegFieldsNotReceivedException : RuntimeException()
