package org.melvorix.slots.feature.promoGames.presentation.promo

import java.util.ArrayList
import org.melvorix.slots.feature.promoGames.presentation.balance.BalancePresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of PromoGamesFragment; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `PromoGamesFragment$$PresentersBinder` : PresenterBinder<PromoGamesFragment>() {
    override fun getPresenterFields(): List<PresenterField<in PromoGamesFragment>> {
        val result = ArrayList<PresenterField<in PromoGamesFragment>>(1)
        result.add(PresenterBinding())
        return result
    }

    inner class PresenterBinding : PresenterField<PromoGamesFragment>("presenter", null, BalancePresenter::class.java) {
        override fun bind(target: PromoGamesFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as BalancePresenter
        }

        override fun providePresenter(delegateTag: PromoGamesFragment): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}
