/*
 * Tells Moxy that AppUpdateDialog has one presenter field, "presenter", with a null tag and type
 * AppUpdaterPresenter. Moxy creates that presenter through the dialog's providePresenter and
 * writes it back into the field.
 */
package org.melvorix.slots.feature.update.presentation

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `AppUpdateDialog$$PresentersBinder` : PresenterBinder<AppUpdateDialog>() {
    override fun getPresenterFields(): List<PresenterField<in AppUpdateDialog>> =
        ArrayList<PresenterField<in AppUpdateDialog>>(1).apply { add(PresenterFieldBinding()) }

    inner class PresenterFieldBinding : PresenterField<AppUpdateDialog>(
        "presenter",
        null,
        AppUpdaterPresenter::class.java
    ) {

        override fun bind(target: AppUpdateDialog, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if Moxy passes a presenter of another type.
            target.presenter = presenter as AppUpdaterPresenter
        }

        override fun providePresenter(delegateTarget: AppUpdateDialog): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }
}
