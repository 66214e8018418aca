/*
 * Tells Moxy how to create this fragment's presenter and assign it. It puts its own presenter
 * field first, then appends the fields of the base casino fragment's binder.
 */
package com.melvorix.torsaria.features.belvobex

import com.melvorix.torsaria.features.common.activities.base.`BaseOldGameCasinoFragment$$PresentersBinder`
import com.melvorix.torsaria.features.belvobex.presenters.BelvoBexPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `BelvoBexFragment$$PresentersBinder` : PresenterBinder<BelvoBexFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in BelvoBexFragment>> {
        // The initial capacity of 1 covers only this field; addAll grows the list for the base
        // fields.
        val presenters = ArrayList<PresenterField<in BelvoBexFragment>>(1)
        presenters.add(PresenterBinding())
        presenters.addAll(`BaseOldGameCasinoFragment$$PresentersBinder`().presenterFields)
        return presenters
    }

    inner class PresenterBinding :
        PresenterField<BelvoBexFragment>("presenter", null, BelvoBexPresenter::class.java) {
        override fun bind(target: BelvoBexFragment, presenter: MvpPresenter<*>) {
            // The cast assumes that Moxy passes back the presenter created by providePresenter
            // below.
            target.presenter = presenter as BelvoBexPresenter
        }

        /**
         * Delegates to the fragment, which builds the presenter from its injected factory.
         */
        override fun providePresenter(target: BelvoBexFragment): MvpPresenter<*> =
            target.providePresenter()
    }

}
