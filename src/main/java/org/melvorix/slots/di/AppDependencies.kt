/*
 * Declares the dependency surface the app's graph exposes: each property or function hands out one
 * object. AppComponent extends this interface, so whatever implements AppComponent must provide
 * every member. Several member names differ from their types through import aliases, and some
 * types share a simple name with a different class elsewhere in the graph, so check the import
 * before changing a member's type.
 */
package org.melvorix.slots.di

import app.analytics.Analytics
import app.analytics.Analytics as AnalyticsTracker
import android.content.Context
import imageloader.ApiServiceProvider
import imageloader.ImageLoader
import common.model.GameInfo
import common.model.TestRepository
import balance.BalanceCache
import balance.BalanceRegistry
import games.bonus.BonusRepository
import app.bonus5.BonusModelMapper
import app.cache.BonusCache
import app.cache.GeoInfoCache
import net.quameren.StringCallback
import captcha.CaptchaSession
import cashier.CashierRepository
import casino.CasinoUrlDataSource
import chat.state.ChatStateHolder
import app.coefs.repository.CoefsRepository
import com.google.gson.Gson
import com.garretia.data.info.banners.repository.BannerLocalDataSource
import com.garretia.domain.info.banners.BannersApiService
import com.garretia.domain.info.banners.BannersRepository
import com.melvorix.onexcore.utils.DateFormatter
import com.melvorix.onexcore.utils.Logger2 as Logger
import com.melvorix.onexuser.data.balance.api.BalanceNetworkApi
import com.melvorix.onexuser.data.network.services.CurrencyService
import com.melvorix.onexuser.data.profile.api.ProfileNetworkApi
import com.melvorix.onexuser.domain.managers.UserManager as TokenManager
import com.melvorix.onexuser.domain.managers.UserNameSource
import app.config6.ConfigProvider
import app.domain.DomainResolver
import extras.ExtrasRepository
import app.settings2.FlagStore
import app.component.GamesImageLoader
import currency.CurrencyInteractor
import favorites.FavoritesRepository
import gamesdomain.GameLastActionsInteractor
import com.drarorix.gamesui.di.FeatureGamesManager as GamesManager
import app.bet2.GamesRepository
import prefs.PrefsManager
import geo.GeoLocation
import statistic.HistoryFilter
import org.melvorix.ui_common.utils.ImageLoader as IconLoader
import geo.GeoInteractorProvider
import app.push2.PushTokenInteractor
import app.itemlist.ItemHolder
import geo.GeoRepository
import app.di.feature.LuckyWheelBonusState
import app.messages.MessageDataStore
import app.network2.OkHttpClientFactory
import app.network2.ServiceGenerator
import org.melvorix.games_section.feature.bingo.data.service.BingoService
import org.melvorix.games_section.feature.cashback.data.services.CashBackService
import org.melvorix.onexdatabase.OnexDatabase
import org.melvorix.slots.data.PendingTaskHolder
import org.melvorix.slots.domain.GameStorage
import org.melvorix.slots.feature.analytics.domain.AppsFlyerLogger
import org.melvorix.slots.feature.analytics.domain.FavoriteAnalytics
import org.melvorix.slots.feature.analytics.domain.FirebaseEvents
import org.melvorix.slots.feature.analytics.domain.FirebaseHelper
import org.melvorix.slots.feature.analytics.domain.LoginAnalytics
import org.melvorix.slots.feature.analytics.domain.SysLogReporter
import org.melvorix.slots.feature.authentication.registration.domain.locale.LocaleController
import org.melvorix.slots.feature.dictionary.data.repository.DictionaryPreferences
import org.melvorix.slots.feature.support.callback.data.store.CallbackHistoryStore
import org.melvorix.slots.feature.support.sip.presentation.sip.SipPreferences
import org.melvorix.slots.feature.support.sip.presentation.sip.SipPresenter
import org.melvorix.slots.navigation.NavigationRouter
import org.melvorix.slots.navigation.NavigationStateStore
import org.melvorix.ui_common.router.CommonRouter
import org.melvorix.ui_common.router.RootRouterHolder
import org.melvorix.ui_common.router.ScreenFlagListener
import org.melvorix.ui_common.utils.ErrorHandler
import org.melvorix.ui_common.utils.FileHelper
import com.melvorix.torsaria.utils.ImageUtilities
import com.drarorix.gamesmodel.jackpot.repositories.JackpotRepository as PairSource
import pictures.PictureLoader
import app.prefs2.SecurePreferences
import app.prefs2.UnsecurePreferences
import profile.ProfileCache
import profiling.ProfilingSession
import app.provider.ProviderHolder
import app.di.pairs.PushTokenRepository
import recovery.DomainRecoverRepository
import com.melvorix.onexregistration.datasource.RegistrationDataSource
import com.melvorix.onexregistration.datastore.RegistrationFieldsDataStore
import com.melvorix.onexregistration.repositories.RegistrationRepository
import service.RequestService
import app.session.AppSession
import app.session.GeoIpHolder
import app.session.ItemsCache
import session.SessionDataHolder
import shortcuts.GameShortcutCreator
import app.shortcut.ShortcutGameHolder
import sip.SipConfigDataStore
import state.StateRepository
import storage.DataStorage
import app.flags.ToggleHolder
import auth.totp.TotpSettings
import user.UserInfo
import rules3.RuleParams
import rules3.RulesView

