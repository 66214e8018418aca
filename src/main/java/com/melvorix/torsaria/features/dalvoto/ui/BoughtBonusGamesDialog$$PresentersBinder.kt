package com.melvorix.torsaria.features.dalvoto.ui

import com.melvorix.torsaria.features.dalvoto.presenters.BoughtBonusGamesPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the bought-games panel's presenter (the instance providePresenter hands over, injected when
 * the panel is built).
 */
class `BoughtBonusGamesDialog$$PresentersBinder` : PresenterBinder<BoughtBonusGamesDialog>() {
    override fun getPresenterFields(): MutableList<PresenterField<in BoughtBonusGamesDialog>> =
        arrayListOf(PresenterBinding())

    inner class PresenterBinding :
        PresenterField<BoughtBonusGamesDialog>("presenter", null, BoughtBonusGamesPresenter::class.java) {
        override fun bind(target: BoughtBonusGamesDialog, presenter: MvpPresenter<*>) {
            target.presenter = presenter as BoughtBonusGamesPresenter
        }

        override fun providePresenter(target: BoughtBonusGamesDialog): MvpPresenter<*> =
            target.providePresenter()
    }
}
