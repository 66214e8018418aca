package org.melvorix.slots.authentication.security.restore.password.newpass

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Moxy fills the presenter field through this binder. The instance comes from the fragment's
 * providePresenter and is cast back, so both must stay SetNewPasswordPresenter.
 */
class `SetNewPasswordFragment$$PresentersBinder` : PresenterBinder<SetNewPasswordFragment>() {
    inner class PresenterFieldBinder : PresenterField<SetNewPasswordFragment>(
        "presenter", null, SetNewPasswordPresenter::class.java
    ) {
        override fun bind(target: SetNewPasswordFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as SetNewPasswordPresenter
        }
        override fun providePresenter(target: SetNewPasswordFragment): MvpPresenter<*> {
            return target.providePresenter()
        }
    }
    override fun getPresenterFields() = listOf(PresenterFieldBinder())
}
