package org.melvorix.slots.games.promo.dailytournament.winner

import app.rx.utils.applyObservableSchedulers
import app.rx.utils.applySingleSchedulers
import moxy.InjectViewState
import org.melvorix.ui_common.router.OneXRouter
import org.melvorix.slots.base.BasePresenter
import dailyinteractors.DailyTournamentInteractor
import dailymodels.WinnerInfo

@InjectViewState
class DailyWinnerPresenter(
	private val dailyInteractor: DailyTournamentInteractor,
	router: OneXRouter
) : BasePresenter<DailyWinnerView>(router) {

	override fun onFirstViewAttach() {
		super.onFirstViewAttach()
		// Tournament info and the day list load in parallel, and their results may arrive in
		// either order.
		loadTournamentInfo()
		dailyInteractor.loadWinnersDays()
      .applySingleSchedulers()
			.subscribe(this::forwardWinnersByDay, ::handleError)
			.unsubscribeOnDestroy()
	}

	private fun forwardPlaceAndPoints(item: WinnerInfo) {
		viewState.showPlaceAndPoints(item.place.toString(), item.points.toString())
	}

	private fun forwardWinnersByDay(info: Pair<List<String>, WinnerInfo>) {
		viewState.showDays(info.first, info.second)
	}

	fun loadTournamentInfo() {
		dailyInteractor.loadTournamentInfo()
      .applySingleSchedulers()
			.subscribe(this::forwardPlaceAndPoints, Throwable::printStackTrace)
			.disposeOnDestroy()
	}

	/**
	 * Called from the view for every selected day. Each call adds a subscription that lives until
	 * destroy.
	 */
	fun loadWinnersByDay(date: String) {
		dailyInteractor.loadWinners(date)
      .applyObservableSchedulers()
			.subscribe(viewState::showWinners, ::handleError)
			.unsubscribeOnDestroy()
	}
}
