/*
 * Lets Moxy create ContactsFragment's presenter and assign it. getPresenterFields returns one
 * field description: its providePresenter asks the fragment to build the presenter, and its bind
 * writes that presenter into the fragment's presenter property.
 */
package org.melvorix.slots.account.support.contacts

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import java.util.ArrayList

class `ContactsFragment$$PresentersBinder` : PresenterBinder<ContactsFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in ContactsFragment>>? {
        // Sized for the single presenter field.
        val presenterFields: MutableList<PresenterField<in ContactsFragment>> =
            ArrayList(1)
        presenterFields.add(`Presenter$Presenter$ContactsFragment`())
        return presenterFields
    }

    /**
     * Describes the field with tag "presenter", a null presenter id and the presenter type
     * ContactsPresenter.
     */
    inner class `Presenter$Presenter$ContactsFragment` :
        PresenterField<ContactsFragment>(
        "presenter",  /* tag */
        null,
        ContactsPresenter::class.java
    ) {
        override fun bind(target: ContactsFragment, presenter: MvpPresenter<*>) {
            // The cast matches the fragment's providePresenter, which returns a ContactsPresenter.
            target.presenter = presenter as ContactsPresenter
        }

        override fun providePresenter(delegated: ContactsFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
