package com.melvorix.torsaria.di;

import com.melvorix.onexcore.domain.AppSettingsManager;
import com.melvorix.onexcore.utils.ILogManager;
import com.melvorix.torsaria.di.getbonus.GetBonusComponent;
import com.melvorix.torsaria.di.getbonus.GetBonusModule;
import com.melvorix.torsaria.di.getbonus.GetBonusModule_GetTypeFactory;
import com.melvorix.torsaria.di.belrerex.BelreRexComponent;
import com.melvorix.torsaria.di.belrerex.BelreRexModule;
import com.melvorix.torsaria.di.belrerex.BelreRexModule_GetTypeFactory;
import com.melvorix.torsaria.di.dalrebex.DalreBexComponent;
import com.melvorix.torsaria.di.dalrebex.DalreBexModule;
import com.melvorix.torsaria.di.dalrebex.DalreBexModule_GetTypeFactory;
import com.melvorix.torsaria.di.zentalio.ZentaLioComponent;
import com.melvorix.torsaria.di.zentalio.ZentaLioModule;
import com.melvorix.torsaria.di.zentalio.ZentaLioModule_GetTypeFactory;
import com.melvorix.torsaria.di.renvovel.RenvoVelComponent;
import com.melvorix.torsaria.di.renvovel.RenvoVelModule;
import com.melvorix.torsaria.di.renvovel.RenvoVelModule_GetTypeFactory;
import com.melvorix.torsaria.di.solitaire.SolitaireComponent;
import com.melvorix.torsaria.di.solitaire.SolitaireModule;
import com.melvorix.torsaria.di.solitaire.SolitaireModule_GetTypeFactory;
import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource;
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator;
import com.melvorix.torsaria.domain.managers.GamesStringsManager;
import com.melvorix.torsaria.features.common.activities.base.BaseActivity_MembersInjector;
import com.melvorix.torsaria.features.common.activities.base.NewBaseCasinoActivity_MembersInjector;
import com.melvorix.torsaria.features.common.repositories.factors.FactorsRepository;
import com.melvorix.torsaria.features.getbonus.GetBonusActivity;
import com.melvorix.torsaria.features.getbonus.GetBonusActivity_MembersInjector;
import com.melvorix.torsaria.features.getbonus.presenters.GetBonusPresenter;
import com.melvorix.torsaria.features.getbonus.repositories.GetBonusRepository;
import com.melvorix.torsaria.features.belrerex.BelreRexActivity;
import com.melvorix.torsaria.features.belrerex.BelreRexActivity_MembersInjector;
import com.melvorix.torsaria.features.belrerex.presenters.BelreRexPresenter;
import com.melvorix.torsaria.features.belrerex.repositories.BelreRexRepository;
import com.melvorix.torsaria.features.luckywheel.managers.LuckyWheelInteractor;
import com.melvorix.torsaria.features.luckywheel.repositories.LuckyWheelRepository;
import com.melvorix.torsaria.features.dalrebex.presenters.DalreBexPresenter;
import com.melvorix.torsaria.features.dalrebex.repositories.DalreBexRepository;
import com.melvorix.torsaria.features.rules.presenters.MenuRulesPresenter;
import com.melvorix.torsaria.features.rules.presenters.MenuRulesPresenter_Factory;
import com.melvorix.torsaria.features.zentalio.ZentaLioActivity;
import com.melvorix.torsaria.features.zentalio.ZentaLioActivity_MembersInjector;
import com.melvorix.torsaria.features.zentalio.presenters.ZentaLioPresenter;
import com.melvorix.torsaria.features.zentalio.repositories.ZentaLioRepository;
import com.melvorix.torsaria.features.renvovel.RenvoVelActivity;
import com.melvorix.torsaria.features.renvovel.RenvoVelActivity_MembersInjector;
import com.melvorix.torsaria.features.renvovel.presenter.RenvoVelPresenter;
import com.melvorix.torsaria.features.renvovel.repository.RenvoVelRepository;
import com.melvorix.torsaria.features.solitaire.SolitaireActivity;
import com.melvorix.torsaria.features.solitaire.SolitaireActivity_MembersInjector;
import com.melvorix.torsaria.features.solitaire.presenters.SolitairePresenter;
import com.melvorix.torsaria.features.solitaire.repositories.SolitaireRepository;
import com.melvorix.onexuser.domain.managers.UserManager;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import org.melvorix.ui_common.router.OneXRouter;

