package org.melvorix.slots.feature.profile.presentation.setting_up_login

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new ProfileSettingUpLoginView$$State (the
 * state of the view ProfileSettingUpLoginPresenter drives).
 */
open class `ProfileSettingUpLoginPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ProfileSettingUpLoginView$$State`()
    }
}
