package org.melvorix.slots.profile.main.ui

import java.util.ArrayList
import org.melvorix.slots.profile.main.presenters.ChoiceProfileEditTypePresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of ProfileEditDialog; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `ProfileEditDialog$$PresentersBinder` : PresenterBinder<ProfileEditDialog>() {
    override fun getPresenterFields(): List<PresenterField<in ProfileEditDialog>> {
        val result = ArrayList<PresenterField<in ProfileEditDialog>>(1)
        result.add(PresenterBinding())
        return result
    }

    inner class PresenterBinding : PresenterField<ProfileEditDialog>("presenter", null, ChoiceProfileEditTypePresenter::class.java) {
        override fun bind(target: ProfileEditDialog, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ChoiceProfileEditTypePresenter
        }

        override fun providePresenter(delegateTag: ProfileEditDialog): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}
