/*
 * Tells Moxy how to fill GarageFragment's presenter fields. The presenterGarage field comes first,
 * followed by every field that the base casino fragment's binder reports.
 */
package com.melvorix.torsaria.features.leftright.garage

import com.melvorix.torsaria.features.common.activities.base.`BaseOldGameCasinoFragment$$PresentersBinder`
import com.melvorix.torsaria.features.leftright.garage.presenters.GaragePresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `GarageFragment$$PresentersBinder` : PresenterBinder<GarageFragment>() {
    public override fun getPresenterFields(): MutableList<PresenterField<in GarageFragment>> {
        val presenterFields = ArrayList<PresenterField<in GarageFragment>>(1)
        presenterFields.add(GaragePresenterField())
        presenterFields.addAll(
            `BaseOldGameCasinoFragment$$PresentersBinder`().getPresenterFields()
        )
        return presenterFields
    }

    inner class GaragePresenterField :
        PresenterField<GarageFragment>("presenterGarage", null, GaragePresenter::class.java) {
        override fun bind(
            target: GarageFragment,
            presenter: MvpPresenter<*>?
        ) {
            // Casts the supplied presenter to GaragePresenter. The instance comes from the
            // fragment's providePresenter, which needs the injected component to be present
            // already.
            target.presenterGarage = presenter as GaragePresenter
        }

        override fun providePresenter(target: GarageFragment): MvpPresenter<*> {
            return target.providePresenter()
        }
    }
}
