package org.melvorix.slots.feature.promoGames.presentation.dailytournament

import app.balance.BalanceInteractor
import app.content.Banner
import app.items2.PlaceResultItem
import app.items2.PromoBannerItem
import app.rx.utils.applySingleSchedulers
import com.garretia.domain.info.banners.BannersInteractor
import com.garretia.feature.info.rules.presentation.models.RuleData
import com.melvorix.onexuser.domain.managers.UserManager
import common.model.GameInfo
import daily.tournament.data.DailyTournamentRepository
import io.reactivex.Single
import model.ChatEvent
import model.ChatState
import model.Prize
import moxy.InjectViewState
import org.melvorix.slots.feature.base.presentation.presenter.BasePresenter
import org.melvorix.slots.navigation.AppScreens
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import org.melvorix.ui_common.viewcomponents.recycler.multiple.MultipleItem
import rules2.RulesInteractor
import java.util.Date

/**
 * Presenter of the daily tournament screen: the tournament banner, today's prize, the user's
 * place and points, and the winners row.
 */
@InjectViewState
class DailyPresenter(
    private val repository: DailyTournamentRepository,
    private val bannersInteractor: BannersInteractor,
    private val userManager: UserManager,
    private val gameInfo: GameInfo,
    private val balanceInteractor: BalanceInteractor,
    private val rulesInteractor: RulesInteractor,
    private val router: NavigationRouter,
    errorHandler: ErrorHandler
) : BasePresenter<DailyTournamentView>(errorHandler) {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        reload()
    }

    fun reload() {
        val results = userManager.withTokenSingle { token ->
            Single.zip(
                repository.getDayPrizes(token),
                repository.getUserPlace(token)
            ) { prizes: ChatEvent, place: ChatState -> prizes to place }
        }
        Single.zip(results, loadBanner()) { result: Pair<ChatEvent, ChatState>, banner: Banner ->
            buildItems(getPrizeForDate(Date(), result.first.prizes), result.second, banner)
        }
            .applySingleSchedulers()
            .subscribe(viewState::showItems, ::handleError)
            .unsubscribeOnDestroy()
    }

    private fun buildItems(prize: Prize?, place: ChatState, banner: Banner): List<MultipleItem> =
        listOfNotNull(
            PromoBannerItem(banner.title, banner.url, PromoBannerItem.ItemType.BANNER),
            prize?.let { PromoBannerItem(it.prizeName, it.prizeImage, PromoBannerItem.ItemType.DAILY_PRIZE) },
            PlaceResultItem("${place.currentPlace}", "${place.amount}"),
            PromoBannerItem(type = PromoBannerItem.ItemType.WINNERS)
        )

    /**
     * The prizes rotate by day, counted from the tournament's first day.
     */
    private fun getPrizeForDate(date: Date, prizes: List<Prize>): Prize? {
        if (prizes.isEmpty()) return null
        val days = ((date.time - FIRST_DAY_MILLIS) / DAY_MILLIS).toInt() % prizes.size
        return prizes.getOrNull(days)
    }

    private fun loadBanner(): Single<Banner> =
        bannersInteractor.getBanners()
            .map { banners ->
                banners.first { it.translateId == BANNER_TRANSLATE_ID }
            }

    fun onRulesClick() {
        router.navigateTo(AppScreens.RulesScreen(RuleData(RULE_ID)))
    }

    fun onWinnersClick() {
        router.navigateTo(AppScreens.DailyWinnerScreen())
    }

    fun onBackClicked() {
        router.closeAll()
    }

    private companion object {
        const val FIRST_DAY_MILLIS = 1525824000000L
        const val DAY_MILLIS = 86400000L
        const val BANNER_TRANSLATE_ID = "banner_1xGames_day_1xBet"
        const val RULE_ID = "prize_everyday_tournament"
    }
}
