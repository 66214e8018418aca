/*
 * Tells Moxy which presenter fields LuckyWheelActivity has: its own presenter field first,
 * followed by those of the base casino activity. The binding gets the presenter from the
 * activity's providePresenter and writes it back into the field.
 */
package com.melvorix.torsaria.features.luckywheel

import com.melvorix.torsaria.features.common.activities.base.`NewBaseCasinoActivity$$PresentersBinder`
import com.melvorix.torsaria.features.luckywheel.presenters.LuckyWheelPresenter

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

open class `LuckyWheelActivity$$PresentersBinder` : PresenterBinder<LuckyWheelActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<in LuckyWheelActivity>> {

        return mutableListOf<PresenterField<in LuckyWheelActivity>>().apply {

            add(PresenterFieldBinding())
            addAll(`NewBaseCasinoActivity$$PresentersBinder`().getPresenterFields())

        }

    }

    open inner class PresenterFieldBinding :
            PresenterField<LuckyWheelActivity>("presenter", null, LuckyWheelPresenter::class.java) {

        override fun bind(target: LuckyWheelActivity, presenter: MvpPresenter<*>) {
            // The cast throws if Moxy supplies a presenter of any other class.
            target.presenter = presenter as LuckyWheelPresenter
        }

        override fun providePresenter(target: LuckyWheelActivity) = target.providePresenter()

    }

}
