/*
 * Links the activity's presenter field to Moxy. Moxy gets the list of fields, with this activity's
 * own field first and the base casino activity's fields after it. Each field builds its presenter
 * through the activity's providePresenter and hands the created presenter back through bind.
 */
package com.melvorix.torsaria.features.fenlelia

import com.melvorix.torsaria.features.common.activities.base.`NewBaseCasinoActivity$$PresentersBinder`
import com.melvorix.torsaria.features.fenlelia.presenters.FenleliaPresenter

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `FenleliaActivity$$PresentersBinder` : PresenterBinder<FenleliaActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<in FenleliaActivity>> {
        // The 1 is only the starting capacity; the list grows when the base fields are added.
        val presenters = ArrayList<PresenterField<in FenleliaActivity>>(1)
        presenters.add(FenleliaPresenterField())
        presenters.addAll(`NewBaseCasinoActivity$$PresentersBinder`().getPresenterFields())
        return presenters
    }

    /**
     * The tag must match the fenleliaPresenter property that bind assigns.
     */
    inner class FenleliaPresenterField : PresenterField<FenleliaActivity>("fenleliaPresenter",
        null, FenleliaPresenter::class.java) {
        override fun bind(participant: FenleliaActivity, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if Moxy hands over a presenter of any other type.
            participant.fenleliaPresenter = presenter as FenleliaPresenter
        }

        override fun providePresenter(participant: FenleliaActivity) = participant.providePresenter()
    }
}
