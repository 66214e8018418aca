/*
 * Tells Moxy which presenter fields the slot activity has and how to create and assign each one.
 * The activity's own field comes first, followed by every field the base casino activity's binder
 * reports, so presenters declared higher up are bound too.
 */
package com.melvorix.torsaria.features.slots.solnobex

import com.melvorix.torsaria.features.common.activities.base.`NewBaseCasinoActivity$$PresentersBinder`

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `SolnoBexActivity$$PresentersBinder` :
    PresenterBinder<SolnoBexActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<in SolnoBexActivity>> {
        val presenters = mutableListOf<PresenterField<in SolnoBexActivity>>(
            SolnoBexPresenterField()
        )
        presenters.addAll(`NewBaseCasinoActivity$$PresentersBinder`().getPresenterFields())
        return presenters
    }

    inner class SolnoBexPresenterField : PresenterField<SolnoBexActivity>(
        "solnoBexPresenter",
        null,
        SolnoBexPresenter::class.java
    ) {

        override fun bind(
            activity: SolnoBexActivity,
            presenter: MvpPresenter<*>
        ) {
            // The cast holds because this field is declared with SolnoBexPresenter::class.java.
            activity.solnoBexPresenter = presenter as SolnoBexPresenter
        }

        override fun providePresenter(activity: SolnoBexActivity): MvpPresenter<*> {
            return activity.providePresenter()
        }
    }
}
