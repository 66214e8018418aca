package org.melvorix.slots.feature.account.settings.presentation

import app.settings.injection.`DiceView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new DiceView$$State (the state of
 * the view SettingsPresenter drives).
 */
open class `SettingsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `DiceView$$State`()
    }
}
