/*
 * Android application class that builds the app-wide dependency graph, injects its own fields and
 * starts localization, analytics, the social layer and Rx error handling in onCreate. A root
 * component is created while the object is constructed. Feature, games, ruleset, support and Mario
 * components are each built lazily, the first time the matching provider method asks for them, and
 * the root component injects their modules. A ForegroundTracker registered in onCreate reports
 * foreground and background changes, which start or stop ProphylaxisService.
 */
package org.melvorix.slots

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import androidx.annotation.Keep
import androidx.multidex.MultiDexApplication
import appfeature.DaggerFeatureComponent
import appfeature.FeatureComponentProvider
import appfeature.FeatureModule
import com.melvorix.social.SocialManager
import mvp.ValueProvider as DependenciesProvider
import games.CoreModule
import games.DaggerGamesComponent
import games.GamesComponentProvider
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import javax.inject.Inject
import locking.CasesModule
import mario.MarioModule
import mario.MarioView
import org.melvorix.onexlocalization.LocalizationInstaller
import org.melvorix.onexlocalization.LocalizedStringsFactory
import org.melvorix.slots.di.AppComponentFactory
import org.melvorix.slots.prophylaxis.service.ProphylaxisService
import org.melvorix.slots.util.ConfigAwareContext
import org.melvorix.slots.util.ForegroundTracker
import org.melvorix.slots.util.analytics.AppsFlyerLogger
import rules.RulesModule
import rules.SocialNetworksView
import ruleset.DaggerRulesetComponent
import ruleset.RulesetModule
import service.LayoutIds
import startup.StartupHook
import support.DaggerSupportComponent
import support.SupportComponentProvider
import support.SupportModule
import translations.Translations

