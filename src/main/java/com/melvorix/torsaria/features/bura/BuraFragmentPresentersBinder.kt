/*
 * Moxy presenter binder for BuraFragment: it lists the buraPresenter field first, then all fields
 * from the base fragment's binder. Binding casts the stored presenter into the fragment field.
 */
package com.melvorix.torsaria.features.bura

import com.melvorix.torsaria.features.bura.presenters.BuraPresenter
import com.melvorix.torsaria.features.common.activities.base.`BaseOldGameCasinoFragment$$PresentersBinder`
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `BuraFragment$$PresentersBinder` : PresenterBinder<BuraFragment>() {

    inner class BuraPresenterField : PresenterField<BuraFragment>(
        "buraPresenter",
        null,
        BuraPresenter::class.java
    ) {
        override fun bind(fragment: BuraFragment, presenter: MvpPresenter<*>) {
            fragment.buraPresenter = presenter as BuraPresenter
        }

        /**
         * Moxy asks the fragment itself, so the injected factory and router are used.
         */
        override fun providePresenter(fragment: BuraFragment) = fragment.providePresenter()
    }

    override fun getPresenterFields(): MutableList<PresenterField<in BuraFragment>> =
        mutableListOf<PresenterField<in BuraFragment>>().apply {
            add(BuraPresenterField())
            addAll(`BaseOldGameCasinoFragment$$PresentersBinder`().presenterFields)
        }
}
