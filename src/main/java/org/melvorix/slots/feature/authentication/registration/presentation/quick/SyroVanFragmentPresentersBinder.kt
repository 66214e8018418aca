/*
 * Tells Moxy how to attach SyroVanFragment to its presenter. It declares one field, "presenter",
 * with a null tag and the SyroVanPresenter class. Moxy creates the instance through the fragment's
 * providePresenter and then assigns it back through bind.
 */
package org.melvorix.slots.feature.authentication.registration.presentation.quick

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `SyroVanFragment$$PresentersBinder` : PresenterBinder<SyroVanFragment>() {

    /**
     * Describes the fragment's presenter property by name, tag and presenter class.
     */
    inner class PresenterFieldBinder :
        PresenterField<SyroVanFragment>(
            "presenter",
            null,
            SyroVanPresenter::class.java
        ) {
        override fun bind(fragment: SyroVanFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter returns a SyroVanPresenter.
            fragment.presenter = presenter as SyroVanPresenter
        }

        override fun providePresenter(fragment: SyroVanFragment): MvpPresenter<*> {
            // Delegates creation to the fragment, which needs its injected factory to be ready.
            return fragment.providePresenter()
        }
    }

    /**
     * Returns a single-entry list because the fragment has exactly one presenter field.
     */
    override fun getPresenterFields(): List<PresenterField<SyroVanFragment>> {
        val presenters: MutableList<PresenterField<SyroVanFragment>> = ArrayList(1)
        presenters.add(PresenterFieldBinder())
        return presenters
    }
}
