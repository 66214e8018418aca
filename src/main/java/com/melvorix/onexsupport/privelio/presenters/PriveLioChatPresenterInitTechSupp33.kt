/*
 * Casts a SupEvent's payload to RegisterResponse with a hard cast, so a missing or different
 * payload throws and ends the RxJava stream with an error.
 */
package com.melvorix.onexsupport.privelio.presenters

import com.ralverex.testsupplib.data.models.rest.RegisterResponse
import com.ralverex.testsupplib.events.SupEvent

import io.reactivex.functions.Function

internal object PriveLioChatPresenterInitTechSupp33 : Function<SupEvent, RegisterResponse> {
    override fun apply(it: SupEvent): RegisterResponse = it.data as RegisterResponse
}
