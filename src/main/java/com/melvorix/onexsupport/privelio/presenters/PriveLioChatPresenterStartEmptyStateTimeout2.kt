/*
 * An RxJava Action whose run body does nothing when invoked.
 */
package com.melvorix.onexsupport.privelio.presenters

import io.reactivex.functions.Action

internal object PriveLioChatPresenterStartEmptyStateTimeout2 : Action {
    override fun run() {
    }
}
