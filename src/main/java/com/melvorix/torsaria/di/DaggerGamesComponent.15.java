package com.melvorix.torsaria.di;

import com.melvorix.balance.change_balance.domain.BalanceInteractor;
import com.melvorix.onexcore.domain.AppSettingsManager;
import com.melvorix.onexcore.utils.ILogManager;
import com.melvorix.torsaria.di.cell.rentalia.RentaLiaComponent;
import com.melvorix.torsaria.di.cell.rentalia.RentaLiaModule;
import com.melvorix.torsaria.di.cell.rentalia.RentaLiaModule_RentaLiaResourcesFactory;
import com.melvorix.torsaria.di.cell.rentalia.RentaLiaModule_GetGameStatesFactory;
import com.melvorix.torsaria.di.cell.rentalia.RentaLiaModule_GetGameTypeFactory;
import com.melvorix.torsaria.di.cell.rentalia.RentaLiaModule_ProvideRentaLiaManagerFactory;
import com.melvorix.torsaria.di.cell.dorvevan.EastenNightComponent;
import com.melvorix.torsaria.di.cell.dorvevan.EastenNightModule;
import com.melvorix.torsaria.di.cell.dorvevan.EastenNightModule_DorveVanResourcesFactory;
import com.melvorix.torsaria.di.cell.dorvevan.EastenNightModule_GetGameStatesFactory;
import com.melvorix.torsaria.di.cell.dorvevan.EastenNightModule_GetGameTypeFactory;
import com.melvorix.torsaria.di.cell.dorvevan.EastenNightModule_ProvideRentaLiaManagerFactory;
import com.melvorix.torsaria.di.cell.soltavex.SoltaVexComponent;
import com.melvorix.torsaria.di.cell.soltavex.SoltaVexModule;
import com.melvorix.torsaria.di.cell.soltavex.SoltaVexModule_GetGameStatesFactory;
import com.melvorix.torsaria.di.cell.soltavex.SoltaVexModule_GetGameTypeFactory;
import com.melvorix.torsaria.di.cell.soltavex.SoltaVexModule_SoltaVexResourcesFactory;
import com.melvorix.torsaria.di.cell.soltavex.SoltaVexModule_ProvideSoltaVexManagerFactory;
import com.melvorix.torsaria.di.cell.witch.WitchComponent;
import com.melvorix.torsaria.di.cell.witch.WitchModule;
import com.melvorix.torsaria.di.cell.witch.WitchModule_GetGameStatesFactory;
import com.melvorix.torsaria.di.cell.witch.WitchModule_GetGameTypeFactory;
import com.melvorix.torsaria.di.cell.witch.WitchModule_WitchResourcesFactory;
import com.melvorix.torsaria.di.calrilor.CalriLorComponent;
import com.melvorix.torsaria.di.calrilor.CalriLorModule;
import com.melvorix.torsaria.di.calrilor.CalriLorModule_GetTypeFactory;
import com.melvorix.torsaria.di.leftright.leftrighthand.LeftRightHandComponent;
import com.melvorix.torsaria.di.leftright.leftrighthand.LeftRightHandModule;
import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource;
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator;
import com.melvorix.torsaria.domain.managers.GamesStringsManager;
import com.melvorix.torsaria.features.cell.base.NewBaseCellActivity_MembersInjector;
import com.melvorix.torsaria.features.cell.base.managers.BaseCellManager;
import com.melvorix.torsaria.features.cell.base.presenters.NewBaseCellPresenter;
import com.melvorix.torsaria.features.cell.soltavex.SoltaVexActivity;
import com.melvorix.torsaria.features.cell.soltavex.repositories.SoltaVexRepository;
import com.melvorix.torsaria.features.cell.ixtetra.base.repositories.IxteTraRepository;
import com.melvorix.torsaria.features.cell.ixtetra.rentalia.RentaLiaActivity;
import com.melvorix.torsaria.features.cell.ixtetra.dorvevan.DorveVanActivity;
import com.melvorix.torsaria.features.cell.ixtetra.witch.WitchActivity;
import com.melvorix.torsaria.features.common.activities.base.BaseActivity_MembersInjector;
import com.melvorix.torsaria.features.common.activities.base.NewBaseCasinoActivity_MembersInjector;
import com.melvorix.torsaria.features.common.repositories.factors.FactorsRepository;
import com.melvorix.torsaria.features.calrilor.CalriLorActivity;
import com.melvorix.torsaria.features.calrilor.CalriLorActivity_MembersInjector;
import com.melvorix.torsaria.features.calrilor.presenters.CalriLorPresenter;
import com.melvorix.torsaria.features.calrilor.repositories.CalriLorRepository;
import com.melvorix.torsaria.features.luckywheel.managers.LuckyWheelInteractor;
import com.melvorix.torsaria.features.luckywheel.repositories.LuckyWheelRepository;
import com.melvorix.torsaria.features.rules.presenters.MenuRulesPresenter;
import com.melvorix.torsaria.features.rules.presenters.MenuRulesPresenter_Factory;
import com.melvorix.onexuser.domain.managers.UserManager;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import org.melvorix.ui_common.router.OneXRouter;

