/*
 * Filters a list of choices through GameSearchHelper and pushes the result to the view. It also
 * tracks whether a search is active, so the dialog knows when clearing the query should restore
 * the full list.
 */
package org.melvorix.slots.feature.authentication.registrationChoice.presentation

import app.di.singleton.GameSearchHelper
import app.registration.injection.DrabeLioView
import game_config.RegistrationChoiceSlots
import javax.inject.Inject
import moxy.InjectViewState
import org.melvorix.slots.feature.base.presentation.presenter.BasePresenter
import org.melvorix.ui_common.utils.ErrorHandler
import app.rx.utils.applySingleSchedulers

@InjectViewState
class RegistrationChoiceItemPresenter @Inject constructor(
    private val repository: GameSearchHelper,
    errorHandler: ErrorHandler
) : BasePresenter<DrabeLioView>(errorHandler) {

    /**
     * This flag is set on every search call and cleared only by resetSearch.
     */
    private var nowSearching = false

    private fun onSearchResult(result: List<RegistrationChoiceSlots>) {
        // The dialog's showGameList also calls setBetEnabled with the same value.
        viewState.setBetEnabled(result.isEmpty())
        viewState.showGameList(result)
    }

    fun resetSearch() {
        nowSearching = false
        viewState.showEmptyState()
    }

    fun search(items: List<RegistrationChoiceSlots>, text: String) {
        nowSearching = true
        // Results arrive on the schedulers that applySingleSchedulers sets, and errors are only
        // printed, leaving the list unchanged. The subscription is registered with BasePresenter's
        // unsubscribeOnDestroy.
        repository
            .searchItems(items, text)
            .applySingleSchedulers()
            .subscribe(::onSearchResult, Throwable::printStackTrace)
            .unsubscribeOnDestroy()
    }

    fun isSearching(): Boolean = nowSearching
}
