/*
 * Loads the session history each time a view attaches and shows either the items or the empty
 * state. Ending one session or all sessions goes through the repository wrapper, and each success
 * reloads the history. The load subscription is registered with disposeOnDestroy, and the two
 * reset subscriptions are registered with disposeOnDetach.
 */
package org.melvorix.slots.feature.account.security.elmevik.presentation

import app.elmevik.settings.ElmeVikView
import app.history.HistoryRepositoryWrapper
import app.rx.utils.applySingleSchedulers
import app.rx.utils.loadingSingle
import app.security.SecurityItemType
import moxy.InjectViewState
import org.melvorix.slots.feature.analytics.domain.SecurityAnalytics
import org.melvorix.slots.feature.base.presentation.presenter.BasePresenter
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler

@InjectViewState
class ElmeVikPresenter(
    private val interactor: HistoryRepositoryWrapper,
    private val securityLogger: SecurityAnalytics,
    private val router: NavigationRouter,
    errorHandler: ErrorHandler,
) : BasePresenter<ElmeVikView>(errorHandler) {

    override fun attachView(view: ElmeVikView) {
        super.attachView(view)
        // Because every attach reloads, the list is fetched again each time a view is attached.
        loadHistory()
    }

    fun openExitDialog(){
        securityLogger.logSecurityType(SecurityItemType.EXIT_DEVICES)
        // In the fragment, showProgress opens the confirmation for ending all sessions. The
        // analytics event is logged before it.
        viewState.showProgress()
    }

    private fun loadHistory() {
        val disposable = interactor.loadHistory()
            .applySingleSchedulers()
            .loadingSingle(viewState::setProgressVisible)
            .subscribe(
                { items ->
                    if (items.isNotEmpty()) {
                        viewState.showItems(items)
                    } else {
                        // An empty result shows the empty image instead of an empty list.
                        viewState.showEmpty()
                    }
                },
                {
                    // On failure, the block reports the error and falls back to the empty state.
                    handleError(it) { error ->
                        handleError(error)
                        viewState.showEmpty()
                    }
                }
            )
        disposeOnDestroy(disposable)
    }

    fun resetAllSessions() {
        val disposable =
            interactor.resetAllSession()
                .applySingleSchedulers()
                .subscribe(
                    {
                        securityLogger.logTerminateAllSessions()
                        // it is the Boolean from resetAllSession, which picks the success or the
                        // error snackbar.
                        viewState.setResetVisible(it)
                        loadHistory()
                    }, ::handleError)
        disposeOnDetach(disposable)
    }

    fun resetSession(sessionId: String) {
        val disposable =
            interactor.resetSession(sessionId)
                .applySingleSchedulers()
                .subscribe(
                    {
                        // showError in the fragment posts the reset-success snackbar, and the
                        // reload then refreshes the list.
                        viewState.showError()
                        loadHistory()
                    }, ::handleError)
        disposeOnDetach(disposable)
    }

    fun navigateBack() {
        router.closeAll()
    }
}
