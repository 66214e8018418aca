package org.melvorix.slots.feature.prises.presentation

import java.util.ArrayList
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of PrisesFragment; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `PrisesFragment$$PresentersBinder` : PresenterBinder<PrisesFragment>() {
    override fun getPresenterFields(): List<PresenterField<in PrisesFragment>> {
        val result = ArrayList<PresenterField<in PrisesFragment>>(1)
        result.add(PresenterBinding())
        return result
    }

    inner class PresenterBinding : PresenterField<PrisesFragment>("presenter", null, PrisesPresenter::class.java) {
        override fun bind(target: PrisesFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as PrisesPresenter
        }

        override fun providePresenter(delegateTag: PrisesFragment): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}
