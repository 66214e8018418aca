/*
 * Lets Moxy create and store the JackpotFragment presenter through a single field named
 * "presenter" of type JackpotPresenter. New instances come from the fragment's providePresenter.
 * bind casts each instance to JackpotPresenter and assigns it to that field.
 */
package org.melvorix.slots.games.promo.jackpot

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Moxy Presenter Binder
 *
 */
class `JackpotFragment$$PresentersBinder` : PresenterBinder<JackpotFragment>() {

    override fun getPresenterFields() =
            mutableListOf<PresenterField<in JackpotFragment>>(PresenterFieldBinder())

    /**
     * Actual field binder
     *
     */
    inner class PresenterFieldBinder :
            PresenterField<JackpotFragment>(
                    "presenter",
                    null,
                    JackpotPresenter::class.java
            ) {

        @Suppress("ProtectedInFinal", "Unused")
        override fun bind(target: JackpotFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as JackpotPresenter
        }

        override fun providePresenter(target: JackpotFragment): MvpPresenter<*> {
            return target.providePresenter()
        }
    }
}
