/*
 * Builds the dependency graph for the two-factor screen and injects its presenter factory into
 * TwoFactorFragment. The Builder takes a required AppDependencies and an optional TwoFactorModule,
 * and build passes both to the private component. Its initialize method assigns every Provider
 * field in dependency order. It starts from leaf providers that read appDependencies, moves up
 * through the profile, balance, main config and auth interactors, and ends at the presenter
 * factory. The fields are written once during construction and only read afterwards. inject then
 * gives the fragment a PresenterFactory that delegates to TwoFactorPresenterFactory, which holds
 * the auth interactor, argument and error handler providers.
 */
package app.auth.twofactor;

import android.content.Context;

import geo.GeoInteractorProvider;
import common.model.GameInfo;
import app.network2.ServiceGenerator;
import app.auth.logon.SocialLoginInteractor;
import app.auth.logon.SessionStateFactory;
import balance.BalanceCache;
import balance.BalanceRemoteDataSource;
import balance.BalanceRemoteDataSourceFactory;
import app.balance.BalanceInteractor;
import balance.BalanceInteractorFactory;
import app.balance3.BalanceRepository;
import app.balance3.BalanceDataRepositoryFactory;
import app.config6.ConfigProvider;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.garretia.data.info.banners.repository.BannerLocalDataSource;
import com.melvorix.onexcore.utils.Logger2;
import com.melvorix.onexuser.data.balance.api.BalanceNetworkApi;
import com.melvorix.onexuser.data.profile.api.ProfileNetworkApi;
import com.melvorix.onexuser.domain.managers.UserManager;
import com.melvorix.onexuser.domain.user.UserInteractor;
import com.melvorix.onexuser.domain.user.UserInteractorFactory;
import app.push2.PushTokenInteractor;
import app.push2.UserDependencyFactory;
import app.messages.MessageDataStore;
import app.di.pairs.PushTokenRepository;
import app.di.session3.CutCurrencyRepository;
import app.di.session3.SessionFactory;
import app.country.choice.CalsaRoInteractor;
import app.country.choice.ComponentFactory;
import app.config4.SenderIdProvider;
import app.itemlist.ItemHolder;
import app.di.pairs.SubscriptionRepository;
import app.di.pairs.PairedValueFactory;
import com.melvorix.onexuser.data.store.TwoFaDataStore;
import app.inject.presenters.ResultFactory;
import com.melvorix.onexuser.utils.ITMXRepository;
import app.auth.LogonRepository;
import app.auth.BonusFactory;
import app.auth.CaptchaLoader;
import app.auth.GameSessionFactory;
import app.database.provider.DatabaseProvider;
import gamesdb.GamesLocalStoreFactory;
import com.melvorix.onexuser.domain.ICryptoPassManager;
import app.session.GeoIpHolder;
import app.currency.repository.CurrencyRepository;
import gameslocal.GamesLocalRepositoryFactory;
import user.logout.LogoutInteractor;
import mainconfig.MainConfigInteractorFactory;
import game_config.ConfigFactory;
import org.melvorix.core.data.GamePreferences;
import org.melvorix.core.data.GamePreferencesFactory;
import org.melvorix.onexdatabase.OnexDatabase;
import org.melvorix.slots.data.PendingTaskHolder;
import org.melvorix.slots.data.settings.AppInfoSource;
import org.melvorix.slots.data.settings.SettingsFactory;
import org.melvorix.slots.di.AppDependencies;
import org.melvorix.slots.feature.analytics.domain.RestorePasswordAnalytics;
import org.melvorix.slots.feature.analytics.domain.AnalyticsTrackerFactory;
import org.melvorix.slots.feature.analytics.domain.AppsFlyerLogger;
import org.melvorix.slots.feature.analytics.domain.FirebaseHelper;
import org.melvorix.slots.feature.analytics.domain.LoginAnalytics;
import org.melvorix.slots.feature.authentication.twofactor.presentation.fragments.TwoFactorFragment;
import org.melvorix.slots.feature.authentication.twofactor.presentation.fragments.TwoFactorFragmentInjector;
import org.melvorix.slots.feature.dictionary.data.repository.DictionaryPreferences;
import org.melvorix.ui_common.utils.ErrorHandler;
import app.prefs2.SecurePreferences;
import app.prefs2.UnsecurePreferences;
import app.prefs.TestPrefsRepository;
import app.prefs.TestPrefsRepositoryFactory;
import app.prefs.NotificationPrefs;
import app.prefs.ItemModelFactory;
import profile.ProfileCache;
import datasource.ProfileLocalSource;
import datasource.ProfileLocalSourceFactory;
import profile.interactor.ProfileInteractor;
import profile.ProfileInteractorFactory;
import app.profile.repository.ProfileRepository;
import app.profile.repository.ProfileRepositoryFactory;
import com.melvorix.onexuser.data.network.CaptchaLogger;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import app.profit.ProfitRepository;
import app.profit.SettingsDataSourceFactory;
import com.melvorix.onexuser.domain.ProofOfWorkManager;
import sip.SipConfigDataStore;
import common.model.TestRepository;
import time.TimeProviderFactory;
import app.twofactor.di.TwoFactorPresenterFactory;
import repository.UserRepository;
import currency.CurrencyInteractor;
import prefs.PrefsManager;
import geo.GeoRepository;

