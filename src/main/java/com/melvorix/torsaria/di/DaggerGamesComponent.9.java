package com.melvorix.torsaria.di;

import com.melvorix.balance.change_balance.domain.BalanceInteractor;
import com.melvorix.onexcore.domain.AppSettingsManager;
import com.melvorix.onexcore.utils.ILogManager;
import com.melvorix.torsaria.di.cell.apple.AppleComponent;
import com.melvorix.torsaria.di.cell.apple.AppleModule;
import com.melvorix.torsaria.di.cell.apple.AppleModule_AppleResourcesFactory;
import com.melvorix.torsaria.di.cell.apple.AppleModule_GetGameStatesFactory;
import com.melvorix.torsaria.di.cell.apple.AppleModule_GetGameTypeFactory;
import com.melvorix.torsaria.di.cell.apple.AppleModule_ProvideAppleManagerFactory;
import com.melvorix.torsaria.di.lordavex.LordaVexComponent;
import com.melvorix.torsaria.di.lordavex.LordaVexModule;
import com.melvorix.torsaria.di.lordavex.LordaVexModule_GetTypeFactory;
import com.melvorix.torsaria.di.ixvitec.IxviTecComponent;
import com.melvorix.torsaria.di.ixvitec.IxviTecModule;
import com.melvorix.torsaria.di.ixvitec.IxviTecModule_GetTypeFactory;
import com.melvorix.torsaria.di.mario.MarioComponent;
import com.melvorix.torsaria.di.mario.MarioModule;
import com.melvorix.torsaria.di.mario.MarioModule_GetTypeFactory;
import com.melvorix.torsaria.di.dalrebex.DalreBexComponent;
import com.melvorix.torsaria.di.dalrebex.DalreBexModule;
import com.melvorix.torsaria.di.war.WarComponent;
import com.melvorix.torsaria.di.war.WarModule;
import com.melvorix.torsaria.di.war.WarModule_GetTypeFactory;
import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource;
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator;
import com.melvorix.torsaria.domain.managers.GamesStringsManager;
import com.melvorix.torsaria.features.cell.base.NewBaseCellActivity_MembersInjector;
import com.melvorix.torsaria.features.cell.base.managers.BaseCellManager;
import com.melvorix.torsaria.features.cell.base.presenters.NewBaseCellPresenter;
import com.melvorix.torsaria.features.cell.ixtetra.apple.AppleActivity;
import com.melvorix.torsaria.features.cell.ixtetra.base.repositories.IxteTraRepository;
import com.melvorix.torsaria.features.common.activities.base.BaseActivity_MembersInjector;
import com.melvorix.torsaria.features.common.activities.base.NewBaseCasinoActivity_MembersInjector;
import com.melvorix.torsaria.features.common.repositories.factors.FactorsRepository;
import com.melvorix.torsaria.features.getbonus.MarioActivity;
import com.melvorix.torsaria.features.getbonus.MarioActivity_MembersInjector;
import com.melvorix.torsaria.features.getbonus.presenters.MarioPresenter;
import com.melvorix.torsaria.features.getbonus.repositories.GetBonusRepository;
import com.melvorix.torsaria.features.lordavex.LordaVexActivity;
import com.melvorix.torsaria.features.lordavex.LordaVexActivity_MembersInjector;
import com.melvorix.torsaria.features.lordavex.presenters.LordaVexPresenter;
import com.melvorix.torsaria.features.lordavex.repositories.LordaVexRepository;
import com.melvorix.torsaria.features.ixvitec.IxviTecActivity;
import com.melvorix.torsaria.features.ixvitec.IxviTecActivity_MembersInjector;
import com.melvorix.torsaria.features.ixvitec.presenters.IxviTecPresenter;
import com.melvorix.torsaria.features.ixvitec.repositories.IxviTecRepository;
import com.melvorix.torsaria.features.luckywheel.managers.LuckyWheelInteractor;
import com.melvorix.torsaria.features.luckywheel.repositories.LuckyWheelRepository;
import com.melvorix.torsaria.features.dalrebex.DalreBexActivity;
import com.melvorix.torsaria.features.dalrebex.DalreBexActivity_MembersInjector;
import com.melvorix.torsaria.features.rules.presenters.MenuRulesPresenter;
import com.melvorix.torsaria.features.rules.presenters.MenuRulesPresenter_Factory;
import com.melvorix.torsaria.features.war.WarActivity;
import com.melvorix.torsaria.features.war.WarActivity_MembersInjector;
import com.melvorix.torsaria.features.war.presenters.WarPresenter;
import com.melvorix.torsaria.features.war.repositories.WarRepository;
import com.melvorix.onexuser.domain.managers.UserManager;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import org.melvorix.ui_common.router.OneXRouter;

