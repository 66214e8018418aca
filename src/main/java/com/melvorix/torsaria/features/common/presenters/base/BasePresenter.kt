/*
 * Presenter base that routes errors: session, location, rules and domain exceptions each trigger a
 * fixed router action, and any other error goes to the caller's block or to the parent handler.
 */
package com.melvorix.torsaria.features.common.presenters.base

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
    private val router: OneXRouter
) : BaseMoxyPresenter<View>() {

    /**
     * Passes no fallback block, so errors that match no branch go straight to the parent handler.
     */
    fun handleError(throwable: Throwable) {
        handleError(throwable, null)
    }

    override fun handleError(throwable: Throwable, block: ((Throwable) -> Unit)?) {
        // when takes the first matching branch, so if one of these exception types extends another
        // one listed earlier, the earlier branch handles it.
        when (throwable) {
            is UnauthorizedException ->  {
                router.hideMessage()
            }
            is NotValidRefreshTokenException -> {
                router.hideMessage()
            }
            is NotAllowedLocationException -> {
                router.hideMessage()
            }
            is QuietLogoutException -> router.logout()
            is ConfirmRulesException -> router.showProgress()
            is SessionWarningException -> router.hideProgress()
            is SessionTimeIsEndException -> router.showMessage(throwable.errorMessage)
            is DefaultDomainException -> router.reboot()
            else -> block?.invoke(throwable) ?: super.handleError(throwable, block)
        }
    }

}
