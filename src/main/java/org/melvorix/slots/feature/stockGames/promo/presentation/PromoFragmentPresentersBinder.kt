package org.melvorix.slots.feature.stockGames.promo.presentation

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Registers the promo shop fragment's single Moxy presenter field. The name "presenter" matches
 * the fragment property it assigns.
 */
class `PromoFragment$$PresentersBinder` : PresenterBinder<PromoFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in PromoFragment>> {
        val presenters = ArrayList<PresenterField<in PromoFragment>>(1)
        presenters.add(PromoPresenterField())
        return presenters
    }

    inner class PromoPresenterField :
        PresenterField<PromoFragment>("presenter", null, PromoPresenter::class.java) {
        override fun bind(`object`: PromoFragment, presenter: MvpPresenter<*>) {
            `object`.presenter = presenter as PromoPresenter
        }

        /**
         * Delegates to the fragment so its router lookup and factory are used to create the
         * presenter.
         */
        override fun providePresenter(`object`: PromoFragment): MvpPresenter<*> {
            return `object`.providePresenter()
        }
    }
}
