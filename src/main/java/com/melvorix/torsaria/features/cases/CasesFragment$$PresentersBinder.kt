/*
 * Tells Moxy how to fill CasesFragment's presenter field. The binder lists its own field binding
 * and then appends the bindings from the base fragment's binder, so presenters declared higher up
 * are bound too; each binding creates its presenter through the fragment and writes it back.
 */
package com.melvorix.torsaria.features.cases

import com.melvorix.torsaria.features.cases.presenters.CasesPresenter
import com.melvorix.torsaria.features.common.activities.base.`BaseOldGameCasinoFragment$$PresentersBinder`
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `CasesFragment$$PresentersBinder` : PresenterBinder<CasesFragment>() {
    override fun getPresenterFields(): List<PresenterField<in CasesFragment>> {
        val presenterFields = ArrayList<PresenterField<in CasesFragment>>(1)

        presenterFields.add(PresenterFieldBinding())
        // The capacity of 1 only presizes the list, which grows to hold the base class's fields.
        presenterFields.addAll(`BaseOldGameCasinoFragment$$PresentersBinder`().presenterFields)

        return presenterFields
    }

    inner class PresenterFieldBinding : PresenterField<CasesFragment>(
            "presenter",
            null,
            CasesPresenter::class.java
    ) {

        override fun bind(fragment: CasesFragment, presenter: MvpPresenter<*>) {
            fragment.presenter = presenter as CasesPresenter
        }

        override fun providePresenter(fragment: CasesFragment): MvpPresenter<*> {
            // Creation goes through the fragment's factory, so the fragment's dependencies must be
            // injected before Moxy asks for this presenter.
            return fragment.providePresenter()
        }
    }
}
