package org.melvorix.slots.feature.gifts.presentation.presenter

import org.melvorix.slots.feature.gifts.presentation.`GiftsAndBonusesView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new GiftsAndBonusesView$$State (the
 * state of the view BonusesPresenter drives).
 */
open class `BonusesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `GiftsAndBonusesView$$State`()
    }
}
