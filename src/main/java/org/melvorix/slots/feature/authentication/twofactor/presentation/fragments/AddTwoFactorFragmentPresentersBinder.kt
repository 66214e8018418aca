package org.melvorix.slots.feature.authentication.twofactor.presentation.fragments

import java.util.ArrayList
import org.melvorix.slots.feature.authentication.twofactor.presentation.presenters.AddTwoFactorPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of AddTwoFactorFragment; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `AddTwoFactorFragment$$PresentersBinder` : PresenterBinder<AddTwoFactorFragment>() {
    override fun getPresenterFields(): List<PresenterField<in AddTwoFactorFragment>> {
        val result = ArrayList<PresenterField<in AddTwoFactorFragment>>(1)
        result.add(PresenterBinding())
        return result
    }

    inner class PresenterBinding : PresenterField<AddTwoFactorFragment>("presenter", null, AddTwoFactorPresenter::class.java) {
        override fun bind(target: AddTwoFactorFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as AddTwoFactorPresenter
        }

        override fun providePresenter(delegateTag: AddTwoFactorFragment): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}
