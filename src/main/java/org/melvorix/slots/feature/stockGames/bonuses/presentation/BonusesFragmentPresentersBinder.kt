/*
 * Tells Moxy that BonusesFragment keeps its presenter in the field named "presenter".
 * getPresenterFields returns that one entry. Moxy creates the presenter through the fragment's
 * providePresenter and assigns it through bind.
 */
package org.melvorix.slots.feature.stockGames.bonuses.presentation

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `BonusesFragment$$PresentersBinder` : PresenterBinder<BonusesFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in BonusesFragment>> {
        val presenters = ArrayList<PresenterField<in BonusesFragment>>(1)
        presenters.add(BonusesPresenterField())
        return presenters
    }

    inner class BonusesPresenterField :
        PresenterField<BonusesFragment>("presenter", null, BonusesPresenter::class.java) {
        override fun bind(`object`: BonusesFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if the presenter handed over is not a
            // BonusesPresenter.
            `object`.presenter = presenter as BonusesPresenter
        }

        override fun providePresenter(`object`: BonusesFragment): MvpPresenter<*> {
            // This delegates to the fragment, so the factory injected in its onPreCreate must
            // already be set.
            return `object`.providePresenter()
        }
    }
}
