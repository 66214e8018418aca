package com.melvorix.torsaria.features.slots.threerow.common

import com.melvorix.torsaria.features.common.activities.base.`BaseOldGameCasinoFragment$$PresentersBinder`
import com.melvorix.torsaria.features.slots.threerow.common.presenters.GardeDexPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Moxy binder: this fragment's presenter field comes first, then the fields of
 * BaseOldGameCasinoFragment.
 */
class `ThreeRowSlotFragment$$PresentersBinder` : PresenterBinder<ThreeRowSlotFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in ThreeRowSlotFragment>> {
        val fields = ArrayList<PresenterField<in ThreeRowSlotFragment>>(1)
        fields.add(BaseSlotsPresenterField())
        fields.addAll(`BaseOldGameCasinoFragment$$PresentersBinder`().presenterFields)
        return fields
    }

    inner class BaseSlotsPresenterField : PresenterField<ThreeRowSlotFragment>(
            "baseSlotsPresenter",
            null,
            GardeDexPresenter::class.java
    ) {
        override fun bind(target: ThreeRowSlotFragment, presenter: MvpPresenter<*>) {
            target.baseSlotsPresenter = presenter as GardeDexPresenter
        }

        override fun providePresenter(fragment: ThreeRowSlotFragment): MvpPresenter<*> {
            // The presenter comes from the fragment's injected Lazy.
            return fragment.provideBaseSlotsPresenter()
        }
    }
}
