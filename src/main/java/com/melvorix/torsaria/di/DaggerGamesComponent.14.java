package com.melvorix.torsaria.di;

import com.melvorix.onexcore.domain.AppSettingsManager;
import com.melvorix.onexcore.utils.ILogManager;
import com.melvorix.torsaria.di.cell.witch.WitchComponent;
import com.melvorix.torsaria.di.cell.witch.WitchModule;
import com.melvorix.torsaria.di.cell.witch.WitchModule_GetGameTypeFactory;
import com.melvorix.torsaria.di.cell.witch.WitchModule_ProvideWitchManagerFactory;
import com.melvorix.torsaria.di.dice.DiceComponent;
import com.melvorix.torsaria.di.dice.DiceModule;
import com.melvorix.torsaria.di.dice.DiceModule_GetTypeFactory;
import com.melvorix.torsaria.di.fenlelia.FenleliaComponent;
import com.melvorix.torsaria.di.fenlelia.FenleliaModule;
import com.melvorix.torsaria.di.altarex.AltaRexComponent;
import com.melvorix.torsaria.di.altarex.AltaRexModule;
import com.melvorix.torsaria.di.altarex.AltaRexModule_GetTypeFactory;
import com.melvorix.torsaria.di.galrorel.GalroRelComponent;
import com.melvorix.torsaria.di.galrorel.GalroRelModule;
import com.melvorix.torsaria.di.galrorel.GalroRelModule_GetTypeFactory;
import com.melvorix.torsaria.di.underandover.UnderAndOverComponent;
import com.melvorix.torsaria.di.underandover.UnderAndOverModule;
import com.melvorix.torsaria.di.underandover.UnderAndOverModule_GetTypeFactory;
import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource;
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator;
import com.melvorix.torsaria.domain.managers.GamesStringsManager;
import com.melvorix.torsaria.features.cell.base.managers.BaseCellManager;
import com.melvorix.torsaria.features.cell.base.presenters.NewBaseCellPresenter;
import com.melvorix.torsaria.features.cell.ixtetra.base.repositories.IxteTraRepository;
import com.melvorix.torsaria.features.common.activities.base.BaseActivity_MembersInjector;
import com.melvorix.torsaria.features.common.activities.base.NewBaseCasinoActivity_MembersInjector;
import com.melvorix.torsaria.features.common.repositories.factors.FactorsRepository;
import com.melvorix.torsaria.features.dice.DiceActivity;
import com.melvorix.torsaria.features.dice.DiceActivity_MembersInjector;
import com.melvorix.torsaria.features.dice.presenters.DicePresenter;
import com.melvorix.torsaria.features.dice.repositories.DiceRepository;
import com.melvorix.torsaria.features.fenlelia.FenleliaActivity;
import com.melvorix.torsaria.features.fenlelia.FenleliaActivity_MembersInjector;
import com.melvorix.torsaria.features.altarex.AltaRexActivity;
import com.melvorix.torsaria.features.altarex.AltaRexActivity_MembersInjector;
import com.melvorix.torsaria.features.altarex.presenters.AltaRexPresenter;
import com.melvorix.torsaria.features.altarex.repositories.AltaRexRepository;
import com.melvorix.torsaria.features.luckywheel.managers.LuckyWheelInteractor;
import com.melvorix.torsaria.features.luckywheel.repositories.LuckyWheelRepository;
import com.melvorix.torsaria.features.rules.presenters.MenuRulesPresenter;
import com.melvorix.torsaria.features.rules.presenters.MenuRulesPresenter_Factory;
import com.melvorix.torsaria.features.galrorel.GalroRelActivity;
import com.melvorix.torsaria.features.galrorel.GalroRelActivity_MembersInjector;
import com.melvorix.torsaria.features.galrorel.managers.GalroRelRepository;
import com.melvorix.torsaria.features.galrorel.presenters.GalroRelPresenter;
import com.melvorix.torsaria.features.underandover.UnderAndOverActivity;
import com.melvorix.torsaria.features.underandover.UnderAndOverActivity_MembersInjector;
import com.melvorix.torsaria.features.underandover.presenters.UnderAndOverPresenter;
import com.melvorix.torsaria.features.underandover.repositories.UnderAndOverRepository;
import com.melvorix.onexuser.domain.managers.UserManager;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import org.melvorix.ui_common.router.OneXRouter;

