/*
 * Tells Moxy how to create and assign the presenters of PartyFragment. Its own field builds a
 * PartyPresenter through the fragment's factory method and stores it in partyPresenter. The fields
 * of the base casino fragment's binder are then appended, so the base presenters get bound as
 * well.
 */
package com.melvorix.torsaria.features.party

import com.melvorix.torsaria.features.common.activities.base.`BaseOldGameCasinoFragment$$PresentersBinder`
import com.melvorix.torsaria.features.party.presenters.PartyPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `PartyFragment$$PresentersBinder` : PresenterBinder<PartyFragment>() {

    /**
     * Describes the partyPresenter field; the null second argument passes no tag to Moxy.
     */
    inner class PartyPresenterField : PresenterField<PartyFragment>(
        "partyPresenter",
        null,
        PartyPresenter::class.java
    ) {
        override fun bind(fragment: PartyFragment, presenter: MvpPresenter<*>?) {
            // The cast assumes Moxy hands back the instance that providePresenter created.
            fragment.partyPresenter = presenter as PartyPresenter
        }

        override fun providePresenter(fragment: PartyFragment): MvpPresenter<*> =
                fragment.createPartyPresenter()
    }

    override fun getPresenterFields(): MutableList<PresenterField<in PartyFragment>> {
        val presenters = mutableListOf<PresenterField<in PartyFragment>>(
                PartyPresenterField()
        )
        // Base fields come after the fragment's own field.
        presenters += `BaseOldGameCasinoFragment$$PresentersBinder`().presenterFields
        return presenters
    }
}
