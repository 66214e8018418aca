/*
 * Loads the promo code list through PromoListInteractor, either unfiltered or for one
 * PromoCodeStatus, and pushes the result to PromocodesView. selectedCategory holds the active
 * filter and decides which load runs on each attach and each category click. requestId numbers the
 * loads so that only the newest response reaches the view.
 */
package org.melvorix.games.account.promocode

import org.melvorix.games.stock.promo.model.PromoCodeModel
import org.melvorix.games.common.AppScreensGames
import com.melvorix.rx.applySchedulers
import moxy.InjectViewState
import org.melvorix.games.stock.promo.model.PromoCodeStatus
import org.melvorix.ui_common.router.OneXRouter
import org.melvorix.slots.base.BasePresenter
import org.melvorix.games.account.promocode.interactor.PromoListInteractor
import org.melvorix.games.common.AppScreensGames.PromoFragmentScreen as UsePromocodeScreen

@InjectViewState
class PromocodesPresenter(
    private val promoListInteractor: PromoListInteractor,
    router: OneXRouter
) : BasePresenter<PromocodesView>(router) {

    /**
     * NONE means all codes; any other value is the filter shown as selected in the category row.
     */
    private var selectedCategory = PromoCodeStatus.NONE

    /**
     * Incremented per load; a response whose captured id no longer matches is dropped. Example:
     * clicking category A starts load 1, clicking B starts load 2; if load 1 finishes last, 1 != 2
     * and its list is ignored.
     */
    private var requestId = 0

    /**
     * Every attach loads the list again for the current category.
     */
    override fun attachView(view: PromocodesView) {
        super.attachView(view)
        if (selectedCategory == PromoCodeStatus.NONE) loadPromocodes() else loadCategoryPromocodes(selectedCategory)
    }

    private fun loadPromocodes() {
        val id = ++requestId
        promoListInteractor.getPromoCodeList()
            .applySchedulers()
            .subscribe({ if (id == requestId) onAllPromocodesLoaded(it) }, ::handleError)
            .disposeOnDestroy()
    }

    private fun loadCategoryPromocodes(category: PromoCodeStatus) {
        val id = ++requestId
        promoListInteractor.getPromoCodeList(status = category)
            .applySchedulers()
            .subscribe({ if (id == requestId) onPromocodesLoaded(it) }, ::handleError)
            .disposeOnDestroy()
    }

    /**
     * The unfiltered result drives the full empty state, while onPromocodesLoaded uses the
     * per-category one.
     */
    private fun onAllPromocodesLoaded(promocodes: List<PromoCodeModel>) {
        viewState.setupEmptyViews(promocodes.isEmpty())
        viewState.showPromocodes(promocodes)
    }

    fun onCategoryClicked(category: PromoCodeStatus) {
        // Clicking the selected category again clears the filter
        if (selectedCategory == category) {
            selectedCategory = PromoCodeStatus.NONE
            viewState.removeCurrentCategory()
            // Reloads the full list, since the adapter still holds the filtered items.
            loadPromocodes()
        } else {
            selectedCategory = category
            viewState.setCurrentCategory(category)
            loadCategoryPromocodes(category)
        }
    }

    private fun onPromocodesLoaded(promocodes: List<PromoCodeModel>) {
        viewState.showPromocodes(promocodes)
        viewState.showEmptyPromocodesInCategory(promocodes.isEmpty())
    }

    fun openPromocodeCheck() {
        router.navigateTo(AppScreensGames.PromocodeCheckScreen())
    }

    fun openUsePromocode() {
        router.navigateTo(UsePromocodeScreen())
    }
}
