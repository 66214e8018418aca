package payment.photo;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.melvorix.onexuser.data.balance.api.BalanceNetworkApi;
import com.melvorix.onexuser.domain.managers.TokenManager;
import com.melvorix.onexuser.domain.user.UserInteractor;
import com.melvorix.onexuser.domain.user.UserManagerFactory;

import app.balance.BalanceInteractor;
import app.balance.BalanceUseCaseFactory;
import app.balance3.UserRepositoryFactory;
import app.provider.ProviderHolder;

import balance.AuthManagerFactory;
import balance.BalanceCache;
import balance.BalanceRepository;
import providers.AuthTokenProvider;
import providers.ClockProvider;

import common.model.GameInfo;

import gv.a_2;

import api.ItService;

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

import profile.UserInfo;

import service.RequestService;

import core.CurrencyInteractor;
import core.PrefsManager;

import stats.TargetStatsApi;
import stats.TargetStatsInteractor;
import stats.TargetStatsInteractorFactory;

/**
 * Only builder() is public; the private constructor keeps this class from being instantiated.
 */
public final class DaggerPaymentComponent {

  private DaggerPaymentComponent() {
  }

  public static ApiProvider builder() {
    return new ApiProvider();
  }

  public static final class ApiProvider {

    private AppDependencies module;

    private ApiProvider() {
    }

    /**
     * Returns the builder for chaining; a later call replaces the module set earlier.
     */
    public ApiProvider module(AppDependencies module) {
      this.module = ku.f_2.b(module);
      return this;
    }

    /**
     * Each call builds a fresh component from the current module, so one builder can yield several
     * components.
     */
    public PaymentPhotoCallback build() {
      ku.f_2.a(module, AppDependencies.class);
      return new PaymentComponentImpl(module);
    }
  }

  /**
   * Wires the payment screen from one AppDependencies; every provider is created once in the
   * constructor and shared by all activities injected through this component.
   */
  private static final class PaymentComponentImpl implements PaymentPhotoCallback {

    private final PaymentComponentImpl component = this;

    /**
     * Field names often differ from their types, such as apiProvider yielding GameInfo and
     * tokenProvider a ProviderHolder; go by the type.
     */
    private a_2<GameInfo> apiProvider;

    private a_2<ProviderHolder> tokenProvider;

    private a_2<TokenManager> userManagerProvider;

    private a_2<BalanceCache> authRepoProvider;

    private a_2<BalanceNetworkApi> balanceApiProvider;

    private a_2<BalanceRepository> authInteractorProvider;

    private a_2<CurrencyInteractor> cacheProvider;

    private a_2<app.balance3.BalanceRepository> balanceRepoProvider;

    private a_2<UserInfo> configProvider;

    private a_2<UserInteractor> userInteractorProvider;

    private a_2<PrefsManager> prefsProvider;

    private a_2<BalanceInteractor> bonusInteractorProvider;

    private a_2<ItService> itProvider;

    private a_2<RequestService> paymentSettingsProvider;

    private a_2<BalancePaymentLoader> paymentRepoProvider;

    private a_2<PendingTaskHolder> appSettingsProvider;

    private a_2<TargetStatsApi> targetStatsApiProvider;

    private a_2<TargetStatsInteractor> targetStatsInteractorProvider;

    private a_2<ErrorHandler> uiCommonProvider;

    private a_2<PaymentPresenter> paymentPresenterProvider;

    private a_2<FileHelper> uiUtilsProvider;

    private PhotoResultLifecycleObserverFactory uiCommonComponent;

    private a_2<PaymentPhotoCallback.PhotoResultObserverFactory> photoObserverProvider;

    private PaymentComponentImpl(AppDependencies builderModule) {
      initialize(builderModule);
    }

    /**
     * Order matters: each factory line reads fields assigned above it, and a field read before its
     * assignment is still null. For example, authInteractorProvider needs balanceApiProvider and
     * apiProvider, and the presenter provider needs seven fields set earlier.
     */
    private void initialize(final AppDependencies builderModule) {
      this.apiProvider = new GameInfoProvider(builderModule);
      this.tokenProvider = new TokenProvider(builderModule);
      // This one TokenManager provider feeds five consumers below: the user interactor, the
      // balance use case, the payment loader, target stats and the presenter.
      this.userManagerProvider = new UserManagerProvider(builderModule);
      this.authRepoProvider = new AuthRepoProvider(builderModule);
      this.balanceApiProvider = new BalanceNetworkApiProvider(builderModule);
      // AuthTokenProvider is created here rather than taken from AppDependencies; the GameInfo
      // provider passed in also feeds the payment loader and the presenter.
      this.authInteractorProvider = AuthManagerFactory.create(balanceApiProvider, apiProvider, AuthTokenProvider.create());
      this.cacheProvider = new CacheProvider(builderModule);
      // ClockProvider is likewise made here, not read from AppDependencies.
      this.balanceRepoProvider = UserRepositoryFactory.create(authRepoProvider, authInteractorProvider, cacheProvider, ClockProvider.create());
      this.configProvider = new ConfigProvider(builderModule);
      this.userInteractorProvider = UserManagerFactory.create(configProvider, userManagerProvider);
      this.prefsProvider = new PrefsProvider(builderModule);
      // Needs the balance repository, user manager, user interactor and prefs providers, so it
      // must stay after all four.
      this.bonusInteractorProvider = BalanceUseCaseFactory.create(balanceRepoProvider, userManagerProvider, userInteractorProvider, prefsProvider);
      this.itProvider = new ItProvider(builderModule);
      this.paymentSettingsProvider = new PaymentRepoProvider(builderModule);
      // Depends on bonusInteractorProvider, so the whole balance chain above must already be in
      // place.
      this.paymentRepoProvider = BalancePaymentLoaderFactory.create(apiProvider, tokenProvider, userManagerProvider, bonusInteractorProvider, itProvider, paymentSettingsProvider);
      this.appSettingsProvider = new AppSettingsProvider(builderModule);
      this.targetStatsApiProvider = new TargetStatsApiProvider(builderModule);
      this.targetStatsInteractorProvider = TargetStatsInteractorFactory.create(targetStatsApiProvider, userManagerProvider);
      this.uiCommonProvider = new UiCommonProvider(builderModule);
      // Last link of the presenter chain; reads seven providers built above.
      this.paymentPresenterProvider = PaymentPresenterFactory.create(paymentRepoProvider, userManagerProvider, appSettingsProvider, apiProvider, bonusInteractorProvider, targetStatsInteractorProvider, uiCommonProvider);
      this.uiUtilsProvider = new UiUtilsProvider(builderModule);
      // Kept as a plain object, not a provider; the photo observer factory is built from this
      // single instance.
      this.uiCommonComponent = PhotoResultLifecycleObserverFactory.create(uiUtilsProvider);
      this.photoObserverProvider = PhotoResultObserverFactory.create(uiCommonComponent);
    }

