/*
 * Turns connectivity and snackbar state into a single view command and exposes one flag from the
 * payment config. The view's setRefreshing calls handleBlockingChange. That calls back into the
 * view's updateBlockingState, which returns here through updateViewState with the snackbar facts.
 */
package org.melvorix.slots.feature.locking.presentation

import app.config6.ConfigProvider

class LockingPresenter(
    private val viewState: LockingView,
    mainConfigRepository: ConfigProvider
) {
    /**
     * Fetched once, at construction.
     */
    private val mainConfig = mainConfigRepository.getPaymentConfig()

    fun updateViewState(isOnline: Boolean, hasSnackbar: Boolean, isSnackbarShown: Boolean) {
        // Offline with no snackbar for this activity shows a new one. Offline with one that is
        // hidden shows it again. Offline with it already shown does nothing. Online hides
        // messages.
        when {
            !isOnline && !hasSnackbar -> viewState.showNoConnection()
            !isOnline && hasSnackbar && !isSnackbarShown -> viewState.restoreMessage()
            isOnline -> viewState.hideMessages()
        }
    }

    fun handleBlockingChange(value: Boolean) {
        viewState.updateBlockingState(value)
    }

    val isMainConfigEnabled: Boolean
        get() = mainConfig.showGeoBlockButton
}
