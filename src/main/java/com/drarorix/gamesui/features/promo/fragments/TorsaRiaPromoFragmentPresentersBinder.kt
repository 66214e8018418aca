package com.drarorix.gamesui.features.promo.fragments

import java.util.ArrayList
import com.drarorix.gamesui.features.promo.presenter.TorsaRiaPromoPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of TorsaRiaPromoFragment; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `TorsaRiaPromoFragment$$PresentersBinder` : PresenterBinder<TorsaRiaPromoFragment>() {
    override fun getPresenterFields(): List<PresenterField<in TorsaRiaPromoFragment>> {
        val result = ArrayList<PresenterField<in TorsaRiaPromoFragment>>(1)
        result.add(PresenterBinding())
        return result
    }

    inner class PresenterBinding : PresenterField<TorsaRiaPromoFragment>("presenter", null, TorsaRiaPromoPresenter::class.java) {
        override fun bind(target: TorsaRiaPromoFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as TorsaRiaPromoPresenter
        }

        override fun providePresenter(delegateTag: TorsaRiaPromoFragment): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}
