package org.melvorix.slots.di

import android.content.Context
import app.auth.AccountRepository
import app.coefs.repository.CoefsRepository
import app.coefs.repository.CoefsRepositoryImpl
import app.config2.LocalConfigProvider
import app.config4.SenderIdProvider
import app.config6.ConfigProvider
import app.countries.PhoneMaskRepository
import app.files.ValueFormatter
import app.di.feature.LuckyWheelBonusState
import app.di.pairs.SubscriptionRepository
import app.messages.MessageDataStore
import app.network2.OkHttpClientFactory
import app.network2.ServiceGenerator
import app.authentication.factory.HostRewriteInterceptor
import app.payment.router.LockedPaymentRouter
import app.prefs.TestPrefsRepository
import app.prefs.UserRepository
import app.prefs2.SecurePreferences
import app.session.ItemsCache
import app.settings2.FlagStore
import app.task.state.TaskState
import app.utils.NetworkConnectionUtil
import app.network.NetworkConnectionObserver
import com.garretia.utilities.MoneyFormatter
import com.google.gson.Gson
import com.melvorix.onexuser.data.network.services.CurrencyService
import com.melvorix.onexuser.domain.managers.UserNameSource
import com.ralverex.testsupplib.builder.TechSupp
import common.model.GameInfo
import config.ConfigHolder
import connection.ConnectionObserver
import currency.CurrencySymbolProvider
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import net.quameren.AppHeadersInterceptor
import org.melvorix.onexdatabase.OnexDatabase
import net.quameren.ConnectionInterceptor
import net.quameren.ProphylaxisInterceptor
import net.quameren.ServerErrorInterceptor
import org.melvorix.slots.data.ProxySettingsStorage
import org.melvorix.slots.feature.analytics.domain.SysLogReporter
import org.melvorix.slots.feature.payment.presentetion.PaymentScreenNavigatorImpl
import org.melvorix.slots.navigation.NavBarCommandProvider
import org.melvorix.slots.navigation.NavBarCommandProviderImpl
import org.melvorix.slots.navigation.NavigationDataSource
import org.melvorix.slots.navigation.NavigationRouter
import org.melvorix.slots.navigation.NavigationStateStore
import org.melvorix.slots.util.GlideImageLoader
import org.melvorix.ui_common.utils.ImageLoader
import prefs.PrefsManager
import support.SupportChatManager
import android.content.Intent
import androidx.fragment.app.Fragment
import com.drarorix.gamesmodel.common.stores.TorsaRiaDataStore
import com.drarorix.gamesmodel.games.domain.GamesMainConfig
import com.drarorix.gamesui.di.FeatureGamesManager
import com.melvorix.domainresolver.providers.TxtDomainResolverProvider
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.onexcore.utils.ILogManager
import com.melvorix.onexnews.RulesImageManager
import com.melvorix.onexnews.data.store.BannerDataStore
import com.melvorix.onexuser.data.network.CaptchaLogger
import com.melvorix.onexuser.data.store.BalanceDataStore
import com.melvorix.onexuser.data.store.GeoDataStore
import com.melvorix.onexuser.data.store.TwoFaDataStore
import com.melvorix.onexuser.domain.IGeoRepository
import com.melvorix.onexuser.utils.ITMXRepository
import com.melvorix.ui_common.router.WelmeTecViewProvider
import com.melvorix.utils.Prefs
import org.melvorix.onexdatabase.repository.AppStringsRepository
import org.melvorix.onexdatabase.repository.CurrencyRepository
import org.melvorix.onexdatabase.repository.RoomAppStringsRepository
import org.melvorix.onexdatabase.repository.RoomCurrencyRepository
import org.melvorix.onexlocalization.LocalizedStringsRepository
import org.melvorix.slots.account.support.callback.store.SupportCallbackHistoryUnauthStorage
import org.melvorix.slots.account.support.voicechat.sip.SipPrefs
import org.melvorix.slots.account.transactionhistory.filter.FilterHistoryDataStore
import org.melvorix.slots.common.TargetStatsDataStore
import org.melvorix.slots.configs.domain.MainConfigRepository
import org.melvorix.slots.configs.store.MainConfigDataStore
import org.melvorix.slots.dictionary.repository.DictionaryAppRepository
import org.melvorix.slots.feature.authentication.login.presentation.LoginFragment
import org.melvorix.slots.geo.repositories.GeoRepository
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.profile.main.change_phone.AnswerTypesDataStore
import org.melvorix.slots.settings.prefs.SettingsPrefsRepository
import org.melvorix.slots.util.ImageManagerImpl
import org.melvorix.slots.util.SlotsPrefsManager
import org.melvorix.slots.util.analytics.OneXLog
import org.melvorix.slots.util.analytics.SysLog
import org.melvorix.slots.util.games.GamesMainConfigImpl
import org.melvorix.slots.util.notification.datastore.PushSlotIntentDataStore
import org.melvorix.slots.util.notification.service.PushRepository
import org.melvorix.ui_common.router.OneXRouter
import org.melvorix.ui_common.router.OneXScreen
import casino.CasinoUrlDataSource
import app.bonuses.BonusesInteractor
import app.bonuses.BonusesRepository
import org.melvorix.slots.feature.account.messages.data.repository.MessagesRepository
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource
import com.melvorix.onexregistration.domain.IRegParamsManager
import org.melvorix.slots.authentication.registration.base.model.RegParamsManagerImpl
import com.melvorix.onexuser.domain.ProofOfWorkManager
import com.melvorix.di.WaitDialogManager
import org.melvorix.slots.util.WaitDialogManagerImpl
import com.melvorix.onexregistration.datastore.AdvertisingDataStore
import com.melvorix.onexregistration.datastore.RegistrationFieldsDataStore
import com.melvorix.onexuser.domain.ICryptoPassManager
import org.melvorix.slots.authentication.registration.common.bonus.PartnerBonusDataStore
import org.melvorix.slots.authentication.registration.datastore.AdvertisingDataStoreImpl
import org.melvorix.slots.authentication.registration.datastore.RegistrationPreLoadingDataStore
import org.melvorix.slots.authentication.security.restore.phone.datastore.PasswordRestoreDataStore
import org.melvorix.slots.settings.language.LocaleInteractor
import com.melvorix.onexcore.data.network.ServiceGenerator as OnexServiceGenerator
import com.melvorix.onexuser.domain.PrefsManager as OnexPrefsManager
import com.melvorix.onexuser.domain.managers.UserManager as OnexUserManager
import org.melvorix.slots.settings.prefs.TestPrefsRepository as SettingsTestPrefsRepository