/**
 * Root implementation of GamesComponent. Every game-wide dependency is read from gamesModule
 * through a static factory call at the moment it is needed, so nothing here is cached unless it
 * passes through a DoubleCheck. The inner component classes are non-static so they can reach
 * gamesModule and the providers below. Those providers must be assigned before any inner component
 * is built, because each inner initialize captures them.
 */
public final class DaggerGamesComponent implements GamesComponent {
  private Provider<ILogManager> getLogManagerProvider;

  private Provider<AppSettingsManager> getAppSettingsManagerProvider;

  private Provider<GamesServiceGenerator> getGamesServiceGeneratorProvider;

  private Provider<OneXRouter> getRouterProvider;

  private Provider<CasinoUrlDataSource> casinoUrlDataSourceProvider;

  private Provider<GamesStringsManager> getStringsManagerProvider;

  private Provider<UserManager> getUserManagerProvider;

  private Provider<BalanceInteractor> getBalanceInteractorProvider;

  /**
   * Shared by every inner component. Each getX helper calls into this module again, so a value it
   * returns is only reused if the module itself reuses it.
   */
  private final GamesModule gamesModule;

  /**
   * Builds FactorsRepository from the shared games service generator in the same way as the other
   * game components.
   */
  private final class LeftRightHandComponentImpl implements LeftRightHandComponent {
    private final LeftRightHandModule leftRightHandModule;

    private Provider<MenuRulesPresenter> menuRulesPresenterProvider;

