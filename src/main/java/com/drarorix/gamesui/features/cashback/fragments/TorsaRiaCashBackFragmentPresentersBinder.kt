/*
 * Moxy presenter binder for TorsaRiaCashBackFragment. It lists one presenter field, asks the
 * fragment's createPresenter for the instance and writes that instance into the fragment's
 * presenter property.
 */
package com.drarorix.gamesui.features.cashback.fragments

import com.drarorix.gamesui.features.cashback.presenters.CashBackPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `TorsaRiaCashBackFragment$$PresentersBinder` : PresenterBinder<TorsaRiaCashBackFragment>() {

    override fun getPresenterFields(): List<PresenterField<in TorsaRiaCashBackFragment>> {
        // Capacity 1 matches the single @InjectPresenter field.
        val presenters = ArrayList<PresenterField<in TorsaRiaCashBackFragment>>(1)
        presenters.add(PresenterFieldBinding())
        return presenters
    }

    inner class PresenterFieldBinding : PresenterField<TorsaRiaCashBackFragment>(
        "presenter",
        null,
        CashBackPresenter::class.java
    ) {
        override fun bind(target: TorsaRiaCashBackFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if Moxy hands over any other presenter type.
            target.presenter = presenter as CashBackPresenter
        }

        override fun providePresenter(target: TorsaRiaCashBackFragment): MvpPresenter<*> {
            return target.createPresenter()
        }
    }
}
