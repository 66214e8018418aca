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

    private var selectedCategory = PromoCodeStatus.NONE

    /**
     * Every attach loads the unfiltered list again.
     */
    override fun attachView(view: PromocodesView) {
        super.attachView(view)
        loadPromocodes()
    }

    private fun loadPromocodes() {
        promoListInteractor.getPromoCodeList()
            .applySchedulers()
            .subscribe(::onAllPromocodesLoaded, ::handleError)
            .disposeOnDestroy()
    }

    /**
     * An empty full list means there is nothing to filter, so the category row is hidden with it.
     */
    private fun onAllPromocodesLoaded(promocodes: List<PromoCodeModel>) {
        viewState.setupEmptyViews(promocodes.isEmpty())
        viewState.showPromocodes(promocodes)
    }

    fun onCategoryClicked(category: PromoCodeStatus) {
        // Clicking the selected category again clears the filter
        if (selectedCategory == category) {
            // NONE means no filter, so the full list is fetched again.
            selectedCategory = PromoCodeStatus.NONE
            viewState.removeCurrentCategory()
            loadPromocodes()
        } else {
            selectedCategory = category
            // The selection is marked at once, before the filtered request returns.
            viewState.setCurrentCategory(category)
            promoListInteractor.getPromoCodeList(status = category)
                .applySchedulers()
                .subscribe(::onPromocodesLoaded, ::handleError)
                .disposeOnDestroy()
        }
    }

    /**
     * Only the filtered empty state is toggled, so the user can still pick another category.
     */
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
