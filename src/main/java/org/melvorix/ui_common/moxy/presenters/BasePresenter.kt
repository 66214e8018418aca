/*
 * Maps authorization and session exception types to actions on the injected ErrorHandler before
 * falling back to the base error display. The branches are checked in order and the first matching
 * type wins. A caller-supplied block only sees throwables that match none of the listed types.
 */
package org.melvorix.ui_common.moxy.presenters

import com.melvorix.onexcore.data.errors.LoggableException
import com.melvorix.onexcore.data.errors.DefaultDomainException
import com.melvorix.onexuser.domain.exceptions.ConfirmRulesException
import com.melvorix.onexuser.domain.exceptions.NotAllowedLocationException
import com.melvorix.onexuser.domain.exceptions.NotValidRefreshTokenException
import com.melvorix.onexuser.domain.exceptions.QuietLogoutException
import com.melvorix.onexuser.domain.exceptions.SessionTimeIsEndException
import com.melvorix.onexuser.domain.exceptions.SessionWarningException
import com.melvorix.onexuser.data.models.exceptions.UnauthorizedException
import welmetec.WelmeTecMvpView
import org.melvorix.ui_common.utils.ErrorHandler

/**
 * Базовый presenter с обработкой ошибок авторизации и сессии
 */
abstract class BasePresenter<View : WelmeTecMvpView>(
    private val defaultErrorHandler: ErrorHandler
) : BaseMoxyPresenter<View>() {

    /**
     * For example, an UnauthorizedException passed with a block calls showLocked(false) and never
     * runs the block; an unlisted exception with no block goes to the base handler.
     */
    override fun handleError(throwable: Throwable, block: ((Throwable) -> Unit)?) {
        when {
            // Only prints the message to standard output, and nothing is shown on the view.
            throwable is LoggableException ->
                printMessage(throwable.message)
            // The refresh-token case passes true to showLocked, while the unauthorized and
            // location cases pass false.
            throwable is NotValidRefreshTokenException ->
                defaultErrorHandler.showLocked(true)
            throwable is UnauthorizedException ||
                    throwable is NotAllowedLocationException ->
                defaultErrorHandler.showLocked(false)
            throwable is QuietLogoutException ->
                defaultErrorHandler.logout()
            throwable is ConfirmRulesException ->
                defaultErrorHandler.showConfirmRules()
            throwable is SessionWarningException ->
                defaultErrorHandler.showSessionWarning()
            throwable is SessionTimeIsEndException ->
                defaultErrorHandler.showSessionTimeEnd(throwable.errorMessage)
            throwable is DefaultDomainException ->
                defaultErrorHandler.reboot()
            block != null ->
                block(throwable)
            else -> super.handleError(throwable, block)
        }
    }

    private fun printMessage(message: String?) {
        message?.let { println(it) }
    }

    /**
     * Passes no block, so unmatched errors always reach the base display.
     */
    fun handleThrowable(throwable: Throwable) {
        handleError(throwable, null)
    }
}
