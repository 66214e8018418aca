/*
 * Loads the authorization history whenever a view attaches and reloads it after each single or
 * full session reset. Results reach the view either as items or as the empty state. Reset outcomes
 * are reported before the reload starts. The exit-all action only asks the view to confirm, and
 * resetAllSessions runs once the user agrees.
 */
package org.melvorix.slots.account.security.elmevik

import moxy.InjectViewState
import org.melvorix.slots.util.analytics.SecurityLogger
import org.melvorix.ui_common.router.OneXRouter
import org.melvorix.slots.base.BasePresenter
import com.melvorix.rx.applySchedulers
import com.garretia.utilities.setStartTerminateWatcher
import org.melvorix.slots.account.security.elmevik.model.ElmeVikAdapterItem
import org.melvorix.slots.account.security.models.SecuritySettingType

@InjectViewState
class ElmeVikPresenter(
    private val interactor: ElmeVikInteractor,
    router: OneXRouter
) : BasePresenter<ElmeVikView>(router) {

    /**
     * The server result is ignored, so any success shows the confirmation and refreshes the list.
     */
    private fun onSessionReset(result: Any) {
        viewState.onResetSession()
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

    private fun showHistoryItems(list: List<ElmeVikAdapterItem>) {
        // An empty list shows the empty state instead of passing an empty list to updateItems.
        if (list.isNotEmpty()) viewState.updateItems(list) else viewState.showEmpty()
    }

    /**
     * Load failures go through processError. Its callback reports the error and then shows the
     * empty state, which hides the list.
     */
    private fun handleLoadError(e: Throwable) = processError(e) { error ->
        handleError(error)
        viewState.showEmpty()
    }

    /**
     * Logs the event and reloads the history whether success is true or false.
     */
    private fun onExitResult(success: Boolean) {
        SecurityLogger.logTerminateAllSessions()
        viewState.onResetAllSession(success)
        loadHistory()
    }

    override fun attachView(view: ElmeVikView) {
        super.attachView(view)
        loadHistory()
    }

    fun onExitDevicesClick() {
        SecurityLogger.logSecuritySetting(SecuritySettingType.EXIT_DEVICES)
        viewState.showExitDialog()
    }

    fun resetAllSessions() {
        interactor.resetAllSession()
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
