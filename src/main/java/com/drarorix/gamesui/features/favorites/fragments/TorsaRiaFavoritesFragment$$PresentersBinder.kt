package com.drarorix.gamesui.features.favorites.fragments

import com.drarorix.gamesui.features.favorites.presenters.TorsaRiaFavoriteGamesPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the fragment property named "presenter". The instance comes from createPresenter (the
 * injected factory with the fragment's router) and is cast back to TorsaRiaFavoriteGamesPresenter.
 */
open class `TorsaRiaFavoritesFragment$$PresentersBinder` : PresenterBinder<TorsaRiaFavoritesFragment>() {

    inner class PresenterFieldBinding :
        PresenterField<TorsaRiaFavoritesFragment>("presenter", null, TorsaRiaFavoriteGamesPresenter::class.java) {
        override fun bind(target: TorsaRiaFavoritesFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as TorsaRiaFavoriteGamesPresenter
        }

        override fun providePresenter(delegateTarget: TorsaRiaFavoritesFragment): MvpPresenter<*> {
            return delegateTarget.createPresenter()
        }
    }

    public override fun getPresenterFields(): MutableList<PresenterField<in TorsaRiaFavoritesFragment>> =
        mutableListOf(PresenterFieldBinding())
}
