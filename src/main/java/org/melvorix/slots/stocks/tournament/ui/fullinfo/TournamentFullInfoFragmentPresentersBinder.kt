package org.melvorix.slots.stocks.tournament.ui.fullinfo

import java.util.ArrayList
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of TournamentFullInfoFragment; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `TournamentFullInfoFragment$$PresentersBinder` : PresenterBinder<TournamentFullInfoFragment>() {
    override fun getPresenterFields(): List<PresenterField<in TournamentFullInfoFragment>> {
        val result = ArrayList<PresenterField<in TournamentFullInfoFragment>>(1)
        result.add(PresenterBinding())
        return result
    }

    inner class PresenterBinding : PresenterField<TournamentFullInfoFragment>("presenter", null, TournamentFullInfoPresenter::class.java) {
        override fun bind(target: TournamentFullInfoFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as TournamentFullInfoPresenter
        }

        override fun providePresenter(delegateTag: TournamentFullInfoFragment): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}
