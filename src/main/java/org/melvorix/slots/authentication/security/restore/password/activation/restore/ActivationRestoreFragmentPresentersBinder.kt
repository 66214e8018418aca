package org.melvorix.slots.authentication.security.restore.password.activation.restore

import java.util.ArrayList
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of ActivationRestoreFragment; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `ActivationRestoreFragment$$PresentersBinder` : PresenterBinder<ActivationRestoreFragment>() {
    override fun getPresenterFields(): List<PresenterField<in ActivationRestoreFragment>> {
        val result = ArrayList<PresenterField<in ActivationRestoreFragment>>(1)
        result.add(PresenterBinding())
        return result
    }

    inner class PresenterBinding : PresenterField<ActivationRestoreFragment>("presenter", null, ActivationRestorePresenter::class.java) {
        override fun bind(target: ActivationRestoreFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ActivationRestorePresenter
        }

        override fun providePresenter(delegateTag: ActivationRestoreFragment): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}
