package com.melvorix.torsaria.features.slots.threerow.telvafen

import com.melvorix.torsaria.features.common.activities.base.`NewBaseCasinoActivity$$PresentersBinder`
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Moxy binder of TelvaFenActivity: its own presenter field first, then the base activity's fields.
 */
class `TelvaFenActivity$$PresentersBinder` : PresenterBinder<TelvaFenActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<in TelvaFenActivity>> {
        val list = ArrayList<PresenterField<in TelvaFenActivity>>(1)
        list.add(TelvaFenPresenterField())
        list.addAll(`NewBaseCasinoActivity$$PresentersBinder`().getPresenterFields())
        return list
    }

    inner class TelvaFenPresenterField : PresenterField<TelvaFenActivity>("telvaFenPresenter", null, WesternSlotsPresenter::class.java) {
        override fun providePresenter(target: TelvaFenActivity): MvpPresenter<*> = target.providePresenter()

        override fun bind(target: TelvaFenActivity, presenter: MvpPresenter<*>) {
            target.telvaFenPresenter = presenter as WesternSlotsPresenter
        }
    }
}
