/*
 * Tests whether a BasePrivelioMessage wraps a MessageExtended; a null message or any other message
 * type yields false.
 */
package com.melvorix.onexsupport.privelio.presenters

import com.ralverex.testsupplib.data.models.message.MessageExtended
import com.melvorix.onexsupport.privelio.data.BasePrivelioMessage

internal object PriveLioChatPresenterInitTechSupp6Sub1Observables1 : (BasePrivelioMessage) -> Boolean {
    override fun invoke(bm: BasePrivelioMessage): Boolean = bm.message != null && bm.message is MessageExtended
}
