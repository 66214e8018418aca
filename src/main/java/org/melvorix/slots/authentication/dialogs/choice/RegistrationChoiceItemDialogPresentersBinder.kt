package org.melvorix.slots.authentication.dialogs.choice

import java.util.ArrayList
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of RegistrationChoiceItemDialog; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `RegistrationChoiceItemDialog$$PresentersBinder` : PresenterBinder<RegistrationChoiceItemDialog>() {
    override fun getPresenterFields(): List<PresenterField<in RegistrationChoiceItemDialog>> {
        val result = ArrayList<PresenterField<in RegistrationChoiceItemDialog>>(1)
        result.add(PresenterBinding())
        return result
    }

    inner class PresenterBinding : PresenterField<RegistrationChoiceItemDialog>("presenter", null, RegistrationChoiceItemPresenter::class.java) {
        override fun bind(target: RegistrationChoiceItemDialog, presenter: MvpPresenter<*>) {
            target.presenter = presenter as RegistrationChoiceItemPresenter
        }

        override fun providePresenter(delegateTag: RegistrationChoiceItemDialog): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}