public final class TwoFactorComponentFactory {
  /**
   * Private, so this class only serves as a holder for builder() and its nested types.
   */
  private TwoFactorComponentFactory() {}

  /**
   * Returns a new Builder on each call; builders share nothing, so components built from different
   * builders are independent of each other.
   */
  public static Builder builder() {
    return new Builder();
  }

  // Wires the providers for the two-factor screen and hands its presenter factory to the fragment.
  private static final class TwoFactorComponentImpl implements TwoFactorComponent {
    /**
     * Filled by AppSettingsManagerProvider, whose get() reads appDependencies.getAppInfoSource().
     * The profile remote source does not use this field; it takes getAppSettingsManager directly
     * as a method reference.
     */
    private Provider<GameInfo> appSettingsManagerProvider;

    /**
     * Passed to six factories: the user, profile, geo, country, balance and auth interactors.
     * Anything appDependencies.getTokenManager returns therefore reaches all six.
     */
    private Provider<UserManager> tokenManagerProvider;

    private Provider<UserRepository> userRepositoryProvider;

    /**
     * Built from the user repository and token manager providers, then fed to the profile,
     * country, main config, balance and auth interactor factories. It must be assigned before each
     * of those lines in initialize.
     */
    private Provider<UserInteractor> userInteractorProvider;

    private Provider<ProfileNetworkApi> profileNetworkApiProvider;

    private Provider<ProfileLocalSource> profileRemoteDataSourceProvider;

    private Provider<ProfileCache> profileLocalDataSourceProvider;

    private Provider<ProfileRepository> profileRepositoryProvider;

    private Provider<GeoInteractorProvider> accountRepositoryProvider;

    private Provider<ProfileInteractor> profileInteractorProvider;

    private Provider<PrefsManager> prefsManagerProvider;

    /**
     * Holds a ServiceGenerator under this name. Six factories take it: history interactor, sip
     * config interactor, settings state repository, games config repository, geo local repository
     * and main config interactor.
     */
    private Provider<ServiceGenerator> testRepositoryProvider;

    private Provider<ITMXRepository> historyRepositoryProvider;

    private Provider<LogonRepository> historyInteractorProvider;

    private Provider<ProofOfWorkManager> settingsRepositoryProvider;

    private Provider<CaptchaLogger> sipInfoSourceProvider;

    private Provider<CaptchaLoader> sipConfigInteractorProvider;

    private Provider<Context> contextProvider;

    private Provider<UnsecurePreferences> publicPreferencesProvider;

    private Provider<TestPrefsRepository> appPrefsRepositoryProvider;

    private Provider<GeoIpHolder> localeRepositoryProvider;

    private Provider<AppInfoSource> appInfoSourceProvider;

    private Provider<ProfitRepository> settingsStateRepositoryProvider;

    private Provider<OnexDatabase> onexDatabaseProvider;

    private Provider<DatabaseProvider> databaseDataSourceProvider;

    private Provider<CurrencyRepository> localDataRepositoryProvider;

    private Provider<GeoRepository> gamesRepositoryProvider;

    private Provider<CutCurrencyRepository> gamesConfigRepositoryProvider;

    private Provider<TestRepository> settingsConfigProviderProvider;

    private Provider<ConfigProvider> bonusRepositoryProvider;

    private Provider<CalsaRoInteractor> gamesInteractorProvider;

    private Provider<Logger2> logManagerProvider;

    private Provider<PushTokenRepository> geoRepositoryProvider;

    private Provider<SenderIdProvider> geoLocalDataSourceProvider;

    private Provider<SubscriptionRepository> geoLocalRepositoryProvider;

    private Provider<app.inject.presenters.PushTokenInteractor> geoInteractorProvider;

    private Provider<NotificationPrefs> notificationPrefsRepositoryProvider;

    private Provider<PushTokenInteractor> countryInteractorProvider;

    private Provider<AppsFlyerLogger> appsFlyerLoggerProvider;

    private Provider<FirebaseHelper> firebaseHelperProvider;

    private Provider<RestorePasswordAnalytics> analyticsTrackerProvider;

    private Provider<LoginAnalytics> loginAnalyticsProvider;

    private Provider<DictionaryPreferences> dictionaryRepositoryProvider;

    private Provider<PendingTaskHolder> pendingTaskHolderProvider;

    private Provider<MessageDataStore> featureToggleRepositoryProvider;

    private Provider<ItemHolder> promoRepositoryProvider;

    private Provider<TwoFaDataStore> localeInteractorProvider;

