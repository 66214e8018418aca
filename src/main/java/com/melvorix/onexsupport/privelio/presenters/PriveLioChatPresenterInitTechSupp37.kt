/*
 * Extracts a BaseResponse from a SupEvent's payload with a safe cast, giving null for a missing or
 * different payload.
 */
package com.melvorix.onexsupport.privelio.presenters

import com.ralverex.testsupplib.data.models.rest.BaseResponse
import com.ralverex.testsupplib.events.SupEvent

import io.reactivex.functions.Function

internal object PriveLioChatPresenterInitTechSupp37 : Function<SupEvent, BaseResponse?> {
    override fun apply(it: SupEvent): BaseResponse? {
        return it.data as? BaseResponse
    }
}
