/*
 * Passes only SupEvents whose type code equals 7, whatever payload they carry.
 */
package com.melvorix.onexsupport.privelio.presenters

import com.ralverex.testsupplib.events.SupEvent

import io.reactivex.functions.Predicate

internal object PriveLioChatPresenterInitTechSupp9 : Predicate<SupEvent> {
    override fun test(it: SupEvent): Boolean = it.type == 7
}
