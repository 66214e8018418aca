/*
 * Supplies Moxy with the presenter fields of ThimblesActivity: first its own ThimblesPresenter
 * field, then every field from the base casino activity's binder. The inner binding asks the
 * activity to provide its presenter and writes the bound presenter back into the activity's
 * presenter property.
 */
package com.melvorix.torsaria.features.thimbles

import com.melvorix.torsaria.features.common.activities.base.`NewBaseCasinoActivity$$PresentersBinder`
import com.melvorix.torsaria.features.thimbles.presenters.ThimblesPresenter

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the thimbles presenter together with the presenters of the base casino activity.
 */

class `ThimblesActivity$$PresentersBinder`: PresenterBinder<ThimblesActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in ThimblesActivity>> {
        val presenters = mutableListOf<PresenterField<in ThimblesActivity>>()
        presenters.add(PresenterBinding())

        // The base fields come from a newly created base binder and are appended after the
        // activity's own field.
        presenters.addAll(`NewBaseCasinoActivity$$PresentersBinder`().presenterFields)
        return presenters
    }

    inner class PresenterBinding : PresenterField<ThimblesActivity>(
        "presenter",
        null,
        ThimblesPresenter::class.java
    ) {
        override fun bind(
            target: ThimblesActivity,
            presenter: MvpPresenter<*>?
        ) {
            // The cast throws if Moxy passes null or a presenter of another type.
            target.presenter = presenter as ThimblesPresenter
        }

        override fun providePresenter(delegateTarget: ThimblesActivity): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }

    }
}
