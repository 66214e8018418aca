package org.melvorix.slots.feature.authentication.security.restore.password.presentation.restore

import java.util.ArrayList
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of PasswordRestoreFragment; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `PasswordRestoreFragment$$PresentersBinder` : PresenterBinder<PasswordRestoreFragment>() {
    override fun getPresenterFields(): List<PresenterField<in PasswordRestoreFragment>> {
        val result = ArrayList<PresenterField<in PasswordRestoreFragment>>(1)
        result.add(PresenterBinding())
        return result
    }

    inner class PresenterBinding : PresenterField<PasswordRestoreFragment>("presenter", null, PasswordRestorePresenter::class.java) {
        override fun bind(target: PasswordRestoreFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as PasswordRestorePresenter
        }

        override fun providePresenter(delegateTag: PasswordRestoreFragment): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}
