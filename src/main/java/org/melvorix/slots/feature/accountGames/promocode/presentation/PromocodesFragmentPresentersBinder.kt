package org.melvorix.slots.feature.accountGames.promocode.presentation

import java.util.ArrayList
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of PromocodesFragment; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `PromocodesFragment$$PresentersBinder` : PresenterBinder<PromocodesFragment>() {
    override fun getPresenterFields(): List<PresenterField<in PromocodesFragment>> {
        val result = ArrayList<PresenterField<in PromocodesFragment>>(1)
        result.add(PresenterBinding())
        return result
    }

    inner class PresenterBinding : PresenterField<PromocodesFragment>("presenter", null, PromocodesPresenter::class.java) {
        override fun bind(target: PromocodesFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as PromocodesPresenter
        }

        override fun providePresenter(delegateTag: PromocodesFragment): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}
