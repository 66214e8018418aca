/*
 * Presenter base for security screens. When a ServerException carries TokenExpiredError, the view
 * shows its message; every other error goes on to BasePresenter, and logout closes all screens
 * through the router.
 */
package org.melvorix.slots.feature.base.presentation.presenter

import com.melvorix.onexcore.data.errors.ServerError
import com.melvorix.onexcore.data.model.ServerException
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import security.ui.SecurityView

abstract class BaseSecurityPresenter<View : SecurityView>(
    protected val router: NavigationRouter,
    errorHandler: ErrorHandler,
) : BasePresenter<View>(errorHandler) {

    /**
     * Errors that are not a ServerException map to null and take the else branch; a null message
     * is shown as an empty string.
     */
    override fun handleError(throwable: Throwable, block: ((Throwable) -> Unit)?) {
        val error = when (throwable) {
            is ServerException -> throwable.error
            else -> null
        }
        when (error) {
            ServerError.TokenExpiredError -> {
                viewState.showMessage(throwable.message ?: "")
            }
            else -> super.handleError(throwable, block)
        }
    }

    fun logout() = router.closeAll()
}
