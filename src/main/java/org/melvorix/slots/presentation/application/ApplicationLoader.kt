package org.melvorix.slots.presentation.application

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import androidx.annotation.Keep
import androidx.multidex.MultiDexApplication
import appcore.AppHook
import app.localization.ContextInitializer
import app.localization.LocalizedContextWrapper
import appcore.LocalizedStrings
import app.localization.LocalizedStringsProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.melvorix.social.SocialManager
import components.ComponentHolder
import app.config6.ConfigProvider
import datasource.PrivateDataSource
import datasource.PublicDataSource
import deps.DaggerDependenciesComponent
import deps.DependenciesComponent
import deps.DependenciesModule
import app.common.deps.HasDependencies
import flags.AppFlags
import geoblocking.DaggerGeoBlockedComponent
import app.dependencies.GeoBlockedComponent
import app.dependencies.GeoBlockedHolder
import geoblocking.GeoBlockedModule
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
import settings.AppSettingsManager
import startup.StartupTasks
import app.localization.LocalizedStringsRepository
import support.DaggerSupportComponent
import app.support.SupportComponent
import app.support.SupportComponentProvider
import support.SupportModule
import tmx.TmxRepository
import rules3.RuleParams
import rules3.RulesComponentFactory2
import rules3.RulesView

class ApplicationLoader : MultiDexApplication(), WelmeTecViewProvider, SupportComponentProvider,
    LocalizedStringsProvider, HasDependencies, GeoBlockedHolder, ContextInitializer, RulesComponentFactory2,
    ComponentHolder, AppFlags {

    @Inject
    lateinit var _welmeTec: WelmeTecView

    @Inject
    lateinit var privateDataSource: PrivateDataSource

    @Inject
    lateinit var publicDataSource: PublicDataSource

    @Inject
    lateinit var localeInteractor: LocaleController

    @Inject
    lateinit var tmxRepository: TmxRepository

    @Inject
    lateinit var simpleServiceGenerator: RetrofitServiceFactory

    @Inject
    lateinit var prefsManager: PrefsManager

    @Inject
    lateinit var appSettingsManager: AppSettingsManager

    @Inject
    lateinit var mainConfigRepository: ConfigProvider

    @Inject
    lateinit var appsFlyerLogger: AppsFlyerLogger

    private val foregroundListener = object : ForegroundTracker.Listener {
        override fun onForeground() {
            sendBroadcast(Intent("FOREGROUND_RECEIVER"))
            toggleProphylaxisService(true)
        }

        override fun onBackground() {
            toggleProphylaxisService(false)
        }
    }

    private val foregroundTracker by lazy { ForegroundTracker() }

    private val dependenciesComponent by lazy { createDependenciesComponent() }

    private val dependenciesModule by lazy { DependenciesModule() }

    private val geoBlockedComponent by lazy { createGeoBlockedComponent() }

    private val supportComponent by lazy { createSupportComponent() }

    private val appHelper by lazy { AppHelper() }

    private val localizedStrings by lazy<LocalizedStrings> { LocalizedStringsRepository(this, "games") }

    private val contextWrapper by lazy { LocalizedContextWrapper(this, localizedStrings) }

    init {
        instance = this
    }

    val appComponent: AppComponent = DaggerAppComponent.factory().create(this, foregroundTracker)

    private fun createDependenciesComponent(): DependenciesComponent {
        appComponent.injectDependenciesModule(dependenciesModule)
        return DaggerDependenciesComponent.builder()
            .dependenciesModule(dependenciesModule)
            .build()
    }

    private fun createGeoBlockedComponent(): GeoBlockedComponent {
        return DaggerGeoBlockedComponent.builder()
            .geoBlockedModule(GeoBlockedModule().also { appComponent.injectGeoBlockedModule(it) })
            .build()
    }

    private fun createSupportComponent(): SupportComponent {
        val supportModule = SupportModule(this, "sample-prod-19(1178)", "org.melvorix.games", "", "sample-agent")
        appComponent.injectSupportModule(supportModule)
        return DaggerSupportComponent.builder()
            .supportModule(supportModule)
            .build()
    }

    fun toggleProphylaxisService(isForeground: Boolean) {
        if (isForeground) {
            if (!ProphylaxisService.isRunning()) {
                startService(Intent(this, ProphylaxisService::class.java))
            }
        } else {
            if (ProphylaxisService.isRunning()) {
                stopService(Intent(this, ProphylaxisService::class.java))
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        appComponent.inject(this)
        FirebaseApp.initializeApp(applicationContext)
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        Hooks.install(AppHook())
        currentContextWrapper = contextWrapper
        localeInteractor.applyLocale(this)
        tmxRepository.init()
        localeInteractor.applyLocale(this)
        registerActivityLifecycleCallbacks(foregroundTracker)
        foregroundTracker.setListener(foregroundListener)
        StartupTasks.run()
        appsFlyerLogger.init()
        appsFlyerLogger.start()
        SocialManager.init(this, SocialKeysProvider(this, mainConfigRepository), privateDataSource, simpleServiceGenerator)
        initRxErrorHandler()
    }

    override fun onTerminate() {
        toggleProphylaxisService(false)
        super.onTerminate()
    }

    // Undeliverable errors are only printed; any other error is ignored
    private fun initRxErrorHandler() {
        RxJavaPlugins.setErrorHandler { throwable ->
            if (throwable is UndeliverableException) {
                throwable.printStackTrace()
            }
        }
    }

    override fun provideRulesComponent(rulesModule: RuleParams): RulesView {
        return appComponent.createRulesComponent(rulesModule)
    }

    override fun provideGeoBlockedComponent(): GeoBlockedComponent = geoBlockedComponent

    override fun isTestMode(): Boolean = false

    override fun provideSupportComponent(): SupportComponent = supportComponent

    override fun provideWelmeTec(): WelmeTecView = _welmeTec

    override fun provideLocalizedStrings(): LocalizedStrings = localizedStrings

    override fun isDebugMode(): Boolean = false

    override fun provideDependenciesComponent(): DependenciesComponent = dependenciesComponent

    override fun provideComponent(): Any = appComponent

    override fun isDemoMode(): Boolean = false

    override fun initialize(context: Context) {
        localeInteractor.initLocale(context)
    }

    fun appResources(): Resources {
        return resources
    }

    companion object {
        lateinit var instance: ApplicationLoader
            private set

        private lateinit var currentContextWrapper: LocalizedContextWrapper

        private val startTime = System.currentTimeMillis()

        @Keep
        private const val magic = 3
    }
}
