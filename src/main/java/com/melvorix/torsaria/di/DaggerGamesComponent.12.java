package com.melvorix.torsaria.di;

import com.melvorix.balance.change_balance.domain.BalanceInteractor;
import com.melvorix.onexcore.domain.AppSettingsManager;
import com.melvorix.onexcore.utils.ILogManager;
import com.melvorix.torsaria.di.talritec.TalriTecComponent;
import com.melvorix.torsaria.di.talritec.TalriTecModule;
import com.melvorix.torsaria.di.talritec.TalriTecModule_GetTypeFactory;
import com.melvorix.torsaria.di.promo.chests.ChestsComponent;
import com.melvorix.torsaria.di.promo.chests.ChestsModule;
import com.melvorix.torsaria.di.promo.chests.piratechest.PirateChestComponent;
import com.melvorix.torsaria.di.promo.chests.piratechest.PirateChestModule;
import com.melvorix.torsaria.di.promo.chests.piratechest.PirateChestModule_GetTypeFactory;
import com.melvorix.torsaria.di.promo.chests.poseidon.PoseidonComponent;
import com.melvorix.torsaria.di.promo.chests.poseidon.PoseidonModule;
import com.melvorix.torsaria.di.promo.chests.poseidon.PoseidonModule_GetTypeFactory;
import com.melvorix.torsaria.di.promo.memories.MemoriesComponent;
import com.melvorix.torsaria.di.promo.memories.MemoriesModule;
import com.melvorix.torsaria.di.promo.memories.MemoriesModule_GetTorsaRiaTypeFactory;
import com.melvorix.torsaria.di.rusroulette.RusRouletteComponent;
import com.melvorix.torsaria.di.rusroulette.RusRouletteModule;
import com.melvorix.torsaria.di.rusroulette.RusRouletteModule_GetTypeFactory;
import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource;
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator;
import com.melvorix.torsaria.domain.managers.GamesStringsManager;
import com.melvorix.torsaria.features.chests.common.CasinoChestsActivity_MembersInjector;
import com.melvorix.torsaria.features.chests.common.presenters.CasinoChestsPresenter;
import com.melvorix.torsaria.features.chests.common.repositories.ChestsRepository;
import com.melvorix.torsaria.features.chests.pirat.PirateChestActivity;
import com.melvorix.torsaria.features.chests.poseidon.PoseidonActivity;
import com.melvorix.torsaria.features.common.activities.base.BaseActivity_MembersInjector;
import com.melvorix.torsaria.features.common.activities.base.NewBaseCasinoActivity_MembersInjector;
import com.melvorix.torsaria.features.common.repositories.factors.FactorsRepository;
import com.melvorix.torsaria.features.talritec.presenters.TalriTecPresenter;
import com.melvorix.torsaria.features.talritec.repositories.TalriTecRepository;
import com.melvorix.torsaria.features.luckywheel.managers.LuckyWheelInteractor;
import com.melvorix.torsaria.features.luckywheel.repositories.LuckyWheelRepository;
import com.melvorix.torsaria.features.promo.chests.ChestsActivity;
import com.melvorix.torsaria.features.promo.chests.ChestsActivity_MembersInjector;
import com.melvorix.torsaria.features.promo.common.activities.base.BasePromoTorsaRiaActivity_MembersInjector;
import com.melvorix.torsaria.features.promo.memories.MemoriesActivity;
import com.melvorix.torsaria.features.promo.memories.MemoriesActivity_MembersInjector;
import com.melvorix.torsaria.features.promo.memories.MemoriesGameActivity;
import com.melvorix.torsaria.features.promo.memories.MemoriesGameActivity_MembersInjector;
import com.melvorix.torsaria.features.promo.memories.presenters.MemoriesGamePresenter;
import com.melvorix.torsaria.features.promo.memories.presenters.MemoriesPresenter;
import com.melvorix.torsaria.features.promo.memories.repositories.MemoryRepository;
import com.melvorix.torsaria.features.rules.presenters.MenuRulesPresenter;
import com.melvorix.torsaria.features.rules.presenters.MenuRulesPresenter_Factory;
import com.melvorix.torsaria.features.russianroulette.RusRouletteActivity;
import com.melvorix.torsaria.features.russianroulette.RusRouletteActivity_MembersInjector;
import com.melvorix.torsaria.features.russianroulette.presenters.RusRoulettePresenter;
import com.melvorix.torsaria.features.russianroulette.repositories.RusRouletteRepository;
import com.melvorix.onexuser.domain.managers.UserManager;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import org.melvorix.ui_common.router.OneXRouter;

