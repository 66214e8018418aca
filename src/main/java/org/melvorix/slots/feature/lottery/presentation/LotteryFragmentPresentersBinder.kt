package org.melvorix.slots.feature.lottery.presentation

import java.util.ArrayList
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of LotteryFragment; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `LotteryFragment$$PresentersBinder` : PresenterBinder<LotteryFragment>() {
    override fun getPresenterFields(): List<PresenterField<in LotteryFragment>> {
        val result = ArrayList<PresenterField<in LotteryFragment>>(1)
        result.add(PresenterBinding())
        return result
    }

    inner class PresenterBinding : PresenterField<LotteryFragment>("presenter", null, LotteryPresenter::class.java) {
        override fun bind(target: LotteryFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as LotteryPresenter
        }

        override fun providePresenter(delegateTag: LotteryFragment): MvpPresenter<*> {
            return delegateTag.createPresenter()
        }
    }
}
