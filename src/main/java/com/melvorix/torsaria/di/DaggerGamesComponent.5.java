package com.melvorix.torsaria.di;

import com.melvorix.balance.change_balance.domain.BalanceInteractor;
import com.melvorix.onexcore.domain.AppSettingsManager;
import com.melvorix.onexcore.utils.ILogManager;
import com.melvorix.torsaria.di.cell.minesweeper.MinesweeperComponent;
import com.melvorix.torsaria.di.cell.minesweeper.MinesweeperModule;
import com.melvorix.torsaria.di.cell.minesweeper.MinesweeperModule_GetGameStatesFactory;
import com.melvorix.torsaria.di.cell.minesweeper.MinesweeperModule_GetGameTypeFactory;
import com.melvorix.torsaria.di.cell.minesweeper.MinesweeperModule_GetMinesweeperResourcesFactory;
import com.melvorix.torsaria.di.cell.minesweeper.MinesweeperModule_ProvideMinesweeperManagerFactory;
import com.melvorix.torsaria.di.dorretro.DorreTroComponent;
import com.melvorix.torsaria.di.dorretro.DorreTroModule;
import com.melvorix.torsaria.di.dorretro.DorreTroModule_GetTypeFactory;
import com.melvorix.torsaria.di.belvobex.BelvoBexComponent;
import com.melvorix.torsaria.di.belvobex.BelvoBexModule;
import com.melvorix.torsaria.di.belvobex.BelvoBexModule_GetTypeFactory;
import com.melvorix.torsaria.di.newyearbonus.NewYearBonusComponent;
import com.melvorix.torsaria.di.newyearbonus.NewYearBonusModule;
import com.melvorix.torsaria.di.newyearbonus.NewYearBonusModule_GetTypeFactory;
import com.melvorix.torsaria.di.odyssey.OdysseyComponent;
import com.melvorix.torsaria.di.odyssey.OdysseyModule;
import com.melvorix.torsaria.di.santa.SantaComponent;
import com.melvorix.torsaria.di.santa.SantaModule;
import com.melvorix.torsaria.di.santa.SantaModule_GetTypeFactory;
import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource;
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator;
import com.melvorix.torsaria.domain.managers.GamesStringsManager;
import com.melvorix.torsaria.features.cell.base.NewBaseCellActivity_MembersInjector;
import com.melvorix.torsaria.features.cell.base.managers.BaseCellManager;
import com.melvorix.torsaria.features.cell.base.presenters.NewBaseCellPresenter;
import com.melvorix.torsaria.features.cell.ixtetra.base.repositories.IxteTraRepository;
import com.melvorix.torsaria.features.cell.ixtetra.minesweeper.MinesweeperActivity;
import com.melvorix.torsaria.features.common.activities.base.BaseActivity_MembersInjector;
import com.melvorix.torsaria.features.common.activities.base.NewBaseCasinoActivity_MembersInjector;
import com.melvorix.torsaria.features.common.repositories.factors.FactorsRepository;
import com.melvorix.torsaria.features.dorretro.DorreTroActivity;
import com.melvorix.torsaria.features.dorretro.DorreTroActivity_MembersInjector;
import com.melvorix.torsaria.features.dorretro.presenters.DorreTroPresenter;
import com.melvorix.torsaria.features.dorretro.repositories.DorreTroRepository;
import com.melvorix.torsaria.features.getbonus.NewYearBonusActivity;
import com.melvorix.torsaria.features.getbonus.NewYearBonusActivity_MembersInjector;
import com.melvorix.torsaria.features.getbonus.presenters.GetBonusPresenter;
import com.melvorix.torsaria.features.getbonus.repositories.GetBonusRepository;
import com.melvorix.torsaria.features.belvobex.BelvoBexActivity;
import com.melvorix.torsaria.features.belvobex.BelvoBexActivity_MembersInjector;
import com.melvorix.torsaria.features.belvobex.managers.BelvoBexManager;
import com.melvorix.torsaria.features.belvobex.presenters.BelvoBexPresenter;
import com.melvorix.torsaria.features.belvobex.repositories.BelvoBexRepository;
import com.melvorix.torsaria.features.belvobex.store.CharacteristicsStore;
import com.melvorix.torsaria.features.luckywheel.managers.LuckyWheelInteractor;
import com.melvorix.torsaria.features.luckywheel.repositories.LuckyWheelRepository;
import com.melvorix.torsaria.features.odyssey.OdysseyActivity;
import com.melvorix.torsaria.features.odyssey.OdysseyActivity_MembersInjector;
import com.melvorix.torsaria.features.rules.presenters.MenuRulesPresenter;
import com.melvorix.torsaria.features.rules.presenters.MenuRulesPresenter_Factory;
import com.melvorix.torsaria.features.santa.presenters.SantaPresenter;
import com.melvorix.torsaria.features.santa.repositories.SantaRepository;
import com.melvorix.onexuser.domain.managers.UserManager;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import org.melvorix.ui_common.router.OneXRouter;

