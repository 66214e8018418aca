/*
 * A throwable that pairs an error message with its key.
 */
package com.melvorix.onexuser.domain.entity

class KeyedErrorException(override val message: String, val key: String) : Throwable()
