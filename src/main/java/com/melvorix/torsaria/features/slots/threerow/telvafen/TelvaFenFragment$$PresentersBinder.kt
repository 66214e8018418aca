package com.melvorix.torsaria.features.slots.threerow.telvafen

import com.melvorix.torsaria.features.common.activities.base.`BaseOldGameCasinoFragment$$PresentersBinder`
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Moxy binder: this fragment's presenter field comes first, then the fields of
 * BaseOldGameCasinoFragment.
 */
class `TelvaFenFragment$$PresentersBinder` : PresenterBinder<TelvaFenFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in TelvaFenFragment>> {
        val fields = ArrayList<PresenterField<in TelvaFenFragment>>(1)
        fields.add(TelvaFenPresenterField())
        fields.addAll(`BaseOldGameCasinoFragment$$PresentersBinder`().presenterFields)
        return fields
    }

    inner class TelvaFenPresenterField : PresenterField<TelvaFenFragment>(
            "telvaFenPresenter",
            null,
            WesternSlotsPresenter::class.java
    ) {
        override fun bind(target: TelvaFenFragment, presenter: MvpPresenter<*>) {
            target.telvaFenPresenter = presenter as WesternSlotsPresenter
        }

        override fun providePresenter(fragment: TelvaFenFragment): MvpPresenter<*> {
            // The presenter is created through the fragment, which uses its injected factory.
            return fragment.providePresenter()
        }
    }
}
