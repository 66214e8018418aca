package com.melvorix.torsaria.features.slots.onerow.hiloroyal

import com.melvorix.torsaria.features.common.activities.base.`NewBaseCasinoActivity$$PresentersBinder`
import com.melvorix.torsaria.features.slots.onerow.hiloroyal.presenters.HiLoRoyalPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Moxy binder of HiLoRoyalActivity: its own presenter field first, then the base activity's fields.
 */
class `HiLoRoyalActivity$$PresentersBinder` : PresenterBinder<HiLoRoyalActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<in HiLoRoyalActivity>> {
        val list = ArrayList<PresenterField<in HiLoRoyalActivity>>(1)
        list.add(HiLoPresenterField())
        list.addAll(`NewBaseCasinoActivity$$PresentersBinder`().getPresenterFields())
        return list
    }

    inner class HiLoPresenterField : PresenterField<HiLoRoyalActivity>("hiLoPresenter", null, HiLoRoyalPresenter::class.java) {
        override fun providePresenter(target: HiLoRoyalActivity): MvpPresenter<*> = target.providePresenter()

        override fun bind(target: HiLoRoyalActivity, presenter: MvpPresenter<*>) {
            target.hiLoPresenter = presenter as HiLoRoyalPresenter
        }
    }
}
