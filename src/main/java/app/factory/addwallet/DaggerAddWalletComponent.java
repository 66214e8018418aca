/*
 * Assembles the object graph that injects an AddWalletFragment. The builder requires a
 * CurrencyList module and an AppDependencies component, and build() passes both to
 * AddWalletComponentImpl. Its initialize() wires providers bottom-up: nested adapters each read
 * one object from AppDependencies, factory classes combine them into repositories and interactors,
 * and all of them feed one AddWalletPresenterFactory. inject() then writes an AddWalletFactory
 * adapter into the fragment, not a presenter. The nested adapters cache nothing and call
 * AppDependencies on every get(); the module's currency list is the only binding not drawn from
 * AppDependencies.
 */
package app.factory.addwallet;


import app.balance.BalanceInteractor;
import balance.BalanceInteractorFactory;

import balance.BalanceCache;
import balance.BalanceRemoteDataSource;
import balance.BalanceRemoteDataSourceFactory;

import com.melvorix.onexcore.data.network.ServiceGenerator;

import app.balance3.BalanceDataRepositoryFactory;

import org.melvorix.slots.wallet.repositories.WalletRepository;
import org.melvorix.slots.wallet.repositories.WalletRepository_Factory;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.melvorix.onexuser.data.balance.api.BalanceNetworkApi;
import com.melvorix.onexuser.data.profile.api.ProfileNetworkApi;
import com.melvorix.onexuser.domain.managers.UserManager;
import com.melvorix.onexuser.domain.user.UserInteractor;
import com.melvorix.onexuser.domain.user.UserInteractorFactory;

import common.model.GameInfo;

import currency.model.Currency;
import currency.CurrencyInteractor;
import prefs.PrefsManager;

import dagger.internal.Preconditions;

import geo.GeoInteractorProvider;

import java.util.List;

import javax.inject.Provider;

import org.melvorix.slots.di.AppDependencies;
import org.melvorix.slots.feature.analytics.domain.FirebaseHelper;
import org.melvorix.slots.feature.analytics.domain.ProfileAnalytics;
import org.melvorix.slots.feature.analytics.domain.ClickEventsUseCaseFactory;
import org.melvorix.slots.feature.wallet.presentation.fragments.AddWalletFragment;
import org.melvorix.ui_common.utils.ErrorHandler;

import profile.interactor.ProfileInteractor;
import profile.ProfileInteractorFactory;

import app.profile.repository.ProfileRepository;
import app.profile.repository.ProfileRepositoryFactory;

import profile.ProfileCache;
import datasource.ProfileLocalSource;
import datasource.ProfileLocalSourceFactory;

import repository.UserRepository;

import app.di.wallet.AddWalletPresenterFactory;

import walletinjection.AddWalletMembersInjector;

public final class DaggerAddWalletComponent {
  private DaggerAddWalletComponent() {
  }

  /**
   * Returns a fresh builder on each call, so separate builds never share module or app component
   * settings.
   */
  public static DaggerAddWalletComponentBuilder builder() {
    return new DaggerAddWalletComponentBuilder();
  }

  public static final class DaggerAddWalletComponentBuilder {
    /**
     * Set by setModule; build() refuses to run while it is still null.
     */
    private CurrencyList module;

    private AppDependencies appComponent;

    private DaggerAddWalletComponentBuilder() {
    }