/**
 * Root of the games graph. Each per-game component below is a non-static inner class, so it reads
 * gamesModule, router and casinoUrlDataSource from the enclosing instance and cannot exist without
 * one.
 */
public final class DaggerGamesComponent implements GamesComponent {
  /**
   * The one module behind every GamesModule_* call in the inner components. Each call asks the
   * module again, and nothing in this class keeps the object it returns.
   */
  private final GamesModule gamesModule;

  private Provider<BalanceInteractor> balanceInteractor;

  private Provider<ILogManager> logManager;

  private Provider<GamesStringsManager> gamesStringsManager;

  /**
   * Read together with router whenever an inner component is constructed. The reference held at
   * that moment is the one passed to MenuRulesPresenter_Factory, so assigning the field later does
   * not reach components already built.
   */
  private Provider<CasinoUrlDataSource> casinoUrlDataSource;

  private Provider<GamesServiceGenerator> gamesServiceGenerator;

  private Provider<AppSettingsManager> appSettingsManager;

  private Provider<UserManager> userManager;

  /**
   * Must be assigned before any per-game component is created, for the same reason as
   * casinoUrlDataSource.
   */
  private Provider<OneXRouter> router;

  /**
   * Wires DalreBexActivity. It follows the same shape as the other per-game components: base
   * activity fields, then the rules presenter provider, then the game presenter.
   */
  private final class DalreBexComponentImpl implements DalreBexComponent {
    private final DalreBexModule dalreBexModule;

    private Provider<MenuRulesPresenter> menuRulesPresenter;

    private DalreBexComponentImpl(DalreBexModule dalreBexModule) {
      this.dalreBexModule = dalreBexModule;

      initialize(dalreBexModule);

    }

    @Override
    public void inject(DalreBexActivity activity) {
      injectDalreBexActivity(activity);
    }

