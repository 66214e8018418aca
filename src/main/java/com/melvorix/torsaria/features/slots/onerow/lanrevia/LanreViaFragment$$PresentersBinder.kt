/*
 * Tells Moxy how to supply and store the presenters of LanreViaFragment, listing
 * HiLoPresenterField first and then every field of the base fragment's binder. Moxy asks each
 * field for a presenter through providePresenter and then passes it to bind, which stores it in
 * hiLoPresenter.
 */
package com.melvorix.torsaria.features.slots.onerow.lanrevia

import com.melvorix.torsaria.features.common.activities.base.`BaseOldGameCasinoFragment$$PresentersBinder`
import com.melvorix.torsaria.features.slots.onerow.lanrevia.presenters.LanreViaPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `LanreViaFragment$$PresentersBinder` : PresenterBinder<LanreViaFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in LanreViaFragment>> {
        // The capacity of 1 is only a starting size, and addAll grows the list for the base
        // fields.
        val fields = ArrayList<PresenterField<in LanreViaFragment>>(1)
        fields.add(HiLoPresenterField())
        fields.addAll(`BaseOldGameCasinoFragment$$PresentersBinder`().presenterFields)
        return fields
    }

    inner class HiLoPresenterField : PresenterField<LanreViaFragment>(
            "hiLoPresenter",
            null,
            LanreViaPresenter::class.java
    ) {
        override fun bind(target: LanreViaFragment, presenter: MvpPresenter<*>) {
            // The field is declared with LanreViaPresenter, so the presenter handed in is cast
            // to that type.
            target.hiLoPresenter = presenter as LanreViaPresenter
        }

        override fun providePresenter(fragment: LanreViaFragment): MvpPresenter<*> {
            // This delegates to the fragment's factory-backed method, so the presenter gets the
            // fragment's router.
            return fragment.providePresenter()
        }
    }
}
