package org.melvorix.slots.feature.promoGames.presentation.dailytournament

import java.util.ArrayList
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of DailyTournamentFragment; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `DailyTournamentFragment$$PresentersBinder` : PresenterBinder<DailyTournamentFragment>() {
    override fun getPresenterFields(): List<PresenterField<in DailyTournamentFragment>> {
        val result = ArrayList<PresenterField<in DailyTournamentFragment>>(1)
        result.add(PresenterBinding())
        return result
    }

    inner class PresenterBinding : PresenterField<DailyTournamentFragment>("presenter", null, DailyPresenter::class.java) {
        override fun bind(target: DailyTournamentFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as DailyPresenter
        }

        override fun providePresenter(delegateTag: DailyTournamentFragment): MvpPresenter<*> {
            return delegateTag.createPresenter()
        }
    }
}
