/*
 * Tells the presenter library how to fill BranoDexFragment's presenter fields. It lists its own
 * branoDexPresenter field together with the fields of the base fragment's binder, creates the
 * presenter by calling the fragment's providePresenter, and assigns the result back into the
 * fragment.
 */
package com.melvorix.torsaria.features.branodex

import com.melvorix.torsaria.features.common.activities.base.`BaseOldGameCasinoFragment$$PresentersBinder`
import com.melvorix.torsaria.features.branodex.presenters.BranoDexPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `BranoDexFragment$$PresentersBinder` : PresenterBinder<BranoDexFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in BranoDexFragment>> {
        return mutableListOf<PresenterField<in BranoDexFragment>>(BranoDexPresenterField()).apply {
            // Appends the base class's fields, so the inherited presenters are bound as well.
            addAll(`BaseOldGameCasinoFragment$$PresentersBinder`().presenterFields)
        }
    }

    inner class BranoDexPresenterField : PresenterField<BranoDexFragment>("branoDexPresenter", null, BranoDexPresenter::class.java) {

        override fun bind(target: BranoDexFragment, presenter: MvpPresenter<*>) {
            // The cast holds because this field is declared with
            // BranoDexPresenter::class.java.
            target.branoDexPresenter = presenter as BranoDexPresenter
        }

        override fun providePresenter(delegateTarget: BranoDexFragment): MvpPresenter<*> {
            // Defers creation to the fragment, which needs its injected factory to be set already.
            return delegateTarget.providePresenter()
        }

    }

}
