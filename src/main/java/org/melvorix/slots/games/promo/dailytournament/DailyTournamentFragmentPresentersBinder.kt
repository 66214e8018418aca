/*
 * Tells Moxy how to fill the fragment's presenter field. A single binding for the field named
 * presenter creates the presenter through the fragment's providePresenter and assigns it back,
 * cast to DailyPresenter.
 */
package org.melvorix.slots.games.promo.dailytournament

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `DailyTournamentFragment$$PresentersBinder` : PresenterBinder<DailyTournamentFragment>() {
    inner class PresenterFieldBinding : PresenterField<DailyTournamentFragment>(
        "presenter",
        null,
        DailyPresenter::class.java
    ) {
        override fun bind(delegateObject: DailyTournamentFragment, presenter: MvpPresenter<*>) {
            delegateObject.presenter = presenter as DailyPresenter
        }

        override fun providePresenter(delegateObject: DailyTournamentFragment): MvpPresenter<*> {
            return delegateObject.providePresenter()
        }
    }

    /**
     * Builds a fresh list holding that one binding on each call.
     */
    override fun getPresenterFields(): MutableList<PresenterField<in DailyTournamentFragment>> {
        return mutableListOf<PresenterField<in DailyTournamentFragment>>().apply {
            add(PresenterFieldBinding())
        }
    }
}
