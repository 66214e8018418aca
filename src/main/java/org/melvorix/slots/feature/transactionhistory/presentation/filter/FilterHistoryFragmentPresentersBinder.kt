/*
 * Tells Moxy which fragment field holds the presenter, how to create that presenter, and how to
 * assign it. Moxy asks for the field list, gets each presenter through providePresenter, and then
 * calls bind with it.
 */
package org.melvorix.slots.feature.transactionhistory.presentation.filter

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

open class `FilterHistoryFragment$$PresentersBinder` : PresenterBinder<FilterHistoryFragment>() {
    
    override fun getPresenterFields(): List<PresenterField<in FilterHistoryFragment>> {
        // The fragment has a single presenter field, so the list holds exactly one binding.
        val result = ArrayList<PresenterField<in FilterHistoryFragment>>(1)
        result.add(PresenterFieldBinding())
        return result
    }
    
    /**
     * Gives the field name, a null tag and the presenter class, which Moxy uses to identify this
     * presenter.
     */
    class PresenterFieldBinding : PresenterField<FilterHistoryFragment>("presenter", null, FilterHistoryPresenter::class.java) {
        
        override fun bind(target: FilterHistoryFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter below returns the fragment's
            // FilterHistoryPresenter.
            target.presenter = presenter as FilterHistoryPresenter
        }
        
        override fun providePresenter(delegateTarget: FilterHistoryFragment): MvpPresenter<*> {
            // Hands creation to the fragment, so the presenter is built through its injected
            // Dagger factory and not by reflection.
            return delegateTarget.providePresenter()
        }
        
    }
    
}
