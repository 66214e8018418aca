package org.melvorix.slots.feature.favorite.presentation

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the fragment property named "presenter". The instance comes from providePresenter (the
 * injected factory with the fragment's router) and is cast back to NavigationFavoritePresenter.
 */
open class `NavigationFavoriteFragment$$PresentersBinder` : PresenterBinder<NavigationFavoriteFragment>() {

    inner class PresenterFieldBinding :
        PresenterField<NavigationFavoriteFragment>("presenter", null, NavigationFavoritePresenter::class.java) {
        override fun bind(target: NavigationFavoriteFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as NavigationFavoritePresenter
        }

        override fun providePresenter(delegateTarget: NavigationFavoriteFragment): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }

    public override fun getPresenterFields(): MutableList<PresenterField<in NavigationFavoriteFragment>> =
        mutableListOf(PresenterFieldBinding())
}
