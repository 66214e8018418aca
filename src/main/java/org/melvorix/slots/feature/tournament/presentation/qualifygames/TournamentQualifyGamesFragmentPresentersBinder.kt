/*
 * Tells Moxy how to create and attach the presenter of TournamentQualifyGamesFragment. Moxy reads
 * the single field description from getPresenterFields. It creates the presenter through
 * providePresenter, and bind then stores that presenter in the fragment's lateinit presenter
 * field. The fragment's adapter depends on that field, so it must only be used after binding.
 */
package org.melvorix.slots.feature.tournament.presentation.qualifygames

import org.melvorix.slots.stocks.tournament.ui.qualifygames.TournamentQualifyGamesPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/** Binder for moxy presenters of [org.melvorix.slots.feature.tournament.presentation.qualifygames.TournamentQualifyGamesFragment]. */
class `TournamentQualifyGamesFragment$$PresentersBinder` : PresenterBinder<TournamentQualifyGamesFragment>() {
    /**
     * Returns the presenter field(s) of [TournamentQualifyGamesFragment].
     */
    override fun getPresenterFields(): List<PresenterField<in TournamentQualifyGamesFragment>> {
        // Capacity 1 matches the one presenter field the fragment declares.
        val presenterFields = ArrayList<PresenterField<in TournamentQualifyGamesFragment>>(1)
        presenterFields += PresenterBinding()
        return presenterFields
    }

    /**
     * Presenter binder describes how to bind presenter to target view.
     */
    inner class PresenterBinding : PresenterField<TournamentQualifyGamesFragment>(
        "presenter",
        null,
        TournamentQualifyGamesPresenter::class.java
    ) {
        override fun bind(target: TournamentQualifyGamesFragment, presenter: MvpPresenter<*>) {
            // The cast throws if Moxy supplies a presenter of any other class.
            target.presenter = presenter as TournamentQualifyGamesPresenter
        }

        /**
         * Delegates to the fragment, so dependency injection and setting the tournament id happen
         * there.
         */
        override fun providePresenter(target: TournamentQualifyGamesFragment): MvpPresenter<*> =
            target.providePresenter()
    }
}
