package org.melvorix.slots.feature.authentication.security.restore.email.presentation

import java.util.ArrayList
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of RestoreByEmailChildFragment; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `RestoreByEmailChildFragment$$PresentersBinder` : PresenterBinder<RestoreByEmailChildFragment>() {
    override fun getPresenterFields(): List<PresenterField<in RestoreByEmailChildFragment>> {
        val result = ArrayList<PresenterField<in RestoreByEmailChildFragment>>(1)
        result.add(PresenterBinding())
        return result
    }

    inner class PresenterBinding : PresenterField<RestoreByEmailChildFragment>("presenter", null, RestoreByEmailPresenter::class.java) {
        override fun bind(target: RestoreByEmailChildFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as RestoreByEmailPresenter
        }

        override fun providePresenter(delegateTag: RestoreByEmailChildFragment): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}
