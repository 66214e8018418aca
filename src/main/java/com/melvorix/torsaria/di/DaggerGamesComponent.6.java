package com.melvorix.torsaria.di;

import com.melvorix.onexcore.domain.AppSettingsManager;
import com.melvorix.onexcore.utils.ILogManager;
import com.melvorix.torsaria.di.crystal.CrystalComponent;
import com.melvorix.torsaria.di.crystal.CrystalModule;
import com.melvorix.torsaria.di.crystal.CrystalModule_GetTypeFactory;
import com.melvorix.torsaria.di.pelritia.PelriTiaComponent;
import com.melvorix.torsaria.di.pelritia.PelriTiaModule;
import com.melvorix.torsaria.di.pelritia.PelriTiaModule_GetTypeFactory;
import com.melvorix.torsaria.di.drabelio.DrabeLioComponent;
import com.melvorix.torsaria.di.drabelio.DrabeLioModule;
import com.melvorix.torsaria.di.drabelio.DrabeLioModule_GetTypeFactory;
import com.melvorix.torsaria.di.santa.SantaComponent;
import com.melvorix.torsaria.di.santa.SantaModule;
import com.melvorix.torsaria.di.slots.lanrevia.LanreViaComponent;
import com.melvorix.torsaria.di.slots.lanrevia.LanreViaModule;
import com.melvorix.torsaria.di.slots.lanrevia.LanreViaModule_GetTypeFactory;
import com.melvorix.torsaria.di.garterix.GarteRixComponent;
import com.melvorix.torsaria.di.garterix.GarteRixModule;
import com.melvorix.torsaria.di.garterix.GarteRixModule_GetTypeFactory;
import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource;
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator;
import com.melvorix.torsaria.domain.managers.GamesStringsManager;
import com.melvorix.torsaria.features.common.activities.base.BaseActivity_MembersInjector;
import com.melvorix.torsaria.features.common.activities.base.NewBaseCasinoActivity_MembersInjector;
import com.melvorix.torsaria.features.common.repositories.factors.FactorsRepository;
import com.melvorix.torsaria.features.crystal.CrystalActivity;
import com.melvorix.torsaria.features.crystal.CrystalActivity_MembersInjector;
import com.melvorix.torsaria.features.crystal.presenters.CrystalPresenter;
import com.melvorix.torsaria.features.crystal.repositories.CrystalRepository;
import com.melvorix.torsaria.features.luckywheel.managers.LuckyWheelInteractor;
import com.melvorix.torsaria.features.luckywheel.repositories.LuckyWheelRepository;
import com.melvorix.torsaria.features.pelritia.PelriTiaActivity;
import com.melvorix.torsaria.features.pelritia.PelriTiaActivity_MembersInjector;
import com.melvorix.torsaria.features.pelritia.presenters.PelriTiaPresenter;
import com.melvorix.torsaria.features.pelritia.repositories.PelriTiaRepository;
import com.melvorix.torsaria.features.drabelio.DrabeLioActivity;
import com.melvorix.torsaria.features.drabelio.DrabeLioActivity_MembersInjector;
import com.melvorix.torsaria.features.drabelio.presenter.DrabeLioPresenter;
import com.melvorix.torsaria.features.drabelio.repository.DrabeLioRepository;
import com.melvorix.torsaria.features.rules.presenters.MenuRulesPresenter;
import com.melvorix.torsaria.features.rules.presenters.MenuRulesPresenter_Factory;
import com.melvorix.torsaria.features.santa.SantaActivity;
import com.melvorix.torsaria.features.santa.SantaActivity_MembersInjector;
import com.melvorix.torsaria.features.slots.onerow.lanrevia.LanreViaActivity;
import com.melvorix.torsaria.features.slots.onerow.lanrevia.LanreViaActivity_MembersInjector;
import com.melvorix.torsaria.features.slots.onerow.lanrevia.presenters.LanreViaPresenter;
import com.melvorix.torsaria.features.slots.onerow.lanrevia.repositories.LanreViaRepository;
import com.melvorix.torsaria.features.garterix.GarteRixActivity;
import com.melvorix.torsaria.features.garterix.GarteRixActivity_MembersInjector;
import com.melvorix.torsaria.features.garterix.presenters.GarteRixPresenter;
import com.melvorix.torsaria.features.garterix.repositories.GarteRixRepository;
import com.melvorix.onexuser.domain.managers.UserManager;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import org.melvorix.ui_common.router.OneXRouter;

