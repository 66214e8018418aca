/*
 * Routes domain exceptions to reactions on a WelmeTecView or to the two lambdas passed in.
 * handleErrorWithCallback checks the throwable's type and calls one of the show, logout or reboot
 * methods. handleError does the same without a callback. Logout and reboot are not done here; they
 * go to the actions given at construction.
 */
package org.melvorix.ui_common.utils

import com.melvorix.onexcore.data.errors.DefaultDomainException
import com.melvorix.onexcore.data.errors.LoggableException
import com.melvorix.onexuser.domain.exceptions.ConfirmRulesException
import com.melvorix.onexuser.domain.exceptions.NotAllowedLocationException
import com.melvorix.onexuser.domain.exceptions.NotValidRefreshTokenException
import com.melvorix.onexuser.domain.exceptions.QuietLogoutException
import com.melvorix.onexuser.domain.exceptions.SessionTimeIsEndException
import com.melvorix.onexuser.domain.exceptions.SessionWarningException
import com.melvorix.onexuser.data.models.exceptions.UnauthorizedException
import welmetec.WelmeTecView

/**
 * Обработчик исключений.
 */
class ErrorHandlerImpl(private val view: WelmeTecView, private val logoutAction: () -> Unit, private val rebootAction: () -> Unit) :
    ErrorHandler {

    private fun logMessage(message: String?) {
        // A null message prints nothing.
        message ?: return
        println(message)
    }

    /**
     * Types are tested from top to bottom and the first match wins, so a throwable that fits
     * several listed types takes the earliest branch. A refresh-token failure calls
     * setBlockingVisible with true, while unauthorized and location errors pass false. Only an
     * unmatched throwable reaches the callback, and with a null callback its stack trace is
     * printed.
     */
    override fun handleErrorWithCallback(throwable: Throwable, callback: ((Throwable) -> Unit)?) {
        if (throwable is LoggableException) {
            logMessage(throwable.message)
        } else if (throwable is NotValidRefreshTokenException) {
            showLocked(true)
        } else if (throwable is UnauthorizedException || throwable is NotAllowedLocationException) {
            showLocked(false)
        } else if (throwable is QuietLogoutException) {
            logout()
        } else if (throwable is ConfirmRulesException) {
            showConfirmRules()
        } else if (throwable is SessionWarningException) {
            showSessionWarning()
        } else if (throwable is SessionTimeIsEndException) {
            showSessionTimeEnd(throwable.errorMessage)
        } else if (throwable is DefaultDomainException) {
            reboot()
        } else callback?.let { it(throwable) } ?: run { throwable.printStackTrace() }
    }

    override fun logout() {
        logoutAction()
    }

    override fun showConfirmRules() {
        view.clearAll()
    }

    override fun showLocked(locked: Boolean) {
        view.setBlockingVisible(locked)
    }

    override fun showSessionWarning() {
        view.showEmptyState()
    }

    override fun handleError(throwable: Throwable) {
        handleErrorWithCallback(throwable, null)
    }

    override fun reboot() {
        rebootAction()
    }

    override fun showSessionTimeEnd(message: String) {
        view.showMessage(message)
    }
}
