/*
 * Filters the dialog's choices through the repository on Rx schedulers and sends the results to
 * the view state. It also tracks whether a search has run since the last reset, which the dialog
 * checks when the query becomes empty.
 */
package org.melvorix.slots.authentication.dialogs.choice

import org.melvorix.slots.base.BasePresenter
import moxy.InjectViewState
import org.melvorix.slots.authentication.registration.base.model.RegistrationChoice
import org.melvorix.ui_common.router.OneXRouter
import com.melvorix.rx.applySchedulers

@InjectViewState
class RegistrationChoiceItemPresenter(
    private val repository: RegistrationChoiceItemRepository,
    router: OneXRouter
) : BasePresenter<RegistrationChoiceItemView>(router) {

    /**
     * This becomes true on every searchItems call and false only through resetSearch.
     */
    private var searchInProgress = false

    private fun setupSearch() {
        searchInProgress = false
        viewState.refresh()
    }

    private fun onSearchResult(choice: List<RegistrationChoice>) {
        viewState.setEmptyResults(choice.isEmpty())
        viewState.updateAdapterAfterSearch(choice)
    }

    fun isSearchInProgress(): Boolean = searchInProgress

    fun resetSearch() {
        setupSearch()
    }

    /**
     * If the search fails, the error is only printed and the view is not updated.
     */
    fun searchItems(items: List<RegistrationChoice>, text: String) {
        searchInProgress = true
        val search = repository.search(items, text)
        addDisposable(
            search
                .applySchedulers()
                .subscribe({ result -> onSearchResult(result) },
                    Throwable::printStackTrace)
        )
    }
}