interface AppDependencies {
    val registrationRepository: RegistrationRepository

    val screenFlagListener: ScreenFlagListener

    val callbackStore: CallbackHistoryStore

    val casinoUrlDataSource: CasinoUrlDataSource

    val gameShortcutCreator: GameShortcutCreator

    val shortcutGameHolder: ShortcutGameHolder

    /**
     * The only member here that takes an argument: it returns a RulesView for the RuleParams
     * passed on each call.
     */
    fun getV4Service(ruleParams: RuleParams): RulesView

    val gson: Gson

    val pushTokenRepository: PushTokenRepository

    val cashBackService: CashBackService

    val appsFlyerLogger: AppsFlyerLogger

    val gamesImageLoader: GamesImageLoader

    val bonusCache: BonusCache

    /**
     * The slots navigation router, a different type from the ui_common NavigationRouter that
     * AppComponent.authGuardNavigationRouter() returns.
     */
    val navigationRouter: NavigationRouter

    /**
     * The same prefs.PrefsManager type that AppComponent.collapserAuthPrefsRepository() returns.
     */
    val prefsManager: PrefsManager

    val bingoService: BingoService

    /**
     * GamesManager is an alias for the gamesui FeatureGamesManager.
     */
    val gamesManager: GamesManager

    /**
     * This is imageloader.ImageLoader; the ui_common ImageLoader is exposed separately as
     * iconLoader.
     */
    val imageLoader: ImageLoader

    /** The money/number formatter of the screens (ProphylaxisComponent's strings manager). */
    val stringFormatter: app.bet2.StringFormatter

    val profileNetworkApi: ProfileNetworkApi

    val profileCache: ProfileCache

    val currencyService: CurrencyService

    val dataStorage: DataStorage

    /**
     * Named as a use case but typed as LocaleController.
     */
    val localeRegistrationUseCase: LocaleController

    val geoLocation: GeoLocation

    /**
     * AnalyticsTracker is an import alias, so this has the same app.analytics.Analytics type as
     * analytics below.
     */
    val analyticsTracker: AnalyticsTracker

    /**
     * The interface TmxProfiler implements. With that implementation, the session id stays empty
     * until start() has run and its callback has returned.
     */
    val profilingSession: ProfilingSession

    val itemHolder: ItemHolder

    /**
     * Secure and unsecure preferences are two separate types from app.prefs2; choose by type, not
     * by the similar names.
     */
    val securePreferences: SecurePreferences

    val stateRepository: StateRepository

    val rootRouterHolder: RootRouterHolder

    val favoriteAnalytics: FavoriteAnalytics

    val flagStore: FlagStore

    val firebaseHelper: FirebaseHelper

    val navigationStateStore: NavigationStateStore

    val extrasRepository: ExtrasRepository

    val okHttpClientFactory: OkHttpClientFactory

    val gamesRepository: GamesRepository

    /**
     * TokenManager is an alias for the onexuser UserManager.
     */
    val tokenManager: TokenManager

    val messageDataStore: MessageDataStore

    val registrationFieldsDataStore: RegistrationFieldsDataStore

    val sessionDataHolder: SessionDataHolder

    /**
     * Named as a repository but typed as DictionaryPreferences.
     */
    val dictionaryRepository: DictionaryPreferences

    val unsecurePreferences: UnsecurePreferences

    val firebaseEvents: FirebaseEvents

    /**
     * Typed as BannerLocalDataSource, while bannersDomainRepository below is the domain
     * BannersRepository; the names do not match the types.
     */
    val bannersRepository: BannerLocalDataSource

    val bonusRepository: BonusRepository

    val configProvider: ConfigProvider

    val errorHandler: ErrorHandler

    val loginAnalytics: LoginAnalytics

