/*
 * Tells Moxy how to fill MemoriesFragment's presenter field. It returns one field descriptor for
 * memoriesPresenter, followed by the base fragment's descriptors. Moxy calls providePresenter on
 * each descriptor to obtain an instance, then bind to assign it.
 */
package com.melvorix.torsaria.features.promo.memories

import com.melvorix.torsaria.features.common.activities.base.`BaseOldGameCasinoFragment$$PresentersBinder`
import com.melvorix.torsaria.features.promo.memories.presenters.MemoriesPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `MemoriesFragment$$PresentersBinder` :
    PresenterBinder<MemoriesFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in MemoriesFragment>> {
        // The capacity of 1 is only a hint; addAll grows the list for the base fields.
        val presenterFields = ArrayList<PresenterField<in MemoriesFragment>>(1)
        presenterFields.add(MemoriesPresenterField())
        // Without these the base fragment's own presenters would not be created or bound.
        presenterFields.addAll(`BaseOldGameCasinoFragment$$PresentersBinder`().presenterFields)
        return presenterFields
    }

    inner class MemoriesPresenterField :
        PresenterField<MemoriesFragment>("memoriesPresenter", null,
            MemoriesPresenter::class.java) {

        override fun bind(memoriesFragment: MemoriesFragment, presenter: MvpPresenter<*>) {
            // The cast throws if Moxy hands over a presenter of another type.
            memoriesFragment.memoriesPresenter = presenter as MemoriesPresenter
        }

        override fun providePresenter(memoriesFragment: MemoriesFragment): MvpPresenter<*> {
            // Delegates to the fragment, which builds the presenter through its injected factory
            // and router.
            return memoriesFragment.providePresenter()
        }
    }
}