    @CanIgnoreReturnValue
    private PaymentActivity injectPaymentActivity(PaymentActivity instance) {
      PaymentActivityInjector.injectPresenter(instance, ku.b_2.a(paymentPresenterProvider));
      PaymentActivityInjector.injectActivityRouter(instance, photoObserverProvider.get());
      return instance;
    }

    /**
     * The returned instance is not needed here, which the annotation on injectPaymentActivity
     * permits.
     */
    @Override
    public void bindPaymentActivity(PaymentActivity instance) {
      injectPaymentActivity(instance);
    }

    /**
     * Each wrapper below keeps the AppDependencies and calls its getter on every get(), passing
     * the result through ku.f_2.e; none stores the value.
     */
    private static final class GameInfoProvider implements a_2<GameInfo> {
      private final AppDependencies appDependencies;

      GameInfoProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public GameInfo get() {
        return ku.f_2.e(appDependencies.getAppInfoSource());
      }
    }

    private static final class TokenProvider implements a_2<ProviderHolder> {
      private final AppDependencies appDependencies;

      TokenProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public ProviderHolder get() {
        return ku.f_2.e(appDependencies.getProviderHolder());
      }
    }

    private static final class UserManagerProvider implements a_2<TokenManager> {
      private final AppDependencies appDependencies;

      UserManagerProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public TokenManager get() {
        return ku.f_2.e(appDependencies.getUserManagers());
      }
    }

    private static final class AuthRepoProvider implements a_2<BalanceCache> {
      private final AppDependencies appDependencies;

      AuthRepoProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public BalanceCache get() {
        return ku.f_2.e(appDependencies.getBalanceCache());
      }
    }

    private static final class BalanceNetworkApiProvider implements a_2<BalanceNetworkApi> {
      private final AppDependencies appDependencies;

      BalanceNetworkApiProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public BalanceNetworkApi get() {
        return ku.f_2.e(appDependencies.getBalanceNetworkApi());
      }
    }

    private static final class CacheProvider implements a_2<CurrencyInteractor> {
      private final AppDependencies appDependencies;

      CacheProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public CurrencyInteractor get() {
        return ku.f_2.e(appDependencies.getCurrencyInteractor());
      }
    }

    private static final class ConfigProvider implements a_2<UserInfo> {
      private final AppDependencies appDependencies;

      ConfigProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public UserInfo get() {
        return ku.f_2.e(appDependencies.getUserInfo());
      }
    }

    private static final class PrefsProvider implements a_2<PrefsManager> {
      private final AppDependencies appDependencies;

      PrefsProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public PrefsManager get() {
        return ku.f_2.e(appDependencies.getPrefsManager());
      }
    }

    private static final class ItProvider implements a_2<ItService> {
      private final AppDependencies appDependencies;

      ItProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public ItService get() {
        return ku.f_2.e(appDependencies.getItService());
      }
    }

    private static final class PaymentRepoProvider implements a_2<RequestService> {
      private final AppDependencies appDependencies;

      PaymentRepoProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public RequestService get() {
        return ku.f_2.e(appDependencies.getRequestService());
      }
    }

    private static final class AppSettingsProvider implements a_2<PendingTaskHolder> {
      private final AppDependencies appDependencies;

      AppSettingsProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public PendingTaskHolder get() {
        return ku.f_2.e(appDependencies.getPendingTaskHolder());
      }
    }

    private static final class TargetStatsApiProvider implements a_2<TargetStatsApi> {
      private final AppDependencies appDependencies;

      TargetStatsApiProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public TargetStatsApi get() {
        return ku.f_2.e(appDependencies.getTargetStatsApi());
      }
    }

    private static final class UiCommonProvider implements a_2<ErrorHandler> {
      private final AppDependencies appDependencies;

      UiCommonProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public ErrorHandler get() {
        return ku.f_2.e(appDependencies.getErrorHandler());
      }
    }

    private static final class UiUtilsProvider implements a_2<FileHelper> {
      private final AppDependencies appDependencies;

      UiUtilsProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public FileHelper get() {
        return ku.f_2.e(appDependencies.getFileHelper());
      }
    }
  }
}
