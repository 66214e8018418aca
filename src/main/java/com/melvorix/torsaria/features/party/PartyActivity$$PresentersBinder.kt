/*
 * Gives Moxy the presenter fields of PartyActivity: its own PartyPresenterField first, followed by
 * every field from a new NewBaseCasinoActivity binder. The field, tagged "partyPresenter" with a
 * null presenter id, asks providePartyPresenter for the presenter, and bind stores it in the
 * lateinit partyPresenter property.
 */
package com.melvorix.torsaria.features.party

import com.melvorix.torsaria.features.common.activities.base.`NewBaseCasinoActivity$$PresentersBinder`
import com.melvorix.torsaria.features.party.presenters.PartyPresenter

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `PartyActivity$$PresentersBinder`: PresenterBinder<PartyActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<in PartyActivity>> = mutableListOf<PresenterField<in PartyActivity>>(
        PartyPresenterField()
    ).apply {
        addAll(`NewBaseCasinoActivity$$PresentersBinder`().presenterFields)
    }

    inner class PartyPresenterField : PresenterField<PartyActivity>(
        "partyPresenter", null, PartyPresenter::class.java) {

        @Suppress("UNCHECKED_CAST")
        override fun bind(activity: PartyActivity, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if the presenter it receives is not a
            // PartyPresenter.
            activity.partyPresenter = presenter as PartyPresenter
        }

        override fun providePresenter(activity: PartyActivity): MvpPresenter<*> =
            activity.providePartyPresenter()
    }
}