/**
 * Application-wide bindings of the root graph (AppComponent). The generated factories beside this
 * file call the companion's methods (AppModule.Companion.provideX); the application component
 * holds one instance for the components that are built over it (ForegroundComponent).
 */
@Module
open class AppModule {

    /*
     * Getters read by the older twin's components (DaggerForegroundComponent, DaggerProfileComponent,
     * DaggerAppModuleComponent) through the AppModule_Get*Factory classes. Each hands out what the
     * application graph already builds where the graph holds that type, else one instance kept by
     * this module (the application holds a single AppModule).
     */

    private val graph: AppComponent get() = ApplicationLoader.instance.appComponent

    /**
     * The *Provider objects of this package implement the JVM Function0 interface, which Kotlin
     * source does not take as a `() -> T`; this overload lets `by lazy(XProvider.instance)` use them.
     */
    private fun <T> lazy(provider: kotlin.jvm.functions.Function0<T>): Lazy<T> = kotlin.lazy { provider.invoke() }

    val context: Context get() = ApplicationLoader.instance

    val appSettingsManager: AppSettingsManager get() = graph.onexAppSettingsManager()

    val serviceGenerator: OnexServiceGenerator get() = graph.onexServiceGenerator()

    val logManager: ILogManager get() = graph.onexLogManager()

