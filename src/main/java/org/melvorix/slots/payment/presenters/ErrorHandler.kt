package org.melvorix.slots.payment.presenters

import org.melvorix.games.R
import com.melvorix.exception.UIResourcesException

/**
 * Logs the error, then throws it again as UIResourcesException with the generic error string.
 */
internal object ErrorHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        it.printStackTrace()
        throw UIResourcesException(R.string.error)
    }
}
