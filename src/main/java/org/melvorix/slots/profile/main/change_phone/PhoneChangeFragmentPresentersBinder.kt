/*
 * Connects the fragment's presenter field to Moxy. It declares a single field named "presenter" of
 * type PhoneChangePresenter, creates the instance through the fragment's providePresenter, and
 * assigns it back in bind.
 */
package org.melvorix.slots.profile.main.change_phone

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `PhoneChangeFragment$$PresentersBinder` : PresenterBinder<PhoneChangeFragment>() {

    override fun getPresenterFields():
            MutableList<PresenterField<in PhoneChangeFragment>> {
        val presenterBinders: MutableList<PresenterField<in PhoneChangeFragment>> = ArrayList(1)
        presenterBinders.add(PresenterBinding())
        return presenterBinders
    }

    inner class PresenterBinding : PresenterField<PhoneChangeFragment>(
        "presenter", null, PhoneChangePresenter::class.java
    ) {
        override fun bind(
            target: PhoneChangeFragment,
            presenter: MvpPresenter<*>
        ) {
            // Moxy passes in the instance that providePresenter below created for this field.
            target.presenter = presenter as PhoneChangePresenter
        }

        override fun providePresenter(
            delegateTarget: PhoneChangeFragment
        ): MvpPresenter<*> = delegateTarget.providePresenter()
    }
}
