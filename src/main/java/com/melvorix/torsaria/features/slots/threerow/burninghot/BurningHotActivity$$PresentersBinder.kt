package com.melvorix.torsaria.features.slots.threerow.burninghot

import com.melvorix.torsaria.features.common.activities.base.`NewBaseCasinoActivity$$PresentersBinder`
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Moxy binder of BurningHotActivity: its own presenter field first, then the base activity's fields.
 */
class `BurningHotActivity$$PresentersBinder` : PresenterBinder<BurningHotActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<in BurningHotActivity>> {
        val list = ArrayList<PresenterField<in BurningHotActivity>>(1)
        list.add(BurningHotPresenterField())
        list.addAll(`NewBaseCasinoActivity$$PresentersBinder`().getPresenterFields())
        return list
    }

    inner class BurningHotPresenterField : PresenterField<BurningHotActivity>("burningHotPresenter", null, BurningHotPresenter::class.java) {
        override fun providePresenter(target: BurningHotActivity): MvpPresenter<*> = target.provideBurningHotPresenter()

        override fun bind(target: BurningHotActivity, presenter: MvpPresenter<*>) {
            target.burningHotPresenter = presenter as BurningHotPresenter
        }
    }
}
