package org.melvorix.slots.feature.authentication.twofactor.presentation.dialogs

import java.util.ArrayList
import org.melvorix.slots.feature.authentication.twofactor.presentation.presenters.ActivationAlertPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of ActivationAlertDialog; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `ActivationAlertDialog$$PresentersBinder` : PresenterBinder<ActivationAlertDialog>() {
    override fun getPresenterFields(): List<PresenterField<in ActivationAlertDialog>> {
        val result = ArrayList<PresenterField<in ActivationAlertDialog>>(1)
        result.add(PresenterBinding())
        return result
    }

    inner class PresenterBinding : PresenterField<ActivationAlertDialog>("presenter", null, ActivationAlertPresenter::class.java) {
        override fun bind(target: ActivationAlertDialog, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ActivationAlertPresenter
        }

        override fun providePresenter(delegateTag: ActivationAlertDialog): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}
