package org.melvorix.slots.feature.favorite.presentation.casino

import java.util.ArrayList
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of CasinoFavoriteFragment; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `CasinoFavoriteFragment$$PresentersBinder` : PresenterBinder<CasinoFavoriteFragment>() {
    override fun getPresenterFields(): List<PresenterField<in CasinoFavoriteFragment>> {
        val result = ArrayList<PresenterField<in CasinoFavoriteFragment>>(1)
        result.add(PresenterBinding())
        return result
    }

    inner class PresenterBinding : PresenterField<CasinoFavoriteFragment>("presenter", null, CasinoFavoritePresenter::class.java) {
        override fun bind(target: CasinoFavoriteFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as CasinoFavoritePresenter
        }

        override fun providePresenter(delegateTag: CasinoFavoriteFragment): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}