    val tmxRepository: ITMXRepository get() = graph.tmxRepository()

    val provideUserManager: OnexUserManager get() = graph.tokenManager

    val provideFeatureManager: FeatureGamesManager get() = graph.gamesManager

    val siteDomainResolver: org.melvorix.slots.feature.domainResolve.DomainResolver get() = graph.siteDomainResolver()

    fun provideGamesServiceGenerator(): com.melvorix.torsaria.domain.managers.GamesServiceGenerator = graph.gamesServiceGenerator()

    val gson: Gson get() = graph.gson

    val currencyManager: com.melvorix.onexuser.domain.UserCurrencyManager get() = graph.currencyManager()

    val profileInteractor: profile.interactor.ProfileInteractor get() = graph.profileInteractor()

    val currencyInteractor: currency.CurrencyInteractor get() = graph.currencyInteractor

    val userInteractor: com.melvorix.onexuser.domain.user.UserInteractor get() = graph.appUserInteractor()

    /**
     * The older SIP call screen's presenter (account.support.voicechat): one instance, shared by that screen and
     * the end-call button service, over the app's SipPrefs; incoming calls are broadcast to the screen's
     * INCOMING_CALL action. No file of the app gives the SIP account's password, so it is empty.
     */
    val sipPresenter: org.melvorix.slots.account.support.voicechat.sip.SipPresenter by lazy {
        org.melvorix.slots.account.support.voicechat.sip.SipPresenter(
            "",
            org.melvorix.slots.account.support.voicechat.interactor.SipInteractor(
                provideUserManager,
                appSettingsManager,
                org.melvorix.slots.account.support.voicechat.service.SipConfigRepository(
                    SipConfigDataStoreProvider.instance(), serviceGenerator, sipPrefs
                ),
                geoRepository,
                sipPrefs,
                testPrefsRepository
            ),
            android.net.sip.SipManager(),
            android.app.PendingIntent.getBroadcast(
                context, 0, Intent("android.SipDemo.INCOMING_CALL").setPackage(context.packageName), android.app.PendingIntent.FLAG_MUTABLE
            ),
            router
        )
    }

    /** The user reaction statistics (MNS) over the API's reaction service. */
    val userReactionRepository: user.reaction.UserReactionRepository by lazy {
        user.reaction.UserReactionRepository(graph.serviceGenerator.getService(org.melvorix.analytics.data.api.UserReactionNetworkApi::class))
    }

    val messageDataStore: MessageDataStore get() = graph.messageDataStore

    val bonusesInteractor: BonusesInteractor by lazy {
        BonusesInteractor(
            BonusesRepository(graph.appInfoSource, graph.serviceGenerator),
            graph.tokenManager,
            graph.appInfoSource,
            graph.profileInteractor()
        )
    }

    val messagesRepository: MessagesRepository by lazy {
        MessagesRepository(graph.appInfoSource, graph.messageDataStore, graph.tokenManager, graph.serviceGenerator)
    }

    val casinoUrlDataSource: CasinoUrlDataSource get() = graph.casinoUrlDataSource

    /** The same store AppBindingsModule's AppSettingsManager reads its test settings from. */
    val appPrefs: Prefs by lazy { Prefs(context, context.packageName + "UNSECURE_SHARED_PREFERENCES") }

    val testPrefsRepository: SettingsTestPrefsRepository by lazy { SettingsTestPrefsRepository(appPrefs) }

    val settingsPrefsRepository: SettingsPrefsRepository by lazy { SettingsPrefsRepository(appPrefs) }

    val providePrefsManager: OnexPrefsManager by lazy(PrefsManagerProvider.instance)

    val logger: OneXLog by lazy(LoggerProvider.instance)

    val txtDomainResolverProvider: TxtDomainResolverProvider by lazy { TxtDomainResolverProvider(logger) }

    val currencyRepository: CurrencyRepository by lazy { RoomCurrencyRepository(graph.onexDatabase) }

