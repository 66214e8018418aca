package org.melvorix.slots.stocks.tournament.ui

import java.util.ArrayList
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of TournamentsFragment; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `TournamentsFragment$$PresentersBinder` : PresenterBinder<TournamentsFragment>() {
    override fun getPresenterFields(): List<PresenterField<in TournamentsFragment>> {
        val result = ArrayList<PresenterField<in TournamentsFragment>>(1)
        result.add(PresenterBinding())
        return result
    }

    inner class PresenterBinding : PresenterField<TournamentsFragment>("presenter", null, TournamentsPresenter::class.java) {
        override fun bind(target: TournamentsFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as TournamentsPresenter
        }

        override fun providePresenter(delegateTag: TournamentsFragment): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}
