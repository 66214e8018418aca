/*
 * Carries a message, its id and the form's keyed errors.
 */
package com.melvorix.onexuser.domain.entity

data class ChangeProfileInfo(
    val message: String,
    val messageId: Int,
    val formResponse: ErrorListException
)
