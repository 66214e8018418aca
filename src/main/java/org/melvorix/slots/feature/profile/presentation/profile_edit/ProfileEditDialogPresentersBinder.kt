/*
 * Tells Moxy that ProfileEditDialog has a single presenter field, named "presenter". The presenter
 * is created through the dialog's providePresenter and handed back by assigning that field.
 */
package org.melvorix.slots.feature.profile.presentation.profile_edit

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `ProfileEditDialog$$PresentersBinder` : PresenterBinder<ProfileEditDialog>() {
    override fun getPresenterFields(): MutableList<PresenterField<in ProfileEditDialog>> {
        // Capacity 1 matches the single presenter field declared by the dialog.
        val list = ArrayList<PresenterField<in ProfileEditDialog>>(1)
        list.add(PresenterFieldBinding())
        return list
    }

    inner class PresenterFieldBinding :
        PresenterField<ProfileEditDialog>("presenter", null, ChoiceProfileEditTypePresenter::class.java) {
        override fun bind(any: ProfileEditDialog, mvpPresenter: MvpPresenter<*>) {
            // The cast holds because this field is registered for ChoiceProfileEditTypePresenter.
            any.presenter = mvpPresenter as ChoiceProfileEditTypePresenter
        }

        override fun providePresenter(any: ProfileEditDialog): MvpPresenter<*> {
            return any.providePresenter()
        }
    }
}
