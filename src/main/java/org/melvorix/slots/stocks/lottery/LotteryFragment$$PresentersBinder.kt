/*
 * Connects LotteryFragment to Moxy. The binder reports one presenter field, named presenter, and
 * builds that presenter through the fragment's createPresenter. bind then assigns the instance
 * Moxy keeps to the fragment's field, so it survives fragment recreation.
 */
package org.melvorix.slots.stocks.lottery

import java.util.ArrayList

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `LotteryFragment$$PresentersBinder` : PresenterBinder<LotteryFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in LotteryFragment>> {
        val result = ArrayList<PresenterField<in LotteryFragment>>(1)
        result.add(LotteryPresenterField())

        return result
    }

    inner class LotteryPresenterField : PresenterField<LotteryFragment>("presenter", null, LotteryPresenter::class.java) {

        override fun bind(target: LotteryFragment, presenter: MvpPresenter<*>) {
            // The cast holds because the field was registered with LotteryPresenter as its
            // presenter class.
            target.presenter = presenter as LotteryPresenter
        }

        override fun providePresenter(delegateProvider: LotteryFragment): MvpPresenter<*> {
            return delegateProvider.createPresenter()
        }
    }

}
