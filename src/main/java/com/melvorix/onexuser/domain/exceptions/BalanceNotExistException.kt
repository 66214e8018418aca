/*
 * Thrown for a balance id, which it keeps private.
 */
package com.melvorix.onexuser.domain.exceptions

class BalanceNotExistException(private val balanceId: Long) : RuntimeException()
