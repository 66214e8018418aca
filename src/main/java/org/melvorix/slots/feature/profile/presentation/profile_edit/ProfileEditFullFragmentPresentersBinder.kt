/*
 * Tells Moxy that ProfileEditFullFragment has one presenter field. It creates the presenter
 * through the fragment's providePresenter and assigns the instance back to the fragment's
 * presenter property.
 */
package org.melvorix.slots.feature.profile.presentation.profile_edit

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `ProfileEditFullFragment$$PresentersBinder` : PresenterBinder<ProfileEditFullFragment>() {
    override fun getPresenterFields(): List<PresenterField<in ProfileEditFullFragment>> {
        return listOf(PresenterFieldBinding())
    }

    inner class PresenterFieldBinding :
        PresenterField<ProfileEditFullFragment>(
            "presenter",
            null,
            ProfileEditPresenter::class.java,
        ) {
        override fun bind(
            target: ProfileEditFullFragment,
            presenter: MvpPresenter<*>,
        ) {
            // The cast assumes Moxy hands back the presenter that providePresenter built for this
            // field.
            target.presenter = presenter as ProfileEditPresenter
        }

        override fun providePresenter(delegated: ProfileEditFullFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
