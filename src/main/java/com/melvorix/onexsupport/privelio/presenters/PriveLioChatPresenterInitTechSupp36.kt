/*
 * Passes only SupEvents whose type code equals 1; the payload is ignored.
 */
package com.melvorix.onexsupport.privelio.presenters

import com.ralverex.testsupplib.events.SupEvent

import io.reactivex.functions.Predicate

internal object PriveLioChatPresenterInitTechSupp36 : Predicate<SupEvent> {
    override fun test(it: SupEvent): Boolean = it.type == 1
}
