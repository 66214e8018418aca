/*
 * Tells Moxy how to fill the presenter property of AddTwoFactorFragment. It exposes one presenter
 * field, lets the fragment's providePresenter create the instance, and casts the instance Moxy
 * passes to bind back to AddTwoFactorPresenter.
 */
package org.melvorix.slots.authentication.twofactor.ui

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import org.melvorix.slots.authentication.twofactor.presenters.AddTwoFactorPresenter

class `AddTwoFactorFragment$$PresentersBinder` : PresenterBinder<AddTwoFactorFragment>() {

    override fun getPresenterFields(): List<PresenterField<in AddTwoFactorFragment>> {
        return listOf(AddTwoFactorPresenterField())
    }

    /**
     * The field is described by the property name "presenter", a null tag and the presenter class.
     */
    inner class AddTwoFactorPresenterField :
        PresenterField<AddTwoFactorFragment>(
            "presenter",
            null,
            AddTwoFactorPresenter::class.java
        ) {
        override fun bind(
            target: AddTwoFactorFragment,
            presenter: MvpPresenter<*>
        ) {
            // A presenter of any other type makes this cast throw ClassCastException.
            target.presenter = presenter as AddTwoFactorPresenter
        }

        override fun providePresenter(delegateTarget: AddTwoFactorFragment): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }

}
