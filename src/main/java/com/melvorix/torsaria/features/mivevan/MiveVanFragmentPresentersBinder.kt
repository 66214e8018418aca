/*
 * Tells Moxy how to create and bind the presenters of MiveVanFragment. It returns one field for
 * miveVanPresenter, followed by every field from the base fragment's binder, so the base
 * presenters are bound as well. The field creates its presenter through the fragment and assigns
 * it with a cast.
 */
package com.melvorix.torsaria.features.mivevan

import com.melvorix.torsaria.features.common.activities.base.`BaseOldGameCasinoFragment$$PresentersBinder`
import com.melvorix.torsaria.features.mivevan.presenters.MiveVanPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `MiveVanFragment$$PresentersBinder` : PresenterBinder<MiveVanFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in MiveVanFragment>> {
        return mutableListOf<PresenterField<in MiveVanFragment>>(MiveVanPresenterField()).apply {
            addAll(`BaseOldGameCasinoFragment$$PresentersBinder`().getPresenterFields())
        }
    }

    inner class MiveVanPresenterField : PresenterField<MiveVanFragment>(
        "miveVanPresenter",
        null,
        MiveVanPresenter::class.java
    ) {
        override fun bind(
            target: MiveVanFragment,
            presenter: MvpPresenter<*>?
        ) {
            // The cast throws if Moxy passes a presenter of any other type.
            target.miveVanPresenter = presenter as MiveVanPresenter
        }

        override fun providePresenter(objectExtractor: MiveVanFragment): MvpPresenter<*> {
            // Creation goes through the fragment's @ProvidePresenter method, so
            // miveVanPresenterFactory must already be injected by then.
            return objectExtractor.providePresenter()
        }
    }
}
