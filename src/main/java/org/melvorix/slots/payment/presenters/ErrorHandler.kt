package org.melvorix.slots.payment.presenters

import org.melvorix.games.R
import uiexceptions.ErrorException

/**
 * Logs the error, then throws it again as ErrorException with the generic error string.
 */
internal object ErrorHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        it.printStackTrace()
        throw ErrorException(R.string.error)
    }
}
