/*
 * Tells Moxy how to create and assign the presenters of HiLoRoyalFragment. getPresenterFields
 * returns the fragment's own hiLoPresenter field first, then the fields of the base game fragment.
 * The field's providePresenter delegates to the fragment's createHiLoPresenter, and bind stores
 * the presenter Moxy hands back, cast to HiLoRoyalPresenter.
 */
package com.melvorix.torsaria.features.slots.onerow.hiloroyal

import com.melvorix.torsaria.features.common.activities.base.`BaseOldGameCasinoFragment$$PresentersBinder`
import com.melvorix.torsaria.features.slots.onerow.hiloroyal.presenters.HiLoRoyalPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

public class `HiLoRoyalFragment$$PresentersBinder` : PresenterBinder<HiLoRoyalFragment>() {
    public override fun getPresenterFields(): List<PresenterField<in HiLoRoyalFragment>> {
        val presenters: MutableList<PresenterField<in HiLoRoyalFragment>> = ArrayList(1)
        presenters.add(HiLoPresenterField())
        presenters.addAll(`BaseOldGameCasinoFragment$$PresentersBinder`().getPresenterFields())
        return presenters
    }

    /**
     * The "hiLoPresenter" tag must match the fragment's field. Binding a presenter of any other
     * type fails at the cast.
     */
    public inner class HiLoPresenterField() : PresenterField<HiLoRoyalFragment>("hiLoPresenter", null, HiLoRoyalPresenter::class.java) {
        public override fun bind(fragment: HiLoRoyalFragment, presenter: MvpPresenter<*>) {
            fragment.hiLoPresenter = presenter as HiLoRoyalPresenter
        }

        public override fun providePresenter(fragment: HiLoRoyalFragment): MvpPresenter<*> {
            return fragment.createHiLoPresenter()
        }

    }

}
