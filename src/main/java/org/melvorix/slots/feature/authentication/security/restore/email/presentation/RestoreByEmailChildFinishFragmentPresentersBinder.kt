package org.melvorix.slots.feature.authentication.security.restore.email.presentation

import java.util.ArrayList
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of RestoreByEmailChildFinishFragment; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `RestoreByEmailChildFinishFragment$$PresentersBinder` : PresenterBinder<RestoreByEmailChildFinishFragment>() {
    override fun getPresenterFields(): List<PresenterField<in RestoreByEmailChildFinishFragment>> {
        val result = ArrayList<PresenterField<in RestoreByEmailChildFinishFragment>>(1)
        result.add(PresenterBinding())
        return result
    }

    inner class PresenterBinding : PresenterField<RestoreByEmailChildFinishFragment>("presenter", null, RestoreByEmailPresenter::class.java) {
        override fun bind(target: RestoreByEmailChildFinishFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as RestoreByEmailPresenter
        }

        override fun providePresenter(delegateTag: RestoreByEmailChildFinishFragment): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}
