package org.melvorix.slots.stocks.tournament.ui.qualifygames

import java.util.ArrayList
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of TournamentQualifyGamesFragment; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `TournamentQualifyGamesFragment$$PresentersBinder` : PresenterBinder<TournamentQualifyGamesFragment>() {
    override fun getPresenterFields(): List<PresenterField<in TournamentQualifyGamesFragment>> {
        val result = ArrayList<PresenterField<in TournamentQualifyGamesFragment>>(1)
        result.add(PresenterBinding())
        return result
    }

    inner class PresenterBinding : PresenterField<TournamentQualifyGamesFragment>("presenter", null, TournamentQualifyGamesPresenter::class.java) {
        override fun bind(target: TournamentQualifyGamesFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as TournamentQualifyGamesPresenter
        }

        override fun providePresenter(delegateTag: TournamentQualifyGamesFragment): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}
