/*
 * Keeps a SingleMessage that has text with at least one non-blank character or has any
 * MessageMedia attached; null or blank text with no media fails.
 */
package com.melvorix.onexsupport.privelio.presenters

import com.ralverex.testsupplib.data.models.message.MessageMedia
import com.ralverex.testsupplib.data.models.message.SingleMessage

import io.reactivex.functions.Predicate

internal object PriveLioChatPresenterInitTechSupp17 : Predicate<SingleMessage> {
    override fun test(it: SingleMessage): Boolean =
        (it.text?.isNotBlank() == true) || it.media is MessageMedia
}
