/*
 * Binds the fragment's presenter for Moxy. The field entry gets the presenter from the fragment's
 * providePresenter and stores it, cast, in evbeTixPresenter.
 */
package com.melvorix.torsaria.features.evbetix

import com.melvorix.torsaria.features.common.activities.base.`BaseOldGameCasinoFragment$$PresentersBinder`
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

open class `EvbeTixFragment$$PresentersBinder` : PresenterBinder<EvbeTixFragment>() {

    inner class EvbeTixPresenterField : PresenterField<EvbeTixFragment>(
            "evbeTixPresenter",
        null,
            EvbeTixPresenter::class.java
    ) {

        override fun bind(target: EvbeTixFragment, presenter: MvpPresenter<*>) {
            target.evbeTixPresenter = presenter as EvbeTixPresenter
        }

        override fun providePresenter(currentDelegate: EvbeTixFragment): MvpPresenter<*>? {
            return currentDelegate.providePresenter()
        }

    }

    override fun getPresenterFields(): List<PresenterField<in EvbeTixFragment>>? = ArrayList<PresenterField<in EvbeTixFragment>>(1).apply {
        add(EvbeTixPresenterField())
        // The base fragment binder's fields are appended after this one, so presenters declared in
        // the superclass are bound too; the capacity of 1 only sizes the first array.
        addAll(`BaseOldGameCasinoFragment$$PresentersBinder`().presenterFields)
    }
}
