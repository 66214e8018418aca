package org.melvorix.slots.profile.main.change_password

import java.util.ArrayList
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of ChangePasswordFragment; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `ChangePasswordFragment$$PresentersBinder` : PresenterBinder<ChangePasswordFragment>() {
    override fun getPresenterFields(): List<PresenterField<in ChangePasswordFragment>> {
        val result = ArrayList<PresenterField<in ChangePasswordFragment>>(1)
        result.add(PresenterBinding())
        return result
    }

    inner class PresenterBinding : PresenterField<ChangePasswordFragment>("presenter", null, ChangePasswordPresenter::class.java) {
        override fun bind(target: ChangePasswordFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ChangePasswordPresenter
        }

        override fun providePresenter(delegateTag: ChangePasswordFragment): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}