    private Provider<BannerLocalDataSource> bannerLocalDataSourceProvider;

    private Provider<SipConfigDataStore> supportRepositoryProvider;

    private Provider<SecurePreferences> privatePreferencesProvider;

    private Provider<GamePreferences> gamePreferencesProvider;

    private Provider<LogoutInteractor> mainConfigInteractorProvider;

    private Provider<BalanceCache> balanceCacheProvider;

    private Provider<BalanceNetworkApi> balanceNetworkApiProvider;

    private Provider<BalanceRemoteDataSource> balanceRemoteDataSourceProvider;

    private Provider<CurrencyInteractor> sessionRepositoryProvider;

    private Provider<BalanceRepository> balanceRepositoryProvider;

    private Provider<BalanceInteractor> balanceInteractorProvider;

    private Provider<ICryptoPassManager> currencyInteractorProvider;

    private Provider<SocialLoginInteractor> authInteractorProvider;

    /**
     * The only field built from twoFactorModule. Every other field comes from appDependencies,
     * from other fields, or from factories that take no arguments.
     */
    private Provider<String> argumentProvider;

    private Provider<ErrorHandler> errorHandlerProvider;

    /**
     * Kept as the concrete TwoFactorPresenterFactory rather than a ValueProvider because
     * PresenterFactoryImpl.create takes this type and later calls createPresenter(router) on it.
     */
    private TwoFactorPresenterFactory twoFactorPresenterProvider;

    /**
     * Holds one PresenterFactoryImpl behind an InstanceFactory. Every get() returns that same
     * object, so all fragments injected by one component share it.
     */
    private Provider<TwoFactorComponent.PresenterFactory> presenterFactoryProvider;

    private final TwoFactorComponentImpl componentImpl = this;

    /**
     * All wiring happens during construction. A component is ready to use as soon as the Builder
     * returns it, and nothing calls initialize a second time.
     */
    private TwoFactorComponentImpl(TwoFactorModule twoFactorModule, AppDependencies appDependencies) {
      initialize(twoFactorModule, appDependencies);
    }

