/*
 * Tells Moxy how to fill GarteRixActivity's presenter fields. Its own presenter field comes first,
 * then every field the base activity's binder reports, so the base presenters are bound as well.
 */
package com.melvorix.torsaria.features.garterix

import com.melvorix.torsaria.features.common.activities.base.`NewBaseCasinoActivity$$PresentersBinder`
import com.melvorix.torsaria.features.garterix.presenters.GarteRixPresenter
import java.util.ArrayList
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `GarteRixActivity$$PresentersBinder` : PresenterBinder<GarteRixActivity>() {
    override fun getPresenterFields(): List<PresenterField<in GarteRixActivity>> {
        // The capacity of 1 is only a start; addAll grows the list.
        val presenterBinds : MutableList<PresenterField<in GarteRixActivity>> = ArrayList(1)
        presenterBinds.add(GarteRixPresenterField())
        presenterBinds.addAll(`NewBaseCasinoActivity$$PresentersBinder`().presenterFields)
        return presenterBinds
    }

    inner class GarteRixPresenterField : PresenterField<GarteRixActivity>("presenter", null, GarteRixPresenter::class.java) {
        override fun bind(target: GarteRixActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as GarteRixPresenter
        }

        override fun providePresenter(delegateTarget: GarteRixActivity): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }
}
