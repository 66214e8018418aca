/*
 * Passes only SupEvents with type code 6 that also carry a non-null payload.
 */
package com.melvorix.onexsupport.privelio.presenters

import com.ralverex.testsupplib.events.SupEvent

import io.reactivex.functions.Predicate

internal object PriveLioChatPresenterInitTechSupp13 : Predicate<SupEvent> {
    override fun test(it: SupEvent): Boolean =
        it.type == 6 && it.data != null
}
