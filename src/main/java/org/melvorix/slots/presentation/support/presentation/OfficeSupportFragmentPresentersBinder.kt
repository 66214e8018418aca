package org.melvorix.slots.presentation.support.presentation

import java.util.ArrayList
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of OfficeSupportFragment; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `OfficeSupportFragment$$PresentersBinder` : PresenterBinder<OfficeSupportFragment>() {
    override fun getPresenterFields(): List<PresenterField<in OfficeSupportFragment>> {
        val result = ArrayList<PresenterField<in OfficeSupportFragment>>(1)
        result.add(PresenterBinding())
        return result
    }

    inner class PresenterBinding : PresenterField<OfficeSupportFragment>("presenter", null, OfficeSupportPresenter::class.java) {
        override fun bind(target: OfficeSupportFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as OfficeSupportPresenter
        }

        override fun providePresenter(delegateTag: OfficeSupportFragment): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}
