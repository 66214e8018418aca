package org.melvorix.slots.feature.profile.presentation.change_phone

import java.util.ArrayList
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of PhoneChangeFragment; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `PhoneChangeFragment$$PresentersBinder` : PresenterBinder<PhoneChangeFragment>() {
    override fun getPresenterFields(): List<PresenterField<in PhoneChangeFragment>> {
        val result = ArrayList<PresenterField<in PhoneChangeFragment>>(1)
        result.add(PresenterBinding())
        return result
    }

    inner class PresenterBinding : PresenterField<PhoneChangeFragment>("presenter", null, PhoneChangePresenter::class.java) {
        override fun bind(target: PhoneChangeFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as PhoneChangePresenter
        }

        override fun providePresenter(delegateTag: PhoneChangeFragment): MvpPresenter<*> {
            return delegateTag.createPresenter()
        }
    }
}