    /**
     * Order matters. Java passes each field's current value, so a provider must be assigned before
     * any line that hands it to a factory; moving a line above its inputs would pass null into
     * that factory. The nested provider classes built here only store appDependencies and do not
     * read from it until their get() runs.
     */
    private void initialize(TwoFactorModule twoFactorModule, AppDependencies appDependencies) {
      appSettingsManagerProvider = new AppSettingsManagerProvider(appDependencies);
      tokenManagerProvider = new TokenManagerProvider(appDependencies);
      userRepositoryProvider = new UserRepositoryProvider(appDependencies);
      // First composite provider; it needs userRepositoryProvider and tokenManagerProvider from
      // the two lines above.
      userInteractorProvider = UserInteractorFactory.create(userRepositoryProvider, tokenManagerProvider);
      profileNetworkApiProvider = new ProfileNetworkApiProvider(appDependencies);
      // The second argument is a bound method reference. getAppSettingsManager is called each time
      // the source asks for it, and that result skips the checkNotNullFromComponent step that the
      // nested provider classes apply.
      profileRemoteDataSourceProvider = ProfileLocalSourceFactory.create(profileNetworkApiProvider,
          appDependencies::getAppSettingsManager);
      profileLocalDataSourceProvider = new ProfileLocalDataSourceProvider(appDependencies);
      // Profile data layer: the remote source over the network api and the profile cache from
      // appDependencies are combined into one repository provider.
      profileRepositoryProvider = ProfileRepositoryFactory.create(profileRemoteDataSourceProvider,
          profileLocalDataSourceProvider);
      accountRepositoryProvider = new AccountRepositoryProvider(appDependencies);
      // Combines the profile repository with the user, account and token providers. The result
      // also feeds the geo interactor at the ResultFactory line, so this line has to come first.
      profileInteractorProvider = ProfileInteractorFactory.create(profileRepositoryProvider, userInteractorProvider,
          accountRepositoryProvider, tokenManagerProvider);
      prefsManagerProvider = new PrefsManagerProvider(appDependencies);
      testRepositoryProvider = new TestRepositoryProvider(appDependencies);
      historyRepositoryProvider = new HistoryRepositoryProvider(appDependencies);
      // TimeProviderFactory.create() takes no inputs and is built inline, so only this
      // BonusFactory provider receives it.
      historyInteractorProvider = BonusFactory.create(testRepositoryProvider, historyRepositoryProvider,
          TimeProviderFactory.create());
      settingsRepositoryProvider = new SettingsRepositoryProvider(appDependencies);
      sipInfoSourceProvider = new SipInfoSourceProvider(appDependencies);
      // GameSessionFactory joins the app settings, proof-of-work manager, captcha logger and
      // service generator providers. Its result is used only as an auth interactor input.
      sipConfigInteractorProvider = GameSessionFactory.create(appSettingsManagerProvider,
          settingsRepositoryProvider, sipInfoSourceProvider, testRepositoryProvider);
      contextProvider = new ContextProvider(appDependencies);
      publicPreferencesProvider = new PublicPreferencesProvider(appDependencies);
      // This and the later notificationPrefsRepositoryProvider are both built over the same
      // unsecure preferences provider.
      appPrefsRepositoryProvider = TestPrefsRepositoryFactory.create(publicPreferencesProvider);
      localeRepositoryProvider = new LocaleRepositoryProvider(appDependencies);
      // Needs the context, app prefs and geo ip holder providers. Its result is shared by the
      // settings state repository and the balance remote data source.
      appInfoSourceProvider = SettingsFactory.create(contextProvider, appPrefsRepositoryProvider,
          localeRepositoryProvider);
      settingsStateRepositoryProvider = SettingsDataSourceFactory.create(testRepositoryProvider,
          appInfoSourceProvider);
      onexDatabaseProvider = new OnexDatabaseProvider(appDependencies);
      // Database chain: the OnexDatabase from appDependencies feeds a local games store, which
      // feeds the local data repository that the games interactor takes first.
      databaseDataSourceProvider = GamesLocalStoreFactory.create(onexDatabaseProvider);
      localDataRepositoryProvider = GamesLocalRepositoryFactory.create(databaseDataSourceProvider);
      gamesRepositoryProvider = new GamesRepositoryProvider(appDependencies);
      // SessionFactory combines app settings and the service generator. Within this component,
      // only the games interactor consumes the result.
      gamesConfigRepositoryProvider = SessionFactory.create(appSettingsManagerProvider,
          testRepositoryProvider);
      settingsConfigProviderProvider = new SettingsConfigProviderProvider(appDependencies);
      bonusRepositoryProvider = new BonusRepositoryProvider(appDependencies);
      // Takes nine inputs. ConfigFactory.create() is called separately here and again for the
      // auth interactor, so the two do not receive one shared call result from this class.
      gamesInteractorProvider = ComponentFactory.create(localDataRepositoryProvider, gamesRepositoryProvider,
          gamesConfigRepositoryProvider, appPrefsRepositoryProvider, settingsConfigProviderProvider,
          ConfigFactory.create(), publicPreferencesProvider, bonusRepositoryProvider, appSettingsManagerProvider);
      // Logger supplied to the auth interactor only.
      logManagerProvider = new LogManagerProvider(appDependencies);
      geoRepositoryProvider = new GeoRepositoryProvider(appDependencies);
      // Written fully qualified because, inside this component, the simple name ContextProvider
      // refers to the private Provider<Context> class declared below.
      geoLocalDataSourceProvider = app.config4.ContextProvider.create(contextProvider);
      geoLocalRepositoryProvider = PairedValueFactory.create(geoLocalDataSourceProvider, testRepositoryProvider);
      // Typed as app.inject.presenters.PushTokenInteractor. The imported simple name
      // PushTokenInteractor is the app.push2 type, which countryInteractorProvider holds.
      geoInteractorProvider = ResultFactory.create(profileInteractorProvider, tokenManagerProvider,
          geoLocalRepositoryProvider, geoRepositoryProvider);
      notificationPrefsRepositoryProvider = ItemModelFactory.create(publicPreferencesProvider);
      // Combines the push token repository, token manager, user interactor, the geo interactor
      // from the ResultFactory line, and notification prefs. Only the auth interactor consumes the
      // result.
      countryInteractorProvider = UserDependencyFactory.create(geoRepositoryProvider, tokenManagerProvider,
          userInteractorProvider, geoInteractorProvider, notificationPrefsRepositoryProvider);
      appsFlyerLoggerProvider = new AppsFlyerLoggerProvider(appDependencies);
      firebaseHelperProvider = new FirebaseHelperProvider(appDependencies);
      // This factory and MainConfigInteractorFactory further down both take the same AppsFlyer and
      // Firebase providers.
      analyticsTrackerProvider = AnalyticsTrackerFactory.create(appsFlyerLoggerProvider, firebaseHelperProvider);
      loginAnalyticsProvider = new LoginAnalyticsProvider(appDependencies);
      dictionaryRepositoryProvider = new DictionaryRepositoryProvider(appDependencies);
      pendingTaskHolderProvider = new PendingTaskHolderProvider(appDependencies);
      featureToggleRepositoryProvider = new FeatureToggleRepositoryProvider(appDependencies);
      promoRepositoryProvider = new PromoRepositoryProvider(appDependencies);
      localeInteractorProvider = new LocaleInteractorProvider(appDependencies);
      bannerLocalDataSourceProvider = new BannerLocalDataSourceProvider(appDependencies);
      supportRepositoryProvider = new SupportRepositoryProvider(appDependencies);
      privatePreferencesProvider = new PrivatePreferencesProvider(appDependencies);
      // GamePreferences is built here from the context provider rather than read from
      // appDependencies like the secure and unsecure preferences.
      gamePreferencesProvider = GamePreferencesFactory.create(contextProvider);
      // Fifteen inputs, the most after the auth interactor. Twelve come straight from
      // appDependencies; the rest are the user interactor, the geo interactor and game preferences
      // built above.
      mainConfigInteractorProvider = MainConfigInteractorFactory.create(dictionaryRepositoryProvider,
          pendingTaskHolderProvider, userInteractorProvider, featureToggleRepositoryProvider, promoRepositoryProvider,
          localeInteractorProvider, geoInteractorProvider, appsFlyerLoggerProvider, firebaseHelperProvider,
          localeRepositoryProvider, bannerLocalDataSourceProvider, supportRepositoryProvider,
          privatePreferencesProvider, gamePreferencesProvider, testRepositoryProvider);
      balanceCacheProvider = new BalanceCacheProvider(appDependencies);
      balanceNetworkApiProvider = new BalanceNetworkApiProvider(appDependencies);
      // Reads the balance network api together with the app info source built earlier at the
      // SettingsFactory line.
      balanceRemoteDataSourceProvider = BalanceRemoteDataSourceFactory.create(balanceNetworkApiProvider,
          appInfoSourceProvider);
      sessionRepositoryProvider = new SessionRepositoryProvider(appDependencies);
      // The balance chain is cache and network api, then remote data source over the app info, then
      // repository with the currency interactor (it builds its own mapper), and finally the interactor below.
      balanceRepositoryProvider = BalanceDataRepositoryFactory.create(balanceCacheProvider, balanceRemoteDataSourceProvider,
          sessionRepositoryProvider);
      // Joins the balance repository with the token, user interactor and prefs manager providers.
      // The result goes only into the auth interactor.
      balanceInteractorProvider = BalanceInteractorFactory.create(balanceRepositoryProvider, tokenManagerProvider,
          userInteractorProvider, prefsManagerProvider);
      currencyInteractorProvider = new CurrencyInteractorProvider(appDependencies);
      // Seventeen arguments that gather most of the composite providers above, which is why this
      // comes near the end of initialize. Its last input, currencyInteractorProvider, is assigned
      // on the line just before it.
      authInteractorProvider = SessionStateFactory.create(appSettingsManagerProvider, tokenManagerProvider,
          userInteractorProvider, profileInteractorProvider, prefsManagerProvider, historyInteractorProvider,
          sipConfigInteractorProvider, settingsStateRepositoryProvider, gamesInteractorProvider, logManagerProvider,
          countryInteractorProvider, analyticsTrackerProvider, loginAnalyticsProvider, ConfigFactory.create(),
          mainConfigInteractorProvider, balanceInteractorProvider, currencyInteractorProvider);
      // Receives whatever module the Builder passed, which is a default TwoFactorModule when none
      // was set.
      argumentProvider = TwoFactorArgumentFactory.create(twoFactorModule);
      errorHandlerProvider = new ErrorHandlerProvider(appDependencies);
      // These three providers are the presenter's only direct inputs; everything else above
      // reaches it through authInteractorProvider.
      twoFactorPresenterProvider = TwoFactorPresenterFactory.create(authInteractorProvider, argumentProvider,
          errorHandlerProvider);
      // Final step: wraps the presenter factory so inject has a single PresenterFactory instance
      // to hand out.
      presenterFactoryProvider = PresenterFactoryImpl.create(twoFactorPresenterProvider);
    }

