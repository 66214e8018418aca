package org.melvorix.slots.profile.main.setting_up_login

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new ProfileSettingUpLoginView$$State.
 */
open class `ProfileSettingUpLoginPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ProfileSettingUpLoginView$$State`()
    }
}
