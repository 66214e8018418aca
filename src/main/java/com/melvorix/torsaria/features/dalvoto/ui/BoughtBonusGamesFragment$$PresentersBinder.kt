package com.melvorix.torsaria.features.dalvoto.ui

import com.melvorix.torsaria.features.dalvoto.presenters.BoughtBonusGamesPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the promo fragments' bought-games panel presenter (built by providePresenter through the
 * injected factory).
 */
class `BoughtBonusGamesFragment$$PresentersBinder` : PresenterBinder<BoughtBonusGamesFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in BoughtBonusGamesFragment>> =
        arrayListOf(PresenterBinding())

    inner class PresenterBinding :
        PresenterField<BoughtBonusGamesFragment>("presenter", null, BoughtBonusGamesPresenter::class.java) {
        override fun bind(target: BoughtBonusGamesFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as BoughtBonusGamesPresenter
        }

        override fun providePresenter(target: BoughtBonusGamesFragment): MvpPresenter<*> =
            target.providePresenter()
    }
}
