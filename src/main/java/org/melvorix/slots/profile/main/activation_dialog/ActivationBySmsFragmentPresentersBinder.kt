package org.melvorix.slots.profile.main.activation_dialog

import java.util.ArrayList
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of ActivationBySmsFragment; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `ActivationBySmsFragment$$PresentersBinder` : PresenterBinder<ActivationBySmsFragment>() {
    override fun getPresenterFields(): List<PresenterField<in ActivationBySmsFragment>> {
        val result = ArrayList<PresenterField<in ActivationBySmsFragment>>(1)
        result.add(PresenterBinding())
        return result
    }

    inner class PresenterBinding : PresenterField<ActivationBySmsFragment>("presenter", null, ActivationBySmsPresenter::class.java) {
        override fun bind(target: ActivationBySmsFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ActivationBySmsPresenter
        }

        override fun providePresenter(delegateTag: ActivationBySmsFragment): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}
