/*
 * Routes errors raised in presenters to router actions by exception type, so each screen's
 * presenter reacts to auth, session and domain failures the same way. The two-argument handleError
 * does the dispatch. The one-argument overload passes no callback, so any exception outside the
 * listed types falls through to BaseMoxyPresenter's handler. Subclasses pass the router up through
 * the constructor and call handleError from their own error paths.
 */
package com.melvorix.onexnews.rules

import com.melvorix.moxy.presenters.BaseMoxyPresenter
import com.melvorix.moxy.views.BaseNewView
import com.melvorix.onexcore.data.errors.DefaultDomainException
import com.melvorix.onexuser.data.models.exceptions.UnauthorizedException
import org.melvorix.ui_common.router.OneXRouter
import com.melvorix.onexuser.domain.exceptions.ConfirmRulesException
import com.melvorix.onexuser.domain.exceptions.NotAllowedLocationException
import com.melvorix.onexuser.domain.exceptions.NotValidRefreshTokenException
import com.melvorix.onexuser.domain.exceptions.QuietLogoutException
import com.melvorix.onexuser.domain.exceptions.SessionTimeIsEndException
import com.melvorix.onexuser.domain.exceptions.SessionWarningException

abstract class BasePresenter<View : BaseNewView>(private val router: OneXRouter) : BaseMoxyPresenter<View>() {
    override fun handleError(throwable: Throwable, maxRetryCount: ((Throwable) -> Unit)?) {
        // Branches are tried top to bottom, so an exception that is an instance of several listed
        // types takes the first branch that matches.
        when (throwable) {
            is UnauthorizedException,
            is NotValidRefreshTokenException,
            is NotAllowedLocationException -> {
                router.hideMessage()
            }
            is QuietLogoutException -> {
                router.logout()
            }
            is ConfirmRulesException -> {
                router.showProgress()
            }
            is SessionWarningException -> {
                router.hideProgress()
            }
            is SessionTimeIsEndException -> {
                router.showMessage(throwable.errorMessage)
            }
            is DefaultDomainException -> {
                router.reboot()
            }
            else -> {
                // Without a callback the base handling takes over
                maxRetryCount?.invoke(throwable) ?: super.handleError(throwable, maxRetryCount)
            }
        }
    }

    fun handleError(throwable: Throwable) {
        handleError(throwable, null)
    }
}
