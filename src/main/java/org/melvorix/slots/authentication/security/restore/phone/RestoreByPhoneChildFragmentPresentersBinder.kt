/*
 * Tells Moxy how to fill RestoreByPhoneChildFragment.presenter: one field named "presenter", with
 * no tag and type RestoreByPhonePresenter. When Moxy needs a new presenter, it calls
 * providePresenter, which defers to the fragment's createPresenter and so also runs injection.
 * bind then writes the presenter Moxy holds into the fragment's field.
 */
package org.melvorix.slots.authentication.security.restore.phone

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `RestoreByPhoneChildFragment$$PresentersBinder` : PresenterBinder<RestoreByPhoneChildFragment>() {

    override fun getPresenterFields(): List<PresenterField<in RestoreByPhoneChildFragment>> {
        return listOf(PresenterFieldBinding())
    }

    inner class PresenterFieldBinding :
        PresenterField<RestoreByPhoneChildFragment>("presenter", null, RestoreByPhonePresenter::class.java) {
        override fun bind(
            fragment: RestoreByPhoneChildFragment,
            presenter: MvpPresenter<*>
        ) {
            // The cast throws ClassCastException if Moxy hands over any other presenter type.
            fragment.presenter = presenter as RestoreByPhonePresenter
        }

        override fun providePresenter(fragment: RestoreByPhoneChildFragment): MvpPresenter<*> {
            return fragment.createPresenter()
        }
    }
}
