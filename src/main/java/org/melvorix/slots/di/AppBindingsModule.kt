package org.melvorix.slots.di

import android.content.Context
import app.auth.AccountRepository
import app.balance.BalanceInteractor
import app.cache.BonusCache
import app.commands.CommandHolder
import app.component.GamesImageLoader
import app.config6.ConfigProvider
import app.countries.FakeCountry
import app.currency.mapper.AddCurrencyMapper
import app.currency.mapper.DeleteCurrencyMapper
import app.flags.ToggleHolder
import app.itemlist.ItemHolder
import app.network2.OkHttpClientFactory
import app.network2.ServiceGenerator
import app.prefs.NotificationPrefs
import app.prefs.ServerConfig
import app.prefs.TestPrefsRepository
import app.prefs2.SecurePreferences
import app.prefs2.UnsecurePreferences
import app.prophylaxis.ProphylaxisStatusRepository
import app.session.AppSession
import app.session.GeoIpHolder
import app.settings2.FlagStore
import app.shortcut.ShortcutGameHolder
import app.utils.NetworkConnectionUtil
import app.bet2.StringFormatter
import authenticator.AuthenticatorConfigInteractorProvider
import balance.BalanceCache
import banners.BannerModelMapper
import banners.BannerTextMapper
import casino.CasinoUrlDataSource
import chat.state.ChatStateHolder
import com.garretia.data.info.banners.repository.BannerCurrencyRepository
import com.garretia.data.info.banners.repository.BannerLocalDataSource
import com.garretia.data.info.banners.repository.BannerRemoteRepository
import com.garretia.data.info.banners.repository.BannersRepositoryImpl
import com.garretia.data.info.banners.repository.CurrencyRepositoryImpl
import com.garretia.domain.info.banners.BannersRepository
import com.garretia.domain.info.banners.CurrencyRateService
import com.google.gson.Gson
import com.melvorix.onexcore.utils.DateFormatter
import com.melvorix.onexuser.data.balance.api.BalanceNetworkApi
import com.melvorix.onexuser.data.profile.api.ProfileNetworkApi
import common.model.GameInfo
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.utils.Prefs
import org.melvorix.slots.common.AppSettingsManagerImpl
import org.melvorix.slots.settings.prefs.TestPrefsRepository as SettingsTestPrefsRepository
import common.model.ItemState
import common.model.TestRepository
import config.ConfigMapper
import currency.CurrencyInteractor
import dagger.Module
import dagger.Provides
import games.bonus.BonusRepository
import imageloader.ImageLoader
import javax.inject.Singleton
import login2.LoginStateManager
import navigation.RouterHolder
import org.melvorix.analytics.data.api.UserReactionNetworkApi
import org.melvorix.games_section.feature.bingo.data.service.BingoService
import org.melvorix.games_section.feature.cashback.data.services.CashBackService
import org.melvorix.core.data.GameTypeDataSource
import org.melvorix.core.data.GamesInfoDataSource
import org.melvorix.core.data.web.WebGamesDataSource
import org.melvorix.slots.data.GamesFeatureFlags
import org.melvorix.slots.data.PendingTaskHolder
import org.melvorix.slots.data.settings.AppInfoSource
import org.melvorix.slots.domain.GameStorage
import org.melvorix.slots.domain.GlideImageLoader
import org.melvorix.slots.domain.ResourceStringProvider
import org.melvorix.slots.feature.analytics.domain.TorsaRiaAnalytics
import org.melvorix.slots.feature.dictionary.data.repository.DictionaryPreferences
import org.melvorix.slots.feature.domainResolve.SafeDomainRepository
import org.melvorix.slots.feature.locking.presentation.LockingViewImpl
import org.melvorix.slots.feature.support.callback.data.store.CallbackHistoryStore
import org.melvorix.slots.feature.support.sip.presentation.sip.SipPreferences
import org.melvorix.slots.navigation.AppScreens
import org.melvorix.slots.navigation.LocalCiceroneHolderImpl
import org.melvorix.slots.navigation.NavigationFactory
import org.melvorix.slots.navigation.NavigationStateStore
import org.melvorix.slots.util.ForegroundTracker
import org.melvorix.slots.util.ImageFileManager
import org.melvorix.ui_common.router.AuthGuardRouter
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.router.RouterApi
import org.melvorix.ui_common.router.RouterDataStore
import org.melvorix.ui_common.router.ScreenFlagListener
import org.melvorix.ui_common.utils.NetworkStateChecker
import prefs.PrefsManager
import recovery.DomainRecoverRepository
import shortcuts.GameShortcutCreator
import shortcuts.GameShortcutManager
import slots.showcase.SlotsShowcaseImagePaths
import slots.showcase.SlotsShowcasePresenter
import user.reaction.UserReactionRepository
import wallet.data.WalletCurrencyRepositoryImpl
import welmetec.WelmeTecRouter
import welmetec.WelmeTecView

