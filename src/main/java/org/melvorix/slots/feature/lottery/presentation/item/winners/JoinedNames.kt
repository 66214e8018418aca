package org.melvorix.slots.feature.lottery.presentation.item.winners

import app.rx.utils.applyObservableSchedulers
import app.tickets.TicketWinnersRepository
import com.garretia.feature.info.rules.presentation.models.RuleData
import moxy.InjectViewState
import org.melvorix.slots.feature.base.presentation.presenter.BasePresenter
import org.melvorix.slots.navigation.AppScreens
import org.melvorix.slots.tickets.WinTableResult
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import java.util.Date

/**
 * Presenter of the current lottery winners screen, built by LotteryWinnersPresenterFactory. The
 * rules follow the older twin (stocks.lottery.item.winners.LotteryWinnersPresenter): the draw
 * dates load first, and without any dates the whole winner table is shown instead.
 */
@InjectViewState
class LotteryWinnersPresenter(
    private val winnersRepository: TicketWinnersRepository,
    private val router: NavigationRouter,
    errorHandler: ErrorHandler
) : BasePresenter<LotteryWinnersView>(errorHandler) {

    private var lotteryId: Int = -1

    fun loadDates(id: Int) {
        lotteryId = id
        winnersRepository.getWinnerDates(lotteryId)
            .applyObservableSchedulers()
            .subscribe({ onDatesLoaded(it) }, { handleError(it) })
            .disposeOnDestroy()
    }

    private fun onDatesLoaded(list: List<Date>) {
        if (list.isNotEmpty()) {
            viewState.showDates(list)
        } else {
            loadWinners()
        }
    }

    private fun loadWinners() {
        winnersRepository.getWinners2(lotteryId)
            .applyObservableSchedulers()
            .subscribe({ showWinners(it) }, { handleError(it) })
            .disposeOnDestroy()
    }

    fun onDateSelected(date: Date) {
        winnersRepository.getWinnersByDate(date, lotteryId)
            .applyObservableSchedulers()
            .subscribe({ showWinners(it) }, { handleError(it) })
            .disposeOnDestroy()
    }

    private fun showWinners(winners: List<WinTableResult>) {
        viewState.showWinners(winners)
    }

    fun openRules(translationId: String) {
        router.navigateTo(AppScreens.RulesScreen(RuleData(translationId)))
    }

    fun onBackPressed() {
        router.closeAll()
    }
}
