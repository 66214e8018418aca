package org.melvorix.slots.feature.lottery.presentation.item

import java.util.ArrayList
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter fields of LotteryItemFragment; each presenter is created through the screen's
 * own @ProvidePresenter method.
 */
class `LotteryItemFragment$$PresentersBinder` : PresenterBinder<LotteryItemFragment>() {
    override fun getPresenterFields(): List<PresenterField<in LotteryItemFragment>> {
        val result = ArrayList<PresenterField<in LotteryItemFragment>>(1)
        result.add(PresenterBinding())
        return result
    }

    inner class PresenterBinding : PresenterField<LotteryItemFragment>("presenter", null, LotteryItemPresenter::class.java) {
        override fun bind(target: LotteryItemFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as LotteryItemPresenter
        }

        override fun providePresenter(delegateTag: LotteryItemFragment): MvpPresenter<*> {
            return delegateTag.createPresenter()
        }
    }
}
