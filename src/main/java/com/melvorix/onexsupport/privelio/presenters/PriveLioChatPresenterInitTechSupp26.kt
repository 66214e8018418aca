/*
 * Passes any SupEvent whose payload is non-null, whatever its type code.
 */
package com.melvorix.onexsupport.privelio.presenters

import com.ralverex.testsupplib.events.SupEvent

import io.reactivex.functions.Predicate

internal object PriveLioChatPresenterInitTechSupp26 : Predicate<SupEvent> {
    override fun test(it: SupEvent): Boolean = it.data != null
}
