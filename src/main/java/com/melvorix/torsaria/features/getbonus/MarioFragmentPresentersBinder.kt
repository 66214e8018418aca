/*
 * Tells Moxy how to fill MarioFragment's presenter field. The binder returns one binding for that
 * field, followed by the bindings the base fragment's binder reports. Moxy calls providePresenter
 * to obtain a presenter, which defers to the fragment's createPresenter. It then calls bind to
 * store the result in the fragment.
 */
package com.melvorix.torsaria.features.getbonus

import com.melvorix.torsaria.features.common.activities.base.`BaseOldGameCasinoFragment$$PresentersBinder`
import com.melvorix.torsaria.features.getbonus.presenters.MarioPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `MarioFragment$$PresentersBinder` : PresenterBinder<MarioFragment>() {
    override fun getPresenterFields(): List<PresenterField<in MarioFragment>>? {
        return mutableListOf<PresenterField<in MarioFragment>>().apply {
            add(PresenterFieldBinding())
            addAll(`BaseOldGameCasinoFragment$$PresentersBinder`().presenterFields)
        }
    }

    inner class PresenterFieldBinding : PresenterField<MarioFragment>("presenter",
            null,
            MarioPresenter::class.java) {

        override fun bind(fragment: MarioFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if Moxy passes a presenter of any other type.
            fragment.presenter = presenter as MarioPresenter
        }

        override fun providePresenter(fragment: MarioFragment): MvpPresenter<*> {
            return fragment.createPresenter()
        }
    }

}
