/*
 * Tells Moxy which presenter fields the activity has. getPresenterFields reports this activity's
 * field together with those of the base casino activity. The inner field class says how to get the
 * presenter and how to store it back into the activity.
 */
package com.melvorix.torsaria.features.telvolor.presentation

import com.melvorix.torsaria.features.common.activities.base.`NewBaseCasinoActivity$$PresentersBinder`

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `TelvoLorActivity$$PresentersBinder` : PresenterBinder<TelvoLorActivity>() {

    override fun getPresenterFields(): List<PresenterField<in TelvoLorActivity>> {
        // This activity's field comes first, then the base activity's fields; the list grows past
        // its initial capacity of 1 as needed.
        val presenters = ArrayList<PresenterField<in TelvoLorActivity>>(1)
        presenters.add(TelvoLorPresenterField())
        presenters.addAll(`NewBaseCasinoActivity$$PresentersBinder`().getPresenterFields())
        return presenters
    }

    /**
     * Binds the field named "telvoLorPresenter" with no tag.
     */
    inner class TelvoLorPresenterField : PresenterField<TelvoLorActivity>(
        "telvoLorPresenter", null, TelvoLorPresenter::class.java
    ) {

        override fun bind(target: TelvoLorActivity, presenter: MvpPresenter<*>) {
            // A presenter of any other type fails this cast with ClassCastException.
            target.telvoLorPresenter = presenter as TelvoLorPresenter
        }

        override fun providePresenter(delegateTarget: TelvoLorActivity): MvpPresenter<*> {
            // Asks the activity for its injected presenter, so Moxy does not build one itself.
            return delegateTarget.createPresenter()
        }
    }
}
