package org.melvorix.slots.profile.main.profile_edit

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the form's @InjectPresenter field, in the form of the tree's other binders: the presenter
 * comes from the fragment's own providePresenter (its DI component).
 */
class `ProfileEditFullFragment$$PresentersBinder` : PresenterBinder<ProfileEditFullFragment>() {

    inner class PresenterBinding : PresenterField<ProfileEditFullFragment>(
        "presenter",
        null,
        ProfileEditPresenter::class.java
    ) {
        override fun bind(target: ProfileEditFullFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ProfileEditPresenter
        }

        override fun providePresenter(delegated: ProfileEditFullFragment): MvpPresenter<*> =
            delegated.providePresenter()
    }

    override fun getPresenterFields(): MutableList<PresenterField<in ProfileEditFullFragment>> =
        mutableListOf(PresenterBinding())
}
