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

/**
 * Application-wide bindings of the root graph (AppComponent). The generated factories beside this
 * file call the companion's methods (AppModule.Companion.provideX); the application component
 * holds one instance for the components that are built over it (ForegroundComponent).
 */
@Module
open class AppModule {

    companion object {

        @Provides
        @Singleton
        fun provideItemsCache(): ItemsCache = ItemsCache()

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
    }
}
