/*
 * Connects Moxy to ProfileFragment's single presenter field. Moxy obtains the presenter through
 * the fragment's providePresenter, which runs injection first, and then writes the presenter back
 * into the fragment's presenter property.
 */
package org.melvorix.slots.profile.main.ui

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import org.melvorix.slots.profile.main.presenters.ProfilePresenter

/** Presenters binder for [ProfileFragment] */
class `ProfileFragment$$PresentersBinder`() : PresenterBinder<ProfileFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in ProfileFragment>> {

        val presenterField = ProfilePresenterField()

        return arrayListOf(
            presenterField
        )
    }

    /**for [ProfilePresenter][org.melvorix.slots.profile.main.presenters.ProfilePresenter] in [ProfileFragment]*/
    inner class ProfilePresenterField :
        PresenterField<ProfileFragment>("presenter", null, ProfilePresenter::class.java) {
        override fun bind(
            activity: ProfileFragment,
            presenter: MvpPresenter<*>
        ) {
            // The cast throws ClassCastException if Moxy passes a presenter of any other type.
            activity.presenter =
                presenter as ProfilePresenter
        }

        override fun providePresenter(activity: ProfileFragment): MvpPresenter<*> {
            return activity.providePresenter()
        }

    }
}
