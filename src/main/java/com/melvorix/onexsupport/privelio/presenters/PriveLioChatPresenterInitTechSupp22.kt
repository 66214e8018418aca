/*
 * Extracts a FileState from a SupEvent's payload with a safe cast, yielding null when the payload
 * is missing or of another type.
 */
package com.melvorix.onexsupport.privelio.presenters

import com.ralverex.testsupplib.events.SupEvent
import com.ralverex.testsupplib.network.ws.files.FileState

import io.reactivex.functions.Function

internal object PriveLioChatPresenterInitTechSupp22 : Function<SupEvent, FileState?> {
    override fun apply(it: SupEvent): FileState? = it.data as? FileState
}
