/*
 * Pairs a ConsultantInfo with a string for RxJava operators that take a BiFunction, returning both
 * values unchanged inside one Pair.
 */
package com.melvorix.onexsupport.privelio.presenters

import com.ralverex.testsupplib.data.models.rest.ConsultantInfo

import io.reactivex.functions.BiFunction

import kotlin.Pair

internal object SuppLibChatPresenterInitTechSupp6Sub1Observables3Zip1 :
    BiFunction<ConsultantInfo, String?, Pair<ConsultantInfo, String?>> {
    override fun apply(
        consultantInfo: ConsultantInfo,
        value: String
    ): Pair<ConsultantInfo, String?> =
        consultantInfo to value
}
