/*
 * Passes only SingleMessages whose isIncoming flag is true, dropping all others.
 */
package com.melvorix.onexsupport.privelio.presenters

import com.ralverex.testsupplib.data.models.message.SingleMessage

import io.reactivex.functions.Predicate

internal object PriveLioChatPresenterInitTechSupp16 : Predicate<SingleMessage> {
    override fun test(it: SingleMessage): Boolean = it.isIncoming
}
