package com.melvorix.torsaria.features.slots.threerow.burninghot

import com.melvorix.torsaria.features.common.activities.base.`BaseOldGameCasinoFragment$$PresentersBinder`
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Moxy binder of BurningHotFragment: its own presenter field first, then the base fragment's fields.
 */
class `BurningHotFragment$$PresentersBinder` : PresenterBinder<BurningHotFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in BurningHotFragment>> {
        val list = ArrayList<PresenterField<in BurningHotFragment>>(1)
        list.add(BurningHotPresenterField())
        list.addAll(`BaseOldGameCasinoFragment$$PresentersBinder`().presenterFields)
        return list
    }

    inner class BurningHotPresenterField : PresenterField<BurningHotFragment>("burningHotPresenter", null, BurningHotPresenter::class.java) {
        override fun providePresenter(target: BurningHotFragment): MvpPresenter<*> = target.providePresenter()

        override fun bind(target: BurningHotFragment, presenter: MvpPresenter<*>) {
            target.burningHotPresenter = presenter as BurningHotPresenter
        }
    }
}