    /**
     * Fields are set base to derived: BaseActivity first, then NewBaseCasinoActivity, then the
     * game activity's own presenter. The instance is returned, but inject discards it.
     */
    private DalreBexActivity injectDalreBexActivity(DalreBexActivity instance) {
      BaseActivity_MembersInjector.injectStringsManager(instance, GamesModule_GetStringsManagerFactory.provideStringsManager(gamesModule));
      BaseActivity_MembersInjector.injectAppSettingsManager(instance, GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
      BaseActivity_MembersInjector.injectImageManager(instance, GamesModule_GetImageManagerFactory.provideImageManager(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, GamesModule_GetPaymentNavigatorFactory.providePaymentNavigator(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectWaitDialogManager(instance, GamesModule_GetWaitDialogManagerFactory.provideWaitDialogManager(gamesModule));
      // The activity receives menuRulesPresenter wrapped by DoubleCheck.a, not a built
      // MenuRulesPresenter. Each inject call wraps the same provider again.
      NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenterLazy(instance, DoubleCheck.a(menuRulesPresenter));
      DalreBexActivity_MembersInjector.injectPresenter(instance, getDalreBexPresenter());
      return instance;
    }
  }

  /**
   * Wires AppleActivity through the shared cell-game classes. Everything apple-specific (game
   * type, resources, game states and the cell manager) comes from appleModule, and the rest comes
   * from gamesModule.
   */
  private final class AppleComponentImpl implements AppleComponent {
    private final AppleModule appleModule;

    private Provider<MenuRulesPresenter> menuRulesPresenter;

    /**
     * The rules provider is made once, here, and not per inject. All activities injected through
     * one component instance therefore share that provider object.
     */
    private AppleComponentImpl(AppleModule appleModule) {
      this.appleModule = appleModule;

      initialize(appleModule);

    }

    /**
     * Returns a new repository on every call. getBaseCellManager calls it for each manager it
     * builds, so no repository is shared between presenters.
     */
    private IxteTraRepository getIxteTraRepository() {
      return new IxteTraRepository(AppleModule_GetGameTypeFactory.getGameType(appleModule), GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
    }

    /**
     * appleModule builds the manager from a fresh IxteTraRepository and the user manager.
     * Callers see it only as BaseCellManager.
     */
    private BaseCellManager getBaseCellManager() {
      return AppleModule_ProvideAppleManagerFactory.provideAppleManager(appleModule, getIxteTraRepository(), GamesModule_GetUserManagerFactory.provideUserManager(gamesModule));
    }

    private LuckyWheelRepository getLuckyWheelRepository() {
      return new LuckyWheelRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
    }

    /**
     * Builds its own LuckyWheelRepository each time, so the interactor is shared neither with
     * other games nor with earlier inject calls.
     */
    private LuckyWheelInteractor getLuckyWheelInteractor() {
      return new LuckyWheelInteractor(getLuckyWheelRepository());
    }

    private FactorsRepository getFactorsRepository() {
      return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule));
    }

    /**
     * The game type from appleModule is passed twice, as the second and eighth arguments. It also
     * goes to the repository and to the activity. Taking every copy from the same module keeps
     * presenter, repository and screen on one game. The constructor is positional, so swapping two
     * arguments of the same type would still compile.
     */
    private NewBaseCellPresenter getNewBaseCellPresenter() {
      return new NewBaseCellPresenter(getBaseCellManager(), AppleModule_GetGameTypeFactory.getGameType(appleModule), getLuckyWheelInteractor(), GamesModule_GetUserManagerFactory.provideUserManager(gamesModule), getFactorsRepository(), GamesModule_GetLogManagerFactory.provideLogManager(gamesModule), GamesModule_GetStringsManagerFactory.provideStringsManager(gamesModule), AppleModule_GetGameTypeFactory.getGameType(appleModule), GamesModule_GetRouterFactory.provideRouter(gamesModule), GamesModule_GetWaitDialogManagerFactory.provideWaitDialogManager(gamesModule), GamesModule_GetBalanceInteractorFactory.provideBalanceInteractor(gamesModule), GamesModule_GetProvideBalanceTypeFactory.provideBalanceType(gamesModule));
    }

    /**
     * Only the enclosing router and casinoUrlDataSource feed the rules presenter, so nothing
     * apple-specific reaches it.
     */
    private void initialize(AppleModule module) {
      this.menuRulesPresenter = MenuRulesPresenter_Factory.create(router, casinoUrlDataSource);
    }

    @Override
    public void inject(AppleActivity appleActivity) {
      injectAppleActivity(appleActivity);
    }

    private AppleActivity injectAppleActivity(AppleActivity instance) {
      BaseActivity_MembersInjector.injectStringsManager(instance, GamesModule_GetStringsManagerFactory.provideStringsManager(gamesModule));
      BaseActivity_MembersInjector.injectAppSettingsManager(instance, GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
      BaseActivity_MembersInjector.injectImageManager(instance, GamesModule_GetImageManagerFactory.provideImageManager(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, GamesModule_GetPaymentNavigatorFactory.providePaymentNavigator(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectWaitDialogManager(instance, GamesModule_GetWaitDialogManagerFactory.provideWaitDialogManager(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenterLazy(instance, DoubleCheck.a(menuRulesPresenter));
      // A new NewBaseCellPresenter is built on every inject call, together with a new manager, new
      // repositories and a new interactor. Injecting the same activity twice gives it a second,
      // separate graph.
      NewBaseCellActivity_MembersInjector.injectPresenter(instance, getNewBaseCellPresenter());
      // These three values come from appleModule alone, unlike the common fields above, which come
      // from gamesModule.
      NewBaseCellActivity_MembersInjector.injectResources(instance, AppleModule_AppleResourcesFactory.getAppleResources(appleModule));
      NewBaseCellActivity_MembersInjector.injectGameStates(instance, AppleModule_GetGameStatesFactory.getGameStates(appleModule));
      NewBaseCellActivity_MembersInjector.injectGameType(instance, AppleModule_GetGameTypeFactory.getGameType(appleModule));
      return instance;
    }
  }

  /**
   * Wires IxviTecActivity. IxviTecPresenter takes no WaitDialogManager, unlike
   * WarPresenter and NewBaseCellPresenter, but the activity still gets one through
   * NewBaseCasinoActivity.
   */
  private final class IxviTecComponentImpl implements IxviTecComponent {
    private final IxviTecModule ixviTecModule;

    private Provider<MenuRulesPresenter> menuRulesPresenter;

    private IxviTecComponentImpl(IxviTecModule ixviTecModule) {
      this.ixviTecModule = ixviTecModule;

      initialize(ixviTecModule);

    }

    /**
     * The repository takes no game type. The type reaches only the presenter, through
     * IxviTecModule_GetTypeFactory.
     */
    private IxviTecRepository getIxviTecRepository() {
      return new IxviTecRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
    }

    private FactorsRepository getFactorsRepository() {
      return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule));
    }

    private LuckyWheelInteractor getLuckyWheelInteractor() {
      return new LuckyWheelInteractor(getLuckyWheelRepository());
    }

    private LuckyWheelRepository getLuckyWheelRepository() {
      return new LuckyWheelRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
    }

    /**
     * Each call builds fresh repositories and a fresh interactor. The argument order must match
     * the constructor exactly.
     */
    private IxviTecPresenter getIxviTecPresenter() {
      return new IxviTecPresenter(getIxviTecRepository(), getLuckyWheelInteractor(), GamesModule_GetUserManagerFactory.provideUserManager(gamesModule), getFactorsRepository(), GamesModule_GetStringsManagerFactory.provideStringsManager(gamesModule), GamesModule_GetLogManagerFactory.provideLogManager(gamesModule), IxviTecModule_GetTypeFactory.getType(ixviTecModule), GamesModule_GetRouterFactory.provideRouter(gamesModule), GamesModule_GetBalanceInteractorFactory.provideBalanceInteractor(gamesModule), GamesModule_GetProvideBalanceTypeFactory.provideBalanceType(gamesModule));
    }

    private void initialize(IxviTecModule module) {
      this.menuRulesPresenter = MenuRulesPresenter_Factory.create(router, casinoUrlDataSource);
    }

    @Override
    public void inject(IxviTecActivity ixviTecActivity) {
      injectIxviTecActivity(ixviTecActivity);
    }

    private IxviTecActivity injectIxviTecActivity(IxviTecActivity instance) {
      BaseActivity_MembersInjector.injectStringsManager(instance, GamesModule_GetStringsManagerFactory.provideStringsManager(gamesModule));
      BaseActivity_MembersInjector.injectAppSettingsManager(instance, GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
      BaseActivity_MembersInjector.injectImageManager(instance, GamesModule_GetImageManagerFactory.provideImageManager(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, GamesModule_GetPaymentNavigatorFactory.providePaymentNavigator(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectWaitDialogManager(instance, GamesModule_GetWaitDialogManagerFactory.provideWaitDialogManager(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenterLazy(instance, DoubleCheck.a(menuRulesPresenter));
      IxviTecActivity_MembersInjector.injectPresenter(instance, getIxviTecPresenter());
      return instance;
    }
  }

  /**
   * Wires LordaVexActivity. Its presenter takes the same ten arguments, in the same order, as
   * IxviTecPresenter and MarioPresenter.
   */
  private final class LordaVexComponentImpl implements LordaVexComponent {
    private final LordaVexModule lordaVexModule;

    private Provider<MenuRulesPresenter> menuRulesPresenter;

    private LordaVexComponentImpl(LordaVexModule lordaVexModule) {
      this.lordaVexModule = lordaVexModule;

      initialize(lordaVexModule);

    }

    /**
     * The game type is not passed here. Only the presenter receives it, from
     * LordaVexModule_GetTypeFactory.getType.
     */
    private LordaVexRepository getLordaVexRepository() {
      return new LordaVexRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
    }

    private FactorsRepository getFactorsRepository() {
      return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule));
    }

    private LuckyWheelInteractor getLuckyWheelInteractor() {
      return new LuckyWheelInteractor(getLuckyWheelRepository());
    }

    private LuckyWheelRepository getLuckyWheelRepository() {
      return new LuckyWheelRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
    }

    /**
     * Built anew for every inject call, with its own repository, factors repository and lucky
     * wheel interactor.
     */
    private LordaVexPresenter getLordaVexPresenter() {
      return new LordaVexPresenter(getLordaVexRepository(), getLuckyWheelInteractor(), GamesModule_GetUserManagerFactory.provideUserManager(gamesModule), getFactorsRepository(), GamesModule_GetStringsManagerFactory.provideStringsManager(gamesModule), GamesModule_GetLogManagerFactory.provideLogManager(gamesModule), LordaVexModule_GetTypeFactory.getType(lordaVexModule), GamesModule_GetRouterFactory.provideRouter(gamesModule), GamesModule_GetBalanceInteractorFactory.provideBalanceInteractor(gamesModule), GamesModule_GetProvideBalanceTypeFactory.provideBalanceType(gamesModule));
    }

    private void initialize(LordaVexModule module) {
      this.menuRulesPresenter = MenuRulesPresenter_Factory.create(router, casinoUrlDataSource);
    }

    @Override
    public void inject(LordaVexActivity lordaVexActivity) {
      injectLordaVexActivity(lordaVexActivity);
    }

    private LordaVexActivity injectLordaVexActivity(LordaVexActivity instance) {
      BaseActivity_MembersInjector.injectStringsManager(instance, GamesModule_GetStringsManagerFactory.provideStringsManager(gamesModule));
      BaseActivity_MembersInjector.injectAppSettingsManager(instance, GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
      BaseActivity_MembersInjector.injectImageManager(instance, GamesModule_GetImageManagerFactory.provideImageManager(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, GamesModule_GetPaymentNavigatorFactory.providePaymentNavigator(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectWaitDialogManager(instance, GamesModule_GetWaitDialogManagerFactory.provideWaitDialogManager(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenterLazy(instance, DoubleCheck.a(menuRulesPresenter));
      LordaVexActivity_MembersInjector.injectPresenter(instance, getLordaVexPresenter());
      return instance;
    }
  }

  /**
   * Wires WarActivity. Here the type comes from WarModule_GetTypeFactory.provideType rather than a
   * getType method.
   */
  private final class WarComponentImpl implements WarComponent {
    private final WarModule warModule;

    private Provider<MenuRulesPresenter> menuRulesPresenter;

    private WarComponentImpl(WarModule warModule) {
      this.warModule = warModule;

      initialize(warModule);

    }

    private WarRepository getWarRepository() {
      return new WarRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
    }

    private FactorsRepository getFactorsRepository() {
      return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule));
    }

    private LuckyWheelInteractor getLuckyWheelInteractor() {
      return new LuckyWheelInteractor(getLuckyWheelRepository());
    }

    private LuckyWheelRepository getLuckyWheelRepository() {
      return new LuckyWheelRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
    }

    /**
     * WarPresenter takes the wait dialog manager between the router and the balance interactor. A
     * constructor change that shifts it must be matched here.
     */
    private WarPresenter getWarPresenter() {
      return new WarPresenter(getWarRepository(), getLuckyWheelInteractor(), GamesModule_GetUserManagerFactory.provideUserManager(gamesModule), getFactorsRepository(), GamesModule_GetStringsManagerFactory.provideStringsManager(gamesModule), GamesModule_GetLogManagerFactory.provideLogManager(gamesModule), WarModule_GetTypeFactory.provideType(warModule), GamesModule_GetRouterFactory.provideRouter(gamesModule), GamesModule_GetWaitDialogManagerFactory.provideWaitDialogManager(gamesModule), GamesModule_GetBalanceInteractorFactory.provideBalanceInteractor(gamesModule), GamesModule_GetProvideBalanceTypeFactory.provideBalanceType(gamesModule));
    }

    /**
     * As in every per-game component, the rules presenter depends only on the enclosing router and
     * casinoUrlDataSource.
     */
    private void initialize(WarModule module) {
      this.menuRulesPresenter = MenuRulesPresenter_Factory.create(router, casinoUrlDataSource);
    }

    @Override
    public void inject(WarActivity warActivity) {
      injectWarActivity(warActivity);
    }

    private WarActivity injectWarActivity(WarActivity instance) {
      BaseActivity_MembersInjector.injectStringsManager(instance, GamesModule_GetStringsManagerFactory.provideStringsManager(gamesModule));
      BaseActivity_MembersInjector.injectAppSettingsManager(instance, GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
      BaseActivity_MembersInjector.injectImageManager(instance, GamesModule_GetImageManagerFactory.provideImageManager(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, GamesModule_GetPaymentNavigatorFactory.providePaymentNavigator(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectWaitDialogManager(instance, GamesModule_GetWaitDialogManagerFactory.provideWaitDialogManager(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenterLazy(instance, DoubleCheck.a(menuRulesPresenter));
      WarActivity_MembersInjector.injectPresenter(instance, getWarPresenter());
      return instance;
    }
  }

  /**
   * Wires MarioActivity, whose classes live in the getbonus feature package.
   */
  private final class MarioComponentImpl implements MarioComponent {
    private final MarioModule marioModule;

    private Provider<MenuRulesPresenter> menuRulesPresenter;

    private MarioComponentImpl(MarioModule marioModule) {
      this.marioModule = marioModule;

      initialize(marioModule);

    }

    /**
     * Unlike the other repositories in this file, GetBonusRepository receives the game type too.
     * It comes from the same proxyGetType call on marioModule that the presenter uses, so both see
     * one type.
     */
    private GetBonusRepository getGetBonusRepository() {
      return new GetBonusRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule), MarioModule_GetTypeFactory.proxyGetType(marioModule));
    }

    private FactorsRepository getFactorsRepository() {
      return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule));
    }

    private LuckyWheelInteractor getLuckyWheelInteractor() {
      return new LuckyWheelInteractor(getLuckyWheelRepository());
    }

    private LuckyWheelRepository getLuckyWheelRepository() {
      return new LuckyWheelRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
    }

    /**
     * Each inject call builds a new presenter with new repositories. The game type here must stay
     * in step with the one given to getGetBonusRepository.
     */
    private MarioPresenter getMarioPresenter() {
      return new MarioPresenter(getGetBonusRepository(), getLuckyWheelInteractor(), GamesModule_GetUserManagerFactory.provideUserManager(gamesModule), getFactorsRepository(), GamesModule_GetStringsManagerFactory.provideStringsManager(gamesModule), GamesModule_GetLogManagerFactory.provideLogManager(gamesModule), MarioModule_GetTypeFactory.proxyGetType(marioModule), GamesModule_GetRouterFactory.provideRouter(gamesModule), GamesModule_GetBalanceInteractorFactory.provideBalanceInteractor(gamesModule), GamesModule_GetProvideBalanceTypeFactory.provideBalanceType(gamesModule));
    }

    private void initialize(MarioModule module) {
      this.menuRulesPresenter = MenuRulesPresenter_Factory.create(router, casinoUrlDataSource);
    }

    @Override
    public void inject(MarioActivity marioActivity) {
      injectMarioActivity(marioActivity);
    }

    private MarioActivity injectMarioActivity(MarioActivity instance) {
      BaseActivity_MembersInjector.injectStringsManager(instance, GamesModule_GetStringsManagerFactory.provideStringsManager(gamesModule));
      BaseActivity_MembersInjector.injectAppSettingsManager(instance, GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
      BaseActivity_MembersInjector.injectImageManager(instance, GamesModule_GetImageManagerFactory.provideImageManager(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, GamesModule_GetPaymentNavigatorFactory.providePaymentNavigator(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectWaitDialogManager(instance, GamesModule_GetWaitDialogManagerFactory.provideWaitDialogManager(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenterLazy(instance, DoubleCheck.a(menuRulesPresenter));
      MarioActivity_MembersInjector.injectPresenter(instance, getMarioPresenter());
      return instance;
    }
  }
}
