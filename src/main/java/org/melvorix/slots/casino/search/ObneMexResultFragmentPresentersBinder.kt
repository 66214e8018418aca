/*
 * Binds the fragment's single presenter field for Moxy. getPresenterFields lists one binding. That
 * binding's providePresenter builds the presenter through the fragment's createPresenter, and its
 * bind stores the result in the fragment's presenter property.
 */
package org.melvorix.slots.casino.search

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `ObneMexResultFragment$$PresentersBinder` : PresenterBinder<ObneMexResultFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in ObneMexResultFragment>> {
        return mutableListOf(PresenterFieldBinding())
    }

    inner class PresenterFieldBinding : PresenterField<ObneMexResultFragment>(
        "presenter", null, ObneMexResultPresenter::class.java
    ) {
        override fun bind(target: ObneMexResultFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter only ever returns a
            // ObneMexResultPresenter.
            target.presenter = presenter as ObneMexResultPresenter
        }

        override fun providePresenter(delegateTarget: ObneMexResultFragment): MvpPresenter<*> {
            // Runs the Dagger injection and query setup in createPresenter, so bind receives a
            // presenter whose searchQuery is already set.
            return delegateTarget.run { createPresenter() }
        }
    }
}
