/*
 * Loads the daily tournament data and forwards it to DailyWinnerView. On the first view attach it
 * starts two independent requests, one for the user's place and points and one for the list of
 * winner dates, and their results may arrive in either order. The view answers the dates by
 * calling loadWinnersByDay, whose result goes back to the view's updateWinner.
 */
package org.melvorix.slots.games.promo.dailytournament.winner

import app.rx.utils.applySingleSchedulers
import moxy.InjectViewState
import org.melvorix.ui_common.router.OneXRouter
import org.melvorix.slots.base.BasePresenter
import com.drarorix.gamesmodel.daily.interactor.DailyInteractor
import com.drarorix.gamesmodel.daily.model.DailyTournamentItem

@InjectViewState
class DailyWinnerPresenter(
	private val dailyInteractor: DailyInteractor,
	router: OneXRouter
) : BasePresenter<DailyWinnerView>(router) {

	override fun onFirstViewAttach() {
		super.onFirstViewAttach()
		loadTournamentInfo()
		dailyInteractor.loadWinnerDate()
      .applySingleSchedulers()
			.subscribe(this::forwardWinnersByDay, ::handleError)
			.disposeOnDestroy()
	}

	private fun forwardPlaceAndPoints(item: DailyTournamentItem) {
		viewState.setScore(item.place.toString(), item.points.toString())
	}

	private fun forwardWinnersByDay(info: Pair<List<String>, DailyTournamentItem>) {
		// The first value is the list of dates and the second the tournament item; the view turns
		// the last date into a winners request.
		viewState.onDataLoaded(info.first, info.second)
	}

	fun loadTournamentInfo() {
		dailyInteractor.loadTournament()
      .applySingleSchedulers()
			.subscribe(this::forwardPlaceAndPoints, ::handleError)
			.disposeOnDestroy()
	}

	fun loadWinnersByDay(date: String) {
		dailyInteractor.getWinnersForDate(date)
      .applySingleSchedulers()
			.subscribe(viewState::updateWinner, ::handleError)
			.disposeOnDestroy()
	}
}
