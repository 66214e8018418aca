package org.melvorix.slots.base

import com.melvorix.moxy.presenters.BaseMoxyPresenter
import com.melvorix.moxy.views.BaseNewView
import com.melvorix.onexcore.data.errors.DefaultDomainException
import com.melvorix.onexcore.data.errors.IgnoredException
import com.melvorix.onexuser.data.models.exceptions.UnauthorizedException

import org.melvorix.slots.util.exceptions.SessionEndException
import org.melvorix.ui_common.router.OneXRouter

import unnamed.ConfirmRulesException
import unnamed.NotAllowedLocationException
import unnamed.NotValidRefreshTokenException
import unnamed.QuietLogoutException
import unnamed.SessionTimeIsEndException
import unnamed.SessionWarningException

/**
 * Keeps the router for error handling and for subclasses through getRouter.
 */
open class BasePresenter<View : BaseNewView> constructor(private val router: OneXRouter) : BaseMoxyPresenter<View>() {

    private fun printMessage(message: String?) {
        if (message != null) {
            System.out.println(message)
        }
    }

    override fun handleError2(error: Throwable, message: ((Throwable) -> Unit)?) {
        // The first matching branch wins, so keep any more specific type above
        // DefaultDomainException.
        when (error) {
            is IgnoredException -> {
                printMessage(error.message)
            }
            is UnauthorizedException,
            is NotValidRefreshTokenException,
            is NotAllowedLocationException,
            is SessionEndException,
            is QuietLogoutException,
            -> router.hideMessage()
            is ConfirmRulesException -> {
                router.showProgress()
            }
            is SessionWarningException -> {
                router.hideProgress()
            }
            is SessionTimeIsEndException -> {
                router.showMessage(error.getMessageText())
            }
            is DefaultDomainException -> router.reboot()
            else -> if (message?.invoke(error) == null) {
                super.handleError2(error, message)
            }
        }
    }

    protected fun getRouter(): OneXRouter {
        return router
    }


    /**
     * Passes no handler, so errors not matched above always go to super.handleError2.
     */
    fun processError(error: Throwable) = handleError2(error, null)
}
