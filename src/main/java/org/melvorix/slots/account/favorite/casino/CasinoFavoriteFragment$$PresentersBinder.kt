package org.melvorix.slots.account.favorite.casino

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import org.melvorix.slots.account.favorite.casino.CasinoFavoritePresenter

/**
 * Binds the fragment property named "presenter". The instance comes from providePresenter (the
 * injected Lazy) and is cast back to CasinoFavoritePresenter in bind.
 */
open class `CasinoFavoriteFragment$$PresentersBinder` : PresenterBinder<CasinoFavoriteFragment>() {

    inner class PresenterFieldBinding :
        PresenterField<CasinoFavoriteFragment>("presenter", null, CasinoFavoritePresenter::class.java) {
        override fun bind(target: CasinoFavoriteFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as CasinoFavoritePresenter
        }

        override fun providePresenter(delegateTarget: CasinoFavoriteFragment): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }

    public override fun getPresenterFields(): MutableList<PresenterField<in CasinoFavoriteFragment>> =
        mutableListOf(PresenterFieldBinding())
}
