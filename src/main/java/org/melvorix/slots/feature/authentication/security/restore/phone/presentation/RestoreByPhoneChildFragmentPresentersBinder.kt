package org.melvorix.slots.feature.authentication.security.restore.phone.presentation

import java.util.ArrayList
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of RestoreByPhoneChildFragment; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `RestoreByPhoneChildFragment$$PresentersBinder` : PresenterBinder<RestoreByPhoneChildFragment>() {
    override fun getPresenterFields(): List<PresenterField<in RestoreByPhoneChildFragment>> {
        val result = ArrayList<PresenterField<in RestoreByPhoneChildFragment>>(1)
        result.add(PresenterBinding())
        return result
    }

    inner class PresenterBinding : PresenterField<RestoreByPhoneChildFragment>("presenter", null, RestoreByPhonePresenter::class.java) {
        override fun bind(target: RestoreByPhoneChildFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as RestoreByPhonePresenter
        }

        override fun providePresenter(delegateTag: RestoreByPhoneChildFragment): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}
