/*
 * Binds AppUpdateDialog's single Moxy presenter field, "presenter". bind casts the supplied
 * presenter to AppUpdaterPresenter and stores it in the dialog. providePresenter delegates to the
 * dialog's own factory, which injects the dialog before returning the presenter.
 */
package org.melvorix.slots.main.update

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `AppUpdateDialog$$PresentersBinder` : PresenterBinder<AppUpdateDialog>() {

    override fun getPresenterFields(): List<PresenterField<in AppUpdateDialog>> {
        return mutableListOf<PresenterField<in AppUpdateDialog>>().apply {
            add(PresenterFieldBinding())
        }
    }

    inner class PresenterFieldBinding : PresenterField<AppUpdateDialog>("presenter", null, AppUpdaterPresenter::class.java) {

        override fun bind(target: AppUpdateDialog, presenter: MvpPresenter<*>) {
            // Throws ClassCastException if a presenter of another type is passed.
            target.presenter = presenter as AppUpdaterPresenter
        }

        override fun providePresenter(target: AppUpdateDialog) = target.providePresenter()
    }

}
