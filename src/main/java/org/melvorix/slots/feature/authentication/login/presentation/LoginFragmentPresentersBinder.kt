/*
 * Connects LoginFragment's presenter field to Moxy: the library builds the presenter through the
 * fragment's providePresenter and then writes it into the field.
 */
package org.melvorix.slots.feature.authentication.login.presentation

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `LoginFragment$$PresentersBinder` : PresenterBinder<LoginFragment>() {

    inner class PresenterFieldBinding : PresenterField<LoginFragment>(
        "presenter", null, LoginPresenter::class.java
    ) {
        override fun bind(fragment: LoginFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter here always returns a LoginPresenter.
            fragment.presenter = presenter as LoginPresenter
        }

        override fun providePresenter(fragment: LoginFragment): MvpPresenter<*> {
            return fragment.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in LoginFragment>> {
        // Sized one, matching the fragment's single presenter field.
        val presenterFieldBindings = ArrayList<PresenterField<in LoginFragment>>(1)
        presenterFieldBindings.add(PresenterFieldBinding())
        return presenterFieldBindings
    }
}
