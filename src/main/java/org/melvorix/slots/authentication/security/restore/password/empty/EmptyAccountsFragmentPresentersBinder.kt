/*
 * Links the fragment's presenter field to Moxy under the name "presenter" with a null tag. To
 * create the presenter, it calls the fragment's providePresenter. To bind it, it casts the
 * instance to EmptyAccountsPresenter and assigns it to the field.
 */
package org.melvorix.slots.authentication.security.restore.password.empty

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `EmptyAccountsFragment$$PresentersBinder` : PresenterBinder<EmptyAccountsFragment>() {
    inner class PresenterFieldBinder : PresenterField<EmptyAccountsFragment>(
        "presenter", null, EmptyAccountsPresenter::class.java
    ) {
        override fun bind(target: EmptyAccountsFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as EmptyAccountsPresenter
        }
        override fun providePresenter(target: EmptyAccountsFragment): MvpPresenter<*> {
            return target.providePresenter()
        }
    }
    override fun getPresenterFields() = listOf(PresenterFieldBinder())
}