/**
 * Root games component. Each game gets its own nested subcomponent, and it reaches shared
 * dependencies through the enclosing instance's gamesModule and provider fields.
 */
public final class DaggerGamesComponent implements GamesComponent {
  private Provider<GamesStringsManager> gamesStringsManager;

  private Provider<GamesServiceGenerator> gamesServiceGenerator;

  private Provider<CasinoUrlDataSource> casinoUrlDataSource;

  private Provider<AppSettingsManager> appSettingsManager;

  private Provider<UserManager> userManager;

  private Provider<ILogManager> logManager;

  private Provider<OneXRouter> router;

  /**
   * Every game subcomponent reads this module directly. It is final, so all subcomponents built
   * from one root share the same module instance.
   */
  private final GamesModule gamesModule;

  /**
   * Non-static inner class, so it can only be created from an existing root component, and it uses
   * that root's gamesModule, router and casinoUrlDataSource.
   */
  private final class FenleliaComponentImpl implements FenleliaComponent {
    private final FenleliaModule fenleliaModule;

    private Provider<MenuRulesPresenter> menuRulesPresenter;

    /**
     * The menu rules provider is built here, once per subcomponent, so every injection through
     * this subcomponent reuses the same provider.
     */
    private FenleliaComponentImpl(FenleliaModule fenleliaModule) {
      this.fenleliaModule = fenleliaModule;
      initMenuRulesPresenter(fenleliaModule);
    }

    /**
     * This copies the outer router and casinoUrlDataSource provider references as they are at this
     * moment. The outer fields must be assigned before this subcomponent is built, and reassigning
     * them later does not affect a provider already created here.
     */
    private void initMenuRulesPresenter(FenleliaModule fenleliaModule) {
      this.menuRulesPresenter = MenuRulesPresenter_Factory.create(DaggerGamesComponent.this.router, DaggerGamesComponent.this.casinoUrlDataSource);
    }

    @Override
    public void inject(FenleliaActivity fenleliaActivity) {
      injectFenleliaActivity(fenleliaActivity);
    }

