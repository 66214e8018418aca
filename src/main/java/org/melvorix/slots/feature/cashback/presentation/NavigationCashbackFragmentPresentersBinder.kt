package org.melvorix.slots.feature.cashback.presentation

import java.util.ArrayList
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of NavigationCashbackFragment; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `NavigationCashbackFragment$$PresentersBinder` : PresenterBinder<NavigationCashbackFragment>() {
    override fun getPresenterFields(): List<PresenterField<in NavigationCashbackFragment>> {
        val result = ArrayList<PresenterField<in NavigationCashbackFragment>>(1)
        result.add(PresenterBinding())
        return result
    }

    inner class PresenterBinding : PresenterField<NavigationCashbackFragment>("presenter", null, NavigationCashbackPresenter::class.java) {
        override fun bind(target: NavigationCashbackFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as NavigationCashbackPresenter
        }

        override fun providePresenter(delegateTag: NavigationCashbackFragment): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}
