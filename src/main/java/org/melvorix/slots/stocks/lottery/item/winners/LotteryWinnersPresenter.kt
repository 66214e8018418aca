/*
 * Loads a lottery's winner data for the winners screen. setLotteryId stores the id and requests
 * the available dates. If any dates come back they are sent to the view as chips; otherwise the
 * full winner table is requested. Each request runs through applySchedulers, sends failures to
 * handleError and is disposed when the presenter is destroyed.
 */
package org.melvorix.slots.stocks.lottery.item.winners

import org.melvorix.slots.base.BasePresenter
import org.melvorix.slots.tickets.TicketsInteractor
import java.util.Date
import javax.inject.Inject
import moxy.InjectViewState
import org.melvorix.slots.common.RulesScreen
import org.melvorix.slots.tickets.WinTableResult
import org.melvorix.ui_common.router.OneXRouter
import com.melvorix.rx.applySchedulers

@InjectViewState
class LotteryWinnersPresenter @Inject constructor(
    private val ticketsInteractor: TicketsInteractor,
    router: OneXRouter
) : BasePresenter<LotteryWinnersView>(router) {

    /**
     * Stays -1 until setLotteryId runs, and every load reads this field.
     */
    private var lotteryId: Int = -1

    private fun showWinners(winners: List<WinTableResult>) {
        viewState.updateWinner(winners)
    }

    private fun loadWinners() {
        ticketsInteractor.getWinners(lotteryId)
            .applySchedulers()
            .subscribe(::showWinners, ::handleError)
            .disposeOnDestroy()
    }

    private fun loadDates() {
        ticketsInteractor.loadWinnerDate(lotteryId)
            .applySchedulers()
            .subscribe(::onDatesLoaded, ::handleError)
            .disposeOnDestroy()
    }

    // Without any dates the whole winner table is shown instead
    private fun onDatesLoaded(list: List<Date>) {
        // For example, three dates become three chips, and the view then selects the first one.
        if (list.isNotEmpty()) {
            viewState.updateDays(list)
        } else {
            loadWinners()
        }
    }

    /**
     * Called by the view for the first date automatically and again on each chip tap; the results
     * replace the shown table.
     */
    fun onDateSelected(date: Date) {
        ticketsInteractor.getWinnersByDay(date, lotteryId)
            .applySchedulers()
            .subscribe(::showWinners, ::handleError)
            .disposeOnDestroy()
    }

    fun openRules(translationId: String) {
        router.navigateTo(RulesScreen(translationId, true))
    }

    fun setLotteryId(id: Int) {
        // The id is stored before loadDates because the load reads the field.
        lotteryId = id
        loadDates()
    }
}
