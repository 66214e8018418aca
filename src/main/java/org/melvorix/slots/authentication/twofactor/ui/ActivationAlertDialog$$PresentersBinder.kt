/*
 * Tells Moxy how to fill the presenter property of ActivationAlertDialog. It declares one
 * presenter field, has the dialog build the presenter instance, and casts whatever instance Moxy
 * hands back before storing it on the dialog.
 */
package org.melvorix.slots.authentication.twofactor.ui

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import org.melvorix.slots.authentication.twofactor.presenters.ActivationAlertPresenter

class `ActivationAlertDialog$$PresentersBinder` : PresenterBinder<ActivationAlertDialog>() {

    override fun getPresenterFields(): List<PresenterField<in ActivationAlertDialog>> {
        return listOf(ActivationAlertPresenterField())
    }

    /**
     * The constructor arguments are the target property name, a null tag and the presenter class.
     */
    inner class ActivationAlertPresenterField :
        PresenterField<ActivationAlertDialog>(
            "presenter",
            null,
            ActivationAlertPresenter::class.java
        ) {
        override fun bind(
            target: ActivationAlertDialog,
            presenter: MvpPresenter<*>
        ) {
            // If Moxy supplies a presenter of another type, this cast throws ClassCastException.
            target.presenter = presenter as ActivationAlertPresenter
        }

        override fun providePresenter(delegateTarget: ActivationAlertDialog): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }

}