    /**
     * This builds a new repository on every call; no instance is cached. Each presenter therefore
     * gets its own FactorsRepository.
     */
    private FactorsRepository provideFactorsRepository() {
      return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule));
    }

    /**
     * This wraps a freshly built LuckyWheelRepository, so two interactors from separate calls
     * never share a repository.
     */
    private LuckyWheelInteractor provideLuckyWheelInteractor() {
      return new LuckyWheelInteractor(provideLuckyWheelRepository());
    }

    private LuckyWheelRepository provideLuckyWheelRepository() {
      return new LuckyWheelRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
    }

    /**
     * Members are set in order: base activity fields, then casino base fields, then the game's own
     * presenter. All of them come from this subcomponent and the root's gamesModule.
     */
    private FenleliaActivity injectFenleliaActivity(FenleliaActivity instance) {
      BaseActivity_MembersInjector.injectGamesStringsManager(instance, GamesModule_GetStringsManagerFactory.provideStringsManager(gamesModule));
      BaseActivity_MembersInjector.injectAppSettingsManager(instance, GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
      BaseActivity_MembersInjector.injectGamesImageManager(instance, GamesModule_GetImageManagerFactory.provideImageManager(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, GamesModule_GetPaymentNavigatorFactory.providePaymentNavigator(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectWaitDialogManager(instance, GamesModule_GetWaitDialogManagerFactory.provideWaitDialogManager(gamesModule));
      // This is the one injected value that comes from the provider built in the constructor
      // rather than straight from the module.
      NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.a(menuRulesPresenter));
      FenleliaActivity_MembersInjector.injectFenleliaPresenter(instance, createFenleliaPresenter());
      return instance;
    }
  }

  /**
   * Same structure as the other game subcomponents. DiceModule supplies only the game type;
   * everything else comes from the root's gamesModule.
   */
  private final class DiceComponentImpl implements DiceComponent {
    private final DiceModule diceModule;

    private Provider<MenuRulesPresenter> menuRulesPresenter;

    private DiceComponentImpl(DiceModule diceModule) {
      this.diceModule = diceModule;
      initMenuRulesPresenter(diceModule);
    }

    private void initMenuRulesPresenter(DiceModule diceModule) {
      this.menuRulesPresenter = MenuRulesPresenter_Factory.create(DaggerGamesComponent.this.router, DaggerGamesComponent.this.casinoUrlDataSource);
    }

    @Override
    public void inject(DiceActivity diceActivity) {
      injectDiceActivity(diceActivity);
    }

    /**
     * Arguments are positional, and the order is specific to DicePresenter: the strings manager
     * comes before the factors repository. UnderAndOver, GalroRel and AltaRex use the
     * reverse order, so a line copied between components would pass arguments in the wrong slots.
     */
    private DicePresenter createDicePresenter() {
      return new DicePresenter(provideDiceRepository(), provideLuckyWheelInteractor(), GamesModule_GetUserManagerFactory.provideUserManager(gamesModule), GamesModule_GetStringsManagerFactory.provideStringsManager(gamesModule), provideFactorsRepository(), GamesModule_GetLogManagerFactory.provideLogManager(gamesModule), DiceModule_GetTypeFactory.getType(diceModule), GamesModule_GetRouterFactory.provideRouter(gamesModule), GamesModule_GetBalanceInteractorFactory.provideBalanceInteractor(gamesModule), GamesModule_GetProvideBalanceTypeFactory.provideBalanceType(gamesModule));
    }

    /**
     * This is a new repository per call. It shares the service generator and settings manager from
     * gamesModule with the lucky wheel repository built for the same presenter.
     */
    private DiceRepository provideDiceRepository() {
      return new DiceRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
    }

    private FactorsRepository provideFactorsRepository() {
      return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule));
    }

    private LuckyWheelInteractor provideLuckyWheelInteractor() {
      return new LuckyWheelInteractor(provideLuckyWheelRepository());
    }

    private LuckyWheelRepository provideLuckyWheelRepository() {
      return new LuckyWheelRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
    }

    /**
     * A new DicePresenter is constructed inside every inject call. Injecting a recreated activity
     * builds a fresh presenter with fresh repositories.
     */
    private DiceActivity injectDiceActivity(DiceActivity instance) {
      BaseActivity_MembersInjector.injectGamesStringsManager(instance, GamesModule_GetStringsManagerFactory.provideStringsManager(gamesModule));
      BaseActivity_MembersInjector.injectAppSettingsManager(instance, GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
      BaseActivity_MembersInjector.injectGamesImageManager(instance, GamesModule_GetImageManagerFactory.provideImageManager(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, GamesModule_GetPaymentNavigatorFactory.providePaymentNavigator(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectWaitDialogManager(instance, GamesModule_GetWaitDialogManagerFactory.provideWaitDialogManager(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.a(menuRulesPresenter));
      DiceActivity_MembersInjector.injectDicePresenter(instance, createDicePresenter());
      return instance;
    }
  }

  /**
   * UnderAndOverModule contributes only the game type, read through its provideType factory
   * method.
   */
  private final class UnderAndOverComponentImpl implements UnderAndOverComponent {
    private final UnderAndOverModule underAndOverModule;

    private Provider<MenuRulesPresenter> menuRulesPresenter;

    private UnderAndOverComponentImpl(UnderAndOverModule underAndOverModule) {
      this.underAndOverModule = underAndOverModule;
      initMenuRulesPresenter(underAndOverModule);
    }

    private void initMenuRulesPresenter(UnderAndOverModule underAndOverModule) {
      this.menuRulesPresenter = MenuRulesPresenter_Factory.create(DaggerGamesComponent.this.router, DaggerGamesComponent.this.casinoUrlDataSource);
    }

    @Override
    public void inject(UnderAndOverActivity underAndOverActivity) {
      injectUnderAndOverActivity(underAndOverActivity);
    }

    private FactorsRepository provideFactorsRepository() {
      return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule));
    }

    private LuckyWheelInteractor provideLuckyWheelInteractor() {
      return new LuckyWheelInteractor(provideLuckyWheelRepository());
    }

    private LuckyWheelRepository provideLuckyWheelRepository() {
      return new LuckyWheelRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
    }

    /**
     * The repository, interactor and factors repository are each built new for this presenter. The
     * game type comes from underAndOverModule, not from gamesModule.
     */
    private UnderAndOverPresenter provideUnderAndOverPresenter() {
      return new UnderAndOverPresenter(provideUnderAndOverRepository(), provideLuckyWheelInteractor(), GamesModule_GetUserManagerFactory.provideUserManager(gamesModule), provideFactorsRepository(), GamesModule_GetStringsManagerFactory.provideStringsManager(gamesModule), GamesModule_GetLogManagerFactory.provideLogManager(gamesModule), UnderAndOverModule_GetTypeFactory.provideType(underAndOverModule), GamesModule_GetRouterFactory.provideRouter(gamesModule), GamesModule_GetBalanceInteractorFactory.provideBalanceInteractor(gamesModule), GamesModule_GetProvideBalanceTypeFactory.provideBalanceType(gamesModule));
    }

    private UnderAndOverRepository provideUnderAndOverRepository() {
      return new UnderAndOverRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
    }

    /**
     * The presenter is created last, after the base and casino members are set, and is not kept by
     * this subcomponent.
     */
    private UnderAndOverActivity injectUnderAndOverActivity(UnderAndOverActivity instance) {
      BaseActivity_MembersInjector.injectGamesStringsManager(instance, GamesModule_GetStringsManagerFactory.provideStringsManager(gamesModule));
      BaseActivity_MembersInjector.injectAppSettingsManager(instance, GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
      BaseActivity_MembersInjector.injectGamesImageManager(instance, GamesModule_GetImageManagerFactory.provideImageManager(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, GamesModule_GetPaymentNavigatorFactory.providePaymentNavigator(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectWaitDialogManager(instance, GamesModule_GetWaitDialogManagerFactory.provideWaitDialogManager(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.a(menuRulesPresenter));
      UnderAndOverActivity_MembersInjector.injectPresenter(instance, provideUnderAndOverPresenter());
      return instance;
    }
  }

  /**
   * GalroRelModule contributes only the game type.
   */
  private final class GalroRelComponentImpl implements GalroRelComponent {
    private final GalroRelModule galroRelModule;

    private Provider<MenuRulesPresenter> menuRulesPresenter;

    private GalroRelComponentImpl(GalroRelModule galroRelModule) {
      this.galroRelModule = galroRelModule;
      initMenuRulesPresenter(galroRelModule);
    }

    private void initMenuRulesPresenter(GalroRelModule galroRelModule) {
      this.menuRulesPresenter = MenuRulesPresenter_Factory.create(DaggerGamesComponent.this.router, DaggerGamesComponent.this.casinoUrlDataSource);
    }

    @Override
    public void inject(GalroRelActivity galroRelActivity) {
      injectGalroRelActivity(galroRelActivity);
    }

    private FactorsRepository provideFactorsRepository() {
      return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule));
    }

    private LuckyWheelInteractor provideLuckyWheelInteractor() {
      return new LuckyWheelInteractor(provideLuckyWheelRepository());
    }

    private LuckyWheelRepository provideLuckyWheelRepository() {
      return new LuckyWheelRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
    }

    /**
     * Unlike Dice, UnderAndOver and AltaRex, this presenter also takes the wait dialog manager,
     * placed between the router and the balance interactor. Dropping or moving it shifts every
     * later argument.
     */
    private GalroRelPresenter provideGalroRelPresenter() {
      return new GalroRelPresenter(provideGalroRelRepository(), provideLuckyWheelInteractor(), GamesModule_GetUserManagerFactory.provideUserManager(gamesModule), provideFactorsRepository(), GamesModule_GetStringsManagerFactory.provideStringsManager(gamesModule), GamesModule_GetLogManagerFactory.provideLogManager(gamesModule), GalroRelModule_GetTypeFactory.provideType(galroRelModule), GamesModule_GetRouterFactory.provideRouter(gamesModule), GamesModule_GetWaitDialogManagerFactory.provideWaitDialogManager(gamesModule), GamesModule_GetBalanceInteractorFactory.provideBalanceInteractor(gamesModule), GamesModule_GetProvideBalanceTypeFactory.provideBalanceType(gamesModule));
    }

    private GalroRelRepository provideGalroRelRepository() {
      return new GalroRelRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
    }

    /**
     * The wait dialog manager is fetched twice in one injection: once for the activity and once
     * inside the presenter. Each use makes its own call to gamesModule.
     */
    private GalroRelActivity injectGalroRelActivity(GalroRelActivity instance) {
      BaseActivity_MembersInjector.injectGamesStringsManager(instance, GamesModule_GetStringsManagerFactory.provideStringsManager(gamesModule));
      BaseActivity_MembersInjector.injectAppSettingsManager(instance, GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
      BaseActivity_MembersInjector.injectGamesImageManager(instance, GamesModule_GetImageManagerFactory.provideImageManager(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, GamesModule_GetPaymentNavigatorFactory.providePaymentNavigator(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectWaitDialogManager(instance, GamesModule_GetWaitDialogManagerFactory.provideWaitDialogManager(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.a(menuRulesPresenter));
      GalroRelActivity_MembersInjector.injectGalroRelPresenter(instance, provideGalroRelPresenter());
      return instance;
    }
  }

  /**
   * AltaRexModule contributes only the game type, read through the proxyGetType entry point
   * rather than a provide method.
   */
  private final class AltaRexComponentImpl implements AltaRexComponent {
    private final AltaRexModule altaRexModule;

    private Provider<MenuRulesPresenter> menuRulesPresenter;

    private AltaRexComponentImpl(AltaRexModule altaRexModule) {
      this.altaRexModule = altaRexModule;
      initMenuRulesPresenter(altaRexModule);
    }

    private void initMenuRulesPresenter(AltaRexModule altaRexModule) {
      this.menuRulesPresenter = MenuRulesPresenter_Factory.create(DaggerGamesComponent.this.router, DaggerGamesComponent.this.casinoUrlDataSource);
    }

    @Override
    public void inject(AltaRexActivity altaRexActivity) {
      injectAltaRexActivity(altaRexActivity);
    }

    private FactorsRepository provideFactorsRepository() {
      return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule));
    }

    /**
     * The argument order matches UnderAndOverPresenter: repository, interactor, user manager,
     * factors repository, then strings manager.
     */
    private AltaRexPresenter provideAltaRexPresenter() {
      return new AltaRexPresenter(provideAltaRexRepository(), provideLuckyWheelInteractor(), GamesModule_GetUserManagerFactory.provideUserManager(gamesModule), provideFactorsRepository(), GamesModule_GetStringsManagerFactory.provideStringsManager(gamesModule), GamesModule_GetLogManagerFactory.provideLogManager(gamesModule), AltaRexModule_GetTypeFactory.proxyGetType(altaRexModule), GamesModule_GetRouterFactory.provideRouter(gamesModule), GamesModule_GetBalanceInteractorFactory.provideBalanceInteractor(gamesModule), GamesModule_GetProvideBalanceTypeFactory.provideBalanceType(gamesModule));
    }

    private AltaRexRepository provideAltaRexRepository() {
      return new AltaRexRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
    }

    private LuckyWheelInteractor provideLuckyWheelInteractor() {
      return new LuckyWheelInteractor(provideLuckyWheelRepository());
    }

    private LuckyWheelRepository provideLuckyWheelRepository() {
      return new LuckyWheelRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
    }

    private AltaRexActivity injectAltaRexActivity(AltaRexActivity instance) {
      BaseActivity_MembersInjector.injectGamesStringsManager(instance, GamesModule_GetStringsManagerFactory.provideStringsManager(gamesModule));
      BaseActivity_MembersInjector.injectAppSettingsManager(instance, GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
      BaseActivity_MembersInjector.injectGamesImageManager(instance, GamesModule_GetImageManagerFactory.provideImageManager(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, GamesModule_GetPaymentNavigatorFactory.providePaymentNavigator(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectWaitDialogManager(instance, GamesModule_GetWaitDialogManagerFactory.provideWaitDialogManager(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.a(menuRulesPresenter));
      AltaRexActivity_MembersInjector.injectAltaRexPresenter(instance, provideAltaRexPresenter());
      return instance;
    }
  }

  /**
   * The cell game subcomponent. Its presenter depends on a BaseCellManager that witchModule
   * builds, rather than on a plain repository.
   */
  private final class WitchComponentImpl implements WitchComponent {
    private final WitchModule witchModule;

    private Provider<MenuRulesPresenter> menuRulesPresenter;

    private void initMenuRulesPresenter(WitchModule witchModule) {
      this.menuRulesPresenter = MenuRulesPresenter_Factory.create(DaggerGamesComponent.this.router, DaggerGamesComponent.this.casinoUrlDataSource);
    }

    /**
     * witchModule builds the manager from a new IxteTraRepository and the user manager, so each
     * call creates a new repository underneath.
     */
    private BaseCellManager provideBaseCellManager() {
      return WitchModule_ProvideWitchManagerFactory.provideWitchManager(witchModule, provideIxteTraRepository(), GamesModule_GetUserManagerFactory.provideUserManager(gamesModule));
    }

    private FactorsRepository provideFactorsRepository() {
      return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule));
    }

    private LuckyWheelInteractor provideLuckyWheelInteractor() {
      return new LuckyWheelInteractor(provideLuckyWheelRepository());
    }

    private LuckyWheelRepository provideLuckyWheelRepository() {
      return new LuckyWheelRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
    }

    /**
     * The game type is read from witchModule twice, at the second and eighth positions. Both reads
     * go through the same module, so they come from one source, and any change to the type must
     * suit both parameters.
     */
    private NewBaseCellPresenter provideNewBaseCellPresenter() {
      return new NewBaseCellPresenter(provideBaseCellManager(), WitchModule_GetGameTypeFactory.getGameType(witchModule), provideLuckyWheelInteractor(), GamesModule_GetUserManagerFactory.provideUserManager(gamesModule), provideFactorsRepository(), GamesModule_GetLogManagerFactory.provideLogManager(gamesModule), GamesModule_GetStringsManagerFactory.provideStringsManager(gamesModule), WitchModule_GetGameTypeFactory.getGameType(witchModule), GamesModule_GetRouterFactory.provideRouter(gamesModule), GamesModule_GetWaitDialogManagerFactory.provideWaitDialogManager(gamesModule), GamesModule_GetBalanceInteractorFactory.provideBalanceInteractor(gamesModule), GamesModule_GetProvideBalanceTypeFactory.provideBalanceType(gamesModule));
    }

    /**
     * The repository also takes the game type from witchModule. The manager's repository and the
     * presenter therefore get the type from the same module instance.
     */
    private IxteTraRepository provideIxteTraRepository() {
      return new IxteTraRepository(WitchModule_GetGameTypeFactory.getGameType(witchModule), GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(gamesModule));
    }
  }
}
