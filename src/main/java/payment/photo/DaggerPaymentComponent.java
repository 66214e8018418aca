/*
 * Builds the payment screen's object graph on top of an AppDependencies instance and uses it to
 * fill in a PaymentActivity. The builder collects the dependencies, and build() creates
 * PaymentComponentImpl. Its initialize method first wraps single AppDependencies getters in small
 * providers, then composes them into the balance payment loader, the target stats interactor, the
 * payment presenter and the photo observer factory. bindPaymentActivity is the one entry point
 * from outside: it hands the activity a lazily created presenter and the photo observer factory.
 * All state lives in provider fields that are set once during construction.
 */
package payment.photo;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.melvorix.onexuser.data.balance.api.BalanceNetworkApi;
import com.melvorix.onexuser.domain.managers.UserManager;
import com.melvorix.onexuser.domain.user.UserInteractor;

import app.balance.BalanceInteractor;
import app.provider.ProviderHolder;

import balance.BalanceCache;

import common.model.GameInfo;

import javax.inject.Provider;

import profiling.ProfilingSession;

import org.melvorix.slots.data.PendingTaskHolder;
import org.melvorix.slots.di.AppDependencies;
import org.melvorix.slots.feature.payment.presentetion.PaymentActivity;
import org.melvorix.slots.feature.payment.presentetion.PaymentActivityInjector;
import org.melvorix.slots.feature.payment.presentetion.PaymentPresenter;
import org.melvorix.slots.feature.payment.presentetion.PaymentPresenterFactory;
import org.melvorix.ui_common.PhotoResultLifecycleObserverFactory;
import org.melvorix.ui_common.utils.ErrorHandler;
import org.melvorix.ui_common.utils.FileHelper;

import payment2.BalancePaymentLoader;
import payment2.BalancePaymentLoaderFactory;

import user.UserInfo;

import service.RequestService;

import currency.CurrencyInteractor;
import prefs.PrefsManager;

import targetstats.TargetStatsInteractor;
import user.reaction.UserReactionRepository;

public final class DaggerPaymentComponent {

  /**
   * Private and empty: the class only holds builder() and the nested types.
   */
  private DaggerPaymentComponent() {
  }

  /**
   * Each call starts a separate builder with no AppDependencies set, and module(...) has to be
   * called before build().
   */
  public static ApiProvider builder() {
    return new ApiProvider();
  }

  public static final class ApiProvider {

    /**
     * Stays null until module(...) succeeds, which is the state build() checks for.
     */
    private AppDependencies module;

    private ApiProvider() {
    }

    /**
     * checkNotNull throws a NullPointerException on a null argument, so the field is never set to
     * null. A second call replaces the first value, and returning this lets calls chain.
     */
    public ApiProvider module(AppDependencies module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Throws IllegalStateException if module(...) was never called. Otherwise every call makes a
     * new, independent component whose providers all read from the same AppDependencies.
     */
    public PaymentPhotoCallback build() {
      dagger.internal.Preconditions.checkBuilderRequirement(module, AppDependencies.class);
      return new PaymentComponentImpl(module);
    }
  }

  private static final class PaymentComponentImpl implements PaymentPhotoCallback {

    private final PaymentComponentImpl component = this;

    private Provider<GameInfo> apiProvider;

    private Provider<ProviderHolder> tokenProvider;

    private Provider<UserManager> userManagerProvider;

    private Provider<BalanceCache> authRepoProvider;

    private Provider<BalanceNetworkApi> balanceApiProvider;

    private Provider<CurrencyInteractor> cacheProvider;

    private Provider<UserInfo> configProvider;

    private Provider<UserInteractor> userInteractorProvider;

    private Provider<PrefsManager> prefsProvider;

    private Provider<BalanceInteractor> bonusInteractorProvider;

    private Provider<ProfilingSession> itProvider;

    private Provider<RequestService> paymentSettingsProvider;

    private Provider<BalancePaymentLoader> paymentRepoProvider;

    private Provider<PendingTaskHolder> appSettingsProvider;

    private Provider<UserReactionRepository> targetStatsApiProvider;

    private Provider<TargetStatsInteractor> targetStatsInteractorProvider;

    private Provider<ErrorHandler> uiCommonProvider;

    /**
     * Not called directly. Each injection wraps it in a new DoubleCheck.lazy, so each activity
     * gets its own presenter, built at most once.
     */
    private Provider<PaymentPresenter> paymentPresenterProvider;

    private Provider<FileHelper> uiUtilsProvider;

