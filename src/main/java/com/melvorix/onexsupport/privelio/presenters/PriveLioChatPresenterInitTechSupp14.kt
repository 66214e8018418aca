/*
 * Extracts a SingleMessage from a SupEvent's payload with a safe cast, yielding null when the
 * payload is absent or of another type.
 */
package com.melvorix.onexsupport.privelio.presenters

import com.ralverex.testsupplib.data.models.message.SingleMessage
import com.ralverex.testsupplib.events.SupEvent

import io.reactivex.functions.Function

internal object PriveLioChatPresenterInitTechSupp14 : Function<SupEvent, SingleMessage?> {
    override fun apply(it: SupEvent): SingleMessage? = it.data as? SingleMessage
}
