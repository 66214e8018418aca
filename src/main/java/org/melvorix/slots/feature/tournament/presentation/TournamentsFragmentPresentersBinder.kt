/*
 * Lets Moxy attach a TournamentsPresenter to TournamentsFragment through one field named presenter
 * with a null tag. When Moxy needs a new instance it calls providePresenter, which delegates to
 * the fragment's createPresenter. It then calls bind to store the presenter in the fragment's
 * lateinit field.
 */
package org.melvorix.slots.feature.tournament.presentation

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `TournamentsFragment$$PresentersBinder` :
    PresenterBinder<TournamentsFragment>() {
    override fun getPresenterFields(): List<PresenterField<in TournamentsFragment>> {
        return listOf(PresenterFieldBinding())
    }

    inner class PresenterFieldBinding :
        PresenterField<TournamentsFragment>(
            "presenter",
            null,
            TournamentsPresenter::class.java
        ) {
        override fun bind(
            page: TournamentsFragment,
            presenter: MvpPresenter<*>
        ) {
            page.presenter = presenter as TournamentsPresenter
        }

        override fun providePresenter(
            page: TournamentsFragment
        ): MvpPresenter<*> {
            return page.createPresenter()
        }
    }
}
