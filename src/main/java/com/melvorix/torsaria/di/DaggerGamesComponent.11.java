package com.melvorix.torsaria.di;
import com.melvorix.onexcore.domain.AppSettingsManager;
import com.melvorix.onexcore.utils.ILogManager;
import com.melvorix.torsaria.di.luckywheel.LuckyWheelComponent;
import com.melvorix.torsaria.di.luckywheel.LuckyWheelModule;
import com.melvorix.torsaria.di.luckywheel.LuckyWheelModule_GetTypeFactory;
import com.melvorix.torsaria.di.mivevan.MiveVanComponent;
import com.melvorix.torsaria.di.mivevan.MiveVanModule;
import com.melvorix.torsaria.di.mivevan.MiveVanModule_GetTypeFactory;
import com.melvorix.torsaria.di.promo.chests.ChestsComponent;
import com.melvorix.torsaria.di.promo.chests.ChestsModule;
import com.melvorix.torsaria.di.promo.chests.ChestsModule_GetTorsaRiaTypeFactory;
import com.melvorix.torsaria.di.promo.lottery.LotteryComponent;
import com.melvorix.torsaria.di.promo.lottery.LotteryModule;
import com.melvorix.torsaria.di.promo.lottery.LotteryModule_GetTorsaRiaTypeFactory;
import com.melvorix.torsaria.di.promo.safes.SafesComponent;
import com.melvorix.torsaria.di.promo.safes.SafesModule;
import com.melvorix.torsaria.di.promo.safes.SafesModule_GetTorsaRiaTypeFactory;
import com.melvorix.torsaria.di.promo.fendadex.FendaDexComponent;
import com.melvorix.torsaria.di.promo.fendadex.FendaDexModule;
import com.melvorix.torsaria.di.promo.fendadex.FendaDexModule_GetTorsaRiaTypeFactory;
import com.melvorix.torsaria.di.twentyone.TwentyOneComponent;
import com.melvorix.torsaria.di.twentyone.TwentyOneModule;
import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource;
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator;
import com.melvorix.torsaria.domain.managers.GamesStringsManager;
import com.melvorix.torsaria.features.common.activities.base.BaseActivity_MembersInjector;
import com.melvorix.torsaria.features.common.activities.base.NewBaseCasinoActivity_MembersInjector;
import com.melvorix.torsaria.features.common.repositories.factors.FactorsRepository;
import com.melvorix.torsaria.features.luckywheel.LuckyWheelActivity;
import com.melvorix.torsaria.features.luckywheel.LuckyWheelActivity_MembersInjector;
import com.melvorix.torsaria.features.luckywheel.managers.LuckyWheelInteractor;
import com.melvorix.torsaria.features.luckywheel.presenters.LuckyWheelPresenter;
import com.melvorix.torsaria.features.luckywheel.repositories.LuckyWheelRepository;
import com.melvorix.torsaria.features.mivevan.MiveVanActivity;
import com.melvorix.torsaria.features.mivevan.MiveVanActivity_MembersInjector;
import com.melvorix.torsaria.features.mivevan.presenters.MiveVanPresenter;
import com.melvorix.torsaria.features.mivevan.repositories.MiveVanRepository;
import com.melvorix.torsaria.features.promo.common.activities.base.BasePromoTorsaRiaActivity_MembersInjector;
import com.melvorix.torsaria.features.promo.common.presenters.TreasurePresenter;
import com.melvorix.torsaria.features.promo.common.repositories.TreasureRepository;
import com.melvorix.torsaria.features.promo.lottery.LotteryActivity;
import com.melvorix.torsaria.features.promo.lottery.LotteryActivity_MembersInjector;
import com.melvorix.torsaria.features.promo.lottery.presenters.LotteryPresenter;
import com.melvorix.torsaria.features.promo.lottery.repositories.LotteryRepository;
import com.melvorix.torsaria.features.promo.safes.SafesActivity;
import com.melvorix.torsaria.features.promo.safes.SafesActivity_MembersInjector;
import com.melvorix.torsaria.features.promo.fendadex.FendaDexActivity;
import com.melvorix.torsaria.features.promo.fendadex.FendaDexActivity_MembersInjector;
import com.melvorix.torsaria.features.promo.fendadex.presenters.WheelPresenter;
import com.melvorix.torsaria.features.promo.fendadex.repositories.FendaDexRepository;
import com.melvorix.torsaria.features.rules.presenters.MenuRulesPresenter;
import com.melvorix.torsaria.features.rules.presenters.MenuRulesPresenter_Factory;
import com.melvorix.torsaria.features.twentyone.TwentyOneActivity;
import com.melvorix.torsaria.features.twentyone.TwentyOneActivity_MembersInjector;
import com.melvorix.onexuser.domain.managers.UserManager;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import org.melvorix.ui_common.router.OneXRouter;

