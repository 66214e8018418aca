package org.melvorix.slots.feature.support.callback.presentation.callback

import moxy.InjectViewState
import org.melvorix.slots.feature.base.presentation.presenter.BasePresenter
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import welmetec.WelmeTecMvpView

/**
 * Host of the call-back pages (request a call, call history): it only leaves the screen.
 */
@InjectViewState
class SupportCallbackMainPresenter(
    private val router: NavigationRouter,
    errorHandler: ErrorHandler
) : BasePresenter<WelmeTecMvpView>(errorHandler) {

    fun onBackPressed() {
        router.navigateBack(null)
    }
}
