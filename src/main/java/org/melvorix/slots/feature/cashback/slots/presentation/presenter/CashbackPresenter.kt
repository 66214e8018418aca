package org.melvorix.slots.feature.cashback.slots.presentation.presenter

import app.cashback4.BririZa
import app.rx.utils.applyObservableSchedulers
import app.rx.utils.applySingleSchedulers
import cashback2.CashbackError
import cashback2.CashbackSumInfo
import cashback2.ExperienceInfo
import cashback4.CashbackInteractor
import com.garretia.utilities.MoneyFormatter
import com.melvorix.onexuser.domain.user.UserInteractor
import moxy.InjectViewState
import org.melvorix.slots.feature.analytics.domain.FirebaseEvents
import org.melvorix.slots.feature.base.presentation.presenter.BasePresenter
import org.melvorix.slots.feature.cashback.slots.data.models.Level
import org.melvorix.slots.feature.dialogs.presentation.MessageDialog
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler

/**
 * The slots cashback screen: the level cards, the user's experience toward the next level, the
 * cashback sum and its pay-out (the rules of the older slots cashback presenter).
 */
@InjectViewState
class CashbackPresenter(
    private val userInteractor: UserInteractor,
    private val cashbackInteractor: CashbackInteractor,
    private val firebaseEvents: FirebaseEvents,
    private val router: NavigationRouter,
    errorHandler: ErrorHandler
) : BasePresenter<BririZa>(errorHandler) {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        refreshData()
    }

    private fun refreshData() {
        userInteractor.isAuthorized()
            .applySingleSchedulers()
            .subscribe(::onAuthStateLoaded, ::handleError)
            .disposeOnDestroy()
    }

    private fun onAuthStateLoaded(authorized: Boolean) {
        // The layout mode is set before the loads, so the results land in the right list layout.
        viewState.showProgress(authorized)
        loadLevels(authorized)
        loadCashbackSum()
    }

    private fun loadLevels(authorized: Boolean) {
        // A signed-in user gets the levels with his own experience; otherwise only the cards.
        if (authorized) {
            cashbackInteractor.getCashbackLevels()
                .applyObservableSchedulers()
                .subscribe(::onUserInfoLoaded, ::handleError)
                .disposeOnDestroy()
        } else {
            cashbackInteractor.getLevelInfo()
                .applyObservableSchedulers()
                .subscribe(::onLevelsLoaded, ::handleError)
                .disposeOnDestroy()
        }
    }

    private fun onUserInfoLoaded(info: Pair<ExperienceInfo, List<Level>>) {
        val (experience, levels) = info
        viewState.showLevels(levels, experience.level.levelNumber)
        viewState.showLevelInfo(
            experience,
            levels.first { it.levelType.levelNumber == experience.level.nextLevelNumber }
        )
    }

    private fun onLevelsLoaded(levels: List<Level>) {
        // -1: no level of the user is marked.
        viewState.showLevels(levels, -1)
    }

    private fun loadCashbackSum() {
        cashbackInteractor.getCashback()
            .applyObservableSchedulers()
            .subscribe(::onCashbackSumLoaded, ::handleError)
            .disposeOnDestroy()
    }

    private fun onCashbackSumLoaded(sumInfo: CashbackSumInfo) {
        viewState.showErrorMessage(MoneyFormatter.formatWithCurrency(sumInfo.sum, sumInfo.currencyName))
    }

    fun onPayOutClick() {
        cashbackInteractor.getPaymentCashback()
            .applyObservableSchedulers()
            .subscribe(::onPayOutResult, ::handleError)
            .disposeOnDestroy()
    }

    private fun onPayOutResult(result: CashbackError) {
        // A pay-out changes the sum and the experience, so both are loaded again. An empty message
        // shows no dialog; a non-zero code is an alert, zero a success.
        refreshData()
        if (result.message.isNotEmpty()) {
            viewState.showDialog(
                result.message,
                if (result.code != 0) MessageDialog.StatusImage.ALERT else MessageDialog.StatusImage.DONE
            )
        }
    }
}
