/*
 * Runs the main casino category screen through a Moxy view state. On the first view attach it
 * fills the view with 50 placeholder games and one empty banner. On every attach it logs the
 * category and loads the popular banners, putting a formatted jackpot sum into the jackpot banner.
 * The first time showGames receives games, it takes the pending push-notification payloads from
 * PushSlotIntentDataStore once and turns them into navigation or view commands. Banner clicks,
 * rules documents and the balance are loaded on request, and each subscription stored in a local
 * variable is handed to disposeOnDestroy.
 */
package org.melvorix.slots.casino.maincasino

import com.garretia.utilities.MoneyFormatter
import com.garretia.utilities.setStartTerminateWatcher
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.common.configs.getGameId
import com.drarorix.gamesmodel.games.managers.TorsaRiaManager
import com.melvorix.di.WaitDialogManager
import com.melvorix.onexcore.domain.AppSettingsManager
import app.content.Banner
import app.content.BannerActionType
import com.melvorix.onexnews.interactor.BannersManager
import com.melvorix.onexuser.data.models.exceptions.UnauthorizedException
import com.melvorix.onexuser.domain.managers.UserManager
import com.melvorix.rx.applySchedulers
import com.melvorix.rx.applySchedulersSingle
import io.reactivex.Observable
import moxy.InjectViewState
import org.melvorix.slots.toSingleSafe
import org.melvorix.slots.account.main.AccountInteractor
import org.melvorix.slots.casino.base.BaseCasinoPresenter
import org.melvorix.slots.casino.base.model.AggregatorGame
import org.melvorix.slots.casino.base.model.AggregatorGameWrapper
import org.melvorix.slots.casino.base.model.CategoryCasinoGames
import org.melvorix.slots.casino.base.model.result.AggregatorProduct
import org.melvorix.slots.casino.filter.CasinoFilterRepository
import org.melvorix.slots.casino.jackpot.model.JackpotCasinoResult
import org.melvorix.slots.casino.maincasino.repository.CasinoRepository
import org.melvorix.slots.common.AppScreens
import org.melvorix.slots.common.dialogs.PlayBottomDialog
import org.melvorix.slots.configs.domain.MainConfigRepository
import org.melvorix.slots.configs.models.Settings
import org.melvorix.slots.games.NavigationGamesFragment
import org.melvorix.slots.games.promo.PromoGamesItem
import org.melvorix.slots.settings.prefs.TestPrefsRepository
import org.melvorix.slots.util.AuthUtils
import org.melvorix.slots.util.AppUtils
import org.melvorix.slots.util.analytics.MainScreenLogger
import org.melvorix.slots.util.notification.datastore.PushSlotIntentDataStore
import org.melvorix.slots.util.notification.models.NotificationType
import org.melvorix.ui_common.router.OneXRouter
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * userManager, casinoRepository, category and router go to BaseCasinoPresenter. The other
 * dependencies serve banners, push routing, provider lookup, one-x games, rules documents and the
 * wait dialog.
 */