/**
 * Raw Provider types are handed to the presenter factories below, so unchecked and rawtypes
 * warnings are suppressed for the whole class.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerGamesComponent implements GamesComponent {
  // Every inner component reads its shared dependencies from this one module instance, calling its
  // provide methods directly rather than through the Provider fields. No caching happens at this
  // level: each inject call asks the module again.
  private final GamesModule gamesModule;

  private Provider<AppSettingsManager> appSettingsManager;

  private Provider<GamesStringsManager> gamesStringsManager;

  private Provider<GamesServiceGenerator> gamesServiceGenerator;

  private Provider<ILogManager> logManager;

  private Provider<UserManager> userManager;

  // The router and casinoUrlDataSource providers are read when an inner component is constructed
  // and captured by its MenuRulesPresenter factory. They must be assigned before any inner
  // component is built, or the factory keeps whatever value the field held at that moment.
  private Provider<OneXRouter> router;

  private Provider<CasinoUrlDataSource> casinoUrlDataSource;

  // Injects TwentyOneActivity. It sets the base-activity members, then the casino members, then
  // the game presenter.
  private final class TwentyOneComponentImpl implements TwentyOneComponent {
    private final TwentyOneModule module;

    private Provider<MenuRulesPresenter> menuRulesPresenterProvider;

    /**
     * The module is stored before initialize runs, so anything initialize or the create methods
     * read from it is already set.
     */
    private TwentyOneComponentImpl(TwentyOneModule module) {
      this.module = module;
      initialize(module);
    }

    @Override
    public void inject(TwentyOneActivity activity) {
      injectTwentyOneActivity(activity);
    }

    /**
     * Injection runs from the base class down: BaseActivity members first, then
     * NewBaseCasinoActivity members, and the game-specific presenter last.
     */
    private TwentyOneActivity injectTwentyOneActivity(TwentyOneActivity instance) {
      BaseActivity_MembersInjector.injectGamesStringsManager(
          instance,
          GamesModule_GetStringsManagerFactory.provideStringsManager(
              DaggerGamesComponent.this.gamesModule));

      BaseActivity_MembersInjector.injectAppSettingsManager(
          instance,
          GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(
              DaggerGamesComponent.this.gamesModule));

      BaseActivity_MembersInjector.injectGamesImageManager(
          instance,
          GamesModule_GetImageManagerFactory.provideImageManager(
              DaggerGamesComponent.this.gamesModule));

      NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(
          instance,
          GamesModule_GetPaymentNavigatorFactory.providePaymentNavigator(
              DaggerGamesComponent.this.gamesModule));

      NewBaseCasinoActivity_MembersInjector.injectWaitDialogManager(
          instance,
          GamesModule_GetWaitDialogManagerFactory.provideWaitDialogManager(
              DaggerGamesComponent.this.gamesModule));

      // DoubleCheck.lazy wraps the provider in a new Lazy for each injection. The rules presenter
      // is built at most once per activity, on first get, and is never shared between activities.
      NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(
          instance, DoubleCheck.lazy(menuRulesPresenterProvider));

      TwentyOneActivity_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }
  }

  // Injects FendaDexActivity. As a promo game it also receives the dialog navigator from
  // BasePromoTorsaRiaActivity.
  private final class FendaDexComponentImpl implements FendaDexComponent {
    private final FendaDexModule module;

    private Provider<MenuRulesPresenter> menuRulesPresenterProvider;

    private FendaDexComponentImpl(FendaDexModule module) {
      this.module = module;
      initialize(module);
    }

    /**
     * This only wires the rules presenter provider. The module parameter is unused here; the
     * module is read later through the field when the presenter is created.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final FendaDexModule module) {

      this.menuRulesPresenterProvider =
          MenuRulesPresenter_Factory.create(
              DaggerGamesComponent.this.router, DaggerGamesComponent.this.casinoUrlDataSource);
    }

    @Override
    public void inject(FendaDexActivity activity) {
      injectFendaDexActivity(activity);
    }

    private FendaDexActivity injectFendaDexActivity(FendaDexActivity instance) {
      BaseActivity_MembersInjector.injectGamesStringsManager(
          instance,
          GamesModule_GetStringsManagerFactory.provideStringsManager(
              DaggerGamesComponent.this.gamesModule));

      BaseActivity_MembersInjector.injectAppSettingsManager(
          instance,
          GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(
              DaggerGamesComponent.this.gamesModule));

      BaseActivity_MembersInjector.injectGamesImageManager(
          instance,
          GamesModule_GetImageManagerFactory.provideImageManager(
              DaggerGamesComponent.this.gamesModule));

      NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(
          instance,
          GamesModule_GetPaymentNavigatorFactory.providePaymentNavigator(
              DaggerGamesComponent.this.gamesModule));

      NewBaseCasinoActivity_MembersInjector.injectWaitDialogManager(
          instance,
          GamesModule_GetWaitDialogManagerFactory.provideWaitDialogManager(
              DaggerGamesComponent.this.gamesModule));

      // Each call builds a fresh Lazy, so reinjecting the same activity replaces its rules
      // presenter holder instead of reusing the old one.
      NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(
          instance, DoubleCheck.lazy(menuRulesPresenterProvider));

      // The promo base class member is set after the casino members, which matches the order of
      // the class hierarchy.
      BasePromoTorsaRiaActivity_MembersInjector.injectNavigator(
          instance,
          GamesModule_GetDialogNavigatorFactory.provideDialogNavigator(
              DaggerGamesComponent.this.gamesModule));

      // The presenter and its repository are created anew for every inject call. Nothing is shared
      // between two activities or two injections.
      FendaDexActivity_MembersInjector.injectPresenter(instance, createWheelPresenter());
      return instance;
    }

    private FendaDexRepository createFendaDexRepository() {
      return new FendaDexRepository(
          GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(
              DaggerGamesComponent.this.gamesModule),
          GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(
              DaggerGamesComponent.this.gamesModule));
    }

    /**
     * The module's game type is requested twice and fills two separate constructor positions. Both
     * values come from the same module instance.
     */
    private WheelPresenter createWheelPresenter() {
      return new WheelPresenter(
          createFendaDexRepository(),
          GamesModule_GetUserManagerFactory.provideUserManager(DaggerGamesComponent.this.gamesModule),
          GamesModule_GetStringsManagerFactory.provideStringsManager(
              DaggerGamesComponent.this.gamesModule),
          FendaDexModule_GetTorsaRiaTypeFactory.provideType(module),
          GamesModule_GetLogManagerFactory.provideLogManager(DaggerGamesComponent.this.gamesModule),
          FendaDexModule_GetTorsaRiaTypeFactory.provideType(module),
          GamesModule_GetRouterFactory.provideRouter(DaggerGamesComponent.this.gamesModule),
          GamesModule_GetBalanceInteractorFactory.provideBalanceInteractor(
              DaggerGamesComponent.this.gamesModule),
          GamesModule_GetProvideBalanceTypeFactory.provideBalanceType(
              DaggerGamesComponent.this.gamesModule));
    }
  }

  // Injects MiveVanActivity. Its presenter depends on the lucky wheel interactor as well as its
  // own repository.
  private final class MiveVanComponentImpl implements MiveVanComponent {
    private final MiveVanModule module;

    private Provider<MenuRulesPresenter> menuRulesPresenterProvider;

    private MiveVanComponentImpl(MiveVanModule module) {
      this.module = module;
      initialize(module);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MiveVanModule module) {

      this.menuRulesPresenterProvider =
          MenuRulesPresenter_Factory.create(
              DaggerGamesComponent.this.router, DaggerGamesComponent.this.casinoUrlDataSource);
    }

    @Override
    public void inject(MiveVanActivity activity) {
      injectMiveVanActivity(activity);
    }

    /**
     * The money wheel is not a promo game, so no dialog navigator is injected here.
     */
    private MiveVanActivity injectMiveVanActivity(MiveVanActivity instance) {
      BaseActivity_MembersInjector.injectGamesStringsManager(
          instance,
          GamesModule_GetStringsManagerFactory.provideStringsManager(
              DaggerGamesComponent.this.gamesModule));

      BaseActivity_MembersInjector.injectAppSettingsManager(
          instance,
          GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(
              DaggerGamesComponent.this.gamesModule));

      BaseActivity_MembersInjector.injectGamesImageManager(
          instance,
          GamesModule_GetImageManagerFactory.provideImageManager(
              DaggerGamesComponent.this.gamesModule));

      NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(
          instance,
          GamesModule_GetPaymentNavigatorFactory.providePaymentNavigator(
              DaggerGamesComponent.this.gamesModule));

      NewBaseCasinoActivity_MembersInjector.injectWaitDialogManager(
          instance,
          GamesModule_GetWaitDialogManagerFactory.provideWaitDialogManager(
              DaggerGamesComponent.this.gamesModule));

      NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(
          instance, DoubleCheck.lazy(menuRulesPresenterProvider));

      MiveVanActivity_MembersInjector.injectPresenter(instance, createMiveVanPresenter());
      return instance;
    }

    private MiveVanRepository createMiveVanRepository() {
      return new MiveVanRepository(
          GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(
              DaggerGamesComponent.this.gamesModule),
          GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(
              DaggerGamesComponent.this.gamesModule));
    }

    /**
     * This is a separate copy of the lucky wheel wiring, local to this component. It builds its
     * own repository and does not reuse the one in LuckyWheelComponentImpl.
     */
    private LuckyWheelRepository createLuckyWheelRepository() {
      return new LuckyWheelRepository(
          GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(
              DaggerGamesComponent.this.gamesModule),
          GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(
              DaggerGamesComponent.this.gamesModule));
    }

    /**
     * A new repository is created for every interactor, so the interactor never shares state with
     * another presenter.
     */
    private LuckyWheelInteractor createLuckyWheelInteractor() {
      return new LuckyWheelInteractor(createLuckyWheelRepository());
    }

    private FactorsRepository createFactorsRepository() {
      return new FactorsRepository(
          GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(
              DaggerGamesComponent.this.gamesModule));
    }

    /**
     * Each call builds four new objects: the money wheel repository, the lucky wheel repository,
     * the interactor and the factors repository. Only the module-provided dependencies may be
     * shared, and that depends on what the module returns.
     */
    private MiveVanPresenter createMiveVanPresenter() {
      return new MiveVanPresenter(
          createMiveVanRepository(),
          createLuckyWheelInteractor(),
          GamesModule_GetUserManagerFactory.provideUserManager(DaggerGamesComponent.this.gamesModule),
          createFactorsRepository(),
          GamesModule_GetStringsManagerFactory.provideStringsManager(
              DaggerGamesComponent.this.gamesModule),
          GamesModule_GetLogManagerFactory.provideLogManager(DaggerGamesComponent.this.gamesModule),
          MiveVanModule_GetTypeFactory.proxyGetType(module),
          GamesModule_GetRouterFactory.provideRouter(DaggerGamesComponent.this.gamesModule),
          GamesModule_GetBalanceInteractorFactory.provideBalanceInteractor(
              DaggerGamesComponent.this.gamesModule),
          GamesModule_GetProvideBalanceTypeFactory.provideBalanceType(
              DaggerGamesComponent.this.gamesModule));
    }
  }

  // Injects LuckyWheelActivity. The presenter is built from its interactor, a factors repository
  // and the shared module dependencies.
  private final class LuckyWheelComponentImpl implements LuckyWheelComponent {
    private final LuckyWheelModule module;

    private Provider<MenuRulesPresenter> menuRulesPresenterProvider;

    private LuckyWheelComponentImpl(LuckyWheelModule module) {
      this.module = module;
      initialize(module);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LuckyWheelModule module) {

      this.menuRulesPresenterProvider =
          MenuRulesPresenter_Factory.create(
              DaggerGamesComponent.this.router, DaggerGamesComponent.this.casinoUrlDataSource);
    }

    @Override
    public void inject(LuckyWheelActivity activity) {
      injectLuckyWheelActivity(activity);
    }

    /**
     * Like the money wheel, this activity gets no promo dialog navigator.
     */
    private LuckyWheelActivity injectLuckyWheelActivity(LuckyWheelActivity instance) {
      BaseActivity_MembersInjector.injectGamesStringsManager(
          instance,
          GamesModule_GetStringsManagerFactory.provideStringsManager(
              DaggerGamesComponent.this.gamesModule));

      BaseActivity_MembersInjector.injectAppSettingsManager(
          instance,
          GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(
              DaggerGamesComponent.this.gamesModule));

      BaseActivity_MembersInjector.injectGamesImageManager(
          instance,
          GamesModule_GetImageManagerFactory.provideImageManager(
              DaggerGamesComponent.this.gamesModule));

      NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(
          instance,
          GamesModule_GetPaymentNavigatorFactory.providePaymentNavigator(
              DaggerGamesComponent.this.gamesModule));

      NewBaseCasinoActivity_MembersInjector.injectWaitDialogManager(
          instance,
          GamesModule_GetWaitDialogManagerFactory.provideWaitDialogManager(
              DaggerGamesComponent.this.gamesModule));

      NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(
          instance, DoubleCheck.lazy(menuRulesPresenterProvider));

      LuckyWheelActivity_MembersInjector.injectPresenter(instance, createLuckyWheelPresenter());
      return instance;
    }

    private LuckyWheelRepository createLuckyWheelRepository() {
      return new LuckyWheelRepository(
          GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(
              DaggerGamesComponent.this.gamesModule),
          GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(
              DaggerGamesComponent.this.gamesModule));
    }

    private LuckyWheelInteractor createLuckyWheelInteractor() {
      return new LuckyWheelInteractor(createLuckyWheelRepository());
    }

    private FactorsRepository createFactorsRepository() {
      return new FactorsRepository(
          GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(
              DaggerGamesComponent.this.gamesModule));
    }

    /**
     * The game type comes from this component's LuckyWheelModule. It is read once per presenter.
     */
    private LuckyWheelPresenter createLuckyWheelPresenter() {
      return new LuckyWheelPresenter(
          createLuckyWheelInteractor(),
          GamesModule_GetUserManagerFactory.provideUserManager(DaggerGamesComponent.this.gamesModule),
          createFactorsRepository(),
          GamesModule_GetStringsManagerFactory.provideStringsManager(
              DaggerGamesComponent.this.gamesModule),
          GamesModule_GetLogManagerFactory.provideLogManager(DaggerGamesComponent.this.gamesModule),
          LuckyWheelModule_GetTypeFactory.proxyGetType(module),
          GamesModule_GetRouterFactory.provideRouter(DaggerGamesComponent.this.gamesModule),
          GamesModule_GetBalanceInteractorFactory.provideBalanceInteractor(
              DaggerGamesComponent.this.gamesModule),
          GamesModule_GetProvideBalanceTypeFactory.provideBalanceType(
              DaggerGamesComponent.this.gamesModule));
    }
  }

  // Injects LotteryActivity, which is a promo game, so the dialog navigator is set after the
  // casino members.
  private final class LotteryComponentImpl implements LotteryComponent {
    private final LotteryModule module;

    private Provider<MenuRulesPresenter> menuRulesPresenterProvider;

    private LotteryComponentImpl(LotteryModule module) {
      this.module = module;
      initialize(module);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LotteryModule module) {

      this.menuRulesPresenterProvider =
          MenuRulesPresenter_Factory.create(
              DaggerGamesComponent.this.router, DaggerGamesComponent.this.casinoUrlDataSource);
    }

    @Override
    public void inject(LotteryActivity activity) {
      injectLotteryActivity(activity);
    }

    private LotteryActivity injectLotteryActivity(LotteryActivity instance) {
      BaseActivity_MembersInjector.injectGamesStringsManager(
          instance,
          GamesModule_GetStringsManagerFactory.provideStringsManager(
              DaggerGamesComponent.this.gamesModule));

      BaseActivity_MembersInjector.injectAppSettingsManager(
          instance,
          GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(
              DaggerGamesComponent.this.gamesModule));

      BaseActivity_MembersInjector.injectGamesImageManager(
          instance,
          GamesModule_GetImageManagerFactory.provideImageManager(
              DaggerGamesComponent.this.gamesModule));

      NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(
          instance,
          GamesModule_GetPaymentNavigatorFactory.providePaymentNavigator(
              DaggerGamesComponent.this.gamesModule));

      NewBaseCasinoActivity_MembersInjector.injectWaitDialogManager(
          instance,
          GamesModule_GetWaitDialogManagerFactory.provideWaitDialogManager(
              DaggerGamesComponent.this.gamesModule));

      NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(
          instance, DoubleCheck.lazy(menuRulesPresenterProvider));

      BasePromoTorsaRiaActivity_MembersInjector.injectNavigator(
          instance,
          GamesModule_GetDialogNavigatorFactory.provideDialogNavigator(
              DaggerGamesComponent.this.gamesModule));

      LotteryActivity_MembersInjector.injectPresenter(instance, createLotteryPresenter());
      return instance;
    }

    private LotteryRepository createLotteryRepository() {
      return new LotteryRepository(
          GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(
              DaggerGamesComponent.this.gamesModule),
          GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(
              DaggerGamesComponent.this.gamesModule));
    }

    /**
     * The lottery game type is passed twice, once before and once after the log manager, matching
     * the argument layout used by the other promo presenters.
     */
    private LotteryPresenter createLotteryPresenter() {
      return new LotteryPresenter(
          createLotteryRepository(),
          GamesModule_GetUserManagerFactory.provideUserManager(DaggerGamesComponent.this.gamesModule),
          GamesModule_GetStringsManagerFactory.provideStringsManager(
              DaggerGamesComponent.this.gamesModule),
          LotteryModule_GetTorsaRiaTypeFactory.proxyGetTorsaRiaType(module),
          GamesModule_GetLogManagerFactory.provideLogManager(DaggerGamesComponent.this.gamesModule),
          LotteryModule_GetTorsaRiaTypeFactory.proxyGetTorsaRiaType(module),
          GamesModule_GetRouterFactory.provideRouter(DaggerGamesComponent.this.gamesModule),
          GamesModule_GetBalanceInteractorFactory.provideBalanceInteractor(
              DaggerGamesComponent.this.gamesModule),
          GamesModule_GetProvideBalanceTypeFactory.provideBalanceType(
              DaggerGamesComponent.this.gamesModule));
    }
  }

  // Injects SafesActivity. It uses the same TreasurePresenter class as the chests component; only
  // the module that supplies the game type differs.
  private final class SafesComponentImpl implements SafesComponent {
    private final SafesModule module;

    private Provider<MenuRulesPresenter> menuRulesPresenterProvider;

    private SafesComponentImpl(SafesModule module) {
      this.module = module;
      initialize(module);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SafesModule module) {

      this.menuRulesPresenterProvider =
          MenuRulesPresenter_Factory.create(
              DaggerGamesComponent.this.router, DaggerGamesComponent.this.casinoUrlDataSource);
    }

    @Override
    public void inject(SafesActivity activity) {
      injectSafesActivity(activity);
    }

    private SafesActivity injectSafesActivity(SafesActivity instance) {
      BaseActivity_MembersInjector.injectGamesStringsManager(
          instance,
          GamesModule_GetStringsManagerFactory.provideStringsManager(
              DaggerGamesComponent.this.gamesModule));

      BaseActivity_MembersInjector.injectAppSettingsManager(
          instance,
          GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(
              DaggerGamesComponent.this.gamesModule));

      BaseActivity_MembersInjector.injectGamesImageManager(
          instance,
          GamesModule_GetImageManagerFactory.provideImageManager(
              DaggerGamesComponent.this.gamesModule));

      NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(
          instance,
          GamesModule_GetPaymentNavigatorFactory.providePaymentNavigator(
              DaggerGamesComponent.this.gamesModule));

      NewBaseCasinoActivity_MembersInjector.injectWaitDialogManager(
          instance,
          GamesModule_GetWaitDialogManagerFactory.provideWaitDialogManager(
              DaggerGamesComponent.this.gamesModule));

      NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(
          instance, DoubleCheck.lazy(menuRulesPresenterProvider));

      BasePromoTorsaRiaActivity_MembersInjector.injectNavigator(
          instance,
          GamesModule_GetDialogNavigatorFactory.provideDialogNavigator(
              DaggerGamesComponent.this.gamesModule));

      // SafesActivity receives a TreasurePresenter, not a safes-specific presenter.
      SafesActivity_MembersInjector.injectPresenter(instance, createTreasurePresenter());
      return instance;
    }

    private TreasureRepository createTreasureRepository() {
      return new TreasureRepository(
          GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(
              DaggerGamesComponent.this.gamesModule),
          GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(
              DaggerGamesComponent.this.gamesModule));
    }

    /**
     * Unlike the wheel and lottery presenters, TreasurePresenter also takes a wait dialog manager.
     * The activity receives its own wait dialog manager from a separate module call as well.
     */
    private TreasurePresenter createTreasurePresenter() {
      return new TreasurePresenter(
          createTreasureRepository(),
          GamesModule_GetUserManagerFactory.provideUserManager(DaggerGamesComponent.this.gamesModule),
          GamesModule_GetStringsManagerFactory.provideStringsManager(
              DaggerGamesComponent.this.gamesModule),
          SafesModule_GetTorsaRiaTypeFactory.proxyGetTorsaRiaType(module),
          GamesModule_GetLogManagerFactory.provideLogManager(DaggerGamesComponent.this.gamesModule),
          SafesModule_GetTorsaRiaTypeFactory.proxyGetTorsaRiaType(module),
          GamesModule_GetRouterFactory.provideRouter(DaggerGamesComponent.this.gamesModule),
          GamesModule_GetWaitDialogManagerFactory.provideWaitDialogManager(
              DaggerGamesComponent.this.gamesModule),
          GamesModule_GetBalanceInteractorFactory.provideBalanceInteractor(
              DaggerGamesComponent.this.gamesModule),
          GamesModule_GetProvideBalanceTypeFactory.provideBalanceType(
              DaggerGamesComponent.this.gamesModule));
    }
  }

  // This component builds TreasurePresenter with the game type taken from ChestsModule. In every
  // other respect the wiring matches the safes component.
  private final class ChestsComponentImpl implements ChestsComponent {
    private final ChestsModule chestsModule;

    private Provider<MenuRulesPresenter> menuRulesPresenterProvider;

    /**
     * This wires the rules presenter provider from the outer router and casinoUrlDataSource, the
     * same way the other components do.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ChestsModule chestsModule) {

      this.menuRulesPresenterProvider =
          MenuRulesPresenter_Factory.create(
              DaggerGamesComponent.this.router, DaggerGamesComponent.this.casinoUrlDataSource);
    }

    private TreasureRepository createTreasureRepository() {
      return new TreasureRepository(
          GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(
              DaggerGamesComponent.this.gamesModule),
          GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(
              DaggerGamesComponent.this.gamesModule));
    }

    /**
     * The game type is read from chestsModule, so that field must hold a module instance before
     * this runs.
     */
    private TreasurePresenter createTreasurePresenter() {
      return new TreasurePresenter(
          createTreasureRepository(),
          GamesModule_GetUserManagerFactory.provideUserManager(DaggerGamesComponent.this.gamesModule),
          GamesModule_GetStringsManagerFactory.provideStringsManager(
              DaggerGamesComponent.this.gamesModule),
          ChestsModule_GetTorsaRiaTypeFactory.proxyGetTorsaRiaType(chestsModule),
          GamesModule_GetLogManagerFactory.provideLogManager(DaggerGamesComponent.this.gamesModule),
          ChestsModule_GetTorsaRiaTypeFactory.proxyGetTorsaRiaType(chestsModule),
          GamesModule_GetRouterFactory.provideRouter(DaggerGamesComponent.this.gamesModule),
          GamesModule_GetWaitDialogManagerFactory.provideWaitDialogManager(
              DaggerGamesComponent.this.gamesModule),
          GamesModule_GetBalanceInteractorFactory.provideBalanceInteractor(
              DaggerGamesComponent.this.gamesModule),
          GamesModule_GetProvideBalanceTypeFactory.provideBalanceType(
              DaggerGamesComponent.this.gamesModule));
    }
  }

}