class ApplicationLoader :
    MultiDexApplication(),
    GamesComponentProvider,
    FeatureComponentProvider,
    CasesModule,
    SupportComponentProvider,
    org.melvorix.onexlocalization.LocalizedStringsProvider,
    ruleset.RulesetComponentProvider,
    mario.MarioComponentProvider,
    appdata.AppDataProvider,
    org.melvorix.onexlocalization.LocaleUpdater,
    SocialNetworksView,
    DependenciesProvider {

    /**
     * Runs during construction, before onCreate, so getInstance works from then on; calling it
     * before the application object exists throws, because the field is lateinit.
     */
    init {
        instance = this
    }

    private val foregroundListener = object : ForegroundTracker.ForegroundListener {
        override fun onBackground() {
            updateProphylaxisService(isAppOnForeground = false)
        }

        // Sends the broadcast first, then makes sure the service is running.
        override fun onForeground() {
            sendBroadcast(Intent("FOREGROUND_RECEIVER"))
            updateProphylaxisService(isAppOnForeground = true)
        }
    }

    val appResources: Resources
        get() = resources

    @Inject
    lateinit var localeInteractor: org.melvorix.slots.settings.language.LocaleInteractor

    @Inject
    lateinit var localizedStrings: org.melvorix.onexlocalization.LocalizedStrings

    @Inject
    lateinit var mainConfigRepository: config.MainConfigRepository

    @Inject
    lateinit var privateDataSource: datasource.PrivateDataSource

    @Inject
    lateinit var publicDataSource: datasource.PublicDataSource

    @Inject
    lateinit var simpleServiceGenerator: LayoutIds

    @Inject
    lateinit var tmxRepository: tmx.TmxRepository

    @Inject
    lateinit var _welmeTec: locking.WelmeTec

    @Inject
    lateinit var analyticsHelper: analytics.AnalyticsHelper

    @Inject
    lateinit var pushTokenStorage: push.PushTokenStorage

    @Inject
    lateinit var appsFlyerLogger: AppsFlyerLogger

    val coreModule by lazy { CoreModule() }

    private val rulesModule by lazy { RulesetModule() }

    private val lifecycleCallbacks by lazy { ForegroundTracker() }

    /**
     * Despite the name, this holds the built support component, not the module. The module's own
     * fields are injected by the root component before the builder receives it.
     */
    private val supportModule by lazy {
        SupportModule(
            this,
            "SlotsApp-prod-18(744)",
            "org.melvorix.games",
            "",
            "slots-agent"
        ).apply {
            diComponent.injectSupportModule(this)
        }.let {
            DaggerSupportComponent.builder()
                .supportModule(it)
                .build()
        }
    }

    /**
     * Holds the component built by MarioView, which provideMarioComponent returns;
     * provideSupportComponent does not use it.
     */
    private val supportComponent by lazy {
        MarioView.builder()
            .marioModule(
                MarioModule().apply {
                    diComponent.injectMarioModule(this)
                }
            )
            .build()
    }

    private val rulesComponent by lazy {
        diComponent.injectRulesetModule(rulesModule)
        DaggerRulesetComponent
            .builder()
            .rulesetModule(rulesModule)
            .build()
    }

    /**
     * Each lazy component asks the root component to inject the shared coreModule when it is first
     * built. This happens here and again in mainComponent, so both graphs receive the same module
     * instance.
     */
    private val appComponent by lazy {
        FeatureModule().apply {
            diComponent.injectFeatureModule(this)
            diComponent.injectCoreModule(coreModule)
        }.let { appModule ->
            DaggerFeatureComponent.builder()
                .featureModule(appModule)
                .coreModule(coreModule)
                .build()
        }
    }

    private val mainComponent by lazy {
        diComponent.injectCoreModule(coreModule)
        DaggerGamesComponent
            .builder()
            .coreModule(coreModule)
            .build()
    }

    /**
     * Must stay below lifecycleCallbacks. Property initializers run top to bottom, so that lazy
     * delegate must already exist when this line reads it, and the same tracker instance is then
     * registered in onCreate.
     */
    val diComponent: org.melvorix.slots.di.AppComponent = AppComponentFactory
        .factory()
        .create(this, lifecycleCallbacks)

    companion object {
        @Keep
        private val magic = 3

        init {
            System.currentTimeMillis()
        }

        private lateinit var instance: ApplicationLoader

        fun getInstance() = instance
    }

    override fun onCreate() {
        super.onCreate()
        // Fills every @Inject field, so it must come before any of them is used below.
        diComponent.inject(this)

        // Translations gets its factory before the localization installer is built with the
        // injected strings.
        Translations.init(LocalizedStringsFactory())

        LocalizationInstaller(this, localizedStrings)
        tmxRepository.init()
        localeInteractor.init(this)

        // Callbacks are registered before the listener is attached. Foreground and background
        // events only reach the service logic once both steps are done.
        registerActivityLifecycleCallbacks(lifecycleCallbacks)
        lifecycleCallbacks.setListener(foregroundListener)

        StartupHook.getInstance()?.start()

        appsFlyerLogger.init()
        appsFlyerLogger.start()

        SocialManager.init(
            this,
            ConfigAwareContext(
                this,
                mainConfigRepository
            ),
            privateDataSource,
            simpleServiceGenerator
        )

        // Installed last, so Rx errors raised during the startup steps above fall back to RxJava's
        // default handling.
        setUndeliverableHandler()
    }

    override fun onTerminate() {
        updateProphylaxisService(isAppOnForeground = false)
        super.onTerminate()
    }

    // Keeps the prophylaxis service running only while the app is in the foreground
    fun updateProphylaxisService(isAppOnForeground: Boolean) {
        // The isRunning checks mean repeated foreground or background events never issue a second
        // start or stop. For example, two onForeground calls in a row start the service once.
        if (isAppOnForeground) {
            if (!ProphylaxisService.isRunning()) {
                startService(Intent(this, ProphylaxisService::class.java))
            }
        } else if (ProphylaxisService.isRunning()) {
            stopService(Intent(this, ProphylaxisService::class.java))
        }
    }

    /**
     * Replaces RxJava's global error handler. UndeliverableException has its stack trace printed;
     * any other error type reaching this handler is neither printed nor rethrown.
     */
    private fun setUndeliverableHandler() =
        RxJavaPlugins.setErrorHandler {
            if (it is UndeliverableException) {
                it.printStackTrace()
            }
        }

    /**
     * Both flags are fixed at false in this class, so callers always see a non-test, non-demo
     * build.
     */
    override fun isTestBuild() = false

    override fun isDemoMode() = false

    override fun provideFeatureComponent() = appComponent

    override fun provideGamesComponent() = mainComponent

    override fun provideMarioComponent() = supportComponent

    override fun provideRulesetComponent() = rulesComponent

    override fun provideSupportComponent() = supportModule

    override fun providePublicDataSource() = publicDataSource

    override fun providePrivateDataSource() = privateDataSource

    override fun provideLocalizedStrings() = localizedStrings

    /**
     * Unlike the lazily cached components, this calls plusRulesComponent on every request with the
     * module passed in.
     */
    override fun getRulesComponent(rulesModule: RulesModule) = diComponent.plusRulesComponent(rulesModule)

    override fun provideWelmeTec() = _welmeTec

    override fun updateLocale(context: Context) {
        localeInteractor.applyLocale(context)
    }

    /**
     * Exposes the root component untyped; callers must cast it to the interface they need.
     */
    override val dependencies: Any
        get() = diComponent
}
