package org.melvorix.slots.profile.main.social

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new SocialNetworksView$$State.
 */
open class `SocialNetworksPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SocialNetworksView$$State`()
    }
}