@InjectViewState
class CasinoPresenter(
    userManager: UserManager,
    casinoRepository: CasinoRepository,
    category: CategoryCasinoGames,
    router: OneXRouter,
    private val accountInteractor: AccountInteractor,
    private val bannersManager: BannersManager,
    private val appSettingsManager: AppSettingsManager,
    private val torsaRiaManager: TorsaRiaManager,
    private val testPrefsRepository: TestPrefsRepository,
    private val pushSlotIntentDataStore: PushSlotIntentDataStore,
    private val casinoFilterRepository: CasinoFilterRepository,
    private val waitDialogManager: WaitDialogManager,
    mainConfigRepository: MainConfigRepository
) : BaseCasinoPresenter<CasinoView>(userManager, casinoRepository, category, router) {

    /**
     * loadBalance sets this to the id of the most recently received balance. It stays 0 until that
     * happens.
     */
    private var balanceId: Long = 0
    /**
     * Read once at construction. addJackpotToBanners compares each banner url with its
     * jackpotBannerId.
     */
    private val settings: Settings = mainConfigRepository.getSettings()
    /**
     * Lets checkPushIntents run only on the first showGames call of this presenter instance, so
     * stored payloads are consumed once.
     */
    private var pushIntentsChecked = false

    /**
     * Each take call consumes at most one payload of its type. Every payload present is acted on
     * in this fixed order, so several notifications can trigger navigation in a single pass.
     */
    private fun checkPushIntents() {
        with(pushSlotIntentDataStore) {
            // A new-game payload opens that game in FREE mode through onGameClicked, using a game
            // object that carries only the id.
            take(NotificationType.SLOTS_NEW_GAME)?.let { idGame ->
                onGameClicked(
                    PlayBottomDialog.ModeGame.FREE,
                    AggregatorGame(id = idGame.toLong())
                )
            }

            // A new-provider payload is first resolved to a full product before any navigation
            // happens; see openProviderGames.
            take(NotificationType.SLOTS_NEW_PROVIDER)?.let { productId ->
                openProviderGames(productId.toLong())
            }

            // The three tournament types share one handler, and each payload present schedules its
            // own navigation to the tournament details screen.
            listOf(
                NotificationType.SLOTS_TOURNAMENT_ANNOUNCEMENT,
                NotificationType.SLOTS_TOURNAMENT_RESULT,
                NotificationType.SLOTS_TOURNAMENT_START
            ).forEach { notificationType ->
                take(notificationType)?.let {
                    val tournamentId = it.toLong()
                    // Navigation runs after a 2000 ms timer rather than at once.
                    Observable.timer(2000, TimeUnit.MILLISECONDS)
                        .applySchedulersSingle()
                        .subscribe({
                            router.navigateToScreen(
                                AppScreens.TournamentFullInfoFragmentScreen(
                                    tournamentId
                                )
                            )
                        }, { handleError(it) })
                }
            }

            // Rules-change and deposit payloads only ask the view to open a screen, so their
            // values are ignored.
            take(NotificationType.SLOTS_RULES_CHANGE)?.let {
                viewState.startRuleScreen()
            }

            take(NotificationType.SLOTS_BONUSES)?.let {
                // Bonuses, stocks and consultant use the same 2000 ms delayed navigation as the
                // tournament types, without reading a payload id.
                Observable.timer(2000, TimeUnit.MILLISECONDS)
                    .applySchedulersSingle()
                    .subscribe({ router.navigateTo(AppScreens.GiftsAndBonusesFragmentScreen()) }
                    ) { handleError(it) }
            }

            take(NotificationType.SLOTS_STOCKS)?.let {
                Observable.timer(2000, TimeUnit.MILLISECONDS)
                    .applySchedulersSingle()
                    .subscribe({ router.navigateTo(AppScreens.StocksNavigationFragmentScreen()) }
                    ) { handleError(it) }
            }

            take(NotificationType.CONSULTANT)?.let {
                Observable.timer(2000, TimeUnit.MILLISECONDS)
                    .applySchedulersSingle()
                    .subscribe({ router.navigateTo(AppScreens.PriveLioFragmentScreen()) }
                    ) { handleError(it) }
            }

            take(NotificationType.SLOTS_DEPOSIT)?.let {
                viewState.startDepositScreen()
            }

            // A promo id of -1 opens the whole promo tab of the games navigation screen. Any other
            // value opens the single item from PromoGamesItem.fromId; for example, payload 7 opens
            // PromoGamesItem.fromId(7).
            take(NotificationType.SLOTS_PROMO)?.let { promoId ->
                val id = promoId.toLong()
                if (id != -1L) {
                    viewState.startPromoItem(PromoGamesItem.fromId(id))
                } else {
                    router.navigateTo(AppScreens.NavigationGamesFragmentScreen(NavigationGamesFragment.StartScreen.PROMO))
                }
            }

            // This payload is a banner id; see showBannerById.
            take(NotificationType.SLOTS_ONE_STOCK)?.let { promoId ->
                showBannerById(promoId.toLong())
            }

        }
    }

    /**
     * Reloads the whole popular banner list and opens the first banner whose id equals bannerId
     * converted to Int. If no banner matches, or the load fails and falls back to an empty list,
     * nothing is opened.
     */
    private fun showBannerById(bannerId: Long) {
        val disposable = bannersManager.getPopularBannerList(
            appSettingsManager.getPartnerId(),
            testPrefsRepository.isTestServerEnabled,
            appSettingsManager.getSiteId(),
            appSettingsManager.getUserAgent()
        ).toSingleSafe()
            .onErrorReturn { ArrayList() }
            .applySchedulers()
            .subscribe({
                it.firstOrNull {
                    it.id == bannerId.toInt()
                }?.let {
                    // The game name is empty here, as it is for banners that are not one-x games
                    // in onBannerClicked.
                    viewState.openBanner(it, "")
                }
            }, {
                handleError(it)
            })
        disposeOnDestroy(disposable)
    }

    /**
     * Banners load first, then the jackpot is fetched and merged into them. If the jackpot fails,
     * the plain banner list is kept. If the banner load fails, an empty list replaces everything,
     * so load failures still reach setBanners instead of handleError.
     */
    private fun loadBanners() {
        val disposable = bannersManager.getPopularBannerList(
            appSettingsManager.getPartnerId(),
            testPrefsRepository.isTestServerEnabled,
            appSettingsManager.getSiteId(),
            appSettingsManager.getUserAgent()
        )
            .toSingleSafe()
            .flatMap { list ->
                casinoRepository.getCasinoJackpot()
                    .map { addJackpotToBanners(list, it) }
                    .onErrorReturn { list }
            }
            .onErrorReturn { ArrayList() }
            .applySchedulers()
            .subscribe({
                viewState.setBanners(it)
                // The indicator count always matches the list just set, and is 0 when the list is
                // empty.
                viewState.setBannerIndicator(it.size)
            }, { handleError(it) })

        disposeOnDestroy(disposable)
    }

    // Puts the formatted jackpot sum into the registration banner
    private fun addJackpotToBanners(
        banners: List<Banner>,
        result: JackpotCasinoResult
    ): List<Banner> {
        val newList = ArrayList<Banner>()

        // The output keeps the input order and size. Only banners whose url equals
        // settings.jackpotBannerId (the jackpot banner) are rebuilt, and every other field is copied unchanged.
        for (banner in banners) {

            // MoneyFormatter.formatGrouped combines jackpotSumm with its currency. The result goes
            // into the constructor argument between actionType and previewUrl.
            if (banner.url == settings.jackpotBannerId) {
                newList.add(
                    Banner(
                        banner.type,
                        banner.id,
                        banner.url,
                        banner.translateId,
                        banner.title,
                        banner.deeplink,
                        banner.actionUrl,
                        banner.lotteryId,
                        banner.actionType,
                        MoneyFormatter.formatGrouped(result.jackpotSumm, result.currency),
                        banner.previewUrl,
                        banner.siteUrl,
                        banner.prizeText,
                        banner.headerText,
                        banner.buttonText,
                    )
                )
            } else {
                newList.add(banner)
            }
        }

        return newList
    }

    /**
     * Gives the game grid and the banner pager content before real data arrives. showGames and
     * loadBanners later replace both.
     */
    private fun showPlaceholders() {
        val staticList = ArrayList<AggregatorGameWrapper>()
        // All 50 entries are the same wrapper instance, with game id 0, an empty string and false.
        val placeholderWrapper = AggregatorGameWrapper(AggregatorGame(id = 0L), "", false)
        for (i in 0 until 50) {
            staticList.add(placeholderWrapper)
        }
        viewState.setGames(staticList)

        val staticListBanners = ArrayList<Banner>()
        staticListBanners.add(Banner.empty())

        viewState.setBanners(staticListBanners)
        viewState.setBannerIndicator(staticListBanners.size)
    }

    /**
     * Fetches all products, finds the one whose id equals productId, and opens the filtered
     * results screen for that product alone. The wait dialog is shown on subscribe and hidden when
     * the request terminates.
     */
    private fun openProviderGames(productId: Long) {
        var foundProvider: AggregatorProduct? = null
        val disposable = casinoFilterRepository.getProducts2()
            .map {
                it.products.find { product ->
                    product.id == productId
                }
            }
            .applySchedulers()
            .setStartTerminateWatcher { show ->
                waitDialogManager.showWaitDialog(show)
            }
            .subscribe({
                it?.let { aggregatorProvider ->
                    foundProvider = aggregatorProvider
                    router.navigateTo(
                        AppScreens.CasinoResultFilteredFragmentScreen(
                            products = listOf(aggregatorProvider)
                        )
                    )
                }
            }, {
                // An IllegalStateException triggers a second navigation attempt after 2000 ms. It
                // uses foundProvider, which is set only if the success callback already found a
                // product; otherwise the timer does nothing. All other errors go to handleError.
                if (it is IllegalStateException) {
                    Observable.timer(2000, TimeUnit.MILLISECONDS)
                        .applySchedulersSingle()
                        .subscribe({
                            foundProvider?.let { aggregatorProvider ->
                                router.navigateTo(
                                    AppScreens.CasinoResultFilteredFragmentScreen(
                                        products = listOf(aggregatorProvider)
                                    )
                                )
                            }
                        }, { handleError(it) })
                } else {
                    handleError(it)
                }
            })
        disposeOnDestroy(disposable)
    }

    /**
     * Every call replaces the games and ends the loading animation. Only the first call also
     * processes push payloads, so notification navigation starts after real games are on screen.
     */
    override fun showGames(newGames: List<AggregatorGameWrapper>) {
        viewState.setGames(newGames)
        viewState.endAnimation()
        if (!pushIntentsChecked) {
            checkPushIntents()
            pushIntentsChecked = true
        }
    }

    /**
     * Updates only the changed wrapper in the view instead of resetting the whole list.
     */
    override fun onFavoriteUpdated(favourite: AggregatorGameWrapper) {
        viewState.updateGame(favourite)
    }

    /**
     * Runs on every attach, so the category click is logged and banners reload each time the view
     * returns. The placeholders, by contrast, appear only on the first attach.
     */
    override fun attachView(view: CasinoView) {
        super.attachView(view)

        MainScreenLogger.logCategoryClick(category)
        loadBanners()
    }

    fun searchGames(searchQuery: String) {
        viewState.showSearchResultScreen(searchQuery, category)
    }

    /**
     * Only one-x-game banners need extra work. A logged-in user triggers a games fetch to find the
     * game name. A logged-out user gets the unauthorized message and the banner is not opened.
     */
    fun onBannerClicked(banner: Banner) {
        MainScreenLogger.logBannerClick(banner.title)
        if (banner.actionType === BannerActionType.ACTION_ONE_X_GAME) {
            if (AuthUtils.isLoggedIn()) {
                val disposable = torsaRiaManager.getGames()
                    .toSingleSafe()
                    .applySchedulers()
                    .subscribe({ result ->
                        var gameName = ""
                        // If no game type matches, or the matching game has a null name, the
                        // banner opens with an empty name.
                        val game = result.firstOrNull {
                            // Both ids are resolved through TorsaRiaType.fromId, so the match is
                            // on game type rather than on the raw id values.
                            TorsaRiaType.fromId(it.gameType.getGameId()) == TorsaRiaType.fromId(banner.lotteryId)
                        }
                        if (game != null)
                            gameName = game.gameName ?: ""
                        viewState.openBanner(banner, gameName)
                    }, { handleError(it) })
                disposeOnDestroy(disposable)
            } else {
                viewState.showUnauthorized()
            }
        } else {
            viewState.openBanner(banner, "")
        }
    }

    fun onCleared() {

    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        showPlaceholders()
    }

    /**
     * The loading indicator follows the request from subscription to termination, and the loaded
     * result goes to openDocumentRules.
     */
    fun loadDocumentRules(dir: File) {
        val disposable = accountInteractor.loadDocumentRules(dir).applySchedulersSingle()
            .setStartTerminateWatcher { viewState.showLoading(it) }
            .subscribe({ viewState.openDocumentRules(it) }) { handleError(it) }
        disposeOnDestroy(disposable)
    }

    /**
     * Zips the last balance with the primary currency symbol, records the balance id and formats
     * the amount. Unauthorized errors are ignored, so a logged-out user gets no balance update and
     * no error handling.
     */
    fun loadBalance() {
        val disposable = userManager.lastBalance()
            .zipWith(userManager.primaryCurrencySymbol()) { balance, currency ->
                return@zipWith balance to currency
            }
            .map {
                balanceId = it.first.id
                // The formatted text is cleaned later by removing only non-line-break whitespace
                // that sits directly before a digit. For example, "1 234.50 $" becomes "1234.50
                // $".
                AppUtils.formatCurrency(it.first.money, it.second)
            }
            .applySchedulers()
            .subscribe({
                // Drops the whitespace that groups the digits
                viewState.setBalance(it.replace(Regex("[^\\S\\r\\n](?=[0-9])"), ""))
            }) {
                if (it !is UnauthorizedException) handleError(it)
            }

        disposeOnDestroy(disposable)
    }
}
