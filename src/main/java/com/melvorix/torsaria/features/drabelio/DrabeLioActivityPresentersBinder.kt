package com.melvorix.torsaria.features.drabelio

import com.melvorix.torsaria.features.common.activities.base.`NewBaseCasinoActivity$$PresentersBinder`
import com.melvorix.torsaria.features.drabelio.presenter.DrabeLioPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds this activity's presenter together with every presenter field of NewBaseCasinoActivity.
 */
class `DrabeLioActivity$$PresentersBinder` : PresenterBinder<DrabeLioActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in DrabeLioActivity>> {
        return arrayListOf<PresenterField<in DrabeLioActivity>>(
            PharaohsPresenterField()
        ).apply {
            addAll(`NewBaseCasinoActivity$$PresentersBinder`().presenterFields)
        }
    }

    inner class PharaohsPresenterField : PresenterField<DrabeLioActivity>("pharaohsPresenter", null, DrabeLioPresenter::class.java) {

        override fun bind(activity: DrabeLioActivity, presenter: MvpPresenter<*>) {
            activity.pharaohsPresenter = presenter as DrabeLioPresenter
        }

        override fun providePresenter(activity: DrabeLioActivity): MvpPresenter<*> {
            return activity.providePresenter()
        }
    }
}
