/*
 * Injects a LuckyWheelActivity with three groups of members. Base-activity managers and
 * casino-activity helpers come from GamesModule. A lazily created MenuRulesPresenter is added. A
 * new LuckyWheelPresenter is built from GamesModule services and from the wheel type in
 * LuckyWheelModule. The constructor stores both modules and then runs initialize(), which prepares
 * the providers that feed MenuRulesPresenter; that is the only state set up ahead of injection.
 * Repositories, the interactor and the presenter are built anew on each injection. Unlike the
 * download and locking builders, build() fills in default-constructed modules for any that were
 * not supplied.
 */
package org.melvorix.slots.di.luckywheel;

import com.melvorix.torsaria.di.GamesModule;
import com.melvorix.torsaria.di.GamesModule_GetAppSettingsManagerFactory;
import com.melvorix.torsaria.di.GamesModule_GetBalanceInteractorFactory;
import com.melvorix.torsaria.di.GamesModule_GetCasinoUrlDataSourceFactory;
import com.melvorix.torsaria.di.GamesModule_GetGamesServiceGeneratorFactory;
import com.melvorix.torsaria.di.GamesModule_GetImageManagerFactory;
import com.melvorix.torsaria.di.GamesModule_GetLogManagerFactory;
import com.melvorix.torsaria.di.GamesModule_GetPaymentNavigatorFactory;
import com.melvorix.torsaria.di.GamesModule_GetProvideBalanceTypeFactory;
import com.melvorix.torsaria.di.GamesModule_GetRouterFactory;
import com.melvorix.torsaria.di.GamesModule_GetStringsManagerFactory;
import com.melvorix.torsaria.di.GamesModule_GetUserManagerFactory;
import com.melvorix.torsaria.di.GamesModule_GetWaitDialogManagerFactory;
import com.melvorix.torsaria.di.luckywheel.LuckyWheelModule;
import com.melvorix.torsaria.di.luckywheel.LuckyWheelModule_GetTypeFactory;
import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource;
import com.melvorix.torsaria.features.common.activities.base.BaseActivity_MembersInjector;
import com.melvorix.torsaria.features.common.activities.base.NewBaseCasinoActivity_MembersInjector;
import com.melvorix.torsaria.features.common.repositories.factors.FactorsRepository;
import com.melvorix.torsaria.features.luckywheel.managers.LuckyWheelInteractor;
import com.melvorix.torsaria.features.luckywheel.repositories.LuckyWheelRepository;
import com.melvorix.torsaria.features.rules.presenters.MenuRulesPresenter;
import com.melvorix.torsaria.features.rules.presenters.MenuRulesPresenter_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.melvorix.slots.games.promo.luckywheel.LuckyWheelActivity;
import org.melvorix.slots.games.promo.luckywheel.LuckyWheelActivity_MembersInjector;
import org.melvorix.slots.games.promo.luckywheel.LuckyWheelPresenter;
import org.melvorix.ui_common.router.OneXRouter;

public final class DaggerLuckyWheelComponent implements LuckyWheelComponent {
  private final GamesModule gamesModule;

  private final LuckyWheelModule luckyWheelModule;

  /**
   * These provider fields are not final because initialize() assigns them after the constructor
   * has stored the modules; they are null until then.
   */
  private Provider<OneXRouter> getRouterProvider;

  private Provider<CasinoUrlDataSource> getCasinoUrlDataSourceProvider;

  private Provider<MenuRulesPresenter> menuRulesPresenterProvider;

  private DaggerLuckyWheelComponent(LuckyWheelModule luckyWheelModuleParam,
      GamesModule gamesModuleParam) {
    this.gamesModule = gamesModuleParam;
    this.luckyWheelModule = luckyWheelModuleParam;
    // This runs after both module fields are assigned, and the providers capture gamesModuleParam,
    // which is the same object as the gamesModule field.
    initialize(luckyWheelModuleParam, gamesModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final LuckyWheelModule luckyWheelModuleParam,
      final GamesModule gamesModuleParam) {
    // The router and URL providers must exist before MenuRulesPresenter_Factory.create reads them;
    // in any other order it would be handed null.
    this.getRouterProvider = GamesModule_GetRouterFactory.create(gamesModuleParam);
    this.getCasinoUrlDataSourceProvider = GamesModule_GetCasinoUrlDataSourceFactory.create(gamesModuleParam);
    this.menuRulesPresenterProvider = MenuRulesPresenter_Factory.create(getRouterProvider, getCasinoUrlDataSourceProvider);
  }

  @Override
  public void injectLuckyWheelActivity(LuckyWheelActivity luckyWheelActivity) {
    injectLuckyWheelActivity2(luckyWheelActivity);
  }

  private FactorsRepository getFactorsRepository() {
    // The service generator is requested from GamesModule on each call; LuckyWheelRepository makes
    // its own separate request.
    return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.proxyGetGamesServiceGenerator(gamesModule));
  }

