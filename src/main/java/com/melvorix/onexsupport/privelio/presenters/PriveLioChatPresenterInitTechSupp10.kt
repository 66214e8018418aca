/*
 * Passes a SupEvent only when its payload is present and is not a MessageId, so events carrying
 * just an id are dropped.
 */
package com.melvorix.onexsupport.privelio.presenters

import com.ralverex.testsupplib.data.models.message.MessageId
import com.ralverex.testsupplib.events.SupEvent

import io.reactivex.functions.Predicate

internal object PriveLioChatPresenterInitTechSupp10 : Predicate<SupEvent> {
    override fun test(it: SupEvent): Boolean = it.data != null && it.data !is MessageId
}
