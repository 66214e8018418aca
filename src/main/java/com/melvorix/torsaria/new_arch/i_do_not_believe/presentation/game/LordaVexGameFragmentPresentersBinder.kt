/*
 * Binds the fragment's presenter for Moxy through a single presenter field. Moxy obtains the
 * presenter from the field's providePresenter, which delegates to the fragment's own
 * providePresenter. bind then stores that presenter in lordaVexGamePresenter.
 */
package com.melvorix.torsaria.new_arch.i_do_not_believe.presentation.game

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `LordaVexGameFragment$$PresentersBinder` : PresenterBinder<LordaVexGameFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in LordaVexGameFragment>> {
        // A capacity of 1 matches the single field added below.
        val presenters = ArrayList<PresenterField<in LordaVexGameFragment>>(1)
        val presenter = LordaVexGamePresenterField()
        presenters += presenter
        return presenters
    }

    inner class LordaVexGamePresenterField :
        PresenterField<LordaVexGameFragment>("lordaVexGamePresenter",
            null, LordaVexGamePresenter::class.java) {

        override fun bind(target: LordaVexGameFragment, presenter: MvpPresenter<*>) {
            // The cast holds for presenters created by the fragment's providePresenter. A
            // presenter of any other type would throw ClassCastException.
            target.lordaVexGamePresenter = presenter as LordaVexGamePresenter
        }

        override fun providePresenter(target: LordaVexGameFragment): MvpPresenter<*> {
            return target.providePresenter()
        }

    }

}
