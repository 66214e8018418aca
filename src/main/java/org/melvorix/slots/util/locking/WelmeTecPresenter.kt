/*
 * Turns a locking flag into at most one snackbar action on the view, and exposes the geo-block
 * button flag from Settings, which is fetched once when the presenter is built.
 */
package org.melvorix.slots.util.locking

import org.melvorix.slots.configs.domain.MainConfigRepository
import org.melvorix.slots.configs.models.Settings

class WelmeTecPresenter(
    private val viewState: CombinedWelmeTecView,
    mainConfigRepository: MainConfigRepository
) {
    private val settings: Settings = mainConfigRepository.getSettings()

    fun setLockingState(locked: Boolean) {
        viewState.updateLockingState(locked)
    }

    /**
     * Unlocked with no snackbar in this activity builds a new one; unlocked with one here but
     * hidden shows it again; unlocked and already shown does nothing; locked dismisses it and
     * refreshes the content.
     */
    fun showLockingState(locked: Boolean, isSnackbarInCurrentActivity: Boolean, isSnackbarShown: Boolean) {
        when {
            !locked && !isSnackbarInCurrentActivity -> viewState.showNoConnectionSnackbar()
            !locked && isSnackbarInCurrentActivity && !isSnackbarShown -> viewState.showConnectionSnackbar()
            locked -> viewState.dismissSnackbarAndFragment()
        }
    }

    fun isEnabledInSettings() = settings.showGeoBlockButton
}
