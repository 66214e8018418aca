package org.melvorix.slots.di

import android.content.Context
import android.content.Intent
import app.auth.AccountRepository
import app.cache.GeoInfoCache
import app.config4.SenderIdProvider
import app.di.pairs.PushTokenRepository
import app.domain.DomainResolver
import app.games.state.GamesInfoCache
import app.network2.ProxySettingsProvider
import app.network2.RetrofitServiceFactory
import app.network2.ServiceGenerator
import app.payment.state.PaymentActionStore
import app.prefs2.UnsecurePreferences
import balance.BalanceRegistry
import com.melvorix.onexuser.data.user.api.UserNetworkApi
import currency.CurrencyInteractor
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import net.quameren.StringCallback
import org.melvorix.analytics.data.api.UserReactionNetworkApi
import org.melvorix.core.data.GameState
import org.melvorix.core.data.GamesActionsDataSource
import org.melvorix.onexdatabase.OnexDatabase
import org.melvorix.slots.data.ProxySettingsStorage
import org.melvorix.slots.feature.dictionary.data.repository.DictionaryPreferences
import org.melvorix.slots.util.ForegroundTracker
import org.melvorix.ui_common.router.RouterDataStore
import org.melvorix.ui_common.utils.ErrorHandler
import org.melvorix.ui_common.utils.ErrorHandlerImpl
import signal.Signal
import sip.SipConfigDataStore
import statistic.HistoryFilter
import welmetec.WelmeTecView

/**
 * State holders, stores and API services of the root graph. The generated factories beside this
 * file call them as Providers.Companion.provideX.
 */
@Module
abstract class Providers {

    companion object {

        @Provides
        @Singleton
        fun provideBalanceRegistry(): BalanceRegistry = BalanceRegistry()

        @Provides
        @Singleton
        fun provideGamesActionsDataSource(): GamesActionsDataSource = GamesActionsDataSource()

        @Provides
        @Singleton
        fun provideOnexDatabase(
            context: Context,
            prefs: UnsecurePreferences,
            dictionaryPreferences: DictionaryPreferences
        ): OnexDatabase = OnexDatabase.createDatabase(context)

        @Provides
        @Singleton
        fun provideGameState(): GameState = GameState()

        /** The forms UiStringsFactory and RegistrationFieldsDataStoreFactory call, made as the graph makes them. */
        fun provideFileHelper(): org.melvorix.ui_common.utils.FileHelper = org.melvorix.slots.util.ImageFileManager

        fun provideRegistrationFieldsDataStore(): com.melvorix.onexregistration.datastore.RegistrationFieldsDataStore =
            com.melvorix.onexregistration.datastore.RegistrationFieldsDataStore()

        @Provides
        @Singleton
        fun provideGamesInfoCache(): GamesInfoCache = GamesInfoCache()

        @Provides
        @Singleton
        fun provideGeoInfoCache(): GeoInfoCache = GeoInfoCache()

        @Provides
        @Singleton
        fun provideHistoryFilter(): HistoryFilter = HistoryFilter()

        @Provides
        @Singleton
        fun providePaymentActionStore(): PaymentActionStore = PaymentActionStore()

        @Provides
        @Singleton
        fun provideProxySettingsProvider(): ProxySettingsProvider = ProxySettingsStorage()

        @Provides
        @Singleton
        fun providePushTokenRepository(context: Context, senderIdProvider: SenderIdProvider): PushTokenRepository =
            PushTokenRepository(context, senderIdProvider)

        @Provides
        @Singleton
        fun provideCurrencyInteractor(accountRepository: AccountRepository): CurrencyInteractor =
            CurrencyInteractor(accountRepository)

        @Provides
        @Singleton
        fun provideRetrofitServiceFactory(): RetrofitServiceFactory = RetrofitServiceFactory()

        @Provides
        @Singleton
        fun provideRouterDataStore(): RouterDataStore = RouterDataStore()

        @Provides
        @Singleton
        fun provideDomainResolver(logger: StringCallback): DomainResolver = DomainResolver(logger)

        @Provides
        @Singleton
        fun provideSignal(): Signal = Signal()

        @Provides
        @Singleton
        fun provideSipConfigDataStore(): SipConfigDataStore = SipConfigDataStore()

        /**
         * A quiet logout shows the blocking view, as the feature presenters do for it; a reboot
         * (the API domain is still the fallback) restarts the app from its launcher activity.
         */
        @Provides
        @Singleton
        fun provideErrorHandler(
            welmeTecView: WelmeTecView,
            foregroundTracker: ForegroundTracker,
            context: Context
        ): ErrorHandler = ErrorHandlerImpl(
            welmeTecView,
            { welmeTecView.setBlockingVisible(true) },
            {
                context.packageManager.getLaunchIntentForPackage(context.packageName)?.let { intent ->
                    context.startActivity(
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    )
                }
            }
        )

        @Provides
        @Singleton
        fun provideUserNetworkApi(serviceGenerator: ServiceGenerator): UserNetworkApi =
            serviceGenerator.getService(UserNetworkApi::class)

        @Provides
        @Singleton
        fun provideUserReactionNetworkApi(serviceGenerator: ServiceGenerator): UserReactionNetworkApi =
            serviceGenerator.getService(UserReactionNetworkApi::class)

        /** The app's Analytics, as the graph makes it (AnalyticsFactory's form). */
        fun provideAnalytics(context: Context): app.analytics.Analytics = app.analytics2.FirebaseAnalyticsTracker(context)
    }
}