/**
 * Root games component. It keeps the shared providers and the games module, and hosts one inner
 * component per game screen. Every inner class is non-static, so it reads these outer fields
 * directly instead of receiving them.
 */
public final class DaggerGamesComponent implements GamesComponent {
  /**
   * The provider fields are not final and are not set in any constructor here. Each inner
   * component's initialize() reads router and casinoUrlDataSource, so those two must be assigned
   * before any inner component is constructed.
   */
  private Provider<GamesServiceGenerator> gamesServiceGenerator;

  private Provider<AppSettingsManager> appSettingsManager;

  private Provider<GamesStringsManager> gamesStringsManager;

  private Provider<CasinoUrlDataSource> casinoUrlDataSource;

  private Provider<ILogManager> logManager;

  private Provider<UserManager> userManager;

  private Provider<OneXRouter> router;

  private Provider<BalanceInteractor> balanceInteractor;

  /**
   * The single source of every shared dependency the inner components pass on: strings, settings,
   * images, navigators, user, log, router and balance.
   */
  private final GamesModule gamesModule;

  /**
   * Component for the promo chests screen. Its ChestsModule is kept for this screen's own
   * bindings, and everything shared comes from gamesModule.
   */
  private final class ChestsComponentImpl implements ChestsComponent {
    private Provider<MenuRulesPresenter> menuRulesPresenterProvider;

    private final ChestsModule chestsModule;

