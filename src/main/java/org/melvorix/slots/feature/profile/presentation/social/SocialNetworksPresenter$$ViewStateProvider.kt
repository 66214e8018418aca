package org.melvorix.slots.feature.profile.presentation.social

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new SocialNetworksView$$State (the state of
 * the view SocialNetworksPresenter drives).
 */
open class `SocialNetworksPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SocialNetworksView$$State`()
    }
}
