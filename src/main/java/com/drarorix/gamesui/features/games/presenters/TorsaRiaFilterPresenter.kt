package com.drarorix.gamesui.features.games.presenters

import app.di.factory.TorsaRiaFilterInteractor
import app.rx.utils.applyObservableSchedulers
import app.rx.utils.applySingleSchedulers
import app.ui.ids.ViewIds
import moxy.InjectViewState
import org.melvorix.ui_common.moxy.presenters.BasePresenter
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import support.views.ConsultantSearchView

/**
 * The games filter screen: a game category, a lowest coefficient and a sort order, with the
 * number of games they leave shown on the show button. The view's radio buttons are named by
 * their value (rbFrom2 = coefficients from 2, rbByCoefToMax = ascending coefficients, ...).
 */
@InjectViewState
class TorsaRiaFilterPresenter(
    private val filterInteractor: TorsaRiaFilterInteractor,
    private val router: NavigationRouter,
    errorHandler: ErrorHandler
) : BasePresenter<ConsultantSearchView>(errorHandler) {

    private var categoryId = 0
    private var coefficientFrom = NO_SELECTION
    private var sortType = NO_SELECTION

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        filterInteractor.getCategories()
            .applySingleSchedulers()
            .subscribe({ (categories, savedCategoryId) ->
                categoryId = savedCategoryId
                viewState.showSearchResults(categories)
                viewState.showUnreadCount(savedCategoryId)
                updateGamesCount()
            }, ::handleThrowable)
            .disposeOnDestroy()
        filterInteractor.getCoefficientRange()
            .applyObservableSchedulers()
            .subscribe({ viewState.showRating(coefficientButton(it.first)) }, ::handleThrowable)
            .disposeOnDestroy()
        filterInteractor.getTypeOfSort()
            .applyObservableSchedulers()
            .subscribe({ viewState.showPosition(sortButton(it)) }, ::handleThrowable)
            .disposeOnDestroy()
    }

    fun onGameTypeSelected(gameTypeId: Int) {
        categoryId = gameTypeId
        updateGamesCount()
    }

    fun onCoefChanged(checkedId: Int) {
        coefficientFrom = when (checkedId) {
            ViewIds.rbFrom2 -> 2
            ViewIds.rbFrom10 -> 10
            ViewIds.rbFrom100 -> 100
            else -> 0
        }
        updateGamesCount()
    }

    fun onSortChanged(checkedId: Int) {
        sortType = when (checkedId) {
            ViewIds.rbByCoefToMax -> TorsaRiaFilterInteractor.getSortByOddsAsc()
            ViewIds.rbByCoefToMin -> TorsaRiaFilterInteractor.getSortByOddsDesc()
            ViewIds.rbByAlpha -> TorsaRiaFilterInteractor.getSortByName()
            else -> TorsaRiaFilterInteractor.getSortNone()
        }
        updateGamesCount()
    }

    /** Applies the chosen category (range and sort are already applied by the count) and closes. */
    fun onShowClicked() {
        filterInteractor.setCategoryId(categoryId)
        router.closeAll()
    }

    fun onClearClicked() {
        filterInteractor.resetFilters()
    }

    fun onBackClicked() {
        router.closeAll()
    }

    private fun updateGamesCount() {
        filterInteractor.getGamesCount(categoryId = categoryId, start = coefficientFrom, typeOfSort = sortType)
            .applySingleSchedulers()
            .subscribe({ viewState.showConsultantId(it) }, ::handleThrowable)
            .disposeOnDestroy()
    }

    private fun coefficientButton(from: Int): Int = when (from) {
        2 -> ViewIds.rbFrom2
        10 -> ViewIds.rbFrom10
        100 -> ViewIds.rbFrom100
        else -> ViewIds.rbAny
    }

    private fun sortButton(type: Int): Int = when (type) {
        TorsaRiaFilterInteractor.getSortByOddsAsc() -> ViewIds.rbByCoefToMax
        TorsaRiaFilterInteractor.getSortByOddsDesc() -> ViewIds.rbByCoefToMin
        TorsaRiaFilterInteractor.getSortByName() -> ViewIds.rbByAlpha
        else -> ViewIds.rbByPopular
    }

    private companion object {
        /** getGamesCount leaves the stored range or sort as it is for this value. */
        const val NO_SELECTION = -1
    }
}
