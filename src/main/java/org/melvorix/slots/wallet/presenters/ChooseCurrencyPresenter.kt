package org.melvorix.slots.wallet.presenters

import currencymodels.CurrencyInfo
import io.reactivex.Single
import moxy.InjectViewState
import org.melvorix.slots.base.BasePresenter
import org.melvorix.ui_common.router.OneXRouter
import com.melvorix.rx.applySchedulers
import walletviews.ChooseCurrencyView

@InjectViewState
class ChooseCurrencyPresenter(router: OneXRouter) : BasePresenter<ChooseCurrencyView>(router) {

    /**
     * Set when filtering starts and cleared only by resetSearch.
     */
    private var searching = false

    fun getIsSearching() = searching

    fun resetSearch() {
        searching = false
        viewState.clearSearch()
    }

    fun filterCurrencies(items: List<CurrencyInfo>, text: String) {
        searching = true

        // keep only currencies whose name contains the text, ignoring case
        val disposable = Single.just(items)
            .map {
                val filtered = mutableListOf<CurrencyInfo>()
                it.forEach {
                    // Currencies with a null name never match; an empty text matches every named
                    // one.
                    if (it.name?.contains(text, true) == true) filtered.add(it)
                }
                return@map filtered
            }
            .applySchedulers()
            .subscribe({
                viewState.showCurrencies(it)
            }, { handleError(it) })
        disposable.disposeOnDestroy()
    }

}