/**
 * Top-level component for the games. Each game has an inner subcomponent class that reads this
 * object's gamesModule and provider fields through DaggerGamesComponent.this.
 */
public final class DaggerGamesComponent implements GamesComponent {
  /**
   * Every per-game graph draws its shared managers from this one module, so all games built from
   * this component see the same module instance.
   */
  private final GamesModule gamesModule;

  /**
   * getRouterProvider and provideCasinoUrlDataSourceProvider are handed to
   * MenuRulesPresenter_Factory as field values when a subcomponent is built. They must already be
   * assigned by then, or the factory keeps the null reference it was given.
   */
  private Provider<UserManager> provideUserManagerProvider;

  private Provider<OneXRouter> getRouterProvider;

  private Provider<CasinoUrlDataSource> provideCasinoUrlDataSourceProvider;

  private Provider<GamesStringsManager> provideStringsManagerProvider;

  private Provider<ILogManager> getLogManagerProvider;

  private Provider<GamesServiceGenerator> provideGamesServiceGeneratorProvider;

  private Provider<AppSettingsManager> provideAppSettingsManagerProvider;

  /**
   * Subcomponent for the Santa game. The module is kept in a final field for the lifetime of this
   * subcomponent.
   */
  private final class SantaComponentImpl implements SantaComponent {
    private Provider<MenuRulesPresenter> menuRulesPresenterProvider;

    private final SantaModule santaModule;

    private SantaComponentImpl(SantaModule santaModule) {
      this.santaModule = santaModule;

      initialize(santaModule);
    }