  private LuckyWheelRepository getLuckyWheelRepository() {
    return new LuckyWheelRepository(GamesModule_GetGamesServiceGeneratorFactory.proxyGetGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.proxyGetAppSettingsManager(gamesModule));
  }

  private LuckyWheelInteractor getLuckyWheelInteractor() {
    return new LuckyWheelInteractor(getLuckyWheelRepository());
  }

  private LuckyWheelPresenter getLuckyWheelPresenter() {
    // Nine arguments, in the order interactor, user manager, factors repository, strings, log,
    // wheel type, router, balance interactor, balance type. Only the type comes from
    // LuckyWheelModule. The router is taken directly from the module here, not through
    // getRouterProvider.
    return new LuckyWheelPresenter(getLuckyWheelInteractor(), GamesModule_GetUserManagerFactory.proxyGetUserManager(gamesModule), getFactorsRepository(), GamesModule_GetStringsManagerFactory.proxyGetStringsManager(gamesModule), GamesModule_GetLogManagerFactory.proxyGetLogManager(gamesModule), LuckyWheelModule_GetTypeFactory.proxyGetType(luckyWheelModule), GamesModule_GetRouterFactory.proxyGetRouter(gamesModule), GamesModule_GetBalanceInteractorFactory.proxyGetBalanceInteractor(gamesModule), GamesModule_GetProvideBalanceTypeFactory.proxyGetProvideBalanceType(gamesModule));
  }

  private LuckyWheelActivity injectLuckyWheelActivity2(LuckyWheelActivity instance) {
    // Members are set on an existing activity: base-activity fields first, then casino-activity
    // fields, then the presenter.
    BaseActivity_MembersInjector.injectGamesStringsManager(instance, GamesModule_GetStringsManagerFactory.proxyGetStringsManager(gamesModule));
    BaseActivity_MembersInjector.injectAppSettingsManager(instance, GamesModule_GetAppSettingsManagerFactory.proxyGetAppSettingsManager(gamesModule));
    BaseActivity_MembersInjector.injectGamesImageManager(instance, GamesModule_GetImageManagerFactory.proxyGetImageManager(gamesModule));
    NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, GamesModule_GetPaymentNavigatorFactory.proxyGetPaymentNavigator(gamesModule));
    NewBaseCasinoActivity_MembersInjector.injectWaitDialogManager(instance, GamesModule_GetWaitDialogManagerFactory.proxyGetWaitDialogManager(gamesModule));
    // DoubleCheck.lazy defers creation, so the menu rules presenter is built on the first get() of
    // this Lazy and reused by that Lazy afterwards, not at injection time.
    NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.lazy(menuRulesPresenterProvider));
    LuckyWheelActivity_MembersInjector.injectPresenter(instance, getLuckyWheelPresenter());
    return instance;
  }

  public static final class Builder {
    private LuckyWheelModule luckyWheelModule;

    private GamesModule gamesModule;

    private Builder() {
    }

    public Builder luckyWheelModule(LuckyWheelModule luckyWheelModule) {
      // A supplied module must be non-null; passing null throws instead of falling back to the
      // default in build().
      this.luckyWheelModule = Preconditions.checkNotNull(luckyWheelModule);
      return this;
    }

    public Builder gamesModule(GamesModule gamesModule) {
      this.gamesModule = Preconditions.checkNotNull(gamesModule);
      return this;
    }

    public LuckyWheelComponent build() {
      // A missing module is replaced by a default-constructed one, so build() never fails for lack
      // of a module.
      if (luckyWheelModule == null) {
        this.luckyWheelModule = new LuckyWheelModule();
      }
      if (gamesModule == null) {
        this.gamesModule = new GamesModule();
      }
      // The wheel module goes first here, matching the constructor's parameter order.
      return new DaggerLuckyWheelComponent( luckyWheelModule, gamesModule);
    }
  }
}