/**
 * Bindings of the root graph that stand behind interfaces or need the application Context. The
 * generated factories beside this file call them as AppBindingsModule.providers.provideX.
 */
@Module
abstract class AppBindingsModule {

    companion object providers {

        @Provides
        @Singleton
        fun provideAnalyticsTracker(
            balanceInteractor: BalanceInteractor,
            currencyInteractor: CurrencyInteractor,
            accountRepository: AccountRepository,
            torsaRiaAnalytics: TorsaRiaAnalytics,
            configProvider: ConfigProvider,
            context: Context
        ): GamesImageLoader = SlotsShowcasePresenter(
            balanceInteractor, currencyInteractor, accountRepository, torsaRiaAnalytics, configProvider, context
        )

        @Provides
        @Singleton
        fun provideDomainRecoverRepository(securePreferences: SecurePreferences): DomainRecoverRepository =
            SafeDomainRepository(securePreferences)

        @Provides
        @Singleton
        fun provideAppSession(): AppSession = AppSession()

        @Provides
        @Singleton
        fun provideBalanceCache(): BalanceCache = BalanceCache()

        @Provides
        @Singleton
        fun provideLoginStateManager(): LoginStateManager = LoginStateManager()

        @Provides
        @Singleton
        fun provideBalanceNetworkApi(serviceGenerator: ServiceGenerator): BalanceNetworkApi =
            serviceGenerator.getService(BalanceNetworkApi::class)

        @Provides
        @Singleton
        fun provideBannersRepository(
            bannerRemoteRepository: BannerRemoteRepository,
            bannerLocalDataSource: BannerLocalDataSource,
            configMapper: ConfigMapper,
            authenticatorConfigInteractorProvider: AuthenticatorConfigInteractorProvider,
            appSettingsManager: GameInfo
        ): BannersRepository = BannersRepositoryImpl(
            BannerTextMapper(),
            BannerModelMapper(),
            bannerRemoteRepository,
            bannerLocalDataSource,
            configMapper,
            authenticatorConfigInteractorProvider,
            appSettingsManager
        )

        @Provides
        @Singleton
        fun provideCurrencyRateService(
            bannerLocalDataSource: BannerLocalDataSource,
            currencyRepository: CurrencyRepositoryImpl
        ): CurrencyRateService = BannerCurrencyRepository(bannerLocalDataSource, currencyRepository)

        @Provides
        @Singleton
        fun provideBannerLocalDataSource(): BannerLocalDataSource = BannerLocalDataSource()

        @Provides
        @Singleton
        fun provideBonusRepository(
            addCurrencyMapper: AddCurrencyMapper,
            deleteCurrencyMapper: DeleteCurrencyMapper,
            serviceGenerator: ServiceGenerator
        ): BonusRepository = WalletCurrencyRepositoryImpl(addCurrencyMapper, deleteCurrencyMapper, serviceGenerator)

        @Provides
        @Singleton
        fun provideCallbackStore(): CallbackHistoryStore = CallbackHistoryStore()

        @Provides
        @Singleton
        fun provideCommandHolder(): CommandHolder = CommandHolder()

        @Provides
        @Singleton
        fun provideChatStateHolder(): ChatStateHolder = ChatStateHolder()

        /**
         * The maintenance (prophylaxis) flag: shown state in memory, push setting in preferences.
         */
        @Provides
        @Singleton
        fun buildConfigRepository(prefs: UnsecurePreferences, toggleHolder: ToggleHolder): FlagStore =
            ProphylaxisStatusRepository(prefs, toggleHolder)

        @Provides
        @Singleton
        fun provideGameShortcutCreator(context: Context, foregroundTracker: ForegroundTracker): GameShortcutCreator =
            GameShortcutManager(context, foregroundTracker)

        @Provides
        @Singleton
        fun provideNetworkConnectionUtil(context: Context): NetworkConnectionUtil = NetworkStateChecker(context)

        /** The form UserSessionServiceFactory calls; the graph's getNetworkStatusChecker makes the same. */
        fun provideNetworkStatusChecker(): networkstatus.NetworkStatusChecker =
            org.melvorix.slots.feature.dialogs.presentation.NoOpDialogCallback()

        @Provides
        @Singleton
        fun provideGameTypeDataSource(): GameTypeDataSource = GameTypeDataSource()

        @Provides
        @Singleton
        fun provideImageLoader(casinoUrlDataSource: CasinoUrlDataSource): ImageLoader =
            GlideImageLoader(casinoUrlDataSource)

        @Provides
        @Singleton
        fun providePendingTaskHolder(): PendingTaskHolder = PendingTaskHolder()

        @Provides
        @Singleton
        fun provideWelmeTecView(foregroundTracker: ForegroundTracker): WelmeTecView =
            LockingViewImpl(foregroundTracker)

        @Provides
        @Singleton
        fun provideDictionaryPreferences(prefs: UnsecurePreferences, appSettingsManager: AppSettingsManager): DictionaryPreferences =
            DictionaryPreferences(prefs, appSettingsManager)

        /**
         * The onexcore settings (partner, site, language, device id, server) that the onexuser and
         * registration code reads; its test-server flags live in the same file as
         * TestPrefsRepository's (UnsecurePreferences of the package).
         */
        @Provides
        @Singleton
        fun provideAppSettingsManager(context: Context): AppSettingsManager =
            AppSettingsManagerImpl(context, SettingsTestPrefsRepository(Prefs(context, context.packageName + "UNSECURE_SHARED_PREFERENCES")))

        @Provides
        @Singleton
        fun getGameStorage(): GameStorage = GameStorage()

        @Provides
        @Singleton
        fun provideFakeCountry(): FakeCountry = FakeCountry()

        @Provides
        @Singleton
        fun provideGameInfo(
            context: Context,
            testPrefsRepository: TestPrefsRepository,
            geoIpHolder: GeoIpHolder
        ): GameInfo = AppInfoSource(context, testPrefsRepository, geoIpHolder)

        @Provides
        @Singleton
        fun provideGamesInfoDataSource(): GamesInfoDataSource = GamesInfoDataSource()

        @Provides
        @Singleton
        fun provideGeoIpHolder(): GeoIpHolder = GeoIpHolder()

        @Provides
        @Singleton
        fun provideGson(): Gson = ApiConfig.gson

        @Provides
        @Singleton
        fun provideItemHolder(): ItemHolder = ItemHolder()

        /** The form SessionItemHolderFactory calls: the 2FA session holder, new on each call as the graph makes it. */
        fun provideSessionItemHolder(): app.session.ItemHolder = app.session.ItemHolder()

        @Provides
        @Singleton
        fun provideItemState(testPrefsRepository: TestPrefsRepository): ItemState = ServerConfig(testPrefsRepository)

        @Provides
        @Singleton
        fun provideTestRepository(prefs: UnsecurePreferences, fakeCountry: FakeCountry): TestRepository =
            GamesFeatureFlags(prefs, fakeCountry)

        @Provides
        @Singleton
        fun provideNavigationRouter(routerHolder: RouterHolder<AuthGuardRouter>): NavigationRouter =
            routerHolder.router

        @Provides
        @Singleton
        fun provideNavigationStateStore(prefsManager: PrefsManager, routerDataStore: RouterDataStore): NavigationStateStore =
            LocalCiceroneHolderImpl(prefsManager, routerDataStore)

        @Provides
        @Singleton
        fun provideCasinoUrlDataSource(configProvider: ConfigProvider): CasinoUrlDataSource = SlotsShowcaseImagePaths()

        @Provides
        @Singleton
        fun provideNotificationPrefs(context: Context): NotificationPrefs =
            NotificationPrefs(provideUnsecurePreferences(context))

        @Provides
        @Singleton
        fun provideDateFormatter(): DateFormatter = DateFormatter()

        @Provides
        @Singleton
        fun provideToggleHolder(): ToggleHolder = ToggleHolder()

        @Provides
        @Singleton
        fun provideBonusCache(): BonusCache = BonusCache()

        @Provides
        @Singleton
        fun provideProfileNetworkApi(serviceGenerator: ServiceGenerator): ProfileNetworkApi =
            serviceGenerator.getService(ProfileNetworkApi::class)

        @Provides
        @Singleton
        fun provideCashBackService(serviceGenerator: ServiceGenerator): CashBackService =
            serviceGenerator.getService(CashBackService::class)

        @Provides
        @Singleton
        fun provideBingoService(serviceGenerator: ServiceGenerator): BingoService =
            serviceGenerator.getService(BingoService::class)

        @Provides
        @Singleton
        fun provideScreenFlagListener(welmeTecView: WelmeTecView): ScreenFlagListener = WelmeTecRouter(welmeTecView)

        /**
         * The root router: screens that need a signed-in user open the login screen instead.
         */
        @Provides
        @Singleton
        fun provideRouterHolder(prefsManager: PrefsManager, routerDataStore: RouterDataStore): RouterHolder<AuthGuardRouter> =
            RouterHolder.createRouter(
                AuthGuardRouter({ !prefsManager.hasUserInfo() }, AppScreens.LoginScreen(), routerDataStore)
            )

        @Provides
        @Singleton
        fun provideRouterApi(foregroundTracker: ForegroundTracker, navigationRouter: NavigationRouter): RouterApi =
            NavigationFactory(foregroundTracker, navigationRouter)

        @Provides
        @Singleton
        fun provideSecurePreferences(context: Context): SecurePreferences =
            SecurePreferences(context, context.packageName)

        @Provides
        @Singleton
        fun provideServiceGenerator(okHttpClientFactory: OkHttpClientFactory): ServiceGenerator =
            ServiceGenerator(ApiConfig, okHttpClientFactory::getMainClient, ApiConfig.baseUrl)

        @Provides
        @Singleton
        fun provideStringFormatter(): StringFormatter = ResourceStringProvider()

        @Provides
        @Singleton
        fun provideTestPrefsRepository(context: Context): TestPrefsRepository =
            TestPrefsRepository(provideUnsecurePreferences(context))

        @Provides
        @Singleton
        fun provideShortcutGameHolder(): ShortcutGameHolder = ShortcutGameHolder()

        @Provides
        @Singleton
        fun provideSipPreferences(context: Context): SipPreferences = SipPreferences(context, ApiConfig.gson)

        /** The form SipManagerFactory calls; the graph makes the SipManager the same way. */
        fun provideSipManager(context: Context): android.net.sip.SipManager = android.net.sip.SipManager()

        /**
         * The bundled app config (assets/localConfig.json) as text, for ConfigHolder.
         */
        @Provides
        @Singleton
        fun provideStringContext(context: Context): String =
            ImageFileManager.readAssetText(context, "localConfig.json")

        @Provides
        @Singleton
        fun provideUnsecurePreferences(context: Context): UnsecurePreferences =
            UnsecurePreferences(context, context.packageName)

        @Provides
        @Singleton
        fun provideUserReactionRepository(userReactionNetworkApi: UserReactionNetworkApi): UserReactionRepository =
            UserReactionRepository(userReactionNetworkApi)

        @Provides
        @Singleton
        fun provideWebGamesDataSource(): WebGamesDataSource = WebGamesDataSource()

        /** The forms the older factories beside this file call (ItemsCacheFactory, AuthRepositoryFactory, ProfileCacheFactory). */
        fun getItemsCache(): app.countries.ItemsCache = app.countries.ItemsCache()

        fun provideGeoLocation(): geo.GeoLocation = geo.GeoLocation()

        fun provideProfileCache(): profile.ProfileCache = profile.ProfileCache()

        /** As the graph makes them (ElServiceFactory, PendingIntentFactory, GeoInteractorProviderFactory, ConfigRepositoryFactory, ProfileInteractorFactory). */
        fun provideImageManager(casinoUrlDataSource: com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource): images.ImageManager =
            org.melvorix.slots.util.ImageManagerImpl(casinoUrlDataSource)

        fun providePendingIntent(context: Context): android.app.PendingIntent = android.app.PendingIntent.getBroadcast(
            context, 0, android.content.Intent("android.SipDemo.INCOMING_CALL").setPackage(context.packageName), android.app.PendingIntent.FLAG_MUTABLE
        )

        fun provideGeoInteractorProvider(
            calsaRoInteractor: app.country.choice.CalsaRoInteractor,
            registrationChoiceMapper: game_config.RegistrationChoiceMapper
        ): geo.GeoInteractorProvider = app.geo.GeoRegistrationRepository(calsaRoInteractor, registrationChoiceMapper)

        fun provideConfigRepository(): config.ConfigRepository = org.melvorix.slots.domain.DefaultConfigRepository()

        fun provideProfileInteractor(
            tokenManager: com.melvorix.onexuser.domain.managers.UserManager,
            userInteractor: com.melvorix.onexuser.domain.user.UserInteractor,
            gameInfo: GameInfo,
            sipRepository: sip.SipRepository,
            geoRepository: geo.GeoRepository,
            sipPreferences: SipPreferences,
            testPrefsRepository: TestPrefsRepository
        ): app.sip2.UserSipConfigInteractor = app.sip2.UserSipConfigInteractor(
            tokenManager, userInteractor, gameInfo, sipRepository, geoRepository, sipPreferences, testPrefsRepository
        )
    }
}
