/*
 * Drives the weekly reward screen. On first attach it loads the days and picks the current one,
 * then sends the days, the selected page and the progress state to the view. When the current day
 * is active with time left, the remaining milliseconds become an absolute end time. A one-second
 * timer then sends that end time to the view on each tick. Once the time has passed, the timer
 * reloads the days and stops itself.
 */
package com.drarorix.gamesui.features.daldevia.presentation

import org.melvorix.slots.base.BasePresenter
import com.melvorix.onexnews.rules.RuleData
import com.melvorix.onexcore.data.errors.UserAuthException
import com.drarorix.gamesmodel.weekly.domain.DayStatus
import com.drarorix.gamesmodel.weekly.domain.DayInfo
import com.drarorix.gamesmodel.weekly.domain.WeeklyInteractor
import com.drarorix.gamesmodel.games.domain.GamesMainConfig
import com.melvorix.di.WaitDialogManager
import io.reactivex.Observable
import moxy.InjectViewState
import com.drarorix.gamesui.features.common.TorsaRiaScreens.RulesFragmentScreen as RuleScreen
import org.melvorix.ui_common.router.OneXRouter
import com.melvorix.kotlin.delegates.rx.ReDisposable
import com.melvorix.rx.applySchedulers
import com.garretia.utilities.setStartTerminateWatcher
import com.melvorix.onexuser.utils.retryWithDelay
import com.drarorix.gamesui.features.daldevia.presentation.DaldeViaView
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@InjectViewState
class DaldeViaPresenter @Inject constructor(
    private val weeklyInteractor: WeeklyInteractor,
    private val waitDialogManager: WaitDialogManager,
    private val mainConfig: GamesMainConfig,
    router: OneXRouter
) : BasePresenter<DaldeViaView>(router) {

    private val timerDisposableDelegate = ReDisposable(destroyDisposables)
    private var timerDisposable by timerDisposableDelegate

    /**
     * Absolute end time in epoch milliseconds; 0 means there is no countdown and makes startTimer
     * return at once.
     */
    private var endTime = 0L
    /**
     * Stays -1 before data arrives or when no day is current, and getOrNull(-1) then yields null.
     */
    private var selectedDayIndex = -1

    private fun applyDaysInfo(list: List<DayInfo>) {
        selectedDayIndex = list.indexOfFirst {
            it.currentDay
        }

        // The first day where isCurrent() is true becomes the selected index used by the timer
        // and the pager; without one, only the days are shown.
        val currentDay = list.getOrNull(selectedDayIndex)
        // Must come before showDays, because the view keeps this flag and uses it when showDays
        // builds its adapter.
        viewState.createAdapter(mainConfig.isActive())
        viewState.showDays(list)
        if (currentDay == null) return

        // The flag is true for COMPLETED or TAKE_REWARD, so the progress row draws the current day
        // as done.
        viewState.setCurrentDayPosition(
            selectedDayIndex,
            currentDay.status == DayStatus.COMPLETED || currentDay.status == DayStatus.TAKE_REWARD
        )
        // Example: with 90_000 ms left at time T, endTime is T + 90_000 and the tick about 90
        // seconds later reloads. Any other status, or 0 ms, clears endTime and no timer runs.
        if (currentDay.status == DayStatus.ACTIVE && currentDay.milliseconds != 0L) {
            endTime = currentDay.milliseconds + Date().time
            startTimer()
        } else {
            endTime = 0L
        }
    }

    private fun loadData() {
        // Errors that get past the retry step go to handleError, and the subscription is disposed
        // with the presenter.
        weeklyInteractor.getDaysInfo()
            .retryWithDelay("DaldeViaPresenter.loadData", 5, 5L, listOf(UserAuthException::class.java))
            .applySchedulers()
            .setStartTerminateWatcher(waitDialogManager::showWaitDialog)
            .subscribe(
                {
                    applyDaysInfo(it)
                },
                ::handleError
            )
            .also { disposeOnDestroy(it) }
    }

    private fun startTimer() {
        if (endTime == 0L) return

        timerDisposable = Observable.interval(1, TimeUnit.SECONDS)
            .applySchedulers()
            .subscribe(
                {
                    onTimerTick(it)
                },
                Throwable::printStackTrace
            )
    }

    private fun onTimerTick(timerValue: Long) {
        viewState.showTime(endTime, selectedDayIndex)
        // Once the current day's time has run out, reload the days and stop the timer
        if (endTime <= Date().time) {
            loadData()
            timerDisposable?.dispose()
        }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadData()
    }

    override fun attachView(view: DaldeViaView) {
        super.attachView(view)
        // Restarts the countdown for a returning view; before the first load finishes, endTime is
        // 0 and this does nothing.
        startTimer()
    }

    fun onBackClick() {
        router.exit()
    }

    fun onPlayClick() {
        viewState.playGames()
    }

    fun onPlayLuckyWheelClick() {
        viewState.playLuckyWheel()
    }

    fun onTournamentClick() {
        // Opens the rules screen for the weekly tournament banner key.
        router.navigateTo(
            RuleScreen(RuleData("banner_week_tournament_games"))
        )
    }
}
