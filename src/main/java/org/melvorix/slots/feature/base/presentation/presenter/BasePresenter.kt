/*
 * Presenter base that turns known exceptions into ErrorHandler actions. Authorization, location
 * and session-end errors show the locked state, rule and session exceptions get their own prompts,
 * and a DefaultDomainException triggers a reboot. Any other error goes to a caller-supplied block
 * or to the BaseMoxyPresenter handler.
 */
package org.melvorix.slots.feature.base.presentation.presenter

import com.melvorix.onexcore.data.errors.DefaultDomainException
import com.melvorix.onexcore.data.errors.DomainException
import com.melvorix.onexuser.domain.exceptions.ConfirmRulesException
import com.melvorix.onexuser.domain.exceptions.NotAllowedLocationException
import com.melvorix.onexuser.domain.exceptions.NotValidRefreshTokenException
import com.melvorix.onexuser.domain.exceptions.QuietLogoutException
import com.melvorix.onexuser.domain.exceptions.SessionTimeIsEndException
import com.melvorix.onexuser.domain.exceptions.SessionWarningException
import com.melvorix.onexuser.data.models.exceptions.UnauthorizedException
import welmetec.WelmeTecMvpView
import org.melvorix.slots.util.exceptions.SessionEndException
import org.melvorix.ui_common.moxy.presenters.BaseMoxyPresenter
import org.melvorix.ui_common.utils.ErrorHandler

open class BasePresenter<View : WelmeTecMvpView>(
    private val defaultErrorHandler: ErrorHandler,
) : BaseMoxyPresenter<View>() {

    /**
     * Branches are tried from top to bottom and the first match wins. For an unmatched error, a
     * non-null block handles it and the superclass is skipped, because invoke returns Unit and the
     * elvis never falls through; only a null block reaches super.handleError.
     */
    override fun handleError(throwable: Throwable, block: ((Throwable) -> Unit)?) =
        when (throwable) {
            is DomainException -> printMessage(throwable.message)

            is UnauthorizedException,
            is NotValidRefreshTokenException,
            is NotAllowedLocationException,
            is SessionEndException,
            is QuietLogoutException,
            -> defaultErrorHandler.showLocked(true)

            is ConfirmRulesException -> defaultErrorHandler.showConfirmRules()

            is SessionWarningException -> defaultErrorHandler.showSessionWarning()

            is SessionTimeIsEndException -> defaultErrorHandler.showSessionTimeEnd(throwable.errorMessage)

            is DefaultDomainException -> defaultErrorHandler.reboot()

            else -> block?.invoke(throwable) ?: super.handleError(throwable, block)
        }

    /**
     * Writes to standard output; a null message prints nothing.
     */
    private fun printMessage(message: String?) {
        message?.let { println(it) }
    }

    /**
     * Passes no block, so unmatched errors always reach the superclass handler.
     */
    fun handleError(throwable: Throwable) {
        handleError(throwable, null)
    }
}
