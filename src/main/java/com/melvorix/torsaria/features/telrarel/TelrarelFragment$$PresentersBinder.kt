/*
 * Binds the fragment's presenter field for Moxy. getPresenterFields puts this file's single
 * binding first and then appends the bindings from the base fragment's binder, so one target gets
 * both sets bound. The inner binding asks the fragment to create the presenter and stores the
 * result in the fragment's presenter property.
 */
package com.melvorix.torsaria.features.telrarel

import com.melvorix.torsaria.features.common.activities.base.`BaseOldGameCasinoFragment$$PresentersBinder`
import com.melvorix.torsaria.features.telrarel.presenters.TelrarelPresenter

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `TelrarelFragment$$PresentersBinder` : PresenterBinder<TelrarelFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in TelrarelFragment>> {
        return mutableListOf<PresenterField<in TelrarelFragment>>(
            PresenterBinding(),
        ).also { it.addAll(`BaseOldGameCasinoFragment$$PresentersBinder`().getPresenterFields()) }
    }

    inner class PresenterBinding :
        PresenterField<TelrarelFragment>(
            "presenter",
            null,
            TelrarelPresenter::class.java,
        ) {
        override fun bind(
            target: TelrarelFragment,
            presenter: MvpPresenter<*>
        ) {
            // Moxy hands over an untyped presenter, and the field type is fixed to
            // TelrarelPresenter by the class passed above.
            target.presenter = presenter as TelrarelPresenter
        }

        override fun providePresenter(delegateTag: TelrarelFragment) = delegateTag.providePresenter()
    }
}
