package com.melvorix.torsaria.features.slots.onerow.lanrevia

import com.melvorix.torsaria.features.common.activities.base.`NewBaseCasinoActivity$$PresentersBinder`
import com.melvorix.torsaria.features.slots.onerow.lanrevia.presenters.LanreViaPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Moxy binder of LanreViaActivity: its own presenter field first, then the base activity's fields.
 */
class `LanreViaActivity$$PresentersBinder` : PresenterBinder<LanreViaActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<in LanreViaActivity>> {
        val list = ArrayList<PresenterField<in LanreViaActivity>>(1)
        list.add(HiLoPresenterField())
        list.addAll(`NewBaseCasinoActivity$$PresentersBinder`().getPresenterFields())
        return list
    }

    inner class HiLoPresenterField : PresenterField<LanreViaActivity>("hiLoPresenter", null, LanreViaPresenter::class.java) {
        override fun providePresenter(target: LanreViaActivity): MvpPresenter<*> = target.providePresenter()

        override fun bind(target: LanreViaActivity, presenter: MvpPresenter<*>) {
            target.hiLoPresenter = presenter as LanreViaPresenter
        }
    }
}
