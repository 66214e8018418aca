package com.melvorix.torsaria.features.promo.chests

import com.melvorix.torsaria.features.common.activities.base.`NewBaseCasinoActivity$$PresentersBinder`
import com.melvorix.torsaria.features.promo.common.presenters.TreasurePresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Moxy binder: this activity's presenter field is listed first, then every field of the base
 * activity's binder, so both sets get bound.
 */
class `ChestsActivity$$PresentersBinder` : PresenterBinder<ChestsActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in ChestsActivity>> =
        mutableListOf<PresenterField<in ChestsActivity>>(ChestsPresenterField()).apply {
            addAll(`NewBaseCasinoActivity$$PresentersBinder`().getPresenterFields())
        }

    inner class ChestsPresenterField : PresenterField<ChestsActivity>(
        "mPresenter",
        null,
        TreasurePresenter::class.java
    ) {
        override fun bind(activity: ChestsActivity, presenter: MvpPresenter<*>) {
            // Throws ClassCastException if any presenter other than a TreasurePresenter is bound
            // here.
            activity.mPresenter = presenter as TreasurePresenter
        }

        override fun providePresenter(activity: ChestsActivity): MvpPresenter<*> =
            activity.createPresenter()
    }
}
