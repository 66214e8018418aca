package com.drarorix.gamesui.features.games.fragments

import com.drarorix.gamesui.features.games.presenters.TorsaRiaAllGamesWithFavoritesPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the fragment property named "presenter". The instance comes from providePresenter (the
 * injected factory with the fragment's router) and is cast back to TorsaRiaAllGamesWithFavoritesPresenter.
 */
open class `TorsaRiaAllGamesFragment$$PresentersBinder` : PresenterBinder<TorsaRiaAllGamesFragment>() {

    inner class PresenterFieldBinding :
        PresenterField<TorsaRiaAllGamesFragment>("presenter", null, TorsaRiaAllGamesWithFavoritesPresenter::class.java) {
        override fun bind(target: TorsaRiaAllGamesFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as TorsaRiaAllGamesWithFavoritesPresenter
        }

        override fun providePresenter(delegateTarget: TorsaRiaAllGamesFragment): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }

    public override fun getPresenterFields(): MutableList<PresenterField<in TorsaRiaAllGamesFragment>> =
        mutableListOf(PresenterFieldBinding())
}
