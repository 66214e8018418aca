package com.drarorix.gamesui.features.daily.fragments

import java.util.ArrayList
import com.drarorix.gamesui.features.daily.presenters.DailyTournamentPresenter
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

    inner class PresenterBinding : PresenterField<DailyTournamentFragment>("presenter", null, DailyTournamentPresenter::class.java) {
        override fun bind(target: DailyTournamentFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as DailyTournamentPresenter
        }

        override fun providePresenter(delegateTag: DailyTournamentFragment): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}