/**
 * Root of the games graph. Every sub-component below is a non-static inner class, so it reads
 * gamesModule and the provider fields of the instance that created it, and it cannot outlive that
 * instance's configuration.
 */
public final class DaggerGamesComponent implements GamesComponent {
  private Provider<AppSettingsManager> appSettingsManager;

  private Provider<BalanceInteractor> balanceInteractor;

  /**
   * Read only when a sub-component is built. Its initialize hands the current reference to
   * MenuRulesPresenter_Factory, so this must be assigned before any sub-component is constructed;
   * a later reassignment does not reach sub-components that already exist.
   */
  private Provider<CasinoUrlDataSource> casinoUrlDataSource;

  private Provider<GamesServiceGenerator> gamesServiceGenerator;

  private Provider<GamesStringsManager> gamesStringsManager;

  private Provider<ILogManager> logManager;

  /**
   * Single module instance behind every GamesModule_* call in this file. Anything it returns is
   * shared by all games, unlike the repositories, which the create* methods build new on each
   * call.
   */
  private final GamesModule gamesModule;

  /**
   * Same rule as casinoUrlDataSource: its value is taken once, when a sub-component is
   * constructed.
   */
  private Provider<OneXRouter> router;

  private Provider<UserManager> userManager;

  /**
   * Graph for one game screen. The module is stored before initialize runs, so initialize and
   * later calls can read it.
   */
  private final class OdysseyComponentImpl implements OdysseyComponent {
    private Provider<MenuRulesPresenter> menuRulesPresenter;

    private final OdysseyModule odysseyModule;

    private OdysseyComponentImpl(OdysseyModule odysseyModuleParam) {
      this.odysseyModule = odysseyModuleParam;
      initialize(odysseyModuleParam);

    }

