/*
 * Lists the activity's Moxy presenter fields: its own RusRoulettePresenter field, followed by
 * every field from the base casino activity's binder. Moxy uses these fields to create presenters
 * through providePresenter and to assign them back through bind.
 */
package com.melvorix.torsaria.features.russianroulette

import com.melvorix.torsaria.features.common.activities.base.`NewBaseCasinoActivity$$PresentersBinder`
import com.melvorix.torsaria.features.russianroulette.presenters.RusRoulettePresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `RusRouletteActivity$$PresentersBinder` : PresenterBinder<RusRouletteActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in RusRouletteActivity>> =
            ArrayList<PresenterField<in RusRouletteActivity>>(1).apply {
                add(RoulettePresenterField())
                addAll(`NewBaseCasinoActivity$$PresentersBinder`().presenterFields)
            }

    inner class RoulettePresenterField
        : PresenterField<RusRouletteActivity>("presenter", null, RusRoulettePresenter::class.java) {

        override fun bind(activity: RusRouletteActivity, presenter: MvpPresenter<*>) {
            // Casts to RusRoulettePresenter, so a presenter of another type throws a
            // ClassCastException here.
            activity.presenter = presenter as RusRoulettePresenter
        }

        override fun providePresenter(activity: RusRouletteActivity) = activity.providePresenter()

    }
}
