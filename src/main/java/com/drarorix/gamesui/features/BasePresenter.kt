/*
 * Gives the games feature's presenters shared error handling that turns known session and account
 * exceptions into router actions.
 */
package com.drarorix.gamesui.features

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

open class BasePresenter<View : BaseNewView>(
    protected val router: OneXRouter
) : BaseMoxyPresenter<View>() {

    /**
     * when tests its branches top to bottom and the first matching type wins, so
     * DefaultDomainException only catches what the earlier types did not. Every matched branch
     * ignores block.
     */
    override fun handleError(throwable: Throwable, block: ((Throwable) -> Unit)?) {
        when (throwable) {
            is UnauthorizedException,
            is NotValidRefreshTokenException,
            is NotAllowedLocationException -> {
                router.hideMessage()
            }
            is QuietLogoutException -> router.logout()
            is ConfirmRulesException -> router.showProgress()
            is SessionWarningException -> router.hideProgress()
            is SessionTimeIsEndException -> router.showMessage(throwable.errorMessage)
            is DefaultDomainException -> router.reboot()
            // Falls back to the default handling only when no block is given
            else -> block?.invoke(throwable) ?: super.handleError(throwable, block)
        }
    }

    /**
     * Passing null as the block sends any exception not matched above to the parent class's
     * handleError.
     */
    fun handleError3(throwable: Throwable) = handleError(throwable, null)
}
