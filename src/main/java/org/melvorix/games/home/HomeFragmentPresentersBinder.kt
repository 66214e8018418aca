package org.melvorix.games.home

import java.util.ArrayList
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of HomeFragment; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `HomeFragment$$PresentersBinder` : PresenterBinder<HomeFragment>() {
    override fun getPresenterFields(): List<PresenterField<in HomeFragment>> {
        val result = ArrayList<PresenterField<in HomeFragment>>(1)
        result.add(PresenterBinding())
        return result
    }

    inner class PresenterBinding : PresenterField<HomeFragment>("presenter", null, HomePresenter::class.java) {
        override fun bind(target: HomeFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as HomePresenter
        }

        override fun providePresenter(delegateTag: HomeFragment): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}
