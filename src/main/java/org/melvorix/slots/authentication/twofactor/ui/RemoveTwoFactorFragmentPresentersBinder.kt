package org.melvorix.slots.authentication.twofactor.ui

import java.util.ArrayList
import org.melvorix.slots.authentication.twofactor.presenters.RemoveTwoFactorPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of RemoveTwoFactorFragment; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `RemoveTwoFactorFragment$$PresentersBinder` : PresenterBinder<RemoveTwoFactorFragment>() {
    override fun getPresenterFields(): List<PresenterField<in RemoveTwoFactorFragment>> {
        val result = ArrayList<PresenterField<in RemoveTwoFactorFragment>>(1)
        result.add(PresenterBinding())
        return result
    }

    inner class PresenterBinding : PresenterField<RemoveTwoFactorFragment>("presenter", null, RemoveTwoFactorPresenter::class.java) {
        override fun bind(target: RemoveTwoFactorFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as RemoveTwoFactorPresenter
        }

        override fun providePresenter(delegateTag: RemoveTwoFactorFragment): MvpPresenter<*> {
            return delegateTag.createPresenter()
        }
    }
}
