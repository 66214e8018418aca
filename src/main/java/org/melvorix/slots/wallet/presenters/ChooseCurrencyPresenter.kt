package org.melvorix.slots.wallet.presenters

import currencymodels.CurrencyInfo
import ev.v_2
import moxy.InjectViewState
import mvp.BasePresenter
import org.melvorix.ui_common.router.Router
import rxutils.applySchedulers
import walletviews.ChooseCurrencyView

@InjectViewState
class ChooseCurrencyPresenter(router: Router) : BasePresenter<ChooseCurrencyView>(router) {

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
        val disposable = v_2.B(items)
            .C {
                val filtered = mutableListOf<CurrencyInfo>()
                it.forEach {
                    // Currencies with a null name never match; an empty text matches every named
                    // one.
                    if (it.name?.contains(text, true) == true) filtered.add(it)
                }
                return@C filtered
            }
            .applySchedulers()
            .J({
                viewState.showCurrencies(it)
            }, { handleError(it) })
        disposable.disposeOnDestroy()
    }

}
