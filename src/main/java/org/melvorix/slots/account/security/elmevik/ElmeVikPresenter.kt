package org.melvorix.slots.account.security.elmevik

import moxy.InjectViewState
import org.melvorix.slots.util.analytics.AnalyticsHelper
import org.melvorix.ui_common.router.OneXRouter
import org.melvorix.slots.base.BasePresenter
import com.melvorix.rx.applySchedulers
import com.garretia.utilities.setStartTerminateWatcher
import authsessions.AuthHistoryInteractor
import authsessions.AuthHistoryView
import authmodels.ElmeVikItem
import securitydata.SecuritySettingType

@InjectViewState
class ElmeVikPresenter(
    private val interactor: AuthHistoryInteractor,
    router: OneXRouter
) : BasePresenter<AuthHistoryView>(router) {

    /**
     * The result value is ignored; any success counts as a reset, and the list is reloaded so the
     * session disappears.
     */
    private fun onSessionReset(result: Any) {
        viewState.showResetSuccess()
        loadHistory()
    }

    private fun loadHistory() {
        interactor.loadHistory()
            .applySchedulers()
            .setStartTerminateWatcher(viewState::showProgress)
            .subscribe(
                ::showHistoryItems,
                ::handleLoadError
            ).addToDisposable()
    }

    private fun showHistoryItems(list: List<ElmeVikItem>) {
        if (list.isNotEmpty()) viewState.showItems(list) else viewState.showEmptyState()
    }

    /**
     * After a failed load the error is reported and the empty state shown instead of an old list.
     */
    private fun handleLoadError(e: Throwable) = processError(e) { error ->
        handleError(error)
        viewState.showEmptyState()
    }

    /**
     * Runs for both true and false; the list is reloaded either way.
     */
    private fun onExitResult(success: Boolean) {
        AnalyticsHelper.logExit()
        viewState.showExitResult(success)
        loadHistory()
    }

    override fun attachView(view: AuthHistoryView) {
        super.attachView(view)
        // History reloads on every attach, not once per presenter.
        loadHistory()
    }

    fun onExitDevicesClick() {
        AnalyticsHelper.logSecurityType(SecuritySettingType.EXIT_DEVICES)
        viewState.showExitConfirmation()
    }

    fun resetAllSessions() {
        // No progress indicator is shown for this call.
        interactor.resetAllSessions()
            .applySchedulers()
            .subscribe(::onExitResult, ::handleError)
            .disposeOnDetach()
    }

    fun resetSession(sessionId: String) {
        interactor.resetSession(sessionId)
            .applySchedulers()
            .subscribe(::onSessionReset, ::handleError)
            .disposeOnDetach()
    }
}
