package org.melvorix.slots.stocks.tournament.ui.leaders

import java.util.ArrayList
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of TournamentLeadersFragment; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `TournamentLeadersFragment$$PresentersBinder` : PresenterBinder<TournamentLeadersFragment>() {
    override fun getPresenterFields(): List<PresenterField<in TournamentLeadersFragment>> {
        val result = ArrayList<PresenterField<in TournamentLeadersFragment>>(1)
        result.add(PresenterBinding())
        return result
    }

    inner class PresenterBinding : PresenterField<TournamentLeadersFragment>("presenter", null, TournamentLeadersPresenter::class.java) {
        override fun bind(target: TournamentLeadersFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as TournamentLeadersPresenter
        }

        override fun providePresenter(delegateTag: TournamentLeadersFragment): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}
