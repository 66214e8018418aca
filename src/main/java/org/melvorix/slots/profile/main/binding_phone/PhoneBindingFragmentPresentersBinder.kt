package org.melvorix.slots.profile.main.binding_phone

import java.util.ArrayList
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of PhoneBindingFragment; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `PhoneBindingFragment$$PresentersBinder` : PresenterBinder<PhoneBindingFragment>() {
    override fun getPresenterFields(): List<PresenterField<in PhoneBindingFragment>> {
        val result = ArrayList<PresenterField<in PhoneBindingFragment>>(1)
        result.add(PresenterBinding())
        return result
    }

    inner class PresenterBinding : PresenterField<PhoneBindingFragment>("presenter", null, PhoneBindingPresenter::class.java) {
        override fun bind(target: PhoneBindingFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as PhoneBindingPresenter
        }

        override fun providePresenter(delegateTag: PhoneBindingFragment): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}