    /**
     * This is common.model.TestRepository, a different type from the app.prefs TestPrefsRepository
     * that AppInfoSource reads its server flags from.
     */
    val testRepository: TestRepository

    /**
     * This is app.domain.DomainResolver, not the feature.domainResolve resolver that
     * AppComponent.siteDomainResolver() returns.
     */
    val domainResolver: DomainResolver

    val bannersDomainRepository: BannersRepository

    /**
     * Typed as GameInfo, the interface AppInfoSource implements, so callers see only its getters
     * and not getRegion().
     */
    val appInfoSource: GameInfo

    val historyFilter: HistoryFilter

    val registrationDataSource: RegistrationDataSource

    val requestService: RequestService

    val coefsRepository: CoefsRepository

    /**
     * PairSource is an alias for the games-model JackpotRepository.
     */
    val pairSource: PairSource

    /**
     * This is app.network2.ServiceGenerator, a different class from the onexcore ServiceGenerator
     * that AppComponent.onexServiceGenerator() returns.
     */
    val serviceGenerator: ServiceGenerator

    val pictureLoader: PictureLoader

    val sipPreferences: SipPreferences

    val sipConfigDataStore: SipConfigDataStore

    val appSession: AppSession

    val bonusModelMapper: BonusModelMapper

    val gameStorage: GameStorage

    val fileHelper: FileHelper

    val pendingTaskHolder: PendingTaskHolder

    val sipPresenter: SipPresenter

    val captchaSession: CaptchaSession

    val providerHolder: ProviderHolder

    val context: Context

    val toggleHolder: ToggleHolder

    val geoRepository: GeoRepository

    val userInfo: UserInfo

    val userRepository: repository.UserRepository

    /**
     * The same onexcore AppSettingsManager type that AppComponent.onexAppSettingsManager()
     * returns.
     */
    val appSettingsManager: com.melvorix.onexcore.domain.AppSettingsManager

    val accountRepository: app.auth.AccountRepository

    val connectionObserver: connection.ConnectionObserver

    val domainRecoverRepository: DomainRecoverRepository

    val geoInfoCache: GeoInfoCache

    val currencyInteractor: CurrencyInteractor

    /**
     * IconLoader is an alias for the ui_common ImageLoader, which is distinct from imageLoader
     * above.
     */
    val iconLoader: IconLoader

    val cashierRepository: CashierRepository

    val dateFormatter: DateFormatter

    val apiServiceProvider: ApiServiceProvider

    val sysLogReporter: SysLogReporter

    val balanceNetworkApi: BalanceNetworkApi

    val stringCallback: StringCallback

    val balanceCache: BalanceCache

    /**
     * Logger is an alias for the onexcore Logger2.
     */
    val logger: Logger

    val itemsCache: ItemsCache

    val gameLastActionsInteractor: GameLastActionsInteractor

    /**
     * Shares its type with analyticsTracker, but each is a separate member to implement.
     */
    val analytics: Analytics

    val commonRouter: CommonRouter

    val chatStateHolder: ChatStateHolder

    val imageUtilities: ImageUtilities

    val onexDatabase: OnexDatabase

    val totpSettings: TotpSettings

    val userNameSource: UserNameSource

    val bannersApiService: BannersApiService

    val pushTokenInteractor: PushTokenInteractor

    val luckyWheelBonusState: LuckyWheelBonusState

    val geoInteractorProvider: GeoInteractorProvider

    /**
     * The same GeoIpHolder type that AppInfoSource reads in getStatus().
     */
    val geoIpHolder: GeoIpHolder

    val favoritesRepository: FavoritesRepository

    val balanceRegistry: BalanceRegistry

    /*
     * The user, balance, profile, rules and bonuses interactors and the currency store of this
     * graph, for the casino component (it shares them instead of building a second set).
     */
    fun appUserInteractor(): com.melvorix.onexuser.domain.user.UserInteractor

    fun appBalanceInteractor(): app.balance.BalanceInteractor

    /**
     * The same ProfileInteractor type that AppComponent.profileInteractor() returns.
     */
    fun appProfileInteractor(): profile.interactor.ProfileInteractor

    fun appRulesInteractor(): rules2.RulesInteractor

    fun appBonusesInteractor(): app.bonuses.BonusesInteractor

    fun appCurrencyRepository(): app.currency.repository.CurrencyRepository

    /** The user reaction statistics (mailing task reports) of this graph, for the payment screen. */
    fun appUserReactionRepository(): user.reaction.UserReactionRepository

    /** The one AppModule of the application (its captcha, crypto and proof-of-work singletons). */
    fun appModule(): AppModule
}