/**
 * Root games component. It owns the GamesModule and the outer providers that every nested game
 * component reads. The game components are inner (non-static) classes, so each one exists only
 * with an enclosing instance and reaches these fields through it.
 */
public final class DaggerGamesComponent implements GamesComponent {
  /**
   * Shared by every nested game component. Each getter calls the module's provide methods again on
   * every use rather than holding the results.
   */
  private final GamesModule gamesModule;

  private Provider<GamesServiceGenerator> gamesServiceGenerator;

  private Provider<GamesStringsManager> gamesStringsManager;

  private Provider<ILogManager> logManager;

  /**
   * Read by each game component's initialize when that component is constructed, so it must be set
   * before any of them is created.
   */
  private Provider<OneXRouter> router;

  private Provider<UserManager> userManager;

  /**
   * Read together with the router when each game component builds its rules presenter provider.
   */
  private Provider<CasinoUrlDataSource> casinoUrlDataSource;

  private Provider<AppSettingsManager> appSettingsManager;

  /**
   * Component for the secret case game. It combines the shared GamesModule with its own module,
   * which supplies only the game type.
   */
  private final class RenvoVelComponentImpl implements RenvoVelComponent {
    private final RenvoVelModule renvoVelModule;

    private Provider<MenuRulesPresenter> menuRulesPresenterProvider;

    /**
     * The module is stored before initialize runs. The presenter getter reads the game type from
     * it on every call, while initialize itself draws only on the outer providers.
     */
    private RenvoVelComponentImpl(RenvoVelModule renvoVelModule) {

      this.renvoVelModule = renvoVelModule;
      initialize(renvoVelModule);
    }

    /**
     * Builds a new interactor around a new repository on every call. Nothing is cached here, so
     * each presenter gets its own chain.
     */
    private LuckyWheelInteractor getLuckyWheelInteractor() {
      return new LuckyWheelInteractor(
          getLuckyWheelRepository()
      );
    }