    private FactorsRepository getFactorsRepository() {
      return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.getGamesServiceGenerator(gamesModule));
    }
  }

  /**
   * Wires WitchActivity through the same three injector layers as the other cell games:
   * BaseActivity, then NewBaseCasinoActivity, then NewBaseCellActivity. Resources, states and game
   * type come from witchModule.
   */
  private final class WitchComponentImpl implements WitchComponent {
    private final WitchModule witchModule;

    private Provider<MenuRulesPresenter> menuRulesPresenter;

    /**
     * The module is stored before the provider is set up so that later injection reads the same
     * module instance.
     */
    private WitchComponentImpl(WitchModule witchModule) {
      this.witchModule = witchModule;
      initMenuRulesPresenter(witchModule);
    }

    /**
     * Fields are set from the base layer up to the cell layer. Every call builds fresh
     * collaborators, so two activities injected by the same component never share a presenter.
     */
    private WitchActivity injectWitchActivity(WitchActivity instance) {
      BaseActivity_MembersInjector.injectStringsManager(instance, GamesModule_GetStringsManagerFactory.getStringsManager(gamesModule));
      BaseActivity_MembersInjector.injectAppSettingsManager(instance, GamesModule_GetAppSettingsManagerFactory.getAppSettingsManager(gamesModule));
      BaseActivity_MembersInjector.injectImageManager(instance, GamesModule_GetImageManagerFactory.getImageManager(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, GamesModule_GetPaymentNavigatorFactory.getPaymentNavigator(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectWaitDialogManager(instance, GamesModule_GetWaitDialogManagerFactory.getWaitDialogManager(gamesModule));
      // Each injection wraps the component's provider in a new DoubleCheck. The menu rules
      // presenter is created at most once per activity and is not shared between activities.
      NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.a(menuRulesPresenter));
      NewBaseCellActivity_MembersInjector.injectPresenter(instance, provideNewBaseCellPresenter());
      NewBaseCellActivity_MembersInjector.injectResources(instance, WitchModule_WitchResourcesFactory.witchResources(witchModule));
      NewBaseCellActivity_MembersInjector.injectGameStates(instance, WitchModule_GetGameStatesFactory.getGameStates(witchModule));
      NewBaseCellActivity_MembersInjector.injectGameType(instance, WitchModule_GetGameTypeFactory.getGameType(witchModule));
      return instance;
    }

    @Override
    public void inject(WitchActivity activity) {
      injectWitchActivity(activity);
    }
  }

  /**
   * Component for DorveVanActivity. The name EastenNight is kept as declared on the interface
   * and module.
   */
  private final class EastenNightComponentImpl implements EastenNightComponent {
    private final EastenNightModule eastenNightModule;

    private Provider<MenuRulesPresenter> menuRulesPresenterProvider;

    /**
     * initialize must run here, before any inject call. injectDorveVanActivity reads
     * menuRulesPresenterProvider, and without this it would pass a null provider into DoubleCheck.
     */
    private EastenNightComponentImpl(EastenNightModule eastenNightModule) {
      this.eastenNightModule = eastenNightModule;
      initialize(eastenNightModule);
    }

    /**
     * The manager gets its own IxteTraRepository from getIxteTraRepository. It is built
     * separately from any repository the presenter creates.
     */
    private BaseCellManager getBaseCellManager() {
      return EastenNightModule_ProvideRentaLiaManagerFactory.provideRentaLiaManager(eastenNightModule, getIxteTraRepository(), GamesModule_GetUserManagerFactory.getUserManager(gamesModule));
    }

    private FactorsRepository getFactorsRepository() {
      return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.getGamesServiceGenerator(gamesModule));
    }

    /**
     * A new interactor over a new repository on every call. Nothing here is scoped, so lucky-wheel
     * state is never shared between presenters.
     */
    private LuckyWheelInteractor getLuckyWheelInteractor() {
      return new LuckyWheelInteractor(getLuckyWheelRepository());
    }

    private LuckyWheelRepository getLuckyWheelRepository() {
      return new LuckyWheelRepository(GamesModule_GetGamesServiceGeneratorFactory.getGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.getAppSettingsManager(gamesModule));
    }

    /**
     * Arguments are positional and several have related types. The game type is passed second and
     * eighth, both read from eastenNightModule. If one is changed without the other, the presenter
     * receives two different values.
     */
    private NewBaseCellPresenter getNewBaseCellPresenter() {
      return new NewBaseCellPresenter(getBaseCellManager(), EastenNightModule_GetGameTypeFactory.getGameType(eastenNightModule), getLuckyWheelInteractor(), GamesModule_GetUserManagerFactory.getUserManager(gamesModule), getFactorsRepository(), GamesModule_GetLogManagerFactory.getLogManager(gamesModule), GamesModule_GetStringsManagerFactory.getStringsManager(gamesModule), EastenNightModule_GetGameTypeFactory.getGameType(eastenNightModule), GamesModule_GetRouterFactory.getRouter(gamesModule), GamesModule_GetWaitDialogManagerFactory.getWaitDialogManager(gamesModule), GamesModule_GetBalanceInteractorFactory.getBalanceInteractor(gamesModule), GamesModule_GetProvideBalanceTypeFactory.getProvideBalanceType(gamesModule));
    }

    /**
     * The repository is keyed by the module's game type, so requests for this screen use the
     * Eastern Night type and not a shared default.
     */
    private IxteTraRepository getIxteTraRepository() {
      return new IxteTraRepository(EastenNightModule_GetGameTypeFactory.getGameType(eastenNightModule), GamesModule_GetGamesServiceGeneratorFactory.getGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.getAppSettingsManager(gamesModule));
    }

    /**
     * Captures the outer getRouterProvider and casinoUrlDataSourceProvider references as they are
     * now. Reassigning those outer fields afterwards does not affect this factory.
     */
    private void initialize(EastenNightModule eastenNightModule) {
      this.menuRulesPresenterProvider = MenuRulesPresenter_Factory.create(getRouterProvider, casinoUrlDataSourceProvider);
    }

    /**
     * The order mirrors the activity's class hierarchy. The presenter passed at the cell layer is
     * built per call from getNewBaseCellPresenter.
     */
    private DorveVanActivity injectDorveVanActivity(DorveVanActivity instance) {
      BaseActivity_MembersInjector.injectStringsManager(instance, GamesModule_GetStringsManagerFactory.getStringsManager(gamesModule));
      BaseActivity_MembersInjector.injectAppSettingsManager(instance, GamesModule_GetAppSettingsManagerFactory.getAppSettingsManager(gamesModule));
      BaseActivity_MembersInjector.injectImageManager(instance, GamesModule_GetImageManagerFactory.getImageManager(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, GamesModule_GetPaymentNavigatorFactory.getPaymentNavigator(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectWaitDialogManager(instance, GamesModule_GetWaitDialogManagerFactory.getWaitDialogManager(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.a(menuRulesPresenterProvider));
      NewBaseCellActivity_MembersInjector.injectPresenter(instance, getNewBaseCellPresenter());
      NewBaseCellActivity_MembersInjector.injectResources(instance, EastenNightModule_DorveVanResourcesFactory.dorveVanResources(eastenNightModule));
      NewBaseCellActivity_MembersInjector.injectGameStates(instance, EastenNightModule_GetGameStatesFactory.getGameStates(eastenNightModule));
      NewBaseCellActivity_MembersInjector.injectGameType(instance, EastenNightModule_GetGameTypeFactory.getGameType(eastenNightModule));
      return instance;
    }

    @Override
    public void inject(DorveVanActivity activity) {
      injectDorveVanActivity(activity);
    }
  }

  /**
   * Same wiring as the Eastern Night component, but every game-specific value comes from
   * rentaLiaModule.
   */
  private final class RentaLiaComponentImpl implements RentaLiaComponent {
    private final RentaLiaModule rentaLiaModule;

    private Provider<MenuRulesPresenter> menuRulesPresenterProvider;

    /**
     * Sets up the menu rules provider before any injection, for the same reason as in the other
     * components.
     */
    private RentaLiaComponentImpl(RentaLiaModule rentaLiaModule) {
      this.rentaLiaModule = rentaLiaModule;
      initialize(rentaLiaModule);
    }

    /**
     * The manager receives a IxteTraRepository typed with the Dragon Gold game type, plus the
     * shared user manager.
     */
    private BaseCellManager getBaseCellManager() {
      return RentaLiaModule_ProvideRentaLiaManagerFactory.provideRentaLiaManager(rentaLiaModule, getIxteTraRepository(), GamesModule_GetUserManagerFactory.getUserManager(gamesModule));
    }

    private FactorsRepository getFactorsRepository() {
      return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.getGamesServiceGenerator(gamesModule));
    }

    private LuckyWheelInteractor getLuckyWheelInteractor() {
      return new LuckyWheelInteractor(getLuckyWheelRepository());
    }

    private LuckyWheelRepository getLuckyWheelRepository() {
      return new LuckyWheelRepository(GamesModule_GetGamesServiceGeneratorFactory.getGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.getAppSettingsManager(gamesModule));
    }

    /**
     * The game type is passed in two argument positions, both from rentaLiaModule. Keep them
     * matched.
     */
    private NewBaseCellPresenter getNewBaseCellPresenter() {
      return new NewBaseCellPresenter(getBaseCellManager(), RentaLiaModule_GetGameTypeFactory.getGameType(rentaLiaModule), getLuckyWheelInteractor(), GamesModule_GetUserManagerFactory.getUserManager(gamesModule), getFactorsRepository(), GamesModule_GetLogManagerFactory.getLogManager(gamesModule), GamesModule_GetStringsManagerFactory.getStringsManager(gamesModule), RentaLiaModule_GetGameTypeFactory.getGameType(rentaLiaModule), GamesModule_GetRouterFactory.getRouter(gamesModule), GamesModule_GetWaitDialogManagerFactory.getWaitDialogManager(gamesModule), GamesModule_GetBalanceInteractorFactory.getBalanceInteractor(gamesModule), GamesModule_GetProvideBalanceTypeFactory.getProvideBalanceType(gamesModule));
    }

    private IxteTraRepository getIxteTraRepository() {
      return new IxteTraRepository(RentaLiaModule_GetGameTypeFactory.getGameType(rentaLiaModule), GamesModule_GetGamesServiceGeneratorFactory.getGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.getAppSettingsManager(gamesModule));
    }

    /**
     * Captures the outer router and casino URL providers. Those must already be set when this
     * component is created.
     */
    private void initialize(RentaLiaModule rentaLiaModule) {
      this.menuRulesPresenterProvider = MenuRulesPresenter_Factory.create(getRouterProvider, casinoUrlDataSourceProvider);
    }

    private RentaLiaActivity injectRentaLiaActivity(RentaLiaActivity instance) {
      BaseActivity_MembersInjector.injectStringsManager(instance, GamesModule_GetStringsManagerFactory.getStringsManager(gamesModule));
      BaseActivity_MembersInjector.injectAppSettingsManager(instance, GamesModule_GetAppSettingsManagerFactory.getAppSettingsManager(gamesModule));
      BaseActivity_MembersInjector.injectImageManager(instance, GamesModule_GetImageManagerFactory.getImageManager(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, GamesModule_GetPaymentNavigatorFactory.getPaymentNavigator(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectWaitDialogManager(instance, GamesModule_GetWaitDialogManagerFactory.getWaitDialogManager(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.a(menuRulesPresenterProvider));
      NewBaseCellActivity_MembersInjector.injectPresenter(instance, getNewBaseCellPresenter());
      NewBaseCellActivity_MembersInjector.injectResources(instance, RentaLiaModule_RentaLiaResourcesFactory.rentaLiaResources(rentaLiaModule));
      NewBaseCellActivity_MembersInjector.injectGameStates(instance, RentaLiaModule_GetGameStatesFactory.getGameStates(rentaLiaModule));
      NewBaseCellActivity_MembersInjector.injectGameType(instance, RentaLiaModule_GetGameTypeFactory.getGameType(rentaLiaModule));
      return instance;
    }

    @Override
    public void inject(RentaLiaActivity activity) {
      injectRentaLiaActivity(activity);
    }
  }

  /**
   * Gold of West uses its own SoltaVexRepository, not IxteTraRepository. It still shares the
   * NewBaseCellPresenter and activity injection layers with the scroll-cell games.
   */
  private final class SoltaVexComponentImpl implements SoltaVexComponent {
    private final SoltaVexModule soltaVexModule;

    private Provider<MenuRulesPresenter> menuRulesPresenterProvider;

    private SoltaVexComponentImpl(SoltaVexModule soltaVexModule) {
      this.soltaVexModule = soltaVexModule;
      initialize(soltaVexModule);
    }

    /**
     * Built on each call, with a fresh SoltaVexRepository and the shared user manager.
     */
    private BaseCellManager getBaseCellManager() {
      return SoltaVexModule_ProvideSoltaVexManagerFactory.provideSoltaVexManager(soltaVexModule, getSoltaVexRepository(), GamesModule_GetUserManagerFactory.getUserManager(gamesModule));
    }

    private FactorsRepository getFactorsRepository() {
      return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.getGamesServiceGenerator(gamesModule));
    }

    /**
     * Unlike IxteTraRepository, this repository takes no game type argument.
     */
    private SoltaVexRepository getSoltaVexRepository() {
      return new SoltaVexRepository(GamesModule_GetGamesServiceGeneratorFactory.getGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.getAppSettingsManager(gamesModule));
    }

    private LuckyWheelInteractor getLuckyWheelInteractor() {
      return new LuckyWheelInteractor(getLuckyWheelRepository());
    }

    private LuckyWheelRepository getLuckyWheelRepository() {
      return new LuckyWheelRepository(GamesModule_GetGamesServiceGeneratorFactory.getGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.getAppSettingsManager(gamesModule));
    }

    /**
     * The game type appears twice and both come from soltaVexModule. Keep them matched.
     */
    private NewBaseCellPresenter getNewBaseCellPresenter() {
      return new NewBaseCellPresenter(getBaseCellManager(), SoltaVexModule_GetGameTypeFactory.getGameType(soltaVexModule), getLuckyWheelInteractor(), GamesModule_GetUserManagerFactory.getUserManager(gamesModule), getFactorsRepository(), GamesModule_GetLogManagerFactory.getLogManager(gamesModule), GamesModule_GetStringsManagerFactory.getStringsManager(gamesModule), SoltaVexModule_GetGameTypeFactory.getGameType(soltaVexModule), GamesModule_GetRouterFactory.getRouter(gamesModule), GamesModule_GetWaitDialogManagerFactory.getWaitDialogManager(gamesModule), GamesModule_GetBalanceInteractorFactory.getBalanceInteractor(gamesModule), GamesModule_GetProvideBalanceTypeFactory.getProvideBalanceType(gamesModule));
    }

    private void initialize(SoltaVexModule soltaVexModule) {
      this.menuRulesPresenterProvider = MenuRulesPresenter_Factory.create(getRouterProvider, casinoUrlDataSourceProvider);
    }

    /**
     * Injects the three layers in hierarchy order. Resources, states and type all come from
     * soltaVexModule.
     */
    private SoltaVexActivity injectSoltaVexActivity(SoltaVexActivity instance) {
      BaseActivity_MembersInjector.injectStringsManager(instance, GamesModule_GetStringsManagerFactory.getStringsManager(gamesModule));
      BaseActivity_MembersInjector.injectAppSettingsManager(instance, GamesModule_GetAppSettingsManagerFactory.getAppSettingsManager(gamesModule));
      BaseActivity_MembersInjector.injectImageManager(instance, GamesModule_GetImageManagerFactory.getImageManager(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, GamesModule_GetPaymentNavigatorFactory.getPaymentNavigator(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectWaitDialogManager(instance, GamesModule_GetWaitDialogManagerFactory.getWaitDialogManager(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.a(menuRulesPresenterProvider));
      NewBaseCellActivity_MembersInjector.injectPresenter(instance, getNewBaseCellPresenter());
      NewBaseCellActivity_MembersInjector.injectResources(instance, SoltaVexModule_SoltaVexResourcesFactory.soltaVexResources(soltaVexModule));
      NewBaseCellActivity_MembersInjector.injectGameStates(instance, SoltaVexModule_GetGameStatesFactory.getGameStates(soltaVexModule));
      NewBaseCellActivity_MembersInjector.injectGameType(instance, SoltaVexModule_GetGameTypeFactory.getGameType(soltaVexModule));
      return instance;
    }

    @Override
    public void inject(SoltaVexActivity activity) {
      injectSoltaVexActivity(activity);
    }
  }

  /**
   * Guess Card has no cell layer. After the two shared base layers it injects its own
   * CalriLorPresenter through CalriLorActivity_MembersInjector.
   */
  private final class CalriLorComponentImpl implements CalriLorComponent {
    private final CalriLorModule calriLorModule;

    private Provider<MenuRulesPresenter> menuRulesPresenterProvider;

    /**
     * The menu rules provider must exist before injectCalriLorActivity runs, because that method
     * wraps it in DoubleCheck.
     */
    private CalriLorComponentImpl(CalriLorModule calriLorModule) {
      this.calriLorModule = calriLorModule;
      initialize(calriLorModule);
    }

    private FactorsRepository getFactorsRepository() {
      return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.getGamesServiceGenerator(gamesModule));
    }

    /**
     * Ten positional arguments. The repository and the presenter each read the type from
     * calriLorModule separately, so both see the same type only if the module returns the same
     * value each time.
     */
    private CalriLorPresenter getCalriLorPresenter() {
      return new CalriLorPresenter(getCalriLorRepository(), getLuckyWheelInteractor(), GamesModule_GetUserManagerFactory.getUserManager(gamesModule), GamesModule_GetStringsManagerFactory.getStringsManager(gamesModule), getFactorsRepository(), GamesModule_GetLogManagerFactory.getLogManager(gamesModule), CalriLorModule_GetTypeFactory.getType(calriLorModule), GamesModule_GetRouterFactory.getRouter(gamesModule), GamesModule_GetBalanceInteractorFactory.getBalanceInteractor(gamesModule), GamesModule_GetProvideBalanceTypeFactory.getProvideBalanceType(gamesModule));
    }

    /**
     * Unlike the cell repositories, this one also takes the user manager and the game type.
     */
    private CalriLorRepository getCalriLorRepository() {
      return new CalriLorRepository(GamesModule_GetGamesServiceGeneratorFactory.getGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.getAppSettingsManager(gamesModule), GamesModule_GetUserManagerFactory.getUserManager(gamesModule), CalriLorModule_GetTypeFactory.getType(calriLorModule));
    }

    private LuckyWheelInteractor getLuckyWheelInteractor() {
      return new LuckyWheelInteractor(getLuckyWheelRepository());
    }

    private LuckyWheelRepository getLuckyWheelRepository() {
      return new LuckyWheelRepository(GamesModule_GetGamesServiceGeneratorFactory.getGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.getAppSettingsManager(gamesModule));
    }

    /**
     * Captures the outer router and casino URL providers as they are at construction time.
     */
    private void initialize(CalriLorModule calriLorModule) {
      this.menuRulesPresenterProvider = MenuRulesPresenter_Factory.create(getRouterProvider, casinoUrlDataSourceProvider);
    }

    /**
     * The presenter is created anew on each call. Injecting the same activity twice replaces the
     * previous presenter.
     */
    private CalriLorActivity injectCalriLorActivity(CalriLorActivity instance) {
      BaseActivity_MembersInjector.injectStringsManager(instance, GamesModule_GetStringsManagerFactory.getStringsManager(gamesModule));
      BaseActivity_MembersInjector.injectAppSettingsManager(instance, GamesModule_GetAppSettingsManagerFactory.getAppSettingsManager(gamesModule));
      BaseActivity_MembersInjector.injectImageManager(instance, GamesModule_GetImageManagerFactory.getImageManager(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, GamesModule_GetPaymentNavigatorFactory.getPaymentNavigator(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectWaitDialogManager(instance, GamesModule_GetWaitDialogManagerFactory.getWaitDialogManager(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.a(menuRulesPresenterProvider));
      CalriLorActivity_MembersInjector.injectPresenter(instance, getCalriLorPresenter());
      return instance;
    }

    @Override
    public void inject(CalriLorActivity activity) {
      injectCalriLorActivity(activity);
    }
  }
}
