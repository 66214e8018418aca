package org.melvorix.slots.stocks.lottery.item

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the @InjectPresenter field of LotteryItemFragment; the presenter is created through the
 * fragment's own @ProvidePresenter method.
 */
class `LotteryItemFragment$$PresentersBinder` : PresenterBinder<LotteryItemFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in LotteryItemFragment>> {
        val list = mutableListOf<PresenterField<in LotteryItemFragment>>()
        list.add(PresenterFieldBinding())
        return list
    }

    inner class PresenterFieldBinding : PresenterField<LotteryItemFragment>(
        "presenter",
        null,
        LotteryItemPresenter::class.java
    ) {
        override fun bind(target: LotteryItemFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as LotteryItemPresenter
        }

        override fun providePresenter(target: LotteryItemFragment): MvpPresenter<*> = target.providePresenter()
    }
}
