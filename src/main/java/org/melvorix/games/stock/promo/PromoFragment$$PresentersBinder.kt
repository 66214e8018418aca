package org.melvorix.games.stock.promo

import moxy.MvpPresenter
import org.melvorix.games.stock.promo.presenter.PromoPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Tells Moxy the fragment has one presenter field, "presenter", and how to create and assign it.
 */
class `PromoFragment$$PresentersBinder` : PresenterBinder<PromoFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in PromoFragment>> {
        val presenterFields = ArrayList<PresenterField<in PromoFragment>>(1)
        presenterFields.add(PresenterFieldBinding())
        return presenterFields
    }

    inner class PresenterFieldBinding :
        PresenterField<PromoFragment>("presenter", null, PromoPresenter::class.java) {
        override fun bind(target: PromoFragment, presenter: MvpPresenter<*>) {
            // The cast assumes Moxy passes the presenter made by providePresenter below.
            target.presenter = presenter as PromoPresenter
        }

        /**
         * Creation goes through createPresenter, so the fragment's injection always runs before
         * the presenter exists.
         */
        override fun providePresenter(delegateTarget: PromoFragment): MvpPresenter<*> {
            return delegateTarget.createPresenter()
        }
    }
}
