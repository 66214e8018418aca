/*
 * Acts as the Android application object. It builds one Dagger app graph when constructed, injects
 * its own fields from that graph in onCreate, and then starts crash reporting, hooks, locale
 * handling, profiling, the AppsFlyer logger and the social SDK. Feature graphs for games, gamesui,
 * onexnews, support, geo-blocking and UI dependencies are built lazily from the app graph the
 * first time their provider method is called, and are reused after that. A foreground tracker
 * registered in onCreate drives ProphylaxisService: the service is started when the app comes to
 * the foreground and stopped when it goes to the background or terminates.
 */
package org.melvorix.slots.presentation.application

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import androidx.annotation.Keep
import androidx.multidex.MultiDexApplication
import appcore.AppHook
import app.localization.ContextInitializer
import app.localization.LocalizedContextWrapper
import app.localization.LocalizedStringsProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.melvorix.social.SocialSdk
import components.ComponentHolder
import app.config6.ConfigProvider
import app.prefs2.SecurePreferences
import app.prefs2.UnsecurePreferences
import app.common.deps.AppDependencies
import app.common.deps.DependencyHolder
import app.common.deps.UiComponent
import app.common.deps.HasDependencies
import flags.AppFlags
import app.dependencies.GeoBlockedCallback
import app.dependencies.GeoBlockedComponent
import app.dependencies.GeoBlockedHolder
import app.dependencies.AppDependencies as GeoBlockedModule
import helpers.AppHelper
import hooks.Hooks
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import javax.inject.Inject
import welmetec.WelmeTecView
import welmetec.WelmeTecViewProvider
import app.network2.RetrofitServiceFactory
import org.melvorix.slots.di.AppComponent
import org.melvorix.slots.di.DaggerAppComponent
import org.melvorix.slots.feature.analytics.domain.AppsFlyerLogger
import org.melvorix.slots.feature.authentication.registration.domain.locale.LocaleController
import org.melvorix.slots.feature.prophylaxis.data.service.ProphylaxisService
import org.melvorix.slots.util.ForegroundTracker
import org.melvorix.slots.util.SocialKeysProvider
import prefs.PrefsManager
import common.model.GameInfo
import startup.StartupTasks
import app.localization.LocalizedStringsRepository
import app.strings.StringResolver
import app.support.SupportChatComponent
import app.support.SupportComponent
import app.support.SupportComponentProvider
import app.support.SupportLibrary
import profiling.ProfilingSession
import rules3.RuleParams
import rules3.RulesComponentProvider
import rules3.RulesView
import org.melvorix.ui_common.providers.NightModePrefsProvider
import mvp.ValueProvider
import app.games.di3.DaggerGamesComponent
import app.games.di3.GameTypeProvider
import com.drarorix.gamesui.di.DaggerFeatureGamesComponent
import com.drarorix.gamesui.di.FeatureGamesComponent
import com.drarorix.gamesui.di.FeatureGamesComponentProvider
import com.drarorix.gamesui.di.FeatureGamesModule
import com.melvorix.torsaria.di.GamesComponent
import com.melvorix.torsaria.di.GamesComponentProvider
import com.melvorix.torsaria.di.GamesDependencies
import com.melvorix.utils.Prefs
import org.melvorix.slots.util.torsaria.TorsaRiaAnalyticsImpl
import org.melvorix.ui_common.providers.PrefsProvider
import com.melvorix.onexnews.di.DaggerOneXNewsComponent
import com.melvorix.onexnews.di.OneXNewsComponent
import com.melvorix.onexnews.di.OneXNewsComponentProvider
import com.melvorix.onexnews.di.OneXNewsModule
import com.melvorix.onexnews.interactor.BannersManager
import com.melvorix.onexnews.mapper.BannerMapper
import com.melvorix.onexnews.repository.BannersRepository
import com.melvorix.onexnews.repository.CurrencyRepository
import com.melvorix.onexuser.domain.user.UserInteractor
import org.melvorix.ui_common.utils.ErrorHandler
import org.melvorix.ui_common.utils.FileHelper
import rules2.RulesInteractor
import rules3.RulesDependencies

