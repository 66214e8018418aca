/*
 * Tells Moxy how to create and inject the fragment's presenter. getPresenterFields returns a
 * single binder whose providePresenter calls the fragment's own providePresenter, and whose bind
 * casts the result and stores it in fragment.presenter.
 */
package org.melvorix.slots.feature.tournament.presentation.fullinfo

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `TournamentFullInfoFragment$$PresentersBinder` :
    PresenterBinder<TournamentFullInfoFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in TournamentFullInfoFragment>> {
        val presenterFieldBinders = ArrayList<PresenterField<in TournamentFullInfoFragment>>(1)
        presenterFieldBinders.add(PresenterFieldBinder())
        return presenterFieldBinders
    }

    /**
     * Keyed by the field name "presenter" and by the presenter class.
     */
    inner class PresenterFieldBinder : PresenterField<TournamentFullInfoFragment>("presenter",
        null,
        TournamentFullInfoPresenter::class.java) {

        override fun bind(fragment: TournamentFullInfoFragment, presenter: MvpPresenter<*>) {
            fragment.presenter = presenter as TournamentFullInfoPresenter
        }

        override fun providePresenter(fragment: TournamentFullInfoFragment): MvpPresenter<*> {
            return fragment.providePresenter()
        }
    }
}
