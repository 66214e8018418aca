/*
 * Binds the fragment's presenter field for Moxy: it reports a single field named presenter of type
 * FilterHistoryPresenter, creates the instance through the fragment's providePresenter, and writes
 * it back into the fragment.
 */
package org.melvorix.slots.account.transactionhistory.filter

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `FilterHistoryFragment$$PresentersBinder` : PresenterBinder<FilterHistoryFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in FilterHistoryFragment>> {
        val presenters = mutableListOf<PresenterField<in FilterHistoryFragment>>()
        presenters.add(PresenterFieldBinding())

        return presenters
    }

    inner class PresenterFieldBinding :
        PresenterField<FilterHistoryFragment>("presenter", null, FilterHistoryPresenter::class.java
    ) {
        override fun bind(target: FilterHistoryFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter, used by providePresenter below, returns a
            // FilterHistoryPresenter.
            target.presenter = presenter as FilterHistoryPresenter
        }

        override fun providePresenter(delegateTarget: FilterHistoryFragment): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }

    }

}
