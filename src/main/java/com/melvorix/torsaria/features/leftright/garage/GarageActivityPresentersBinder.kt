/*
 * Tells the Moxy presenter library which presenter fields GarageActivity has. The list gives the
 * garage field first, followed by every field from NewBaseCasinoActivity's binder.
 */
package com.melvorix.torsaria.features.leftright.garage

import com.melvorix.torsaria.features.common.activities.base.`NewBaseCasinoActivity$$PresentersBinder`
import com.melvorix.torsaria.features.leftright.garage.presenters.GaragePresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `GarageActivity$$PresentersBinder` : PresenterBinder<GarageActivity>() {

    override fun getPresenterFields() = mutableListOf<PresenterField<in GarageActivity>>().apply {
        add(GaragePresenterField())
        addAll(`NewBaseCasinoActivity$$PresentersBinder`().getPresenterFields())
    }

    inner class GaragePresenterField :
        PresenterField<GarageActivity>("presenterGarage", null, GaragePresenter::class.java) {
        override fun bind(activity: GarageActivity, presenter: MvpPresenter<*>) {
            // The presenter handed in is cast to GaragePresenter and stored in the lateinit field
            // that the activity reads.
            activity.presenterGarage = presenter as GaragePresenter
        }

        override fun providePresenter(activity: GarageActivity): MvpPresenter<*> {
            return activity.providePresenterGarage()
        }
    }
}