    private LuckyWheelRepository getLuckyWheelRepository() {
      return new LuckyWheelRepository(
          GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule),
          GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule)
      );
    }

    /**
     * Called once per injection, so every injected activity gets a new presenter with new
     * repositories and interactor. Argument order is positional and must match the presenter
     * constructor.
     */
    private RenvoVelPresenter getRenvoVelPresenter() {
      return new RenvoVelPresenter(
          getRenvoVelRepository(),
          getLuckyWheelInteractor(),
          GamesModule_GetUserManagerFactory.provideUserManager(gamesModule),
          getFactorsRepository(),
          GamesModule_GetStringsManagerFactory.provideStringsManager(gamesModule),
          GamesModule_GetLogManagerFactory.provideLogManager(gamesModule),
          RenvoVelModule_GetTypeFactory.provideType(renvoVelModule),
          GamesModule_GetRouterFactory.provideRouter(gamesModule),
          GamesModule_GetBalanceInteractorFactory.provideBalanceInteractor(gamesModule),
          GamesModule_GetProvideBalanceTypeFactory.provideBalanceType(gamesModule)
      );
    }

    /**
     * A new repository per call, built from the shared module's service generator and app
     * settings.
     */
    private RenvoVelRepository getRenvoVelRepository() {
      return new RenvoVelRepository(
          GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule),
          GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule)
      );
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RenvoVelModule renvoVelModule) {
      // The router and casino URL providers are read from the outer component here, once, when
      // this component is built. Both outer fields must already be assigned by then, and later
      // reassignment of them never reaches this rules presenter provider.
      this.menuRulesPresenterProvider =
          MenuRulesPresenter_Factory.create(
              DaggerGamesComponent.this.router,
              DaggerGamesComponent.this.casinoUrlDataSource);
    }

    /**
     * Members are filled from the base activity down: strings, settings and images first, then
     * payment, wait dialog and rules, and the game presenter last. The same instance passed in is
     * returned.
     */
    private RenvoVelActivity injectRenvoVelActivity(RenvoVelActivity instance) {
      BaseActivity_MembersInjector.injectGamesStringsManager(
          instance, GamesModule_GetStringsManagerFactory.provideStringsManager(gamesModule));
      BaseActivity_MembersInjector.injectAppSettingsManager(
          instance, GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
      BaseActivity_MembersInjector.injectGamesImageManager(
          instance, GamesModule_GetImageManagerFactory.provideImageManager(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(
          instance, GamesModule_GetPaymentNavigatorFactory.providePaymentNavigator(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectWaitDialogManager(
          instance,
          GamesModule_GetWaitDialogManagerFactory.provideWaitDialogManager(gamesModule));
      // Only the rules presenter comes through the provider built in initialize. Every other
      // member here is taken straight from the module on each injection.
      NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(
          instance, DoubleCheck.a(menuRulesPresenterProvider));
      // The presenter is created here, on each injection, not when the component is built.
      RenvoVelActivity_MembersInjector.injectPresenter(
          instance, getRenvoVelPresenter());
      return instance;
    }

    /**
     * Entry point for the activity. The returned instance is the same object, so the result is
     * dropped.
     */
    @Override
    public void inject(RenvoVelActivity activity) {
      injectRenvoVelActivity(activity);
    }
  }

  /**
   * Component for the solitaire game. It pairs the shared GamesModule with a module that supplies
   * the game type.
   */
  private final class SolitaireComponentImpl implements SolitaireComponent {
    private final SolitaireModule solitaireModule;

    private Provider<MenuRulesPresenter> menuRulesPresenterProvider;

    /**
     * The module is stored for the presenter getter, which reads the game type from it on each
     * call.
     */
    private SolitaireComponentImpl(SolitaireModule solitaireModule) {

      this.solitaireModule = solitaireModule;
      initialize(solitaireModule);
    }

    /**
     * New interactor and repository on every call, with no caching.
     */
    private LuckyWheelInteractor getLuckyWheelInteractor() {
      return new LuckyWheelInteractor(
          getLuckyWheelRepository()
      );
    }

    private LuckyWheelRepository getLuckyWheelRepository() {
      return new LuckyWheelRepository(
          GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule),
          GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule)
      );
    }


    /**
     * Built per call from the shared service generator alone. Unlike the game repositories, it
     * takes no app settings.
     */
    private FactorsRepository getFactorsRepository() {
      return new FactorsRepository(
          GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule)
      );
    }

    /**
     * One new presenter per injection. The arguments are positional and must follow the
     * constructor order.
     */
    private SolitairePresenter getSolitairePresenter() {
      return new SolitairePresenter(
          getSolitaireRepository(),
          getLuckyWheelInteractor(),
          GamesModule_GetUserManagerFactory.provideUserManager(gamesModule),
          getFactorsRepository(),
          GamesModule_GetStringsManagerFactory.provideStringsManager(gamesModule),
          GamesModule_GetLogManagerFactory.provideLogManager(gamesModule),
          SolitaireModule_GetTypeFactory.provideGameType(solitaireModule),
          GamesModule_GetRouterFactory.provideRouter(gamesModule),
          GamesModule_GetBalanceInteractorFactory.provideBalanceInteractor(gamesModule),
          GamesModule_GetProvideBalanceTypeFactory.provideBalanceType(gamesModule)
      );
    }

    private SolitaireRepository getSolitaireRepository() {
      return new SolitaireRepository(
          GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule),
          GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule)
      );
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SolitaireModule solitaireModule) {
      // The outer router and casino URL providers are captured here at construction, as in the
      // other game components, so they must be set before this component is created.
      this.menuRulesPresenterProvider =
          MenuRulesPresenter_Factory.create(
              DaggerGamesComponent.this.router,
              DaggerGamesComponent.this.casinoUrlDataSource);
    }

    /**
     * Same member order as the other games: base activity members first, casino base members next,
     * presenter last.
     */
    private SolitaireActivity injectSolitaireActivity(SolitaireActivity instance) {
      BaseActivity_MembersInjector.injectGamesStringsManager(
          instance, GamesModule_GetStringsManagerFactory.provideStringsManager(gamesModule));
      BaseActivity_MembersInjector.injectAppSettingsManager(
          instance, GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
      BaseActivity_MembersInjector.injectGamesImageManager(
          instance, GamesModule_GetImageManagerFactory.provideImageManager(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(
          instance, GamesModule_GetPaymentNavigatorFactory.providePaymentNavigator(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectWaitDialogManager(
          instance,
          GamesModule_GetWaitDialogManagerFactory.provideWaitDialogManager(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(
          instance, DoubleCheck.a(menuRulesPresenterProvider));
      SolitaireActivity_MembersInjector.injectPresenter(
          instance, getSolitairePresenter());
      return instance;
    }

    @Override
    public void inject(SolitaireActivity activity) {
      injectSolitaireActivity(activity);
    }
  }

  /**
   * Component for the sea battle game, combining the shared GamesModule with a module that
   * supplies the game type.
   */
  private final class ZentaLioComponentImpl implements ZentaLioComponent {
    private final ZentaLioModule zentaLioModule;

    private Provider<MenuRulesPresenter> menuRulesPresenterProvider;

    /**
     * The module is kept for the presenter getter's game type lookup.
     */
    private ZentaLioComponentImpl(ZentaLioModule zentaLioModule) {

      this.zentaLioModule = zentaLioModule;
      initialize(zentaLioModule);
    }

    /**
     * Each call yields its own interactor and repository.
     */
    private LuckyWheelInteractor getLuckyWheelInteractor() {
      return new LuckyWheelInteractor(
          getLuckyWheelRepository()
      );
    }

    private LuckyWheelRepository getLuckyWheelRepository() {
      return new LuckyWheelRepository(
          GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule),
          GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule)
      );
    }

    private FactorsRepository getFactorsRepository() {
      return new FactorsRepository(
          GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule)
      );
    }

    /**
     * Unlike the other game presenters, this constructor also takes the wait dialog manager,
     * placed between the router and the balance interactor. Arguments are positional, so this
     * order must match the constructor exactly.
     */
    private ZentaLioPresenter getZentaLioPresenter() {
      return new ZentaLioPresenter(
          getZentaLioRepository(),
          getLuckyWheelInteractor(),
          GamesModule_GetUserManagerFactory.provideUserManager(gamesModule),
          getFactorsRepository(),
          GamesModule_GetStringsManagerFactory.provideStringsManager(gamesModule),
          GamesModule_GetLogManagerFactory.provideLogManager(gamesModule),
          ZentaLioModule_GetTypeFactory.provideType(zentaLioModule),
          GamesModule_GetRouterFactory.provideRouter(gamesModule),
          GamesModule_GetWaitDialogManagerFactory.provideWaitDialogManager(gamesModule),
          GamesModule_GetBalanceInteractorFactory.provideBalanceInteractor(gamesModule),
          GamesModule_GetProvideBalanceTypeFactory.provideBalanceType(gamesModule)
      );
    }

    private ZentaLioRepository getZentaLioRepository() {
      return new ZentaLioRepository(
          GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule),
          GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule)
      );
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ZentaLioModule zentaLioModule) {
      // The outer router and casino URL providers are captured at construction time. A later
      // change to those outer fields is not picked up.
      this.menuRulesPresenterProvider =
          MenuRulesPresenter_Factory.create(
              DaggerGamesComponent.this.router,
              DaggerGamesComponent.this.casinoUrlDataSource);
    }

    /**
     * Base activity members first, casino base members next, presenter last. The wait dialog
     * manager is injected here and is also passed separately to the presenter.
     */
    private ZentaLioActivity injectZentaLioActivity(ZentaLioActivity instance) {
      BaseActivity_MembersInjector.injectGamesStringsManager(
          instance, GamesModule_GetStringsManagerFactory.provideStringsManager(gamesModule));
      BaseActivity_MembersInjector.injectAppSettingsManager(
          instance, GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
      BaseActivity_MembersInjector.injectGamesImageManager(
          instance, GamesModule_GetImageManagerFactory.provideImageManager(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(
          instance, GamesModule_GetPaymentNavigatorFactory.providePaymentNavigator(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectWaitDialogManager(
          instance,
          GamesModule_GetWaitDialogManagerFactory.provideWaitDialogManager(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(
          instance, DoubleCheck.a(menuRulesPresenterProvider));
      ZentaLioActivity_MembersInjector.injectPresenter(
          instance, getZentaLioPresenter());
      return instance;
    }

    @Override
    public void inject(ZentaLioActivity activity) {
      injectZentaLioActivity(activity);
    }
  }

  /**
   * Component for the get bonus game. Its module's type feeds both the presenter and the
   * repository.
   */
  private final class GetBonusComponentImpl implements GetBonusComponent {
    private final GetBonusModule getBonusModule;

    private Provider<MenuRulesPresenter> menuRulesPresenterProvider;

    /**
     * The module is stored for the presenter and repository getters, which each read the type from
     * it.
     */
    private GetBonusComponentImpl(GetBonusModule getBonusModule) {

      this.getBonusModule = getBonusModule;
      initialize(getBonusModule);
    }

    /**
     * Each call yields its own interactor and repository.
     */
    private LuckyWheelInteractor getLuckyWheelInteractor() {
      return new LuckyWheelInteractor(
          getLuckyWheelRepository()
      );
    }

    private LuckyWheelRepository getLuckyWheelRepository() {
      return new LuckyWheelRepository(
          GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule),
          GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule)
      );
    }


    private FactorsRepository getFactorsRepository() {
      return new FactorsRepository(
          GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule)
      );
    }

    private GetBonusPresenter getGetBonusPresenter() {
      return new GetBonusPresenter(
          getGetBonusRepository(),
          getLuckyWheelInteractor(),
          GamesModule_GetUserManagerFactory.provideUserManager(gamesModule),
          getFactorsRepository(),
          GamesModule_GetStringsManagerFactory.provideStringsManager(gamesModule),
          GamesModule_GetLogManagerFactory.provideLogManager(gamesModule),
          GetBonusModule_GetTypeFactory.getType(getBonusModule),
          GamesModule_GetRouterFactory.provideRouter(gamesModule),
          GamesModule_GetBalanceInteractorFactory.provideBalanceInteractor(gamesModule),
          GamesModule_GetProvideBalanceTypeFactory.provideBalanceType(gamesModule)
      );
    }

    /**
     * The game type is read from the same GetBonusModule that feeds the presenter. Presenter and
     * repository therefore take it from one source, and changing it means changing the module, not
     * either call.
     */
    private GetBonusRepository getGetBonusRepository() {
      return new GetBonusRepository(
          GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule),
          GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule),
          GetBonusModule_GetTypeFactory.getType(getBonusModule)
      );
    }

    @SuppressWarnings("unchecked")
    private void initialize(final GetBonusModule getBonusModule) {
      // The outer router and casino URL providers are captured here when this component is built.
      this.menuRulesPresenterProvider =
          MenuRulesPresenter_Factory.create(
              DaggerGamesComponent.this.router,
              DaggerGamesComponent.this.casinoUrlDataSource);
    }

    /**
     * Base activity members first, casino base members next, presenter last.
     */
    private GetBonusActivity injectGetBonusActivity(GetBonusActivity instance) {
      BaseActivity_MembersInjector.injectGamesStringsManager(
          instance, GamesModule_GetStringsManagerFactory.provideStringsManager(gamesModule));
      BaseActivity_MembersInjector.injectAppSettingsManager(
          instance, GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
      BaseActivity_MembersInjector.injectGamesImageManager(
          instance, GamesModule_GetImageManagerFactory.provideImageManager(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(
          instance, GamesModule_GetPaymentNavigatorFactory.providePaymentNavigator(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectWaitDialogManager(
          instance,
          GamesModule_GetWaitDialogManagerFactory.provideWaitDialogManager(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(
          instance, DoubleCheck.a(menuRulesPresenterProvider));
      GetBonusActivity_MembersInjector.injectPresenter(
          instance, getGetBonusPresenter());
      return instance;
    }

    @Override
    public void inject(GetBonusActivity activity) {
      injectGetBonusActivity(activity);
    }
  }

  /**
   * Component for the Indian poker game. Its module's type feeds both the presenter and the
   * repository.
   */
  private final class BelreRexComponentImpl implements BelreRexComponent {
    private final BelreRexModule belreRexModule;

    private Provider<MenuRulesPresenter> menuRulesPresenterProvider;

    /**
     * The module is stored for the presenter and repository getters, which each read the type from
     * it.
     */
    private BelreRexComponentImpl(BelreRexModule belreRexModule) {

      this.belreRexModule = belreRexModule;
      initialize(belreRexModule);
    }

    /**
     * Each call yields its own interactor and repository.
     */
    private LuckyWheelInteractor getLuckyWheelInteractor() {
      return new LuckyWheelInteractor(
          getLuckyWheelRepository()
      );
    }

    private LuckyWheelRepository getLuckyWheelRepository() {
      return new LuckyWheelRepository(
          GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule),
          GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule)
      );
    }

    private FactorsRepository getFactorsRepository() {
      return new FactorsRepository(
          GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule)
      );
    }

    private BelreRexPresenter getBelreRexPresenter() {
      return new BelreRexPresenter(
          getBelreRexRepository(),
          getLuckyWheelInteractor(),
          GamesModule_GetUserManagerFactory.provideUserManager(gamesModule),
          getFactorsRepository(),
          GamesModule_GetStringsManagerFactory.provideStringsManager(gamesModule),
          GamesModule_GetLogManagerFactory.provideLogManager(gamesModule),
          BelreRexModule_GetTypeFactory.getType(belreRexModule),
          GamesModule_GetRouterFactory.provideRouter(gamesModule),
          GamesModule_GetBalanceInteractorFactory.provideBalanceInteractor(gamesModule),
          GamesModule_GetProvideBalanceTypeFactory.provideBalanceType(gamesModule)
      );
    }

    /**
     * The repository reads the game type from the same BelreRexModule as the presenter, so both
     * take it from one source.
     */
    private BelreRexRepository getBelreRexRepository() {
      return new BelreRexRepository(
          GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule),
          GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule),
          BelreRexModule_GetTypeFactory.getType(belreRexModule)
      );
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BelreRexModule belreRexModule) {
      // The outer router and casino URL providers are captured here when this component is built.
      this.menuRulesPresenterProvider =
          MenuRulesPresenter_Factory.create(
              DaggerGamesComponent.this.router,
              DaggerGamesComponent.this.casinoUrlDataSource);
    }

    /**
     * Base activity members first, casino base members next, presenter last.
     */
    private BelreRexActivity injectBelreRexActivity(BelreRexActivity instance) {
      BaseActivity_MembersInjector.injectGamesStringsManager(
          instance, GamesModule_GetStringsManagerFactory.provideStringsManager(gamesModule));
      BaseActivity_MembersInjector.injectAppSettingsManager(
          instance, GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
      BaseActivity_MembersInjector.injectGamesImageManager(
          instance, GamesModule_GetImageManagerFactory.provideImageManager(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(
          instance, GamesModule_GetPaymentNavigatorFactory.providePaymentNavigator(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectWaitDialogManager(
          instance,
          GamesModule_GetWaitDialogManagerFactory.provideWaitDialogManager(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(
          instance, DoubleCheck.a(menuRulesPresenterProvider));
      BelreRexActivity_MembersInjector.injectPresenter(
          instance, getBelreRexPresenter());
      return instance;
    }

    @Override
    public void inject(BelreRexActivity activity) {
      injectBelreRexActivity(activity);
    }
  }

  /**
   * Component for the red dog game. It holds a module for the game type and the same per-call
   * getters as the other games.
   */
  private final class DalreBexComponentImpl implements DalreBexComponent {
    private final DalreBexModule dalreBexModule;

    private Provider<MenuRulesPresenter> menuRulesPresenterProvider;

    private FactorsRepository getFactorsRepository() {
      return new FactorsRepository(
          GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule)
      );
    }

    /**
     * Each call yields its own interactor and repository.
     */
    private LuckyWheelInteractor getLuckyWheelInteractor() {
      return new LuckyWheelInteractor(
          getLuckyWheelRepository()
      );
    }

    private LuckyWheelRepository getLuckyWheelRepository() {
      return new LuckyWheelRepository(
          GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule),
          GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule)
      );
    }

    /**
     * Arguments follow the same positional order as the other game presenters that take no wait
     * dialog manager.
     */
    private DalreBexPresenter getDalreBexPresenter() {
      return new DalreBexPresenter(
          getDalreBexRepository(),
          getLuckyWheelInteractor(),
          GamesModule_GetUserManagerFactory.provideUserManager(gamesModule),
          getFactorsRepository(),
          GamesModule_GetStringsManagerFactory.provideStringsManager(gamesModule),
          GamesModule_GetLogManagerFactory.provideLogManager(gamesModule),
          DalreBexModule_GetTypeFactory.provideType(dalreBexModule),
          GamesModule_GetRouterFactory.provideRouter(gamesModule),
          GamesModule_GetBalanceInteractorFactory.provideBalanceInteractor(gamesModule),
          GamesModule_GetProvideBalanceTypeFactory.provideBalanceType(gamesModule)
      );
    }

    private DalreBexRepository getDalreBexRepository() {
      return new DalreBexRepository(
          GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule),
          GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule)
      );
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DalreBexModule dalreBexModule) {

      // The outer router and casino URL providers are captured here, as in every other game
      // component.
      this.menuRulesPresenterProvider =
          MenuRulesPresenter_Factory.create(
              DaggerGamesComponent.this.router,
              DaggerGamesComponent.this.casinoUrlDataSource);
    }

  }
}
