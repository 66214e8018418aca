package com.melvorix.torsaria.features.promo.lottery

import com.melvorix.torsaria.features.common.activities.base.`NewBaseCasinoActivity$$PresentersBinder`
import com.melvorix.torsaria.features.promo.lottery.presenters.LotteryPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Moxy binder: LotteryPresenter's field comes first, then every field from the base activity's
 * binder, so both are bound.
 */
class `LotteryActivity$$PresentersBinder` : PresenterBinder<LotteryActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<in LotteryActivity>> =
        mutableListOf<PresenterField<in LotteryActivity>>(LotteryPresenterField()).apply {
            addAll(`NewBaseCasinoActivity$$PresentersBinder`().getPresenterFields())
        }

    inner class LotteryPresenterField : PresenterField<LotteryActivity>(
        "mPresenter",
        null,
        LotteryPresenter::class.java
    ) {
        override fun bind(activity: LotteryActivity, presenter: MvpPresenter<*>) {
            // Throws ClassCastException if a presenter of another type is bound to this field.
            activity.mPresenter = presenter as LotteryPresenter
        }

        override fun providePresenter(activity: LotteryActivity): MvpPresenter<*> =
            activity.providePresenter()
    }
}
