/*
 * Loads promo codes from PromoCodeInteractor, either the full list or only those with one status,
 * and pushes the results to the view. selectedCategory records the chosen status, with NONE
 * meaning no filter, and each attach reloads for it. requestId tags every request so that only the
 * newest response reaches the view. Subscriptions are handed to disposeOnDestroy and errors to
 * handleError.
 */
package org.melvorix.slots.feature.accountGames.promocode.presentation

import promocode.interactor.PromoCodeInteractor
import moxy.InjectViewState
import org.melvorix.slots.feature.base.presentation.presenter.BasePresenter
import app.promocode.PromoCodeStatus
import org.melvorix.slots.navigation.PromoScreen
import org.melvorix.slots.navigation.PromocodeCheckScreen
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import app.rx.utils.applySingleSchedulers

@InjectViewState
class PromocodesPresenter(
    private val promoListInteractor: PromoCodeInteractor,
    private val router: NavigationRouter,
    errorHandler: ErrorHandler
) : BasePresenter<PromocodesView>(errorHandler) {

    private var selectedCategory: PromoCodeStatus = PromoCodeStatus.NONE

    /**
     * Raised before each request, and a response whose captured id no longer matches is dropped.
     * For example, tap USED (id 1) and then ACTIVE (id 2): if the USED list arrives last, 1 != 2
     * and it is ignored.
     */
    private var requestId = 0

    override fun attachView(view: PromocodesView) {
        super.attachView(view)
        // Each attach loads the list again for the current category.
        if (selectedCategory == PromoCodeStatus.NONE) loadPromocodes() else loadCategoryPromocodes(selectedCategory)
    }

    private fun loadPromocodes() {
        val id = ++requestId
        promoListInteractor.getPromoCodeList()
            .applySingleSchedulers()
            .subscribe(
                { promocodes ->
                    if (id != requestId) return@subscribe
                    // An empty full list switches the screen to its full empty state and hides the
                    // chip row.
                    viewState.showCategoriesEmpty(promocodes.isEmpty())
                    viewState.showPromocodes(promocodes)
                },
                ::handleError
            )
            .let(::disposeOnDestroy)
    }

    fun onCategoryClicked(category: PromoCodeStatus) {
        // Tapping the chosen chip again unselects it and goes back to the full list.
        if (selectedCategory == category) {
            selectedCategory = PromoCodeStatus.NONE
            viewState.clearCategorySelection()
            loadPromocodes()
        } else {
            selectedCategory = category
            viewState.showCategorySelected(category)
            loadCategoryPromocodes(category)
        }
    }

    private fun loadCategoryPromocodes(category: PromoCodeStatus) {
        val id = ++requestId
        promoListInteractor.getPromoCodesByStatus(category)
            .applySingleSchedulers()
            .subscribe(
                { promocodes ->
                    if (id != requestId) return@subscribe
                    viewState.showPromocodes(promocodes)
                    // An empty filtered list shows only the short empty state, and the chip row is
                    // not hidden here.
                    viewState.showPromocodesEmpty(promocodes.isEmpty())
                },
                ::handleError
            )
            .let(::disposeOnDestroy)
    }

    fun openPromoScreen() {
        router.navigateTo(PromoScreen())
    }

    fun openPromocodeCheck() {
        router.navigateTo(PromocodeCheckScreen())
    }
}