    /**
     * Fields are filled from the base class down: BaseActivity, then NewBaseCasinoActivity, then
     * the concrete activity. The presenter is set last and is built new for each call.
     */
    private OdysseyActivity injectOdysseyActivity(OdysseyActivity instance) {
      BaseActivity_MembersInjector.injectStringsManager(instance, GamesModule_GetStringsManagerFactory.provideStringsManager(gamesModule));
      BaseActivity_MembersInjector.injectAppSettingsManager(instance, GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
      BaseActivity_MembersInjector.injectImageManager(instance, GamesModule_GetImageManagerFactory.provideImageManager(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, GamesModule_GetPaymentNavigatorFactory.providePaymentNavigator(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectWaitDialogManager(instance, GamesModule_GetWaitDialogManagerFactory.provideWaitDialogManager(gamesModule));
      // Each injection wraps the shared rules factory in its own DoubleCheck.a wrapper. Whatever
      // that wrapper holds therefore belongs to this activity instance, not to the component.
      NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.a(this.menuRulesPresenter));
      OdysseyActivity_MembersInjector.injectPresenter(instance, createOdysseyPresenter());
      return instance;
    }

    @Override
    public void inject(OdysseyActivity activity) {
      injectOdysseyActivity(activity);
    }
  }

  /**
   * Graph for the BelvoBex screen. Each inject call builds a fresh presenter with its own
   * manager, repositories and lucky-wheel interactor. No state is shared between two activities
   * apart from what GamesModule returns.
   */
  private final class BelvoBexComponentImpl implements BelvoBexComponent {
    private Provider<MenuRulesPresenter> menuRulesPresenter;

    private final BelvoBexModule belvoBexModule;

    private BelvoBexComponentImpl(BelvoBexModule belvoBexModuleParam) {
      this.belvoBexModule = belvoBexModuleParam;
      initialize(belvoBexModuleParam);

    }

    private FactorsRepository createFactorsRepository() {
      return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule));
    }

    /**
     * A new CharacteristicsStore is created for every manager, so its contents last only as long
     * as one presenter.
     */
    private BelvoBexManager createBelvoBexManager() {
      return new BelvoBexManager(createBelvoBexRepository(), new CharacteristicsStore());
    }

    /**
     * Arguments are positional. Unlike the DorreTro and GetBonus presenters, this one also takes
     * the app settings manager, placed between the router and the balance interactor.
     */
    private BelvoBexPresenter createBelvoBexPresenter() {
      return new BelvoBexPresenter(createBelvoBexManager(), createLuckyWheelInteractor(), GamesModule_GetUserManagerFactory.provideUserManager(gamesModule), createFactorsRepository(), GamesModule_GetStringsManagerFactory.provideStringsManager(gamesModule), GamesModule_GetLogManagerFactory.provideLogManager(gamesModule), BelvoBexModule_GetTypeFactory.getType(belvoBexModule), GamesModule_GetRouterFactory.provideRouter(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule), GamesModule_GetBalanceInteractorFactory.provideBalanceInteractor(gamesModule), GamesModule_GetProvideBalanceTypeFactory.provideBalanceType(gamesModule));
    }

    private BelvoBexRepository createBelvoBexRepository() {
      return new BelvoBexRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule));
    }

    /**
     * Each presenter gets its own interactor, wrapping its own repository. Both are built on the
     * shared service generator and app settings.
     */
    private LuckyWheelInteractor createLuckyWheelInteractor() {
      return new LuckyWheelInteractor(createLuckyWheelRepository());
    }

    private LuckyWheelRepository createLuckyWheelRepository() {
      return new LuckyWheelRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
    }

    /**
     * Only the outer router and casinoUrlDataSource are used; the module parameter is ignored. The
     * resulting factory is kept for the life of this sub-component.
     */
    private void initialize(BelvoBexModule belvoBexModuleParam) {
      this.menuRulesPresenter = MenuRulesPresenter_Factory.create(DaggerGamesComponent.this.router, DaggerGamesComponent.this.casinoUrlDataSource);
    }