    /**
     * Fills the base-class fields first, then the game's own presenter. The activity is returned
     * so the call can be chained.
     */
    private SantaActivity injectSantaMembers(SantaActivity instance) {
      BaseActivity_MembersInjector.injectGamesStringsManager(instance, GamesModule_GetStringsManagerFactory.proxyGetStringsManager(gamesModule));
      BaseActivity_MembersInjector.injectAppSettingsManager(instance, GamesModule_GetAppSettingsManagerFactory.proxyGetAppSettingsManager(gamesModule));
      BaseActivity_MembersInjector.injectGamesImageManager(instance, GamesModule_GetImageManagerFactory.proxyGetImageManager(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, GamesModule_GetPaymentNavigatorFactory.proxyGetPaymentNavigator(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectWaitDialogManager(instance, GamesModule_GetWaitDialogManagerFactory.proxyGetWaitDialogManager(gamesModule));
      // DoubleCheck.lazy wraps the provider so the rules presenter is built only on the first
      // get() and then reused by that activity. A new Lazy is made for each injection, so two
      // activities never share one.
      NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.lazy(menuRulesPresenterProvider));
      SantaActivity_MembersInjector.injectLateInitPresenter(instance, createSantaPresenter());
      return instance;
    }

    @Override
    public void inject(SantaActivity activity) {
      injectSantaMembers(activity);
    }
  }

  /**
   * Subcomponent for Spin and Win. The module supplies the game type to both the presenter and the
   * repository.
   */
  private final class GarteRixComponentImpl implements GarteRixComponent {
    private Provider<MenuRulesPresenter> menuRulesPresenterProvider;

    private final GarteRixModule garteRixModule;

    private GarteRixComponentImpl(GarteRixModule garteRixModule) {
      this.garteRixModule = garteRixModule;

      initialize(garteRixModule);
    }

    /**
     * Builds a new FactorsRepository on every call. Each presenter therefore gets its own instance
     * rather than a shared one.
     */
    private FactorsRepository factorsRepository() {
      return new FactorsRepository(
          GamesModule_GetGamesServiceGeneratorFactory.proxyGetGamesServiceGenerator(gamesModule));
    }

    /**
     * Builds a new interactor over a new LuckyWheelRepository on every call. Nothing here is
     * cached between presenters.
     */
    private LuckyWheelInteractor luckyWheelInteractor() {
      return new LuckyWheelInteractor(luckyWheelRepository());
    }

    private LuckyWheelRepository luckyWheelRepository() {
      return new LuckyWheelRepository(
          GamesModule_GetGamesServiceGeneratorFactory.proxyGetGamesServiceGenerator(gamesModule),
          GamesModule_GetAppSettingsManagerFactory.proxyGetAppSettingsManager(gamesModule));
    }

    /**
     * The arguments are positional and must follow the constructor's order. Only the type comes
     * from the game module; everything else comes from gamesModule or a fresh repository.
     */
    private GarteRixPresenter garteRixPresenter() {
      return new GarteRixPresenter(
          garteRixRepository(),
          luckyWheelInteractor(),
          GamesModule_GetUserManagerFactory.proxyGetUserManager(gamesModule),
          factorsRepository(),
          GamesModule_GetStringsManagerFactory.proxyGetStringsManager(gamesModule),
          GamesModule_GetLogManagerFactory.proxyGetLogManager(gamesModule),
          GarteRixModule_GetTypeFactory.proxyGetType(garteRixModule),
          GamesModule_GetRouterFactory.proxyGetRouter(gamesModule),
          GamesModule_GetBalanceInteractorFactory.proxyGetBalanceInteractor(gamesModule),
          GamesModule_GetProvideBalanceTypeFactory.proxyGetProvideBalanceType(gamesModule));
    }

    /**
     * Unlike the other games' repositories, this one also takes the game type as a third argument.
     */
    private GarteRixRepository garteRixRepository() {
      return new GarteRixRepository(
          GamesModule_GetGamesServiceGeneratorFactory.proxyGetGamesServiceGenerator(gamesModule),
          GamesModule_GetAppSettingsManagerFactory.proxyGetAppSettingsManager(gamesModule),
          GarteRixModule_GetTypeFactory.proxyGetType(garteRixModule));
    }

    /**
     * Runs once from the constructor. The rules presenter provider is fixed here, so replacing the
     * outer router or URL provider later does not affect this subcomponent.
     */
    private void initialize(final GarteRixModule garteRixModule) {
      this.menuRulesPresenterProvider = MenuRulesPresenter_Factory.create(DaggerGamesComponent.this.getRouterProvider, DaggerGamesComponent.this.provideCasinoUrlDataSourceProvider);
    }

    /**
     * Base-class members are set before the game presenter, so they are in place by the time the
     * presenter field is filled.
     */
    private GarteRixActivity injectGarteRixMembers(GarteRixActivity instance) {
      BaseActivity_MembersInjector.injectGamesStringsManager(instance, GamesModule_GetStringsManagerFactory.proxyGetStringsManager(gamesModule));
      BaseActivity_MembersInjector.injectAppSettingsManager(instance, GamesModule_GetAppSettingsManagerFactory.proxyGetAppSettingsManager(gamesModule));
      BaseActivity_MembersInjector.injectGamesImageManager(instance, GamesModule_GetImageManagerFactory.proxyGetImageManager(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, GamesModule_GetPaymentNavigatorFactory.proxyGetPaymentNavigator(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectWaitDialogManager(instance, GamesModule_GetWaitDialogManagerFactory.proxyGetWaitDialogManager(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.lazy(menuRulesPresenterProvider));
      GarteRixActivity_MembersInjector.injectPresenter(instance, garteRixPresenter());
      return instance;
    }

    /**
     * Each call builds a fresh presenter and fresh repositories. Injecting the same activity twice
     * replaces its presenter.
     */
    @Override
    public void inject(GarteRixActivity activity) {
      injectGarteRixMembers(activity);
    }
  }

  /**
   * Subcomponent for Nerves of Steal. Its wiring matches Spin and Win, except that the repository
   * does not receive the game type.
   */
  private final class PelriTiaComponentImpl implements PelriTiaComponent {
    private Provider<MenuRulesPresenter> menuRulesPresenterProvider;

    private final PelriTiaModule pelriTiaModule;

    private PelriTiaComponentImpl(PelriTiaModule pelriTiaModule) {
      this.pelriTiaModule = pelriTiaModule;

      initialize(pelriTiaModule);
    }

    private FactorsRepository factorsRepository() {
      return new FactorsRepository(
          GamesModule_GetGamesServiceGeneratorFactory.proxyGetGamesServiceGenerator(gamesModule));
    }

    private LuckyWheelInteractor luckyWheelInteractor() {
      return new LuckyWheelInteractor(luckyWheelRepository());
    }

    private LuckyWheelRepository luckyWheelRepository() {
      return new LuckyWheelRepository(
          GamesModule_GetGamesServiceGeneratorFactory.proxyGetGamesServiceGenerator(gamesModule),
          GamesModule_GetAppSettingsManagerFactory.proxyGetAppSettingsManager(gamesModule));
    }

    /**
     * The argument order must match the PelriTiaPresenter constructor. This presenter takes
     * no wait-dialog manager.
     */
    private PelriTiaPresenter pelriTiaPresenter() {
      return new PelriTiaPresenter(
          pelriTiaRepository(),
          luckyWheelInteractor(),
          GamesModule_GetUserManagerFactory.proxyGetUserManager(gamesModule),
          factorsRepository(),
          GamesModule_GetStringsManagerFactory.proxyGetStringsManager(gamesModule),
          GamesModule_GetLogManagerFactory.proxyGetLogManager(gamesModule),
          PelriTiaModule_GetTypeFactory.proxyGetType(pelriTiaModule),
          GamesModule_GetRouterFactory.proxyGetRouter(gamesModule),
          GamesModule_GetBalanceInteractorFactory.proxyGetBalanceInteractor(gamesModule),
          GamesModule_GetProvideBalanceTypeFactory.proxyGetProvideBalanceType(gamesModule));
    }

    private PelriTiaRepository pelriTiaRepository() {
      return new PelriTiaRepository(
          GamesModule_GetGamesServiceGeneratorFactory.proxyGetGamesServiceGenerator(gamesModule),
          GamesModule_GetAppSettingsManagerFactory.proxyGetAppSettingsManager(gamesModule));
    }

    /**
     * Called once from the constructor. It captures the outer router and casino URL providers as
     * they are at that moment.
     */
    private void initialize(final PelriTiaModule pelriTiaModule) {
      this.menuRulesPresenterProvider = MenuRulesPresenter_Factory.create(DaggerGamesComponent.this.getRouterProvider, DaggerGamesComponent.this.provideCasinoUrlDataSourceProvider);
    }

    private PelriTiaActivity injectPelriTiaMembers(PelriTiaActivity instance) {
      BaseActivity_MembersInjector.injectGamesStringsManager(instance, GamesModule_GetStringsManagerFactory.proxyGetStringsManager(gamesModule));
      BaseActivity_MembersInjector.injectAppSettingsManager(instance, GamesModule_GetAppSettingsManagerFactory.proxyGetAppSettingsManager(gamesModule));
      BaseActivity_MembersInjector.injectGamesImageManager(instance, GamesModule_GetImageManagerFactory.proxyGetImageManager(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, GamesModule_GetPaymentNavigatorFactory.proxyGetPaymentNavigator(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectWaitDialogManager(instance, GamesModule_GetWaitDialogManagerFactory.proxyGetWaitDialogManager(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.lazy(menuRulesPresenterProvider));
      PelriTiaActivity_MembersInjector.injectPresenter(instance, pelriTiaPresenter());
      // The activity's own image-manager field is filled by a separate call on gamesModule,
      // independent of the base-class field set above.
      PelriTiaActivity_MembersInjector.injectImageManager(instance, GamesModule_GetImageManagerFactory.proxyGetImageManager(gamesModule));
      return instance;
    }

    @Override
    public void inject(PelriTiaActivity activity) {
      injectPelriTiaMembers(activity);
    }
  }

  /**
   * Subcomponent for the Hi-Lo Triple slot. Every helper returns a new object per call, so one
   * injection builds a complete, unshared object graph.
   */
  private final class LanreViaComponentImpl implements LanreViaComponent {
    private Provider<MenuRulesPresenter> menuRulesPresenterProvider;

    private final LanreViaModule lanreViaModule;

    private LanreViaComponentImpl(LanreViaModule lanreViaModule) {
      this.lanreViaModule = lanreViaModule;

      initialize(lanreViaModule);
    }

    private FactorsRepository factorsRepository() {
      return new FactorsRepository(
          GamesModule_GetGamesServiceGeneratorFactory.proxyGetGamesServiceGenerator(gamesModule));
    }

    /**
     * The argument order must match the LanreViaPresenter constructor. The type is read from
     * lanreViaModule on each call.
     */
    private LanreViaPresenter lanreViaPresenter() {
      return new LanreViaPresenter(
          lanreViaRepository(),
          luckyWheelInteractor(),
          GamesModule_GetUserManagerFactory.proxyGetUserManager(gamesModule),
          factorsRepository(),
          GamesModule_GetStringsManagerFactory.proxyGetStringsManager(gamesModule),
          GamesModule_GetLogManagerFactory.proxyGetLogManager(gamesModule),
          LanreViaModule_GetTypeFactory.proxyGetType(lanreViaModule),
          GamesModule_GetRouterFactory.proxyGetRouter(gamesModule),
          GamesModule_GetBalanceInteractorFactory.proxyGetBalanceInteractor(gamesModule),
          GamesModule_GetProvideBalanceTypeFactory.proxyGetProvideBalanceType(gamesModule));
    }

    private LanreViaRepository lanreViaRepository() {
      return new LanreViaRepository(
          GamesModule_GetGamesServiceGeneratorFactory.proxyGetGamesServiceGenerator(gamesModule),
          GamesModule_GetAppSettingsManagerFactory.proxyGetAppSettingsManager(gamesModule));
    }

    private LuckyWheelInteractor luckyWheelInteractor() {
      return new LuckyWheelInteractor(luckyWheelRepository());
    }

    private LuckyWheelRepository luckyWheelRepository() {
      return new LuckyWheelRepository(
          GamesModule_GetGamesServiceGeneratorFactory.proxyGetGamesServiceGenerator(gamesModule),
          GamesModule_GetAppSettingsManagerFactory.proxyGetAppSettingsManager(gamesModule));
    }

    /**
     * Same rules-presenter setup as the other games, bound at construction time.
     */
    private void initialize(final LanreViaModule lanreViaModule) {
      this.menuRulesPresenterProvider = MenuRulesPresenter_Factory.create(DaggerGamesComponent.this.getRouterProvider, DaggerGamesComponent.this.provideCasinoUrlDataSourceProvider);
    }

    private LanreViaActivity injectLanreViaMembers(LanreViaActivity instance) {
      BaseActivity_MembersInjector.injectGamesStringsManager(instance, GamesModule_GetStringsManagerFactory.proxyGetStringsManager(gamesModule));
      BaseActivity_MembersInjector.injectAppSettingsManager(instance, GamesModule_GetAppSettingsManagerFactory.proxyGetAppSettingsManager(gamesModule));
      BaseActivity_MembersInjector.injectGamesImageManager(instance, GamesModule_GetImageManagerFactory.proxyGetImageManager(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, GamesModule_GetPaymentNavigatorFactory.proxyGetPaymentNavigator(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectWaitDialogManager(instance, GamesModule_GetWaitDialogManagerFactory.proxyGetWaitDialogManager(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.lazy(menuRulesPresenterProvider));
      // The presenter is set before the image manager. Both are assigned only after the base-class
      // members.
      LanreViaActivity_MembersInjector.injectPresenter(instance, lanreViaPresenter());
      LanreViaActivity_MembersInjector.injectImageManager(instance, GamesModule_GetImageManagerFactory.proxyGetImageManager(gamesModule));
      return instance;
    }

    @Override
    public void inject(LanreViaActivity activity) {
      injectLanreViaMembers(activity);
    }
  }

  /**
   * Subcomponent for Pharaoh's Kingdom. Its presenter takes one more argument than the Spin and
   * Win, Nerves of Steal and Hi-Lo Triple presenters.
   */
  private final class DrabeLioComponentImpl implements DrabeLioComponent {
    private Provider<MenuRulesPresenter> menuRulesPresenterProvider;

    private final DrabeLioModule drabeLioModule;

    private DrabeLioComponentImpl(DrabeLioModule drabeLioModule) {
      this.drabeLioModule = drabeLioModule;

      initialize(drabeLioModule);
    }

    private FactorsRepository factorsRepository() {
      return new FactorsRepository(
          GamesModule_GetGamesServiceGeneratorFactory.proxyGetGamesServiceGenerator(gamesModule));
    }

    private LuckyWheelInteractor luckyWheelInteractor() {
      return new LuckyWheelInteractor(luckyWheelRepository());
    }

    private LuckyWheelRepository luckyWheelRepository() {
      return new LuckyWheelRepository(
          GamesModule_GetGamesServiceGeneratorFactory.proxyGetGamesServiceGenerator(gamesModule),
          GamesModule_GetAppSettingsManagerFactory.proxyGetAppSettingsManager(gamesModule));
    }

    /**
     * The wait-dialog manager sits between the router and the balance interactor. Moving it would
     * shift every later argument out of place.
     */
    private DrabeLioPresenter drabeLioPresenter() {
      return new DrabeLioPresenter(
          drabeLioRepository(),
          luckyWheelInteractor(),
          GamesModule_GetUserManagerFactory.proxyGetUserManager(gamesModule),
          factorsRepository(),
          GamesModule_GetStringsManagerFactory.proxyGetStringsManager(gamesModule),
          GamesModule_GetLogManagerFactory.proxyGetLogManager(gamesModule),
          DrabeLioModule_GetTypeFactory.proxyGetType(drabeLioModule),
          GamesModule_GetRouterFactory.proxyGetRouter(gamesModule),
          GamesModule_GetWaitDialogManagerFactory.proxyGetWaitDialogManager(gamesModule),
          GamesModule_GetBalanceInteractorFactory.proxyGetBalanceInteractor(gamesModule),
          GamesModule_GetProvideBalanceTypeFactory.proxyGetProvideBalanceType(gamesModule));
    }

    private DrabeLioRepository drabeLioRepository() {
      return new DrabeLioRepository(
          GamesModule_GetGamesServiceGeneratorFactory.proxyGetGamesServiceGenerator(gamesModule),
          GamesModule_GetAppSettingsManagerFactory.proxyGetAppSettingsManager(gamesModule));
    }

    /**
     * Bound once when the subcomponent is built, from the outer provider fields as they are at
     * that moment.
     */
    private void initialize(final DrabeLioModule drabeLioModule) {
      this.menuRulesPresenterProvider = MenuRulesPresenter_Factory.create(DaggerGamesComponent.this.getRouterProvider, DaggerGamesComponent.this.provideCasinoUrlDataSourceProvider);
    }

    private DrabeLioActivity injectDrabeLioMembers(DrabeLioActivity instance) {
      BaseActivity_MembersInjector.injectGamesStringsManager(instance, GamesModule_GetStringsManagerFactory.proxyGetStringsManager(gamesModule));
      BaseActivity_MembersInjector.injectAppSettingsManager(instance, GamesModule_GetAppSettingsManagerFactory.proxyGetAppSettingsManager(gamesModule));
      BaseActivity_MembersInjector.injectGamesImageManager(instance, GamesModule_GetImageManagerFactory.proxyGetImageManager(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, GamesModule_GetPaymentNavigatorFactory.proxyGetPaymentNavigator(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectWaitDialogManager(instance, GamesModule_GetWaitDialogManagerFactory.proxyGetWaitDialogManager(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.lazy(menuRulesPresenterProvider));
      // The presenter goes into a field named for the game, separate from the base-class rules
      // presenter injected just before it.
      DrabeLioActivity_MembersInjector.injectDrabeLioPresenter(instance, drabeLioPresenter());
      DrabeLioActivity_MembersInjector.injectGamesImageManager(instance, GamesModule_GetImageManagerFactory.proxyGetImageManager(gamesModule));
      return instance;
    }

    @Override
    public void inject(DrabeLioActivity activity) {
      injectDrabeLioMembers(activity);
    }
  }

  /**
   * Subcomponent for Crystal. Its presenter shares the eleven-argument layout of Pharaoh's
   * Kingdom, including the wait-dialog manager.
   */
  private final class CrystalComponentImpl implements CrystalComponent {
    private Provider<MenuRulesPresenter> menuRulesPresenterProvider;

    private final CrystalModule crystalModule;

    private CrystalComponentImpl(CrystalModule crystalModule) {
      this.crystalModule = crystalModule;

      initialize(crystalModule);
    }

    /**
     * The argument order must match the CrystalPresenter constructor. The wait-dialog manager
     * comes after the router, and the balance-type provider is last.
     */
    private CrystalPresenter crystalPresenter() {
      return new CrystalPresenter(
          crystalRepository(),
          luckyWheelInteractor(),
          GamesModule_GetUserManagerFactory.proxyGetUserManager(gamesModule),
          factorsRepository(),
          GamesModule_GetStringsManagerFactory.proxyGetStringsManager(gamesModule),
          GamesModule_GetLogManagerFactory.proxyGetLogManager(gamesModule),
          CrystalModule_GetTypeFactory.getType(crystalModule),
          GamesModule_GetRouterFactory.proxyGetRouter(gamesModule),
          GamesModule_GetWaitDialogManagerFactory.proxyGetWaitDialogManager(gamesModule),
          GamesModule_GetBalanceInteractorFactory.proxyGetBalanceInteractor(gamesModule),
          GamesModule_GetProvideBalanceTypeFactory.proxyGetProvideBalanceType(gamesModule));
    }

    /**
     * Each call opens a new repository over the shared service generator and settings manager.
     */
    private CrystalRepository crystalRepository() {
      return new CrystalRepository(
          GamesModule_GetGamesServiceGeneratorFactory.proxyGetGamesServiceGenerator(gamesModule),
          GamesModule_GetAppSettingsManagerFactory.proxyGetAppSettingsManager(gamesModule));
    }

    private FactorsRepository factorsRepository() {
      return new FactorsRepository(
          GamesModule_GetGamesServiceGeneratorFactory.proxyGetGamesServiceGenerator(gamesModule));
    }

    private LuckyWheelInteractor luckyWheelInteractor() {
      return new LuckyWheelInteractor(luckyWheelRepository());
    }

    private LuckyWheelRepository luckyWheelRepository() {
      return new LuckyWheelRepository(
          GamesModule_GetGamesServiceGeneratorFactory.proxyGetGamesServiceGenerator(gamesModule),
          GamesModule_GetAppSettingsManagerFactory.proxyGetAppSettingsManager(gamesModule));
    }

    /**
     * Binds the rules presenter factory to the outer router and casino URL providers. Those fields
     * must already be assigned when this constructor runs.
     */
    private void initialize(final CrystalModule crystalModule) {
      this.menuRulesPresenterProvider = MenuRulesPresenter_Factory.create(DaggerGamesComponent.this.getRouterProvider, DaggerGamesComponent.this.provideCasinoUrlDataSourceProvider);
    }

    /**
     * Base-class members are injected first, then the Crystal presenter. No separate image-manager
     * field is filled for this game.
     */
    private CrystalActivity injectCrystalMembers(CrystalActivity instance) {
      BaseActivity_MembersInjector.injectGamesStringsManager(instance, GamesModule_GetStringsManagerFactory.proxyGetStringsManager(gamesModule));
      BaseActivity_MembersInjector.injectAppSettingsManager(instance, GamesModule_GetAppSettingsManagerFactory.proxyGetAppSettingsManager(gamesModule));
      BaseActivity_MembersInjector.injectGamesImageManager(instance, GamesModule_GetImageManagerFactory.proxyGetImageManager(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, GamesModule_GetPaymentNavigatorFactory.proxyGetPaymentNavigator(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectWaitDialogManager(instance, GamesModule_GetWaitDialogManagerFactory.proxyGetWaitDialogManager(gamesModule));
      NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.lazy(menuRulesPresenterProvider));
      CrystalActivity_MembersInjector.injectPresenter(instance, crystalPresenter());
      return instance;
    }

    @Override
    public void inject(CrystalActivity activity) {
      injectCrystalMembers(activity);
    }
  }
}