    /**
     * Members are set from the base class outward: BaseActivity, then NewBaseCasinoActivity, then
     * BasePromoTorsaRiaActivity, then the screen's own presenter. Each call to a create method
     * here builds a new object, so no presenter is shared between two activity instances.
     */
    private ChestsActivity injectChestsActivity(ChestsActivity instance) {
      BaseActivity_MembersInjector.injectGamesStringsManager(instance, GamesModule_GetStringsManagerFactory.provideStringsManager(gamesModule));
      BaseActivity_MembersInjector.injectAppSettingsManager(instance, GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
      BaseActivity_MembersInjector.injectGamesImageManager(instance, GamesModule_GetImageManagerFactory.provideImageManager(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, GamesModule_GetPaymentNavigatorFactory.providePaymentNavigator(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectWaitDialogManager(instance, GamesModule_GetWaitDialogManagerFactory.provideWaitDialogManager(gamesModule));
      // This wraps the provider that initialize() assigned. If initialize() has not run, the
      // provider is still null at this point.
      NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.a(menuRulesPresenterProvider));
      BasePromoTorsaRiaActivity_MembersInjector.injectNavigator(instance, GamesModule_GetDialogNavigatorFactory.provideDialogNavigator(gamesModule));
      ChestsActivity_MembersInjector.injectPresenter(instance, createTreasurePresenter());
      return instance;
    }

    /**
     * Single entry point for this screen. Calling it twice on one activity replaces every injected
     * member with new instances.
     */
    @Override
    public void inject(ChestsActivity chestsActivity) {
      injectChestsActivity(chestsActivity);
    }

    /**
     * The constructor is private, so only the outer component can create this component. The
     * module must be stored before initialize() runs, so the create methods can use it later.
     */
    private ChestsComponentImpl(ChestsModule chestsModuleParam) {
      this.chestsModule = chestsModuleParam;
      initialize(chestsModuleParam);
    }
  }

  /**
   * Component for the two memories screens. One MemoriesModule supplies the game type for both the
   * list screen and the game screen.
   */
  private final class MemoriesComponentImpl implements MemoriesComponent {
    private Provider<MenuRulesPresenter> menuRulesPresenterProvider;

    private final MemoriesModule memoriesModule;

    /**
     * Builds a new repository on every call. The list presenter and the game presenter each get
     * their own repository, even when both are created by this component.
     */
    private MemoryRepository createMemoryRepository() {
      return new MemoryRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
    }

    private FactorsRepository createFactorsRepository() {
      return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule));
    }

    /**
     * The game type comes from memoriesModule. The balance type, router and wait dialog manager
     * come from gamesModule. The argument order must match the MemoriesGamePresenter constructor.
     */
    private MemoriesGamePresenter createMemoriesGamePresenter() {
      return new MemoriesGamePresenter(createMemoryRepository(), GamesModule_GetUserManagerFactory.provideUserManager(gamesModule), createFactorsRepository(), GamesModule_GetStringsManagerFactory.provideStringsManager(gamesModule), GamesModule_GetLogManagerFactory.provideLogManager(gamesModule), MemoriesModule_GetTorsaRiaTypeFactory.proxyGetTorsaRiaType(memoriesModule), GamesModule_GetRouterFactory.provideRouter(gamesModule), GamesModule_GetBalanceInteractorFactory.provideBalanceInteractor(gamesModule), GamesModule_GetProvideBalanceTypeFactory.provideBalanceType(gamesModule), GamesModule_GetWaitDialogManagerFactory.provideWaitDialogManager(gamesModule));
    }

    /**
     * The same memoriesModule game type is passed as the fourth and the sixth argument. The
     * positions follow the MemoriesPresenter constructor, so reordering them changes which
     * parameter receives which value.
     */
    private MemoriesPresenter createMemoriesPresenter() {
      return new MemoriesPresenter(createMemoryRepository(), GamesModule_GetUserManagerFactory.provideUserManager(gamesModule), GamesModule_GetStringsManagerFactory.provideStringsManager(gamesModule), MemoriesModule_GetTorsaRiaTypeFactory.proxyGetTorsaRiaType(memoriesModule), GamesModule_GetLogManagerFactory.provideLogManager(gamesModule), MemoriesModule_GetTorsaRiaTypeFactory.proxyGetTorsaRiaType(memoriesModule), GamesModule_GetRouterFactory.provideRouter(gamesModule), GamesModule_GetBalanceInteractorFactory.provideBalanceInteractor(gamesModule), GamesModule_GetProvideBalanceTypeFactory.provideBalanceType(gamesModule), GamesModule_GetWaitDialogManagerFactory.provideWaitDialogManager(gamesModule));
    }

    /**
     * The parameter is not read. The provider is built only from the outer router and
     * casinoUrlDataSource providers, which must already be set when this constructor runs.
     */
    private void initialize(final MemoriesModule memoriesModuleParam) {
      this.menuRulesPresenterProvider = MenuRulesPresenter_Factory.create(router, casinoUrlDataSource);
    }

    /**
     * The list screen gets the BasePromoTorsaRiaActivity navigator in addition to the casino base
     * members.
     */
    private MemoriesActivity injectMemoriesActivity(MemoriesActivity instance) {
      BaseActivity_MembersInjector.injectGamesStringsManager(instance, GamesModule_GetStringsManagerFactory.provideStringsManager(gamesModule));
      BaseActivity_MembersInjector.injectAppSettingsManager(instance, GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
      BaseActivity_MembersInjector.injectGamesImageManager(instance, GamesModule_GetImageManagerFactory.provideImageManager(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, GamesModule_GetPaymentNavigatorFactory.providePaymentNavigator(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectWaitDialogManager(instance, GamesModule_GetWaitDialogManagerFactory.provideWaitDialogManager(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.a(menuRulesPresenterProvider));
      BasePromoTorsaRiaActivity_MembersInjector.injectNavigator(instance, GamesModule_GetDialogNavigatorFactory.provideDialogNavigator(gamesModule));
      MemoriesActivity_MembersInjector.injectMemoriesPresenter(instance, createMemoriesPresenter());
      return instance;
    }

    /**
     * The game screen receives the BaseActivity and NewBaseCasinoActivity members and its own
     * presenter. No BasePromoTorsaRiaActivity navigator is set here.
     */
    private MemoriesGameActivity injectMemoriesGameActivity(MemoriesGameActivity instance) {
      BaseActivity_MembersInjector.injectGamesStringsManager(instance, GamesModule_GetStringsManagerFactory.provideStringsManager(gamesModule));
      BaseActivity_MembersInjector.injectAppSettingsManager(instance, GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
      BaseActivity_MembersInjector.injectGamesImageManager(instance, GamesModule_GetImageManagerFactory.provideImageManager(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, GamesModule_GetPaymentNavigatorFactory.providePaymentNavigator(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectWaitDialogManager(instance, GamesModule_GetWaitDialogManagerFactory.provideWaitDialogManager(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.a(menuRulesPresenterProvider));
      MemoriesGameActivity_MembersInjector.injectMemoriesGamePresenter(instance, createMemoriesGamePresenter());
      return instance;
    }

    /**
     * Separate method name for the game screen, next to inject() for the list screen. Each one
     * routes to its own member-injection method.
     */
    @Override
    public void injectGame(MemoriesGameActivity memoriesGameActivity) {
      injectMemoriesGameActivity(memoriesGameActivity);
    }

    @Override
    public void inject(MemoriesActivity memoriesActivity) {
      injectMemoriesActivity(memoriesActivity);
    }

    /**
     * The module is stored before initialize() so that later presenter creation can read the game
     * type from it.
     */
    private MemoriesComponentImpl(MemoriesModule memoriesModuleParam) {
      this.memoriesModule = memoriesModuleParam;
      initialize(memoriesModuleParam);
    }
  }

  /**
   * Component for the Russian roulette screen. It builds a new repository, lucky wheel interactor
   * and factors repository for every presenter.
   */
  private final class RusRouletteComponentImpl implements RusRouletteComponent {
    private Provider<MenuRulesPresenter> menuRulesPresenterProvider;

    private final RusRouletteModule rusRouletteModule;

    /**
     * Each call creates a new RusRouletteRepository from the shared service generator and app
     * settings.
     */
    private RusRouletteRepository createRusRouletteRepository() {
      return new RusRouletteRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
    }

    private LuckyWheelRepository createLuckyWheelRepository() {
      return new LuckyWheelRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
    }

    /**
     * The interactor always wraps a new LuckyWheelRepository. Interactors are not shared between
     * presenters or between components.
     */
    private LuckyWheelInteractor createLuckyWheelInteractor() {
      return new LuckyWheelInteractor(createLuckyWheelRepository());
    }

    private FactorsRepository createFactorsRepository() {
      return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule));
    }

    /**
     * The game type comes from rusRouletteModule. The other arguments come from gamesModule or
     * from the create methods above. The argument order must match the RusRoulettePresenter
     * constructor.
     */
    private RusRoulettePresenter createRusRoulettePresenter() {
      return new RusRoulettePresenter(createRusRouletteRepository(), createLuckyWheelInteractor(), GamesModule_GetUserManagerFactory.provideUserManager(gamesModule), createFactorsRepository(), GamesModule_GetStringsManagerFactory.provideStringsManager(gamesModule), GamesModule_GetLogManagerFactory.provideLogManager(gamesModule), RusRouletteModule_GetTypeFactory.provideType(rusRouletteModule), GamesModule_GetRouterFactory.provideRouter(gamesModule), GamesModule_GetBalanceInteractorFactory.provideBalanceInteractor(gamesModule), GamesModule_GetProvideBalanceTypeFactory.provideBalanceType(gamesModule));
    }

    /**
     * The parameter is not read. Only the outer router and casinoUrlDataSource providers are used,
     * so they must be assigned first.
     */
    private void initialize(final RusRouletteModule rusRouletteModuleParam) {
      this.menuRulesPresenterProvider = MenuRulesPresenter_Factory.create(router, casinoUrlDataSource);
    }

    /**
     * Same member order as the other screens: base members first, then the casino base members,
     * then the screen presenter.
     */
    private RusRouletteActivity injectRusRouletteActivity(RusRouletteActivity instance) {
      BaseActivity_MembersInjector.injectGamesStringsManager(instance, GamesModule_GetStringsManagerFactory.provideStringsManager(gamesModule));
      BaseActivity_MembersInjector.injectAppSettingsManager(instance, GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
      BaseActivity_MembersInjector.injectGamesImageManager(instance, GamesModule_GetImageManagerFactory.provideImageManager(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, GamesModule_GetPaymentNavigatorFactory.providePaymentNavigator(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectWaitDialogManager(instance, GamesModule_GetWaitDialogManagerFactory.provideWaitDialogManager(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.a(menuRulesPresenterProvider));
      RusRouletteActivity_MembersInjector.injectPresenter(instance, createRusRoulettePresenter());
      return instance;
    }

    @Override
    public void inject(RusRouletteActivity rusRouletteActivity) {
      injectRusRouletteActivity(rusRouletteActivity);
    }

    /**
     * The module must be assigned before initialize(), because createRusRoulettePresenter() reads
     * it later.
     */
    private RusRouletteComponentImpl(RusRouletteModule rusRouletteModuleParam) {
      this.rusRouletteModule = rusRouletteModuleParam;
      initialize(rusRouletteModuleParam);
    }
  }

  /**
   * Component for the pirate chest screen. It shares CasinoChestsPresenter and ChestsRepository
   * with the Poseidon component, and only the type from PirateChestModule tells the two apart.
   */
  private final class PirateChestComponentImpl implements PirateChestComponent {
    private Provider<MenuRulesPresenter> menuRulesPresenterProvider;

    private final PirateChestModule pirateChestModule;

    private ChestsRepository createChestsRepository() {
      return new ChestsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
    }

    private FactorsRepository createFactorsRepository() {
      return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule));
    }

    private LuckyWheelRepository createLuckyWheelRepository() {
      return new LuckyWheelRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
    }

    private LuckyWheelInteractor createLuckyWheelInteractor() {
      return new LuckyWheelInteractor(createLuckyWheelRepository());
    }

    /**
     * The type passed here comes from pirateChestModule. The Poseidon component builds the same
     * presenter with its own module's type.
     */
    private CasinoChestsPresenter createCasinoChestsPresenter() {
      return new CasinoChestsPresenter(createChestsRepository(), createLuckyWheelInteractor(), GamesModule_GetUserManagerFactory.provideUserManager(gamesModule), createFactorsRepository(), GamesModule_GetStringsManagerFactory.provideStringsManager(gamesModule), GamesModule_GetLogManagerFactory.provideLogManager(gamesModule), PirateChestModule_GetTypeFactory.proxyGetType(pirateChestModule), GamesModule_GetRouterFactory.provideRouter(gamesModule), GamesModule_GetBalanceInteractorFactory.provideBalanceInteractor(gamesModule), GamesModule_GetProvideBalanceTypeFactory.provideBalanceType(gamesModule));
    }

    private void initialize(final PirateChestModule pirateChestModuleParam) {
      this.menuRulesPresenterProvider = MenuRulesPresenter_Factory.create(router, casinoUrlDataSource);
    }

    /**
     * The presenter is set through CasinoChestsActivity_MembersInjector, the same injector used
     * for PoseidonActivity.
     */
    private PirateChestActivity injectPirateChestActivity(PirateChestActivity instance) {
      BaseActivity_MembersInjector.injectGamesStringsManager(instance, GamesModule_GetStringsManagerFactory.provideStringsManager(gamesModule));
      BaseActivity_MembersInjector.injectAppSettingsManager(instance, GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
      BaseActivity_MembersInjector.injectGamesImageManager(instance, GamesModule_GetImageManagerFactory.provideImageManager(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, GamesModule_GetPaymentNavigatorFactory.providePaymentNavigator(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectWaitDialogManager(instance, GamesModule_GetWaitDialogManagerFactory.provideWaitDialogManager(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.a(menuRulesPresenterProvider));
      CasinoChestsActivity_MembersInjector.injectCasinoChestsPresenter(instance, createCasinoChestsPresenter());
      return instance;
    }

    @Override
    public void inject(PirateChestActivity pirateChestActivity) {
      injectPirateChestActivity(pirateChestActivity);
    }

    /**
     * The module is stored before initialize() so that createCasinoChestsPresenter() can read the
     * type later.
     */
    private PirateChestComponentImpl(PirateChestModule pirateChestModuleParam) {
      this.pirateChestModule = pirateChestModuleParam;
      initialize(pirateChestModuleParam);
    }
  }

  /**
   * Component for the Poseidon chest screen. Its wiring matches PirateChestComponentImpl except
   * for the module that supplies the type.
   */
  private final class PoseidonComponentImpl implements PoseidonComponent {
    private Provider<MenuRulesPresenter> menuRulesPresenterProvider;

    private final PoseidonModule poseidonModule;

    private ChestsRepository createChestsRepository() {
      return new ChestsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
    }

    private FactorsRepository createFactorsRepository() {
      return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule));
    }

    private LuckyWheelRepository createLuckyWheelRepository() {
      return new LuckyWheelRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
    }

    private LuckyWheelInteractor createLuckyWheelInteractor() {
      return new LuckyWheelInteractor(createLuckyWheelRepository());
    }

    /**
     * Only the type argument differs from the pirate chest presenter. All other dependencies are
     * built or provided the same way.
     */
    private CasinoChestsPresenter createCasinoChestsPresenter() {
      return new CasinoChestsPresenter(createChestsRepository(), createLuckyWheelInteractor(), GamesModule_GetUserManagerFactory.provideUserManager(gamesModule), createFactorsRepository(), GamesModule_GetStringsManagerFactory.provideStringsManager(gamesModule), GamesModule_GetLogManagerFactory.provideLogManager(gamesModule), PoseidonModule_GetTypeFactory.proxyGetType(poseidonModule), GamesModule_GetRouterFactory.provideRouter(gamesModule), GamesModule_GetBalanceInteractorFactory.provideBalanceInteractor(gamesModule), GamesModule_GetProvideBalanceTypeFactory.provideBalanceType(gamesModule));
    }

    private void initialize(final PoseidonModule poseidonModuleParam) {
      this.menuRulesPresenterProvider = MenuRulesPresenter_Factory.create(router, casinoUrlDataSource);
    }

    private PoseidonActivity injectPoseidonActivity(PoseidonActivity instance) {
      BaseActivity_MembersInjector.injectGamesStringsManager(instance, GamesModule_GetStringsManagerFactory.provideStringsManager(gamesModule));
      BaseActivity_MembersInjector.injectAppSettingsManager(instance, GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
      BaseActivity_MembersInjector.injectGamesImageManager(instance, GamesModule_GetImageManagerFactory.provideImageManager(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, GamesModule_GetPaymentNavigatorFactory.providePaymentNavigator(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectWaitDialogManager(instance, GamesModule_GetWaitDialogManagerFactory.provideWaitDialogManager(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.a(menuRulesPresenterProvider));
      CasinoChestsActivity_MembersInjector.injectCasinoChestsPresenter(instance, createCasinoChestsPresenter());
      return instance;
    }

    @Override
    public void inject(PoseidonActivity poseidonActivity) {
      injectPoseidonActivity(poseidonActivity);
    }

    private PoseidonComponentImpl(PoseidonModule poseidonModuleParam) {
      this.poseidonModule = poseidonModuleParam;
      initialize(poseidonModuleParam);
    }
  }

  /**
   * Component for the four aces screen. It builds its repository, lucky wheel interactor and
   * factors repository fresh for each presenter.
   */
  private final class TalriTecComponentImpl implements TalriTecComponent {
    private Provider<MenuRulesPresenter> menuRulesPresenterProvider;

    private final TalriTecModule talriTecModule;

    private TalriTecRepository createTalriTecRepository() {
      return new TalriTecRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
    }

    private LuckyWheelRepository createLuckyWheelRepository() {
      return new LuckyWheelRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
    }

    private LuckyWheelInteractor createLuckyWheelInteractor() {
      return new LuckyWheelInteractor(createLuckyWheelRepository());
    }

    private FactorsRepository createFactorsRepository() {
      return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule));
    }

    /**
     * The type comes from talriTecModule. The balance type and the shared services come from
     * gamesModule. The argument order must match the TalriTecPresenter constructor.
     */
    private TalriTecPresenter createTalriTecPresenter() {
      return new TalriTecPresenter(createTalriTecRepository(), createLuckyWheelInteractor(), GamesModule_GetUserManagerFactory.provideUserManager(gamesModule), createFactorsRepository(), GamesModule_GetStringsManagerFactory.provideStringsManager(gamesModule), GamesModule_GetLogManagerFactory.provideLogManager(gamesModule), TalriTecModule_GetTypeFactory.getType(talriTecModule), GamesModule_GetRouterFactory.provideRouter(gamesModule), GamesModule_GetBalanceInteractorFactory.provideBalanceInteractor(gamesModule), GamesModule_GetProvideBalanceTypeFactory.provideBalanceType(gamesModule));
    }

    /**
     * The parameter is not read. The menu rules provider depends only on the outer router and
     * casinoUrlDataSource providers.
     */
    private void initialize(final TalriTecModule talriTecModuleParam) {
      this.menuRulesPresenterProvider = MenuRulesPresenter_Factory.create(router, casinoUrlDataSource);
    }
  }
}