    /**
     * checkNotNull throws on a null module at this call rather than later in build(); calling the
     * setter twice keeps the last module.
     */
    public DaggerAddWalletComponentBuilder setModule(CurrencyList module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Follows the same rule as setModule: a null throws here, and a later call overwrites an
     * earlier one.
     */
    public DaggerAddWalletComponentBuilder setAppComponent(AppDependencies appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the class whose setter was
     * skipped, and the module is checked first. Each call creates an independent component with
     * its own provider chain.
     */
    public AddWalletInjector build() {
      Preconditions.checkBuilderRequirement(module, CurrencyList.class);
      Preconditions.checkBuilderRequirement(appComponent, AppDependencies.class);
      return new AddWalletComponentImpl(module, appComponent);
    }
  }

  /**
   * Holds the provider graph. Every field is assigned once inside initialize() and is afterwards
   * read only during injection.
   */
  private static final class AddWalletComponentImpl implements AddWalletInjector {
    private final AddWalletComponentImpl self = this;

    /**
     * Resolves appModule().getServiceGenerator() on each get(); it is the sole input to the
     * WalletRepository provider.
     */
    private Provider<ServiceGenerator> balanceRepositoryProvider;

    /**
     * WalletRepository provider built from the ServiceGenerator; it is the first argument of the
     * presenter factory.
     */
    private Provider<WalletRepository> balanceStoreProvider;

    /**
     * Reads getTokenManager(). It is shared by the user, profile and balance interactor factories
     * and by the presenter factory.
     */
    private Provider<UserManager> userManagerProvider;

    /**
     * Feeds ProfileLocalSourceFactory together with the app settings manager.
     */
    private Provider<ProfileNetworkApi> profileNetworkApiProvider;

    /**
     * Reads getAppInfoSource(); only the balance remote data source consumes it.
     */
    private Provider<GameInfo> gameInfoProvider;

    private Provider<ProfileLocalSource> profileLocalSourceProvider;

    private Provider<ProfileCache> profileCacheProvider;

    /**
     * Combines the profile local source with the profile cache and is the input to the profile
     * interactor.
     */
    private Provider<ProfileRepository> profileRepositoryProvider;

    private Provider<UserRepository> userInfoProvider;

    /**
     * Built from the user repository and the UserManager; both the profile interactor and the
     * balance interactor reuse it.
     */
    private Provider<UserInteractor> userInteractorProvider;

    private Provider<GeoInteractorProvider> geoCallbackProvider;

    /**
     * Combines the profile repository, user interactor, geo provider and UserManager, and goes to
     * the presenter factory.
     */
    private Provider<ProfileInteractor> profileInteractorProvider;

    /**
     * Reads getBalanceCache() and forms the local side of the balance data repository.
     */
    private Provider<BalanceCache> additionalBalanceRepositoryProvider;

    private Provider<BalanceNetworkApi> balanceNetworkApiProvider;

    /**
     * Built from the balance API provider and the GameInfo provider.
     */
    private Provider<BalanceRemoteDataSource> balanceRemoteDataSourceProvider;

    private Provider<CurrencyInteractor> currencyInteractorProvider;

    /**
     * Combines the balance cache, the remote source and the currency interactor; it is the first
     * input of the balance interactor.
     */
    private Provider<app.balance3.BalanceRepository> balanceDataRepositoryProvider;

    private Provider<PrefsManager> prefsManagerProvider;

    /**
     * Combines balance data, the UserManager, the user interactor and prefs, and goes to the
     * presenter factory.
     */
    private Provider<BalanceInteractor> balanceInteractorProvider;

    /**
     * Comes from the CurrencyList module, not from AppDependencies; each get() asks the module
     * again and rejects null.
     */
    private Provider<List<Currency>> currencyListProvider;

    private Provider<FirebaseHelper> firebaseHelperProvider;

    /**
     * Built by ClickEventsUseCaseFactory from the FirebaseHelper provider.
     */
    private Provider<ProfileAnalytics> profileAnalyticsProvider;

    private Provider<ErrorHandler> errorHandlerProvider;

    /**
     * Held as a plain object, not a Provider, because the single AddWalletFactory adapter forwards
     * every createPresenter call to this one instance.
     */
    private AddWalletPresenterFactory addWalletPresenterFactory;

    /**
     * An InstanceFactory around one adapter, so every get() returns that same adapter.
     */
    private Provider<AddWalletInjector.AddWalletFactory> addWalletFactoryProvider;

    /**
     * All wiring happens here, so a built component is fully connected before inject() can be
     * called.
     */
    private AddWalletComponentImpl(CurrencyList module, AppDependencies appComponent) {
      initialize(module, appComponent);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CurrencyList module, final AppDependencies appComponent) {
      this.balanceRepositoryProvider = new BalanceRepositoryProvider(appComponent);

      // Needs balanceRepositoryProvider, which is set on the previous step.
      this.balanceStoreProvider = WalletRepository_Factory.create(balanceRepositoryProvider);

      this.userManagerProvider = new UserManagerProvider(appComponent);

      this.profileNetworkApiProvider = new ProfileNetworkApiProvider(appComponent);

      this.gameInfoProvider = new GameInfoProvider(appComponent);

      // The network API provider must already be set; the app settings are read from the app
      // component on each get().
      this.profileLocalSourceProvider = ProfileLocalSourceFactory.create(profileNetworkApiProvider, appComponent::getAppSettingsManager);

      this.profileCacheProvider = new ProfileCacheProvider(appComponent);

      this.profileRepositoryProvider = ProfileRepositoryFactory.create(profileLocalSourceProvider, profileCacheProvider);

      this.userInfoProvider = new UserInfoProvider(appComponent);

      // userInfoProvider and userManagerProvider are both assigned above this line.
      this.userInteractorProvider = UserInteractorFactory.create(userInfoProvider, userManagerProvider);

      this.geoCallbackProvider = new GeoCallbackProvider(appComponent);

      this.profileInteractorProvider = ProfileInteractorFactory.create(profileRepositoryProvider, userInteractorProvider, geoCallbackProvider, userManagerProvider);

      this.additionalBalanceRepositoryProvider = new AdditionalBalanceRepositoryProvider(appComponent);

      this.balanceNetworkApiProvider = new BalanceNetworkApiProvider(appComponent);

      // The remote source reads the balance API and the app settings (GameInfo) that come from the
      // app component.
      this.balanceRemoteDataSourceProvider = BalanceRemoteDataSourceFactory.create(balanceNetworkApiProvider, gameInfoProvider);

      this.currencyInteractorProvider = new CurrencyInteractorProvider(appComponent);

      // The cache, remote source and currency interactor providers must all exist before this
      // call.
      this.balanceDataRepositoryProvider = BalanceDataRepositoryFactory.create(additionalBalanceRepositoryProvider, balanceRemoteDataSourceProvider, currencyInteractorProvider);

      this.prefsManagerProvider = new PrefsManagerProvider(appComponent);

      // This is the last interactor built, and it depends on every balance provider assigned above
      // it.
      this.balanceInteractorProvider = BalanceInteractorFactory.create(balanceDataRepositoryProvider, userManagerProvider, userInteractorProvider, prefsManagerProvider);

      // The only place the module is used, which is why the builder insists on it.
      this.currencyListProvider = CurrencyListFactory.create(module);

      this.firebaseHelperProvider = new FirebaseHelperProvider(appComponent);

      this.profileAnalyticsProvider = ClickEventsUseCaseFactory.create(firebaseHelperProvider);

      this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);

      // The argument order must match AddWalletPresenterFactory.create: wallet repository,
      // UserManager, profile interactor, balance interactor, currency list, profile analytics,
      // error handler. The factory receives providers, not resolved objects.
      this.addWalletPresenterFactory = AddWalletPresenterFactory.create(balanceStoreProvider, userManagerProvider, profileInteractorProvider, balanceInteractorProvider, currencyListProvider, profileAnalyticsProvider, errorHandlerProvider);

      // Must come last, because it wraps the addWalletPresenterFactory assigned just above.
      this.addWalletFactoryProvider = AddWalletPresenterProvider.create(addWalletPresenterFactory);
    }

    @CanIgnoreReturnValue
    private AddWalletFragment injectAddWalletFragment(AddWalletFragment instance) {
      // Every fragment injected by this component receives the same adapter object; presenters
      // come from its createPresenter, not from this injection.
      AddWalletMembersInjector.injectPresenterLazy(instance, addWalletFactoryProvider.get());
      // Returned only for chaining; inject() ignores the value, which @CanIgnoreReturnValue
      // allows.
      return instance;
    }

    @Override
    public void inject(AddWalletFragment walletFragment) {
      injectAddWalletFragment(walletFragment);
    }

    /**
     * Every nested provider below follows this pattern: it keeps the AppDependencies reference and
     * calls one getter on each get(). checkNotNullFromComponent throws a NullPointerException when
     * that getter returns null, so a missing app binding fails when the provider is resolved.
     */
    private static final class ErrorHandlerProvider implements Provider<ErrorHandler> {
      private final AppDependencies appComponent;

      ErrorHandlerProvider(AppDependencies appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ErrorHandler get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getErrorHandler());
      }
    }

