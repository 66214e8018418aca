/*
 * Reads supportUserId from a BasePrivelioMessage's wrapped message, giving null when that message
 * is absent or is not a MessageExtended.
 */
package com.melvorix.onexsupport.privelio.presenters

import com.ralverex.testsupplib.data.models.message.MessageExtended
import com.melvorix.onexsupport.privelio.data.BasePrivelioMessage

internal object PriveLioChatPresenterInitTechSupp6Sub1Observables2 :
    (BasePrivelioMessage) -> String? {
    override fun invoke(bm: BasePrivelioMessage): String? {
        val message = bm.message
        return (message as? MessageExtended)?.supportUserId
    }
}