    val appStringsRepository: AppStringsRepository by lazy { RoomAppStringsRepository(graph.onexDatabase) }

    val dictionaryAppRepository: DictionaryAppRepository by lazy { DictionaryAppRepository(appPrefs, appSettingsManager) }

    /** The application's one string table, seen through the older localization interface. */
    val localizedStrings: LocalizedStringsRepository by lazy {
        val strings = ApplicationLoader.instance.stringsRepository
        object : LocalizedStringsRepository {
            override fun get(id: Int): String? = strings.get(id)
            override fun addStrings(strings2: List<Pair<String, String>>) = strings.addTranslations(strings2)
        }
    }

    val targetStatsDataStore: TargetStatsDataStore by lazy(TargetStatsDataStoreProvider.instance)

    val pushSlotIntentDataStore: PushSlotIntentDataStore by lazy(PushSlotIntentDataStoreProvider.instance)

    val proofOfWorkManager: ProofOfWorkManager by lazy(ProofOfWorkProvider.instance)

    private val captchaSysLog: SysLog by lazy(CaptchaLoggerProvider.instance)

    /** Captcha timings go to the same SysLog channel as the other diagnostic lines. */
    val captchaLogger: CaptchaLogger by lazy {
        object : CaptchaLogger {
            override fun logCaptcha(action: String, time: Long) = captchaSysLog.logMessage("captcha $action: $time ms")
        }
    }

    val geoDataStore: GeoDataStore by lazy(GeoDataStoreProvider.instance)

    val geoRepository: GeoRepository by lazy {
        GeoRepository(
            geoDataStore,
            CountryInfoDataStoreProvider.instance(),
            appSettingsManager,
            PhoneMaskDataStoreProvider.instance(),
            serviceGenerator
        )
    }

    fun provideGeoRepository(): IGeoRepository = geoRepository

    val bannerDataStore: BannerDataStore by lazy(BannerDataStoreProvider.instance)

    val balanceDataStore: BalanceDataStore by lazy(BalanceDataStoreProvider.instance)

    val balanceDataSource: BalanceDataSource by lazy(BalanceDataSourceProvider.instance)

    val answerTypesDataStore: AnswerTypesDataStore by lazy(AnswerTypesDataStoreProvider.instance)

    val twoFaDataStore: TwoFaDataStore by lazy { TwoFaDataStore() }

    val callbackDataStore: SupportCallbackHistoryUnauthStorage by lazy(CallbackDataStoreProvider.instance)

    val filterHistoryDataStore: FilterHistoryDataStore by lazy(FilterHistoryDataStoreProvider.instance)

    val torsaRiaDataStore: TorsaRiaDataStore by lazy(TorsaRiaDataStoreProvider.instance)

    val slotsPrefsManager: SlotsPrefsManager by lazy(SlotsPrefsManagerProvider.instance)

    val sipPrefs: SipPrefs by lazy { SipPrefs(context) }

    val mainConfigRepository: MainConfigRepository by lazy { MainConfigRepository(MainConfigDataStore(context, gson)) }

    val gamesMainConfig: GamesMainConfig by lazy { GamesMainConfigImpl(mainConfigRepository) }

    val pushRepository: PushRepository by lazy { PushRepository(appSettingsManager, settingsPrefsRepository, serviceGenerator) }

    val welmeTec: WelmeTecViewProvider by lazy(WelmeTecProvider.instance)

    val waitDialogManager: WaitDialogManager by lazy { WaitDialogManagerImpl(graph.foregroundTracker()) }

    /** Launcher shortcuts of games (the older casino presenters take it), as AppBindingsModule builds them. */
    val shortcutManager: shortcuts.GameShortcutCreator by lazy { shortcuts.GameShortcutManager(context, graph.foregroundTracker()) }

    private val rulesImageManager: RulesImageManager by lazy { ImageManagerImpl(casinoUrlDataSource) }