    /**
     * One PhotoResultLifecycleObserverFactory per component, made from the FileHelper provider.
     * The photo observer provider holds an adapter around this same object.
     */
    private PhotoResultLifecycleObserverFactory uiCommonComponent;

    private Provider<PaymentPhotoCallback.PhotoResultObserverFactory> photoObserverProvider;

    /**
     * All wiring happens here, so a component is fully set up before build() returns it, and later
     * calls need no checks for unset fields.
     */
    private PaymentComponentImpl(AppDependencies builderModule) {
      initialize(builderModule);
    }

    /**
     * Order matters: each factory line reads fields assigned above it, and a field read before its
     * assignment is still null. For example, the payment loader needs the balance interactor, and
     * the presenter provider needs seven fields set earlier.
     */
    private void initialize(final AppDependencies builderModule) {
      this.apiProvider = new GameInfoProvider(builderModule);
      this.tokenProvider = new TokenProvider(builderModule);
      // This one UserManager provider feeds five consumers below: the user interactor, the
      // balance use case, the payment loader, target stats and the presenter.
      this.userManagerProvider = new UserManagerProvider(builderModule);
      this.authRepoProvider = new AuthRepoProvider(builderModule);
      this.balanceApiProvider = new BalanceNetworkApiProvider(builderModule);
      this.cacheProvider = new CacheProvider(builderModule);
      this.configProvider = new ConfigProvider(builderModule);
      // The user and balance interactors are the application graph's own.
      this.userInteractorProvider = builderModule::appUserInteractor;
      this.prefsProvider = new PrefsProvider(builderModule);
      this.bonusInteractorProvider = builderModule::appBalanceInteractor;
      this.itProvider = new ItProvider(builderModule);
      this.paymentSettingsProvider = new PaymentRepoProvider(builderModule);
      // The request service comes from paymentSettingsProvider. paymentRepoProvider, assigned on
      // this line, holds the loader's own provider.
      this.paymentRepoProvider = BalancePaymentLoaderFactory.create(apiProvider, tokenProvider, userManagerProvider, bonusInteractorProvider, itProvider, paymentSettingsProvider);
      this.appSettingsProvider = new AppSettingsProvider(builderModule);
      this.targetStatsApiProvider = new TargetStatsApiProvider(builderModule);
      // The lambda captures this and reads both fields when get() runs, so each call builds a new
      // TargetStatsInteractor from the current user manager and user reaction repository values.
      this.targetStatsInteractorProvider = () -> new TargetStatsInteractor(userManagerProvider.get(), targetStatsApiProvider.get());
      this.uiCommonProvider = new UiCommonProvider(builderModule);
      // Receives the loader provider built above, not a loader. It also gets the user manager,
      // game info and balance interactor providers, so the same provider objects feed both the
      // loader and the presenter.
      this.paymentPresenterProvider = PaymentPresenterFactory.create(paymentRepoProvider, userManagerProvider, appSettingsProvider, apiProvider, bonusInteractorProvider, targetStatsInteractorProvider, uiCommonProvider);
      this.uiUtilsProvider = new UiUtilsProvider(builderModule);
      // Built once here rather than per injection, so every photo observer this component hands
      // out comes from this single factory.
      this.uiCommonComponent = PhotoResultLifecycleObserverFactory.create(uiUtilsProvider);
      // Wraps the factory above in the payment.photo adapter, which forwards each
      // createPhotoObserver call to it with the registry unchanged.
      this.photoObserverProvider = payment.photo.PhotoResultObserverFactory.create(uiCommonComponent);
    }

    @CanIgnoreReturnValue
    private PaymentActivity injectPaymentActivity(PaymentActivity instance) {
      // DoubleCheck.lazy defers creating the presenter until the activity first calls get(), then
      // keeps returning that one presenter. A fresh Lazy is made on every injection.
      PaymentActivityInjector.injectPresenter(instance, dagger.internal.DoubleCheck.lazy(paymentPresenterProvider));
      // get() is called now, not later, and it yields the one adapter held by the InstanceFactory,
      // the same object on every injection.
      PaymentActivityInjector.injectActivityRouter(instance, photoObserverProvider.get());
      return instance;
    }

    @Override
    public void bindPaymentActivity(PaymentActivity instance) {
      injectPaymentActivity(instance);
    }

    /**
     * Each wrapper below keeps the AppDependencies and calls its getter on every get(), passing
     * the result through dagger.internal.Preconditions.checkNotNullFromComponent; none stores the value.
     */
    private static final class GameInfoProvider implements Provider<GameInfo> {
      private final AppDependencies appDependencies;

      GameInfoProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public GameInfo get() {
        // Game info comes from getAppInfoSource() and is shared by the payment loader and the
        // presenter.
        return dagger.internal.Preconditions.checkNotNullFromComponent(appDependencies.getAppInfoSource());
      }
    }

    private static final class TokenProvider implements Provider<ProviderHolder> {
      private final AppDependencies appDependencies;

      TokenProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public ProviderHolder get() {
        // Supplies the ProviderHolder that is passed to the payment loader as tokenProvider.
        return dagger.internal.Preconditions.checkNotNullFromComponent(appDependencies.getProviderHolder());
      }
    }

    private static final class UserManagerProvider implements Provider<UserManager> {
      private final AppDependencies appDependencies;

      UserManagerProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public UserManager get() {
        // The UserManager comes from getTokenManager(), which is the only source of the user
        // manager in this component.
        return dagger.internal.Preconditions.checkNotNullFromComponent(appDependencies.getTokenManager());
      }
    }

    private static final class AuthRepoProvider implements Provider<BalanceCache> {
      private final AppDependencies appDependencies;

      AuthRepoProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public BalanceCache get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appDependencies.getBalanceCache());
      }
    }

    private static final class BalanceNetworkApiProvider implements Provider<BalanceNetworkApi> {
      private final AppDependencies appDependencies;

      BalanceNetworkApiProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public BalanceNetworkApi get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appDependencies.getBalanceNetworkApi());
      }
    }

    private static final class CacheProvider implements Provider<CurrencyInteractor> {
      private final AppDependencies appDependencies;

      CacheProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public CurrencyInteractor get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appDependencies.getCurrencyInteractor());
      }
    }

    private static final class ConfigProvider implements Provider<UserInfo> {
      private final AppDependencies appDependencies;

      ConfigProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public UserInfo get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appDependencies.getUserInfo());
      }
    }

    private static final class PrefsProvider implements Provider<PrefsManager> {
      private final AppDependencies appDependencies;

      PrefsProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public PrefsManager get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appDependencies.getPrefsManager());
      }
    }

    private static final class ItProvider implements Provider<ProfilingSession> {
      private final AppDependencies appDependencies;

      ItProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public ProfilingSession get() {
        // Supplies the ProfilingSession, which only the payment loader receives.
        return dagger.internal.Preconditions.checkNotNullFromComponent(appDependencies.getProfilingSession());
      }
    }

    private static final class PaymentRepoProvider implements Provider<RequestService> {
      private final AppDependencies appDependencies;

      PaymentRepoProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public RequestService get() {
        // Supplies the RequestService that initialize stores in paymentSettingsProvider and passes
        // to the payment loader.
        return dagger.internal.Preconditions.checkNotNullFromComponent(appDependencies.getRequestService());
      }
    }

    private static final class AppSettingsProvider implements Provider<PendingTaskHolder> {
      private final AppDependencies appDependencies;

      AppSettingsProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public PendingTaskHolder get() {
        // Supplies the PendingTaskHolder that initialize stores as appSettingsProvider for the
        // payment presenter.
        return dagger.internal.Preconditions.checkNotNullFromComponent(appDependencies.getPendingTaskHolder());
      }
    }

    private static final class TargetStatsApiProvider implements Provider<UserReactionRepository> {
      private final AppDependencies appDependencies;

      TargetStatsApiProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public UserReactionRepository get() {
        // Reads the user reaction repository through appUserReactionRepository(), the one wrapper
        // here that calls a method without the get prefix.
        return dagger.internal.Preconditions.checkNotNullFromComponent(appDependencies.appUserReactionRepository());
      }
    }

    private static final class UiCommonProvider implements Provider<ErrorHandler> {
      private final AppDependencies appDependencies;

      UiCommonProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public ErrorHandler get() {
        // The ErrorHandler goes only to the payment presenter, through uiCommonProvider.
        return dagger.internal.Preconditions.checkNotNullFromComponent(appDependencies.getErrorHandler());
      }
    }

    private static final class UiUtilsProvider implements Provider<FileHelper> {
      private final AppDependencies appDependencies;

      UiUtilsProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public FileHelper get() {
        // This provider is passed only to PhotoResultLifecycleObserverFactory.create in
        // initialize.
        return dagger.internal.Preconditions.checkNotNullFromComponent(appDependencies.getFileHelper());
      }
    }
  }
}
