/*
 * Auth error carrying an answer token and a question; the user id and new-place flag are private.
 */
package com.melvorix.onexuser.domain.exceptions

import com.melvorix.onexcore.data.errors.UserAuthException

class NewPlaceException(
    val tokenAnswer: String,
    val question: String,
    private val userId: String,
    private val isNewPlace: Boolean
) : UserAuthException()