/**
 * Each provider interface is served either by the app graph itself or by a graph built on first
 * request. provideComponent and provide both hand out the same appComponent object.
 */
class ApplicationLoader : MultiDexApplication(), WelmeTecViewProvider, SupportComponentProvider,
    LocalizedStringsProvider, HasDependencies, GeoBlockedHolder, ContextInitializer, RulesComponentProvider,
    ComponentHolder, AppFlags, NightModePrefsProvider, ValueProvider, FeatureGamesComponentProvider, PrefsProvider,
    GamesComponentProvider, RulesDependencies, OneXNewsComponentProvider {

    @Inject
    lateinit var _welmeTec: WelmeTecView

    @Inject
    lateinit var privateDataSource: SecurePreferences

    @Inject
    lateinit var publicDataSource: UnsecurePreferences

    @Inject
    lateinit var localeInteractor: LocaleController

    @Inject
    lateinit var tmxRepository: ProfilingSession

    @Inject
    lateinit var simpleServiceGenerator: RetrofitServiceFactory

    @Inject
    lateinit var prefsManager: PrefsManager

    @Inject
    lateinit var appSettingsManager: GameInfo

    @Inject
    lateinit var mainConfigRepository: ConfigProvider

    @Inject
    lateinit var appsFlyerLogger: AppsFlyerLogger

    /**
     * On each move to the foreground, it broadcasts an intent with the action FOREGROUND_RECEIVER
     * and starts the service. On each move to the background, it stops the service.
     */
    private val foregroundListener = object : ForegroundTracker.ForegroundListener {
        override fun onForeground() {
            sendBroadcast(Intent("FOREGROUND_RECEIVER"))
            toggleProphylaxisService(true)
        }

        override fun onBackground() {
            toggleProphylaxisService(false)
        }
    }

    /**
     * Although declared lazy, the tracker is created during construction, because the appComponent
     * initializer reads it. Property initializers run in declaration order. The same instance is
     * later registered for activity callbacks.
     */
    private val foregroundTracker by lazy { ForegroundTracker() }

    private val dependenciesComponent by lazy { createDependenciesComponent() }

    private val dependenciesModule by lazy { DependencyHolder() }

    private val geoBlockedComponent by lazy { createGeoBlockedComponent() }

    private val supportComponent by lazy { createSupportComponent() }

    private val appHelper by lazy { AppHelper() }

    /**
     * contextWrapper wraps this application with these strings. Both are first created when
     * onCreate stores the wrapper in the companion.
     */
    private val localizedStrings by lazy<LocalizedStringsRepository> { StringResolver(this, "games") }

    private val contextWrapper by lazy { LocalizedContextWrapper(this, localizedStrings) }

    /**
     * Runs during construction, before onCreate. Companion readers therefore see this object
     * before its injected fields are filled.
     */
    init {
        instance = this
    }

    /**
     * Built eagerly from this application and the tracker. All the lazy graphs below read from it,
     * and onCreate injects this object's fields through it.
     */
    val appComponent: AppComponent = DaggerAppComponent.factory().create(this, foregroundTracker)

    /** The gamesui screens' graph, over the services, preferences and games manager of the app graph. */
    private val featureGamesGraph by lazy {
        val appModule = appComponent.appModule()
        // The games module is created over provide(), cast to GamesDependencies. The cast throws
        // ClassCastException if appComponent does not implement that interface.
        DaggerFeatureGamesComponent.builder()
            .featureGamesModule(FeatureGamesModule().apply {
                serviceGenerator = appModule.serviceGenerator
                gamesManager = appModule.provideFeatureManager
                prefs = appModule.appPrefs
                torsaRiaAnalytics = TorsaRiaAnalyticsImpl()
            })
            .gamesModule(DaggerGamesComponent.gamesModule(provide() as GamesDependencies))
            .build()
    }

    /** The game activities' graph, over the dependencies that provide() hands the game screens. */
    override val gamesComponent: GamesComponent by lazy {
        // Built once, on the first read of gamesComponent, with a new GameTypeProvider.
        DaggerGamesComponent.create().build(provide() as GamesDependencies, GameTypeProvider())
    }

    /** The game rules screen's graph (onexnews), over the app graph's user, settings, router and banners. */
    private val oneXNewsComponent by lazy {
        val appModule = appComponent.appModule()
        // This one user manager instance is shared by the module, the banners repository and the
        // banners manager.
        val userManager = appModule.provideUserManager
        DaggerOneXNewsComponent.builder()
            .oneXNewsModule(OneXNewsModule().apply {
                appSettingsManager = appModule.appSettingsManager
                this.userManager = userManager
                // The banners manager is assembled by hand here, from the app module's geo
                // repository, banner data store, service generator and settings, plus a new mapper
                // and a new currency repository.
                bannersManager = BannersManager(
                    BannersRepository(appModule.provideGeoRepository(), userManager, appModule.serviceGenerator),
                    appModule.bannerDataStore, BannerMapper(), userManager,
                    CurrencyRepository(appModule.serviceGenerator), appModule.appSettingsManager
                )
                router = appModule.router
                imageManager = appModule.provideRulesImageManager()
                welmeTecView = appModule.welmeTec
                waitDialogManager = appModule.waitDialogManager
            })
            .currencyManager(appModule.currencyManager)
            .build()
    }

    private fun createDependenciesComponent(): AppDependencies {
        // Injection has to come before the build, because the builder takes the module whose
        // fields this call fills. This is also where the lazy DependencyHolder is first created.
        appComponent.injectFeature(dependenciesModule)
        return UiComponent.builder()
            .dependencies(dependenciesModule)
            .build()
    }

    private fun createGeoBlockedComponent(): GeoBlockedCallback {
        // The module is injected inside also, so it is already filled when moduleProvider receives
        // it.
        return GeoBlockedComponent.builder()
            .moduleProvider(GeoBlockedModule().also { appComponent.injectScreen(it) })
            .build()
    }

    private fun createSupportComponent(): SupportComponent {
        // The support module is built from fixed string arguments. It is injected by the app graph
        // before SupportChatComponent is built over it, following the same inject-then-build order
        // as the other factories.
        val supportModule = SupportLibrary(this, "sample-prod-19(1178)", "org.melvorix.games", "", "sample-agent")
        appComponent.injectViewComponent(supportModule)
        return SupportChatComponent.builder()
            .dependencies(supportModule)
            .build()
    }

    /**
     * ProphylaxisService.isServiceRunning guards both directions. The service is started only
     * while the flag is false and stopped only while it is true, so repeated foreground or
     * background events do not issue repeated calls.
     */
    fun toggleProphylaxisService(isForeground: Boolean) {
        if (isForeground) {
            if (!ProphylaxisService.isServiceRunning) {
                startService(Intent(this, ProphylaxisService::class.java))
            }
        } else {
            if (ProphylaxisService.isServiceRunning) {
                stopService(Intent(this, ProphylaxisService::class.java))
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Must run before every later step, since those steps read injected fields:
        // localeInteractor, tmxRepository, appsFlyerLogger, mainConfigRepository,
        // privateDataSource and simpleServiceGenerator.
        appComponent.injectApplicationLoader(this)
        FirebaseApp.initializeApp(applicationContext)
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        Hooks.install(AppHook())
        // Reading contextWrapper here creates both it and localizedStrings, then keeps the wrapper
        // in the companion.
        currentContextWrapper = contextWrapper
        localeInteractor.registerCallbacks(this)
        tmxRepository.start()
        localeInteractor.updateContext(this)
        // Registering the tracker lets it see activity lifecycle changes. The listener added next
        // is what turns those changes into service start and stop calls.
        registerActivityLifecycleCallbacks(foregroundTracker)
        foregroundTracker.addListener(foregroundListener)
        StartupTasks.run()
        appsFlyerLogger.init()
        // init is called before start on the same logger.
        appsFlyerLogger.start()
        SocialSdk.initialize(this, SocialKeysProvider(this, mainConfigRepository), privateDataSource, simpleServiceGenerator)
        initRxErrorHandler()
    }

    override fun onTerminate() {
        toggleProphylaxisService(false)
        super.onTerminate()
    }

    // Undeliverable errors are only printed; any other error is ignored
    private fun initRxErrorHandler() {
        // Setting any handler replaces RxJava's default one. Errors that no subscriber can receive
        // therefore no longer reach the thread's uncaught-exception handler and do not end the
        // process.
        RxJavaPlugins.setErrorHandler { throwable ->
            if (throwable is UndeliverableException) {
                throwable.printStackTrace()
            }
        }
    }

    override fun createRulesComponent(rulesModule: RuleParams): RulesView {
        // Each call asks the app graph for a new rules view built from the given params. Nothing
        // is cached here, unlike the lazy graphs.
        return appComponent.getV4Service(rulesModule)
    }

    override fun getGeoBlockedHandler(): GeoBlockedCallback = geoBlockedComponent

    /**
     * Test, debug and demo modes are all fixed at false for this application.
     */
    override fun isTestMode(): Boolean = false

    override fun getComponent(): SupportComponent = supportComponent

    override fun getWelmeTecView(): WelmeTecView = _welmeTec

    override val stringsRepository: LocalizedStringsRepository get() = localizedStrings

    override fun isDebugMode(): Boolean = false

    /**
     * The first read builds UiComponent, and later reads return that same instance.
     */
    override val dependencies: AppDependencies get() = dependenciesComponent

    /**
     * Hands out the app graph itself rather than a derived component.
     */
    override fun provideComponent(): Any = appComponent

    /** What the game screens take their component dependencies from (AppComponent is GameParams). */
    override fun provide(): Any = appComponent

    override fun isDemoMode(): Boolean = false

    override fun getFeatureGamesComponent(): FeatureGamesComponent = featureGamesGraph

    /**
     * This is the same Prefs object that featureGamesGraph's module receives as prefs.
     */
    override fun prefs(): Prefs = appComponent.appModule().appPrefs

    /**
     * Serves OneXNewsComponentProvider with the onexnews graph, which is built on first call.
     */
    override fun get(): OneXNewsComponent = oneXNewsComponent

    /* What the info web screen (InfoWebActivity) takes from the application. */
    override fun getResourceManager(): ErrorHandler = appComponent.errorHandler

    /**
     * This method and the next two delegate to the app graph on every call, with nothing cached
     * here.
     */
    override fun getFeatureSettings(): RulesInteractor = appComponent.appRulesInteractor()

    override fun getUserManager(): UserInteractor = appComponent.appUserInteractor()

    override fun getSnackbarManager(): FileHelper = appComponent.fileHelper

    /**
     * Follows the device: night when the system's dark theme is on.
     */
    override fun isNightModeEnabled(): Boolean =
        (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

    /**
     * Applies the locale to any given context through the same controller that onCreate uses on
     * the application itself.
     */
    override fun initialize(context: Context) {
        localeInteractor.updateContext(context)
    }

    fun appResources(): Resources {
        return resources
    }

    companion object {
        /**
         * Filled by the init block, so it is readable once the application object exists. Before
         * that, reading it throws UninitializedPropertyAccessException.
         */
        lateinit var instance: ApplicationLoader
            private set

        /** The application context: this application. */
        val appContext: ApplicationLoader get() = instance

        /**
         * Assigned in onCreate from the lazily built contextWrapper.
         */
        private lateinit var currentContextWrapper: LocalizedContextWrapper

        /**
         * Recorded when the ApplicationLoader class is initialized, which happens before any
         * instance is constructed.
         */
        private val startTime = System.currentTimeMillis()

        @Keep
        private const val magic = 3
    }
}
