/*
 * Loads the week's days with retries, shows them, and picks the current day. For an active day
 * with time left, it runs a one-second ticker that pushes the deadline to the view and reloads
 * once it passes. onDaysLoaded and the ticker share nextRewardTime and selectedDayIndex. A zero
 * nextRewardTime means no countdown, so startTimer, run on every attach, does nothing until data
 * sets a deadline. Button handlers route to the rules, the home screen or the all-games tab.
 */
package org.melvorix.games_section.feature.weekly_reward.presentation

import com.melvorix.onexcore.data.errors.UserAuthException
import app.config.provider.ConfigProvider
import day.info.DayInfoModel
import day.info.DayStatus
import app.daysinfo.DaysInfoUseCase
import io.reactivex.Observable
import moxy.InjectViewState
import org.melvorix.ui_common.moxy.presenters.BasePresenter
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.router.RouterApi
import org.melvorix.ui_common.utils.ErrorHandler
import rules.factories.WeekTournamentRulesFactory
import app.rx.utils.DisposableProperty
import app.rx.utils.applyObservableSchedulers
import app.rx.utils.applySingleSchedulers
import app.rx.utils.loadingSingle
import app.rx.utils.retrySingleWithDelay
import java.util.Date
import java.util.concurrent.TimeUnit

@InjectViewState
class DaldeViaPresenter(
    private val weeklyInteractor: DaysInfoUseCase,
    private val appScreensProvider: RouterApi,
    private val configInteractor: ConfigProvider,
    private val router: NavigationRouter,
    errorHandler: ErrorHandler
) : BasePresenter<@JvmSuppressWildcards DaldeViaView>(errorHandler) {

    /**
     * Handle of the running ticker, managed through DisposableProperty together with
     * destroyDisposables.
     */
    private var timerDisposable by DisposableProperty(destroyDisposables)

    /**
     * Absolute deadline in epoch milliseconds, or 0 when no countdown runs.
     */
    private var nextRewardTime = 0L
    /**
     * Index of the current day in the loaded list, or -1 if none is marked current.
     */
    private var selectedDayIndex = -1

    fun onBackClick() {
        router.closeAll()
    }

    fun onPlayClick() {
        viewState.navigateToAllGames()
    }

    fun onPlayLuckyWheelClick() {
        router.runAction {
            router.navigateTo(appScreensProvider.openHomeScreen())
        }
    }

    fun onRulesClick() {
        router.navigateTo(WeekTournamentRulesFactory())
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadData()
    }

    override fun attachView(view: DaldeViaView) {
        super.attachView(view)
        startTimer()
    }

    private fun startTimer() {
        if(nextRewardTime == 0L) return

        timerDisposable = Observable.interval(1, TimeUnit.SECONDS)
            .applyObservableSchedulers()
            .subscribe(this::onTimerTick, Throwable::printStackTrace)
    }

    /**
     * Each tick sends the deadline and the day index. Once the wall clock reaches the deadline,
     * data is reloaded and the ticker stops.
     */
    private fun onTimerTick(tick: Long) {
        viewState.updateTimer(nextRewardTime, selectedDayIndex)

        if (nextRewardTime <= Date().time) {
            loadData()
            timerDisposable?.dispose()
        }
    }

    private fun onDaysLoaded(daysInfo: List<DayInfoModel>) {
        // indexOfFirst gives -1 when no day is current, and getOrNull then yields null.
        selectedDayIndex = daysInfo.indexOfFirst { it.isCurrentDay }

        val currentDay = daysInfo.getOrNull(selectedDayIndex)

        val forPlayAvailable = configInteractor.getConfig().isPlayEnabled

        viewState.showDays(forPlayAvailable, daysInfo)
        // With no current day, nextRewardTime keeps its previous value and no current day is
        // shown.
        if (currentDay == null) return
        viewState.showCurrentDay(
            selectedDay = selectedDayIndex,
            completed = currentDay.status == DayStatus.COMPLETED || currentDay.status == DayStatus.TAKE_REWARD
        )

        // For example, with 90000 ms left at time T, the deadline becomes T+90000 and a reload
        // happens about 90 ticks later.
        if (currentDay.status == DayStatus.ACTIVE && currentDay.milliseconds != 0L) {
            nextRewardTime = currentDay.milliseconds + Date().time
            startTimer()
        } else {
            nextRewardTime = 0L
        }
    }

    private fun loadData() {
        weeklyInteractor.getDaysInfo()
            .retrySingleWithDelay(
                TAG_RETRY,
                RETRY_COUNT,
                DELAY_BETWEEN,
                listOf(UserAuthException::class.java)
            )
            .applySingleSchedulers()
            .loadingSingle(viewState::showLoading)
            .subscribe(::onDaysLoaded, ::handleThrowable)
            .let(::unsubscribeOnDestroy)
    }

    private companion object Defaults {
        private const val TAG_RETRY = "DaldeViaPresenter.loadData"

        private const val RETRY_COUNT = 5

        private const val DELAY_BETWEEN = 5L
    }
}
