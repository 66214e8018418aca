package com.melvorix.onexuser.domain.entity

/**
 * Wraps several keyed errors so that one failure can report all of them together.
 */
class ErrorListException(val errorResponseList: List<KeyedErrorException>) : Throwable() {

    /** The keyed errors, under the name the profile forms read. */
    val errors: List<KeyedErrorException>
        get() = errorResponseList
}