    private static final class FirebaseHelperProvider implements Provider<FirebaseHelper> {
      private final AppDependencies appComponent;

      FirebaseHelperProvider(AppDependencies appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public FirebaseHelper get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getFirebaseHelper());
      }
    }

    private static final class PrefsManagerProvider implements Provider<PrefsManager> {
      private final AppDependencies appComponent;

      PrefsManagerProvider(AppDependencies appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public PrefsManager get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getPrefsManager());
      }
    }

    private static final class CurrencyInteractorProvider implements Provider<CurrencyInteractor> {
      private final AppDependencies appComponent;

      CurrencyInteractorProvider(AppDependencies appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public CurrencyInteractor get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getCurrencyInteractor());
      }
    }

    private static final class BalanceNetworkApiProvider implements Provider<BalanceNetworkApi> {
      private final AppDependencies appComponent;

      BalanceNetworkApiProvider(AppDependencies appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public BalanceNetworkApi get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getBalanceNetworkApi());
      }
    }

    private static final class AdditionalBalanceRepositoryProvider implements Provider<BalanceCache> {
      private final AppDependencies appComponent;

      AdditionalBalanceRepositoryProvider(AppDependencies appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public BalanceCache get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getBalanceCache());
      }
    }

    private static final class GeoCallbackProvider implements Provider<GeoInteractorProvider> {
      private final AppDependencies appComponent;

      GeoCallbackProvider(AppDependencies appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public GeoInteractorProvider get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getGeoInteractorProvider());
      }
    }

    private static final class UserInfoProvider implements Provider<UserRepository> {
      private final AppDependencies appComponent;

      UserInfoProvider(AppDependencies appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public UserRepository get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getUserRepository());
      }
    }

    private static final class ProfileCacheProvider implements Provider<ProfileCache> {
      private final AppDependencies appComponent;

      ProfileCacheProvider(AppDependencies appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ProfileCache get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getProfileCache());
      }
    }

    /**
     * GameInfo is read through getAppInfoSource().
     */
    private static final class GameInfoProvider implements Provider<GameInfo> {
      private final AppDependencies appComponent;

      GameInfoProvider(AppDependencies appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public GameInfo get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getAppInfoSource());
      }
    }

    private static final class ProfileNetworkApiProvider implements Provider<ProfileNetworkApi> {
      private final AppDependencies appComponent;

      ProfileNetworkApiProvider(AppDependencies appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ProfileNetworkApi get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getProfileNetworkApi());
      }
    }

    /**
     * The UserManager is read through getTokenManager().
     */
    private static final class UserManagerProvider implements Provider<UserManager> {
      private final AppDependencies appComponent;

      UserManagerProvider(AppDependencies appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public UserManager get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getTokenManager());
      }
    }

    private static final class BalanceRepositoryProvider implements Provider<ServiceGenerator> {
      private final AppDependencies appComponent;

      BalanceRepositoryProvider(AppDependencies appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ServiceGenerator get() {
        // This is a two-step lookup: a null from appModule() fails with a plain
        // NullPointerException before the check, and only the final ServiceGenerator is passed to
        // checkNotNullFromComponent.
        return Preconditions.checkNotNullFromComponent(appComponent.appModule().getServiceGenerator());
      }
    }
  }
}
