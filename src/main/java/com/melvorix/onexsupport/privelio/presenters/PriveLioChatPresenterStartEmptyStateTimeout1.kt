/*
 * Provides a CompletableOnSubscribe whose subscribe body leaves the emitter untouched, signalling
 * nothing.
 */
package com.melvorix.onexsupport.privelio.presenters

import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

internal object PriveLioChatPresenterStartEmptyStateTimeout1 : CompletableOnSubscribe {
    override fun subscribe(it: CompletableEmitter) {
    }
}
