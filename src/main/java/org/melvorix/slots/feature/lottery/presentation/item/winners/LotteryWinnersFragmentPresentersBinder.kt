package org.melvorix.slots.feature.lottery.presentation.item.winners

import java.util.ArrayList
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of LotteryWinnersFragment; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `LotteryWinnersFragment$$PresentersBinder` : PresenterBinder<LotteryWinnersFragment>() {
    override fun getPresenterFields(): List<PresenterField<in LotteryWinnersFragment>> {
        val result = ArrayList<PresenterField<in LotteryWinnersFragment>>(1)
        result.add(PresenterBinding())
        return result
    }

    inner class PresenterBinding : PresenterField<LotteryWinnersFragment>("presenter", null, LotteryWinnersPresenter::class.java) {
        override fun bind(target: LotteryWinnersFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as LotteryWinnersPresenter
        }

        override fun providePresenter(delegateTag: LotteryWinnersFragment): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}
