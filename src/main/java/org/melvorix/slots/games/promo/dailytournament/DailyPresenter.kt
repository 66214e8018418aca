/*
 * Loads the daily tournament screen for a signed-in user and pushes it to the view as one list. On
 * attach the presenter checks the session. Only when signed in does it start a chain that first
 * waits for the last balance, then combines the day prize, the user's place and points, and a
 * banner with zip. The chosen prize, the result and the banner become list rows in a fixed order.
 * Errors are only printed, so the list is left unchanged when any source fails, and the
 * subscription lives until the presenter is destroyed.
 */
package org.melvorix.slots.games.promo.dailytournament

import com.drarorix.gamesmodel.daily.repository.DailyRepository
import com.melvorix.onexuser.domain.managers.UserManager
import com.melvorix.onexuser.domain.user.UserInteractor
import currency.CurrencyInteractor
import org.melvorix.slots.balance.BalanceInteractor
import io.reactivex.Single
import org.melvorix.slots.settings.prefs.TestPrefsRepository
import profile.interactor.ProfileInteractor
import com.melvorix.rx.applySchedulers
import moxy.InjectViewState
import org.melvorix.slots.util.SessionUtils
import org.melvorix.ui_common.router.OneXRouter
import com.melvorix.viewcomponents.recycler.multiple.MultipleType
import org.melvorix.slots.base.BasePresenter
import com.drarorix.gamesmodel.daily.model.DailyUserPlaceResponse
import com.melvorix.onexcore.domain.AppSettingsManager
import org.melvorix.slots.games.promo.dailytournament.modelresult.DailyPlaceAndPointsResult
import org.melvorix.slots.games.promo.dailytournament.modelresult.DailyTournamentResult
import com.melvorix.onexnews.interactor.BannersManager
import app.content.Banner
import org.melvorix.slots.toSingleSafe
import java.util.Date

/**
 * userInteractor and profileInteractor are plain constructor parameters, not fields; router is
 * handed on to BasePresenter.
 */
@InjectViewState
class DailyPresenter(
    private val repository: DailyRepository,
    private val bannerManager: BannersManager,
    private val userManager: UserManager,
    private val appSettingsManager: AppSettingsManager,
    private val test: TestPrefsRepository,
    private val balanceInteractor: BalanceInteractor,
    private val currenciesInteractor: CurrencyInteractor,
    userInteractor: UserInteractor,
    profileInteractor: ProfileInteractor,
    router: OneXRouter,
) : BasePresenter<DailyResultView>(router) {

    /**
     * Runs on every attach, so a re-attached signed-in view loads again, always using the current
     * time as the tournament day.
     */
    override fun attachView(view: DailyResultView) {
        super.attachView(view)
        if (SessionUtils.isAuth()) {
            loadDailyTournament(Date())
            viewState.setupAuthView(true)
        } else {
            viewState.setupAuthView(false)
        }
    }

    private fun loadDailyTournament(today: Date) {
        // The balance value is ignored: it only has to succeed before the other requests are
        // built, and its failure ends the whole chain.
        balanceInteractor.lastBalance()
            .flatMap { _ ->
                // The day prizes of the tournament service, as the feature twin loads them.
                val prizeSingle = userManager.withTokenSingle {
                    repository.loadDayPrizes(it)
                }.map { PrizeData.of(it) }.map { prizeData ->
                        return@map getPrizeForDate(today, prizeData)
                    }
                val resultsSingle = userManager.withTokenSingle {
                    repository.loadUserPlace(it)
                }
                val bannerSingle = loadBanners()
                // zip emits only when all three Singles succeed; any single error skips updateList
                // and reaches the error handler instead.
                return@flatMap Single.zip(prizeSingle, resultsSingle, bannerSingle,
                    { prize, results, banner ->
                        return@zip Triple(prize, results, banner)
                    })
            }
            .applySchedulers()
            .subscribe({
                val prize = it.first
                val results = it.second
                val banner = it.third
                val items = buildItems(prize, results, banner)
                viewState.updateList(items)
            }, { it.printStackTrace() })
            .disposeOnDestroy()
    }

    private fun buildItems(
        prize: Pair<String, String>,
        results: DailyUserPlaceResponse.Value,
        banner: Banner,
    ): List<MultipleType> {
        // Rows always come in this order: banner, daily prize, place and points, then a winners
        // row that carries no data. The prize amount is appended to appSettingsManager.service().
        return listOf(
            DailyTournamentResult(
                banner.url,
                banner.title,
                DailyTournamentResult.Type.BANNER
            ),
            DailyTournamentResult(
                prize.first,
                appSettingsManager.service() + "${prize.second}",
                DailyTournamentResult.Type.DAILY_PRIZE
            ),
            DailyPlaceAndPointsResult("${results.place}", "${results.points}"),
            DailyTournamentResult(type = DailyTournamentResult.Type.WINNERS)
        )
    }

    // The prize of the day cycles through the list, counting days from a fixed start date.
    private fun getPrizeForDate(date: Date, prizeData: PrizeData): Pair<String, String> {
        val firstDate = Date(1525824000000)
        // Whole days since firstDate, taken modulo the list size, pick the item. For example, 10
        // days after the start with 3 items gives 10 % 3 = 1. Division truncates, so a partial day
        // counts as the previous day, and a null or empty list gives 0.
        val days =
            if (prizeData.items.isNullOrEmpty()) 0
            else ((date.time - firstDate.time) / 86400000).toInt() % prizeData.items.size
        var congratsBanner = ""
        var summ = ""
        prizeData.items.let { list ->
            if (list.isNullOrEmpty() || days > list.size) return "" to ""
            // Null fields of the chosen item become empty strings, so the caller never gets null
            // text.
            congratsBanner = list[days].congratsBanner ?: ""
            summ = list[days].sum ?: ""
        }
        return congratsBanner to summ
    }

    /**
     * Fetches all banners for the partner, test flag, server type and language. The Single emits
     * the first banner whose translateId equals the tournament key.
     */
    private fun loadBanners(): Single<Banner> {
        return bannerManager.getAllBannerList(
            appSettingsManager.partnerId, test.isShowTestBannerEnabled,
            appSettingsManager.serverType, appSettingsManager.languageCode
        ).toSingleSafe().flatMap {
            it.second.find { banner ->
                banner.translateId == "banner_1xGames_day_1xBet"
            }?.let { banner -> Single.just(banner) }
        }
    }
}
