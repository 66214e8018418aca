package com.melvorix.torsaria.features.slots.threerow.dradavo

import com.melvorix.torsaria.features.common.activities.base.`NewBaseCasinoActivity$$PresentersBinder`
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Moxy binder of DradaVoActivity: its own presenter field first, then the base activity's fields.
 */
class `DradaVoActivity$$PresentersBinder` : PresenterBinder<DradaVoActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<in DradaVoActivity>> {
        val list = ArrayList<PresenterField<in DradaVoActivity>>(1)
        list.add(DradaVoPresenterField())
        list.addAll(`NewBaseCasinoActivity$$PresentersBinder`().getPresenterFields())
        return list
    }

    inner class DradaVoPresenterField : PresenterField<DradaVoActivity>("dradaVoPresenter", null, DradaVoPresenter::class.java) {
        override fun providePresenter(target: DradaVoActivity): MvpPresenter<*> = target.providePresenter()

        override fun bind(target: DradaVoActivity, presenter: MvpPresenter<*>) {
            target.dradaVoPresenter = presenter as DradaVoPresenter
        }
    }
}
