/*
 * Base presenter for security screens: an expired-token server error goes to showRottenTokenError,
 * and anything else goes to BasePresenter's handling.
 */
package org.melvorix.slots.authentication.security

import com.melvorix.onexcore.data.errors.ServerError
import com.melvorix.onexcore.data.model.ServerException
import org.melvorix.slots.base.BasePresenter
import org.melvorix.ui_common.router.OneXRouter

abstract class BaseSecurityPresenter<View : BaseSecurityView>(router: OneXRouter) : BasePresenter<View>(router) {

    override fun handleError(throwable: Throwable, block: ((Throwable) -> Unit)?) {
        val error = throwable as? ServerException

        // A throwable that is not a ServerException gives null here and falls through to super;
        // for an expired token the block is not run.
        if (error?.error == ServerError.TokenExpiredError) {
            viewState.showRottenTokenError(throwable.message ?: "")
        } else {
            super.handleError(throwable, block)
        }
    }

    fun cancelSubscriptions() {
        destroyDisposables.dispose()
    }
}
