/*
 * Connects the fragment's presenter field to Moxy. getPresenterFields returns one binding, for the
 * field named "presenter". Its providePresenter gets the presenter from the fragment, and its bind
 * stores the presenter it is given back into that field.
 */
package org.melvorix.core.presentation.end_game_dialog

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

public class `SymeMexEndGameFragment$$PresentersBinder` : PresenterBinder<SymeMexEndGameFragment>() {
    public override fun getPresenterFields(): List<PresenterField<in SymeMexEndGameFragment>> {
        val presenters = ArrayList<PresenterField<in SymeMexEndGameFragment>>(1)
        presenters.add(PresenterFieldBinding())
        return presenters
    }

    public inner class PresenterFieldBinding :
        PresenterField<SymeMexEndGameFragment>("presenter", null, SymeMexEndGamePresenter::class.java) {
        public override fun bind(target: SymeMexEndGameFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if the presenter passed in is of another type.
            target.presenter = (presenter as SymeMexEndGamePresenter)
        }

        public override fun providePresenter(delegateTarget: SymeMexEndGameFragment): MvpPresenter<*> =
            delegateTarget.providePresenter()
    }
}
