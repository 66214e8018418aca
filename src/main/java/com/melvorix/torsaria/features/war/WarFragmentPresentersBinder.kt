/*
 * Tells Moxy how to create and assign WarFragment's presenter. The returned list starts with a
 * field that builds the presenter through the fragment's providePresenter and writes it to the
 * presenter property, followed by every presenter field of BaseOldGameCasinoFragment.
 */
package com.melvorix.torsaria.features.war

import com.melvorix.torsaria.features.common.activities.base.`BaseOldGameCasinoFragment$$PresentersBinder`
import com.melvorix.torsaria.features.war.presenters.WarPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `WarFragment$$PresentersBinder` : PresenterBinder<WarFragment>() {
    override fun getPresenterFields(): List<PresenterField<in WarFragment>> {
        // The capacity of 1 is only a starting size; addAll grows the list for the base fields.
        val presenters = ArrayList<PresenterField<in WarFragment>>(1)
        presenters.add(WarPresenterField())
        presenters.addAll(`BaseOldGameCasinoFragment$$PresentersBinder`().presenterFields)
        return presenters
    }

    inner class WarPresenterField :
        PresenterField<WarFragment>("presenter", null, WarPresenter::class.java) {

        override fun bind(fragment: WarFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if Moxy hands over any presenter other than a
            // WarPresenter.
            fragment.presenter = presenter as WarPresenter
        }

        override fun providePresenter(delegateTarget: WarFragment): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }
}