    /**
     * Same injection order as the other games: base-class fields first, the game presenter last.
     */
    private BelvoBexActivity injectBelvoBexActivity(BelvoBexActivity instance) {
      BaseActivity_MembersInjector.injectStringsManager(instance, GamesModule_GetStringsManagerFactory.provideStringsManager(gamesModule));
      BaseActivity_MembersInjector.injectAppSettingsManager(instance, GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
      BaseActivity_MembersInjector.injectImageManager(instance, GamesModule_GetImageManagerFactory.provideImageManager(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, GamesModule_GetPaymentNavigatorFactory.providePaymentNavigator(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectWaitDialogManager(instance, GamesModule_GetWaitDialogManagerFactory.provideWaitDialogManager(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.a(menuRulesPresenter));
      BelvoBexActivity_MembersInjector.injectPresenter(instance, createBelvoBexPresenter());
      return instance;
    }

    @Override
    public void inject(BelvoBexActivity activity) {
      injectBelvoBexActivity(activity);
    }
  }

  /**
   * Graph for the DorreTro screen. Like the others, it builds a new presenter and new
   * repositories on every injection.
   */
  private final class DorreTroComponentImpl implements DorreTroComponent {
    private Provider<MenuRulesPresenter> menuRulesPresenter;

    private final DorreTroModule dorreTroModule;

    private DorreTroComponentImpl(DorreTroModule dorreTroModuleParam) {
      this.dorreTroModule = dorreTroModuleParam;
      initialize(dorreTroModuleParam);

    }

    private FactorsRepository createFactorsRepository() {
      return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule));
    }

    /**
     * Positional arguments. The game type comes from DorreTroModule and sits between the log
     * manager and the router; everything else comes from GamesModule or from new objects.
     */
    private DorreTroPresenter createDorreTroPresenter() {
      return new DorreTroPresenter(createDorreTroRepository(), createLuckyWheelInteractor(), GamesModule_GetUserManagerFactory.provideUserManager(gamesModule), createFactorsRepository(), GamesModule_GetStringsManagerFactory.provideStringsManager(gamesModule), GamesModule_GetLogManagerFactory.provideLogManager(gamesModule), DorreTroModule_GetTypeFactory.getType(dorreTroModule), GamesModule_GetRouterFactory.provideRouter(gamesModule), GamesModule_GetBalanceInteractorFactory.provideBalanceInteractor(gamesModule), GamesModule_GetProvideBalanceTypeFactory.provideBalanceType(gamesModule));
    }

    private DorreTroRepository createDorreTroRepository() {
      return new DorreTroRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
    }

    private LuckyWheelInteractor createLuckyWheelInteractor() {
      return new LuckyWheelInteractor(createLuckyWheelRepository());
    }

    private LuckyWheelRepository createLuckyWheelRepository() {
      return new LuckyWheelRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
    }

    private void initialize(DorreTroModule dorreTroModuleParam) {
      this.menuRulesPresenter = MenuRulesPresenter_Factory.create(DaggerGamesComponent.this.router, DaggerGamesComponent.this.casinoUrlDataSource);
    }

    private DorreTroActivity injectDorreTroActivity(DorreTroActivity instance) {
      BaseActivity_MembersInjector.injectStringsManager(instance, GamesModule_GetStringsManagerFactory.provideStringsManager(gamesModule));
      BaseActivity_MembersInjector.injectAppSettingsManager(instance, GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
      BaseActivity_MembersInjector.injectImageManager(instance, GamesModule_GetImageManagerFactory.provideImageManager(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, GamesModule_GetPaymentNavigatorFactory.providePaymentNavigator(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectWaitDialogManager(instance, GamesModule_GetWaitDialogManagerFactory.provideWaitDialogManager(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.a(menuRulesPresenter));
      DorreTroActivity_MembersInjector.injectPresenter(instance, createDorreTroPresenter());
      return instance;
    }

    @Override
    public void inject(DorreTroActivity activity) {
      injectDorreTroActivity(activity);
    }
  }

  /**
   * Graph for the Minesweeper cell game. It reads the game type from MinesweeperModule for the
   * repository, the presenter and the activity. Those stay consistent only if the module returns
   * the same type on every call.
   */
  private final class MinesweeperComponentImpl implements MinesweeperComponent {
    private Provider<MenuRulesPresenter> menuRulesPresenter;

    private final MinesweeperModule minesweeperModule;

    private MinesweeperComponentImpl(MinesweeperModule minesweeperModuleParam) {
      this.minesweeperModule = minesweeperModuleParam;
      initialize(minesweeperModuleParam);

    }

    /**
     * The cell manager comes from the module rather than a constructor. It is given a new
     * IxteTraRepository on every call.
     */
    private BaseCellManager createBaseCellManager() {
      return MinesweeperModule_ProvideMinesweeperManagerFactory.proxyProvideMinesweeperManager(minesweeperModule, createIxteTraRepository(), GamesModule_GetUserManagerFactory.provideUserManager(gamesModule));
    }

    private FactorsRepository createFactorsRepository() {
      return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule));
    }

    private LuckyWheelInteractor createLuckyWheelInteractor() {
      return new LuckyWheelInteractor(createLuckyWheelRepository());
    }

    private LuckyWheelRepository createLuckyWheelRepository() {
      return new LuckyWheelRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
    }

    private NewBaseCellPresenter createNewBaseCellPresenter() {
      // Game type is passed twice, as the second and the eighth argument. Here the log manager
      // precedes the strings manager, the reverse of the other presenters. This is the only
      // presenter given the wait dialog manager.
      return new NewBaseCellPresenter(createBaseCellManager(), MinesweeperModule_GetGameTypeFactory.proxyGetGameType(minesweeperModule), createLuckyWheelInteractor(), GamesModule_GetUserManagerFactory.provideUserManager(gamesModule), createFactorsRepository(), GamesModule_GetLogManagerFactory.provideLogManager(gamesModule), GamesModule_GetStringsManagerFactory.provideStringsManager(gamesModule), MinesweeperModule_GetGameTypeFactory.proxyGetGameType(minesweeperModule), GamesModule_GetRouterFactory.provideRouter(gamesModule), GamesModule_GetWaitDialogManagerFactory.provideWaitDialogManager(gamesModule), GamesModule_GetBalanceInteractorFactory.provideBalanceInteractor(gamesModule), GamesModule_GetProvideBalanceTypeFactory.provideBalanceType(gamesModule));
    }

    private IxteTraRepository createIxteTraRepository() {
      // The repository receives the same game type as the presenter, so both address the same
      // game.
      return new IxteTraRepository(MinesweeperModule_GetGameTypeFactory.proxyGetGameType(minesweeperModule), GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
    }

    private void initialize(MinesweeperModule minesweeperModuleParam) {
      this.menuRulesPresenter = MenuRulesPresenter_Factory.create(DaggerGamesComponent.this.router, DaggerGamesComponent.this.casinoUrlDataSource);
    }

    /**
     * Beyond the common casino fields, cell activities also get resources, game states and game
     * type from MinesweeperModule. These are set after the presenter.
     */
    private MinesweeperActivity injectMinesweeperActivity(MinesweeperActivity instance) {
      BaseActivity_MembersInjector.injectStringsManager(instance, GamesModule_GetStringsManagerFactory.provideStringsManager(gamesModule));
      BaseActivity_MembersInjector.injectAppSettingsManager(instance, GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
      BaseActivity_MembersInjector.injectImageManager(instance, GamesModule_GetImageManagerFactory.provideImageManager(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, GamesModule_GetPaymentNavigatorFactory.providePaymentNavigator(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectWaitDialogManager(instance, GamesModule_GetWaitDialogManagerFactory.provideWaitDialogManager(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.a(menuRulesPresenter));
      NewBaseCellActivity_MembersInjector.injectPresenter(instance, createNewBaseCellPresenter());
      // Resources and game states are fetched from the module on each injection, not cached in
      // this component.
      NewBaseCellActivity_MembersInjector.injectResources(instance, MinesweeperModule_GetMinesweeperResourcesFactory.proxyGetMinesweeperResources(minesweeperModule));
      NewBaseCellActivity_MembersInjector.injectGameStates(instance, MinesweeperModule_GetGameStatesFactory.proxyGetGameStates(minesweeperModule));
      NewBaseCellActivity_MembersInjector.injectGameType(instance, MinesweeperModule_GetGameTypeFactory.proxyGetGameType(minesweeperModule));
      return instance;
    }

    @Override
    public void inject(MinesweeperActivity activity) {
      injectMinesweeperActivity(activity);
    }
  }

  /**
   * Graph for the NewYearBonus screen, whose activity receives a GetBonusPresenter. The type from
   * NewYearBonusModule reaches both the presenter and its repository.
   */
  private final class NewYearBonusComponentImpl implements NewYearBonusComponent {
    private Provider<MenuRulesPresenter> menuRulesPresenter;

    private final NewYearBonusModule newYearBonusModule;

    private NewYearBonusComponentImpl(NewYearBonusModule newYearBonusModuleParam) {
      this.newYearBonusModule = newYearBonusModuleParam;
      initialize(newYearBonusModuleParam);

    }

    private FactorsRepository createFactorsRepository() {
      return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule));
    }

    private GetBonusPresenter createGetBonusPresenter() {
      // Positional arguments, in the same order as DorreTroPresenter. The type is read here and
      // again in createGetBonusRepository, so both calls must yield the same value for the two
      // objects to agree.
      return new GetBonusPresenter(createGetBonusRepository(), createLuckyWheelInteractor(), GamesModule_GetUserManagerFactory.provideUserManager(gamesModule), createFactorsRepository(), GamesModule_GetStringsManagerFactory.provideStringsManager(gamesModule), GamesModule_GetLogManagerFactory.provideLogManager(gamesModule), NewYearBonusModule_GetTypeFactory.proxyGetType(newYearBonusModule), GamesModule_GetRouterFactory.provideRouter(gamesModule), GamesModule_GetBalanceInteractorFactory.provideBalanceInteractor(gamesModule), GamesModule_GetProvideBalanceTypeFactory.provideBalanceType(gamesModule));
    }

    private GetBonusRepository createGetBonusRepository() {
      // This repository is the only one here that takes the module's type directly, besides the
      // service generator and app settings.
      return new GetBonusRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule), NewYearBonusModule_GetTypeFactory.proxyGetType(newYearBonusModule));
    }

    private LuckyWheelInteractor createLuckyWheelInteractor() {
      return new LuckyWheelInteractor(createLuckyWheelRepository());
    }

    private LuckyWheelRepository createLuckyWheelRepository() {
      return new LuckyWheelRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
    }

    private void initialize(NewYearBonusModule newYearBonusModuleParam) {
      this.menuRulesPresenter = MenuRulesPresenter_Factory.create(DaggerGamesComponent.this.router, DaggerGamesComponent.this.casinoUrlDataSource);
    }

    private NewYearBonusActivity injectNewYearBonusActivity(NewYearBonusActivity instance) {
      BaseActivity_MembersInjector.injectStringsManager(instance, GamesModule_GetStringsManagerFactory.provideStringsManager(gamesModule));
      BaseActivity_MembersInjector.injectAppSettingsManager(instance, GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
      BaseActivity_MembersInjector.injectImageManager(instance, GamesModule_GetImageManagerFactory.provideImageManager(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, GamesModule_GetPaymentNavigatorFactory.providePaymentNavigator(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectWaitDialogManager(instance, GamesModule_GetWaitDialogManagerFactory.provideWaitDialogManager(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.a(menuRulesPresenter));
      NewYearBonusActivity_MembersInjector.injectPresenter(instance, createGetBonusPresenter());
      return instance;
    }

    @Override
    public void inject(NewYearBonusActivity activity) {
      injectNewYearBonusActivity(activity);
    }
  }

  /**
   * Graph for the Santa game. Unlike the other games, its presenter gets no lucky-wheel
   * interactor.
   */
  private final class SantaComponentImpl implements SantaComponent {
    private final SantaModule santaModule;

    private Provider<MenuRulesPresenter> menuRulesPresenter;

    private FactorsRepository createFactorsRepository() {
      return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule));
    }

    /**
     * Positional arguments. The type and the Santa repository come between the log manager and the
     * router, an order unlike the other presenters.
     */
    private SantaPresenter createSantaPresenter() {
      return new SantaPresenter(GamesModule_GetUserManagerFactory.provideUserManager(gamesModule), createFactorsRepository(), GamesModule_GetStringsManagerFactory.provideStringsManager(gamesModule), GamesModule_GetLogManagerFactory.provideLogManager(gamesModule), SantaModule_GetTypeFactory.provideType(santaModule), createSantaRepository(), GamesModule_GetRouterFactory.provideRouter(gamesModule), GamesModule_GetBalanceInteractorFactory.provideBalanceInteractor(gamesModule), GamesModule_GetProvideBalanceTypeFactory.provideBalanceType(gamesModule));
    }

    private SantaRepository createSantaRepository() {
      // Besides the service generator and app settings, this repository takes the user manager and
      // casinoUrlDataSource straight from GamesModule. These are the module's own instances, not
      // the outer provider fields used for the rules presenter.
      return new SantaRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule), GamesModule_GetUserManagerFactory.provideUserManager(gamesModule), GamesModule_GetCasinoUrlDataSourceFactory.provideCasinoUrlDataSource(gamesModule));
    }

    /**
     * Builds the rules presenter factory from the outer router and casinoUrlDataSource providers,
     * the same way the other sub-components do.
     */
    private void initialize(SantaModule santaModuleParam) {
      this.menuRulesPresenter = MenuRulesPresenter_Factory.create(DaggerGamesComponent.this.router, DaggerGamesComponent.this.casinoUrlDataSource);
    }

  }
}
