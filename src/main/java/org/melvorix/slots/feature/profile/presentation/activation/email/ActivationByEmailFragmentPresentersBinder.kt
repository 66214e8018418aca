package org.melvorix.slots.feature.profile.presentation.activation.email

import java.util.ArrayList
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of ActivationByEmailFragment; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `ActivationByEmailFragment$$PresentersBinder` : PresenterBinder<ActivationByEmailFragment>() {
    override fun getPresenterFields(): List<PresenterField<in ActivationByEmailFragment>> {
        val result = ArrayList<PresenterField<in ActivationByEmailFragment>>(1)
        result.add(PresenterBinding())
        return result
    }

    inner class PresenterBinding : PresenterField<ActivationByEmailFragment>("presenter", null, ActivationByEmailPresenter::class.java) {
        override fun bind(target: ActivationByEmailFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ActivationByEmailPresenter
        }

        override fun providePresenter(delegateTag: ActivationByEmailFragment): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}
