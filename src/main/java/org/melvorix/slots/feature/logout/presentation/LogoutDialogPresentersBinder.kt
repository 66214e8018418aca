package org.melvorix.slots.feature.logout.presentation

import java.util.ArrayList
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of LogoutDialog; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `LogoutDialog$$PresentersBinder` : PresenterBinder<LogoutDialog>() {
    override fun getPresenterFields(): List<PresenterField<in LogoutDialog>> {
        val result = ArrayList<PresenterField<in LogoutDialog>>(1)
        result.add(PresenterBinding())
        return result
    }

    inner class PresenterBinding : PresenterField<LogoutDialog>("presenter", null, LogoutDialogPresenter::class.java) {
        override fun bind(target: LogoutDialog, presenter: MvpPresenter<*>) {
            target.presenter = presenter as LogoutDialogPresenter
        }

        override fun providePresenter(delegateTag: LogoutDialog): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}
