package org.melvorix.slots.base

import com.melvorix.moxy.views.BaseNewView
import org.melvorix.ui_common.router.OneXRouter

/**
 * Base of the presenters of the account-changing screens (password, phone, login, promo code).
 * A handler passed to [handleError] replaces the default handling; it can still hand an error on
 * to [defaultHandleError].
 */
open class BaseTwoFactorPresenter<View : BaseNewView>(router: OneXRouter) : BasePresenter<View>(router) {

    /** The handling [handleError] gives an error that no caller's handler takes. */
    protected fun defaultHandleError(error: Throwable) = handleError(error, null)
}
