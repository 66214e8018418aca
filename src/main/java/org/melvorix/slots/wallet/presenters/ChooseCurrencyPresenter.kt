/*
 * Filters a currency list by name for a chooser screen and tracks whether a search is active.
 * filterCurrencies sets the flag and sends the matches to the view off the calling thread.
 * resetSearch clears the flag and makes the view refresh, and the view reads the flag through
 * getIsSearching.
 */
package org.melvorix.slots.wallet.presenters

import currency.model.Currency
import io.reactivex.Single
import moxy.InjectViewState
import org.melvorix.slots.base.BasePresenter
import org.melvorix.ui_common.router.OneXRouter
import com.melvorix.rx.applySchedulers
import org.melvorix.slots.wallet.views.ChooseCurrencyView

@InjectViewState
class ChooseCurrencyPresenter(router: OneXRouter) : BasePresenter<ChooseCurrencyView>(router) {

    private var searching = false

    fun getIsSearching() = searching

    fun resetSearch() {
        searching = false
        viewState.refresh()
    }

    fun filterCurrencies(items: List<Currency>, text: String) {
        // The flag is raised before any result arrives, so the screen counts as searching while
        // filtering runs.
        searching = true

        // keep only currencies whose name contains the text, ignoring case
        val disposable = Single.just(items)
            .map {
                val filtered = mutableListOf<Currency>()
                it.forEach {
                    // An empty text matches every currency.
                    if (it.name.orEmpty().contains(text, true)) filtered.add(it)
                }
                return@map filtered
            }
            .applySchedulers()
            .subscribe({
                viewState.updateAdapterAfterSearch(it)
            }, { handleError(it) })
        // Filtering still in progress when the presenter is destroyed is dropped and never reaches
        // the view.
        disposable.disposeOnDestroy()
    }

}