    /**
     * Sets the fragment's presenter factory through TwoFactorFragmentInjector and returns the same
     * fragment; inject ignores that return value.
     */
    @CanIgnoreReturnValue
    private TwoFactorFragment injectTwoFactorFragment(TwoFactorFragment fragment) {
      // Only the PresenterFactoryImpl is handed over. No dependency provider above is asked for a
      // value here, so the not-null checks in the nested provider classes do not run during
      // injection.
      TwoFactorFragmentInjector.injectPresenterFactory(fragment, presenterFactoryProvider.get());
      return fragment;
    }

    @Override
    public void inject(TwoFactorFragment fragment) {
      // Injecting the same fragment twice sets the same presenter factory both times.
      injectTwoFactorFragment(fragment);
    }

    /**
     * Pattern shared by every nested provider class: keep appDependencies and read the value again
     * on every get(), with no caching. A null from appDependencies makes checkNotNullFromComponent
     * throw a NullPointerException.
     */
    private static final class ErrorHandlerProvider implements Provider<ErrorHandler> {
      private final AppDependencies appDependencies;

      ErrorHandlerProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public ErrorHandler get() {
        return Preconditions.checkNotNullFromComponent(appDependencies.getErrorHandler());
      }
    }

    /**
     * Supplies the ICryptoPassManager from appDependencies.appModule(), calling appModule() again
     * on each get(); it becomes the auth interactor's last argument.
     */
    private static final class CurrencyInteractorProvider implements Provider<ICryptoPassManager> {
      private final AppDependencies appDependencies;

      CurrencyInteractorProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public ICryptoPassManager get() {
        return Preconditions.checkNotNullFromComponent(appDependencies.appModule().getCryptoPassManager());
      }
    }

    /**
     * Supplies the CurrencyInteractor that becomes sessionRepositoryProvider, the third input to
     * the balance repository.
     */
    private static final class SessionRepositoryProvider implements Provider<CurrencyInteractor> {
      private final AppDependencies appDependencies;

      SessionRepositoryProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public CurrencyInteractor get() {
        return Preconditions.checkNotNullFromComponent(appDependencies.getCurrencyInteractor());
      }
    }

    /**
     * Feeds only BalanceRemoteDataSourceFactory.
     */
    private static final class BalanceNetworkApiProvider implements Provider<BalanceNetworkApi> {
      private final AppDependencies appDependencies;

      BalanceNetworkApiProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public BalanceNetworkApi get() {
        return Preconditions.checkNotNullFromComponent(appDependencies.getBalanceNetworkApi());
      }
    }

    /**
     * First input to the balance repository.
     */
    private static final class BalanceCacheProvider implements Provider<BalanceCache> {
      private final AppDependencies appDependencies;

      BalanceCacheProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public BalanceCache get() {
        return Preconditions.checkNotNullFromComponent(appDependencies.getBalanceCache());
      }
    }

    /**
     * Secure preferences reach only the main config interactor; the unsecure ones come through
     * PublicPreferencesProvider.
     */
    private static final class PrivatePreferencesProvider implements Provider<SecurePreferences> {
      private final AppDependencies appDependencies;

      PrivatePreferencesProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public SecurePreferences get() {
        return Preconditions.checkNotNullFromComponent(appDependencies.getSecurePreferences());
      }
    }

    /**
     * Source of supportRepositoryProvider, which is passed only to the main config interactor.
     */
    private static final class SupportRepositoryProvider implements Provider<SipConfigDataStore> {
      private final AppDependencies appDependencies;

      SupportRepositoryProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public SipConfigDataStore get() {
        return Preconditions.checkNotNullFromComponent(appDependencies.getSipConfigDataStore());
      }
    }

    /**
     * Reads getBannersRepository but is typed as BannerLocalDataSource; only the main config
     * interactor consumes it.
     */
    private static final class BannerLocalDataSourceProvider implements Provider<BannerLocalDataSource> {
      private final AppDependencies appDependencies;

      BannerLocalDataSourceProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public BannerLocalDataSource get() {
        return Preconditions.checkNotNullFromComponent(appDependencies.getBannersRepository());
      }
    }

    /**
     * One of five nested providers that go through appModule() rather than a direct getter on
     * appDependencies.
     */
    private static final class LocaleInteractorProvider implements Provider<TwoFaDataStore> {
      private final AppDependencies appDependencies;

      LocaleInteractorProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public TwoFaDataStore get() {
        return Preconditions.checkNotNullFromComponent(appDependencies.appModule().getTwoFaDataStore());
      }
    }

    /**
     * Source of promoRepositoryProvider, a main config interactor input.
     */
    private static final class PromoRepositoryProvider implements Provider<ItemHolder> {
      private final AppDependencies appDependencies;

      PromoRepositoryProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public ItemHolder get() {
        return Preconditions.checkNotNullFromComponent(appDependencies.getItemHolder());
      }
    }

    /**
     * Source of featureToggleRepositoryProvider, a main config interactor input.
     */
    private static final class FeatureToggleRepositoryProvider implements Provider<MessageDataStore> {
      private final AppDependencies appDependencies;

      FeatureToggleRepositoryProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public MessageDataStore get() {
        return Preconditions.checkNotNullFromComponent(appDependencies.getMessageDataStore());
      }
    }

    /**
     * PendingTaskHolder passed only to the main config interactor.
     */
    private static final class PendingTaskHolderProvider implements Provider<PendingTaskHolder> {
      private final AppDependencies appDependencies;

      PendingTaskHolderProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public PendingTaskHolder get() {
        return Preconditions.checkNotNullFromComponent(appDependencies.getPendingTaskHolder());
      }
    }

    /**
     * DictionaryPreferences go first in the main config interactor's argument list.
     */
    private static final class DictionaryRepositoryProvider implements Provider<DictionaryPreferences> {
      private final AppDependencies appDependencies;

      DictionaryRepositoryProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public DictionaryPreferences get() {
        return Preconditions.checkNotNullFromComponent(appDependencies.getDictionaryRepository());
      }
    }

    /**
     * LoginAnalytics goes to the auth interactor directly, separate from the AppsFlyer and
     * Firebase pair combined in the analytics tracker.
     */
    private static final class LoginAnalyticsProvider implements Provider<LoginAnalytics> {
      private final AppDependencies appDependencies;

      LoginAnalyticsProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public LoginAnalytics get() {
        return Preconditions.checkNotNullFromComponent(appDependencies.getLoginAnalytics());
      }
    }

    /**
     * Shared by the analytics tracker and the main config interactor.
     */
    private static final class FirebaseHelperProvider implements Provider<FirebaseHelper> {
      private final AppDependencies appDependencies;

      FirebaseHelperProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public FirebaseHelper get() {
        return Preconditions.checkNotNullFromComponent(appDependencies.getFirebaseHelper());
      }
    }

    /**
     * Shared by the analytics tracker and the main config interactor.
     */
    private static final class AppsFlyerLoggerProvider implements Provider<AppsFlyerLogger> {
      private final AppDependencies appDependencies;

      AppsFlyerLoggerProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public AppsFlyerLogger get() {
        return Preconditions.checkNotNullFromComponent(appDependencies.getAppsFlyerLogger());
      }
    }

    /**
     * PushTokenRepository stored as geoRepositoryProvider; both the geo and country interactors
     * take it.
     */
    private static final class GeoRepositoryProvider implements Provider<PushTokenRepository> {
      private final AppDependencies appDependencies;

      GeoRepositoryProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public PushTokenRepository get() {
        return Preconditions.checkNotNullFromComponent(appDependencies.getPushTokenRepository());
      }
    }

    /**
     * Auth interactor input only.
     */
    private static final class LogManagerProvider implements Provider<Logger2> {
      private final AppDependencies appDependencies;

      LogManagerProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public Logger2 get() {
        return Preconditions.checkNotNullFromComponent(appDependencies.getLogger());
      }
    }

    /**
     * ConfigProvider stored as bonusRepositoryProvider; it is the games interactor's eighth input.
     */
    private static final class BonusRepositoryProvider implements Provider<ConfigProvider> {
      private final AppDependencies appDependencies;

      BonusRepositoryProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public ConfigProvider get() {
        return Preconditions.checkNotNullFromComponent(appDependencies.getConfigProvider());
      }
    }

    /**
     * TestRepository stored as settingsConfigProviderProvider, a games interactor input.
     */
    private static final class SettingsConfigProviderProvider implements Provider<TestRepository> {
      private final AppDependencies appDependencies;

      SettingsConfigProviderProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public TestRepository get() {
        return Preconditions.checkNotNullFromComponent(appDependencies.getTestRepository());
      }
    }

    /**
     * GeoRepository stored as gamesRepositoryProvider, the games interactor's second input.
     */
    private static final class GamesRepositoryProvider implements Provider<GeoRepository> {
      private final AppDependencies appDependencies;

      GamesRepositoryProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public GeoRepository get() {
        return Preconditions.checkNotNullFromComponent(appDependencies.getGeoRepository());
      }
    }

    /**
     * Root of the database chain that ends in the local data repository.
     */
    private static final class OnexDatabaseProvider implements Provider<OnexDatabase> {
      private final AppDependencies appDependencies;

      OnexDatabaseProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public OnexDatabase get() {
        return Preconditions.checkNotNullFromComponent(appDependencies.getOnexDatabase());
      }
    }

    /**
     * GeoIpHolder used by both the app info source and the main config interactor.
     */
    private static final class LocaleRepositoryProvider implements Provider<GeoIpHolder> {
      private final AppDependencies appDependencies;

      LocaleRepositoryProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public GeoIpHolder get() {
        return Preconditions.checkNotNullFromComponent(appDependencies.getGeoIpHolder());
      }
    }

    /**
     * Backs three factories: the app prefs repository, the games interactor and notification
     * prefs.
     */
    private static final class PublicPreferencesProvider implements Provider<UnsecurePreferences> {
      private final AppDependencies appDependencies;

      PublicPreferencesProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public UnsecurePreferences get() {
        return Preconditions.checkNotNullFromComponent(appDependencies.getUnsecurePreferences());
      }
    }

    private static final class ContextProvider implements Provider<Context> {
      private final AppDependencies appDependencies;

      ContextProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public Context get() {
        // Used by the app info source, the geo local data source and game preferences; a change to
        // what appDependencies.getContext() returns reaches all three.
        return Preconditions.checkNotNullFromComponent(appDependencies.getContext());
      }
    }

    /**
     * Captcha logger read through appModule(); used by the sip config interactor.
     */
    private static final class SipInfoSourceProvider implements Provider<CaptchaLogger> {
      private final AppDependencies appDependencies;

      SipInfoSourceProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public CaptchaLogger get() {
        return Preconditions.checkNotNullFromComponent(appDependencies.appModule().getCaptchaLogger());
      }
    }

    /**
     * Proof-of-work manager read through appModule(); used by the sip config interactor.
     */
    private static final class SettingsRepositoryProvider implements Provider<ProofOfWorkManager> {
      private final AppDependencies appDependencies;

      SettingsRepositoryProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public ProofOfWorkManager get() {
        return Preconditions.checkNotNullFromComponent(appDependencies.appModule().getProofOfWorkManager());
      }
    }

    /**
     * Reads getTmxRepository through appModule(); used by the history interactor.
     */
    private static final class HistoryRepositoryProvider implements Provider<ITMXRepository> {
      private final AppDependencies appDependencies;

      HistoryRepositoryProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public ITMXRepository get() {
        return Preconditions.checkNotNullFromComponent(appDependencies.appModule().getTmxRepository());
      }
    }

    /**
     * The ServiceGenerator shared by the six factories that take testRepositoryProvider.
     */
    private static final class TestRepositoryProvider implements Provider<ServiceGenerator> {
      private final AppDependencies appDependencies;

      TestRepositoryProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public ServiceGenerator get() {
        return Preconditions.checkNotNullFromComponent(appDependencies.getServiceGenerator());
      }
    }

    /**
     * PrefsManager used by the balance and auth interactors.
     */
    private static final class PrefsManagerProvider implements Provider<PrefsManager> {
      private final AppDependencies appDependencies;

      PrefsManagerProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public PrefsManager get() {
        return Preconditions.checkNotNullFromComponent(appDependencies.getPrefsManager());
      }
    }

    /**
     * GeoInteractorProvider stored as accountRepositoryProvider, the profile interactor's third
     * input.
     */
    private static final class AccountRepositoryProvider implements Provider<GeoInteractorProvider> {
      private final AppDependencies appDependencies;

      AccountRepositoryProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public GeoInteractorProvider get() {
        return Preconditions.checkNotNullFromComponent(appDependencies.getGeoInteractorProvider());
      }
    }

    /**
     * Profile cache, the second input to the profile repository.
     */
    private static final class ProfileLocalDataSourceProvider implements Provider<ProfileCache> {
      private final AppDependencies appDependencies;

      ProfileLocalDataSourceProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public ProfileCache get() {
        return Preconditions.checkNotNullFromComponent(appDependencies.getProfileCache());
      }
    }

    /**
     * Network api under the profile remote source.
     */
    private static final class ProfileNetworkApiProvider implements Provider<ProfileNetworkApi> {
      private final AppDependencies appDependencies;

      ProfileNetworkApiProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public ProfileNetworkApi get() {
        return Preconditions.checkNotNullFromComponent(appDependencies.getProfileNetworkApi());
      }
    }

    /**
     * Input to the user interactor only.
     */
    private static final class UserRepositoryProvider implements Provider<UserRepository> {
      private final AppDependencies appDependencies;

      UserRepositoryProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public UserRepository get() {
        return Preconditions.checkNotNullFromComponent(appDependencies.getUserRepository());
      }
    }

    /**
     * Reads getTokenManager and exposes it as a UserManager.
     */
    private static final class TokenManagerProvider implements Provider<UserManager> {
      private final AppDependencies appDependencies;

      TokenManagerProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public UserManager get() {
        return Preconditions.checkNotNullFromComponent(appDependencies.getTokenManager());
      }
    }

    /**
     * Reads getAppInfoSource and exposes it as GameInfo.
     */
    private static final class AppSettingsManagerProvider implements Provider<GameInfo> {
      private final AppDependencies appDependencies;

      AppSettingsManagerProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public GameInfo get() {
        // Shared by five factories: profile remote source, sip config, games config, games
        // interactor and auth interactor.
        return Preconditions.checkNotNullFromComponent(appDependencies.getAppInfoSource());
      }
    }
  }

  /**
   * Collects the two inputs. Setters may be called in any order and more than once, and the last
   * value wins. build may also run repeatedly, making a new component each time.
   */
  public static final class Builder {
    private TwoFactorModule twoFactorModule;

    private AppDependencies appDependencies;

    private Builder() {}

    public TwoFactorComponent build() {
      // The default is written back into the Builder field, so a later build from the same Builder
      // reuses this module instance.
      if (twoFactorModule == null) {
        twoFactorModule = new TwoFactorModule();
      }
      // AppDependencies has no default; building without it throws IllegalStateException.
      Preconditions.checkBuilderRequirement(appDependencies, AppDependencies.class);
      return new TwoFactorComponentImpl(twoFactorModule, appDependencies);
    }

    public Builder appDependencies(AppDependencies appDependencies) {
      // Null is rejected here with a NullPointerException, so build sees null only when this
      // setter was never called.
      this.appDependencies = Preconditions.checkNotNull(appDependencies);
      return this;
    }

    public Builder twoFactorModule(TwoFactorModule twoFactorModule) {
      // Passing null fails here at once instead of falling back to the default module.
      this.twoFactorModule = Preconditions.checkNotNull(twoFactorModule);
      return this;
    }
  }
}