    fun provideRulesImageManager(): RulesImageManager = rulesImageManager

    /**
     * The older screens' router: screens that need a session open the login form, logout drops the
     * stored user, reboot starts the launcher activity afresh.
     */
    val router: OneXRouter by lazy {
        OneXRouter(
            { !provideUserManager.hasStoredToken() },
            object : OneXScreen() {
                override fun requiresAuth(): Boolean = false
                override fun getFragment(): Fragment = LoginFragment.newInstance(0, "", "", false)
            },
            welmeTec,
            { provideUserManager.clearUserData() },
            {
                context.packageManager.getLaunchIntentForPackage(context.packageName)?.let {
                    context.startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                }
            },
            OneXRouterDataStoreProvider.instance()
        )
    }

    /** The games (TorsaRia) screens navigate on the same router. */
    val routerForTorsaRia: OneXRouter get() = router

    val advertisingDataStore: AdvertisingDataStore by lazy { AdvertisingDataStoreImpl(context) }

    val bonusDataStore: PartnerBonusDataStore by lazy(BonusDataStoreProvider.instance)

    val cryptoPassManager: ICryptoPassManager by lazy(CryptoPassManagerProvider.instance)

    val localeInteractor: LocaleInteractor by lazy(LocaleInteractorProvider.instance)

    val passwordRestoreDataStore: PasswordRestoreDataStore by lazy(PasswordRestoreDataStoreProvider.instance)

    /** The registration fields the application graph already keeps. */
    val regFieldsDataStore: RegistrationFieldsDataStore get() = graph.registrationFieldsDataStore

    val registrationPreLoadingDataStore: RegistrationPreLoadingDataStore by lazy(RegistrationPreLoadingDataStoreProvider.instance)

    val responseLogger: SysLog by lazy(ResponseLoggerProvider.instance)

    val regParamsManager: IRegParamsManager by lazy {
        RegParamsManagerImpl(appSettingsManager, providePrefsManager, cryptoPassManager, proofOfWorkManager)
    }

