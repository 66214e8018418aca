package org.melvorix.slots.feature.promoGames.presentation.bonus

import java.util.ArrayList
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of BonusItemFragment; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `BonusItemFragment$$PresentersBinder` : PresenterBinder<BonusItemFragment>() {
    override fun getPresenterFields(): List<PresenterField<in BonusItemFragment>> {
        val result = ArrayList<PresenterField<in BonusItemFragment>>(1)
        result.add(PresenterBinding())
        return result
    }

    inner class PresenterBinding : PresenterField<BonusItemFragment>("presenter", null, BonusItemPresenter::class.java) {
        override fun bind(target: BonusItemFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as BonusItemPresenter
        }

        override fun providePresenter(delegateTag: BonusItemFragment): MvpPresenter<*> {
            return delegateTag.createPresenter()
        }
    }
}
