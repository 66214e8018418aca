/*
 * Presenter for the callback-history screen. Each time a view attaches, it fetches the callback
 * list. `loadCallbackDetails` sends a delete request for one callback id; on success it reloads
 * the history for that id and shows the message the server returned. Every request goes through
 * `applySchedulers`, drives the view's progress indicator while it runs, and is disposed when the
 * presenter is destroyed. Both list results pass through the same
 * `showEmpty`-then-`updateCallbackList` sequence, and all failures go through `handleLoadError`.
 */
package org.melvorix.slots.account.support.callback.presenters

import com.melvorix.onexuser.data.models.exceptions.UnauthorizedException
import org.melvorix.slots.account.support.callback.interactors.SupportCallbackInteractor
import org.melvorix.slots.account.support.callback.model.CallbackDeleteResponseNew
import org.melvorix.slots.account.support.callback.model.CallbackNew
import com.melvorix.rx.applySchedulers
import com.garretia.utilities.setStartTerminateWatcher
import moxy.InjectViewState
import org.melvorix.slots.account.support.callback.SupportCallbackHistoryView
import org.melvorix.ui_common.router.OneXRouter
import org.melvorix.slots.base.BasePresenter

@InjectViewState
class SupportCallbackHistoryPresenter(
    private val supportCallbackInteractor: SupportCallbackInteractor,
    router: OneXRouter,
) : BasePresenter<SupportCallbackHistoryView>(router) {

    override fun attachView(view: SupportCallbackHistoryView) {
        // This runs on every attach, not only the first one, so re-attaching a view fetches the
        // list again.
        super.attachView(view)

        loadCallbacks()
    }

    fun loadCallbackDetails(callbackId: String) {
        // Despite the method's name, this goes through `deleteCallback` and yields a
        // `CallbackDeleteResponseNew`, which is then passed to `showCallbackText`.
        supportCallbackInteractor.deleteCallback(callbackId)
            .applySchedulers()
            .setStartTerminateWatcher(viewState::showProgress)
            .subscribe({
                showCallbackText(callbackId, it)
            }, {
                handleLoadError(it)
            })
            .disposeOnDestroy()
    }

    fun loadCallbacks() {
        supportCallbackInteractor.getCallbackHistory()
            .applySchedulers()
            .setStartTerminateWatcher(viewState::showProgress)
            .subscribe({
                showCallbacks(it)
            }, {
                handleLoadError(it)
            })
            .disposeOnDestroy()
    }

    private fun loadHistory(callbackId: String) {
        supportCallbackInteractor.loadCallbackHistory(callbackId)
            .applySchedulers()
            .setStartTerminateWatcher(viewState::showProgress)
            .subscribe({
                updateCallbacks(it)
            }, {
                handleLoadError(it)
            })
            .disposeOnDestroy()
    }

    private fun showCallbackText(callbackId: String, callbackDetails: CallbackDeleteResponseNew) {
        // The history request starts asynchronously, so the delete message below is shown before
        // the refreshed list arrives.
        loadHistory(callbackId)

        // A null `msg` is shown as an empty string rather than skipped.
        viewState.showSuccessDeleteMessage(callbackDetails.msg ?: "")
    }

    private fun showCallbacks(callbacks: List<CallbackNew>) {
        // The empty flag is set before the list is pushed. An empty result still reaches
        // `updateCallbackList`, so the view replaces its old rows with nothing.
        viewState.showEmpty(callbacks.isEmpty())
        viewState.updateCallbackList(callbacks)
    }

    private fun updateCallbacks(callbacks: List<CallbackNew>) {
        viewState.showEmpty(callbacks.isEmpty())
        viewState.updateCallbackList(callbacks)
    }

    // Unauthorized errors are ignored silently
    private fun handleLoadError(e: Throwable) {
        if (e !is UnauthorizedException) handleError(e)
    }
}