    companion object {

        @Provides
        @Singleton
        fun provideItemsCache(): ItemsCache = ItemsCache()

        /** A new LocaleInteractor, as the module's localeInteractor is made (LocaleInteractorFactory's form). */
        fun provideLocaleInteractor(): LocaleInteractor = LocaleInteractorProvider.instance()

        /** A new RootRouterHolder, as the graph makes it (RootRouterHolderFactory's form). */
        fun provideRootRouterHolder(): org.melvorix.ui_common.router.RootRouterHolder =
            org.melvorix.ui_common.router.RootRouterHolder()

        @Provides
        @Singleton
        fun provideConfigProvider(configDataSource: LocalConfigProvider): ConfigProvider =
            ConfigProvider(configDataSource)

        /**
         * One OkHttp factory for the casino API: offline check, maintenance (prophylaxis) block,
         * host and test-server rewrite, app headers, then server-error mapping.
         */
        @Provides
        @Singleton
        fun provideOkHttpClientFactory(
            proxySettingsStorage: ProxySettingsStorage,
            appSettingsManager: GameInfo,
            sysLogReporter: SysLogReporter,
            testPrefsRepository: TestPrefsRepository,
            networkConnectionUtil: NetworkConnectionUtil,
            prophylaxisStatus: FlagStore,
            gson: Gson
        ): OkHttpClientFactory = OkHttpClientFactory(
            proxySettingsStore = proxySettingsStorage,
            loggingEnabled = false,
            interceptors = listOf(
                ConnectionInterceptor(networkConnectionUtil),
                ProphylaxisInterceptor(
                    prophylaxisStatus,
                    listOf(
                        "/genfiles/cms/maintenance_mode/settings.json",
                        "/genfiles/cms/maintenance_mode/settings-test.json",
                        "/prophylaxis/highload.json"
                    )
                ),
                HostRewriteInterceptor(sysLogReporter, testPrefsRepository),
                AppHeadersInterceptor(appSettingsManager),
                ServerErrorInterceptor(gson)
            )
        )

        @Provides
        @Singleton
        fun provideNavigationDataSource(mainConfigRepository: ConfigProvider): NavigationDataSource =
            NavigationDataSource(mainConfigRepository)

        @Provides
        @Singleton
        fun provideImageLoader(): ImageLoader = GlideImageLoader()

        @Provides
        @Singleton
        fun provideTaskState(): TaskState = TaskState()

        @Provides
        @Singleton
        fun provideValueFormatter(): ValueFormatter = MoneyFormatter

        @Provides
        @Singleton
        fun provideCoefsRepository(onexDatabase: OnexDatabase): CoefsRepository = CoefsRepositoryImpl(onexDatabase)

        @Provides
        @Singleton
        fun provideConnectionObserver(context: Context): ConnectionObserver = NetworkConnectionObserver(context)

        @Provides
        @Singleton
        fun provideLockedPaymentRouter(context: Context): LockedPaymentRouter =
            PaymentScreenNavigatorImpl(context)

        @Provides
        @Singleton
        fun provideCurrencyService(serviceGenerator: ServiceGenerator): CurrencyService =
            serviceGenerator.getService(CurrencyService::class)

        @Provides
        @Singleton
        fun provideConfigHolder(gson: Gson, json: String): ConfigHolder = ConfigHolder(gson, json)

        @Provides
        @Singleton
        fun provideMessageDataStore(): MessageDataStore = MessageDataStore()

        @Provides
        @Singleton
        fun provideNavBarCommandProvider(): NavBarCommandProvider = NavBarCommandProviderImpl()

        @Provides
        @Singleton
        fun providePhoneMaskRepository(): PhoneMaskRepository = PhoneMaskRepository()

        @Provides
        @Singleton
        fun provideSubscriptionRepository(
            senderIdProvider: SenderIdProvider,
            serviceGenerator: ServiceGenerator
        ): SubscriptionRepository = SubscriptionRepository(senderIdProvider, serviceGenerator)

        @Provides
        @Singleton
        fun provideNavigationRouter(
            navigationDataSource: NavigationDataSource,
            navigationStateStore: NavigationStateStore,
            navBarCommandProvider: NavBarCommandProvider
        ): NavigationRouter = NavigationRouter(navigationDataSource, navigationStateStore, navBarCommandProvider)

        @Provides
        @Singleton
        fun provideLuckyWheelBonusState(): LuckyWheelBonusState = LuckyWheelBonusState()

        /**
         * The signed-in user's session, kept in the secure preferences.
         */
        @Provides
        @Singleton
        fun providePrefsManager(securePreferences: SecurePreferences): PrefsManager =
            UserRepository(securePreferences, ApiConfig.gson)

        @Provides
        @Singleton
        fun provideSupportChatManager(techSupp: TechSupp, appSettingsManager: GameInfo): SupportChatManager =
            SupportChatManager(techSupp, appSettingsManager)

        @Provides
        @Singleton
        fun provideUserNameSource(accountRepository: AccountRepository): UserNameSource =
            CurrencySymbolProvider(accountRepository)

        /**
         * The SIP call presenter over the app's SIP settings (UserSipConfigInteractor over SipPreferences).
         * No file of the app gives the SIP account's password, so the profile is built with an empty one.
         */
        @Provides
        @Singleton
        fun provideSipPresenter(
            settings: app.sip2.UserSipConfigInteractor,
            context: Context,
            sipManager: android.net.sip.SipManager,
            pendingIntent: android.app.PendingIntent,
            analytics: org.melvorix.slots.feature.analytics.domain.SupportAnalytics,
            utils: org.melvorix.ui_common.utils.ErrorHandler
        ): org.melvorix.slots.feature.support.sip.presentation.sip.SipPresenter =
            org.melvorix.slots.feature.support.sip.presentation.sip.SipPresenter("", settings, sipManager, pendingIntent, analytics, utils)
    }
}
