package com.melvorix.torsaria.di;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource;
import com.melvorix.balance.change_balance.domain.BalanceInteractor;
import com.melvorix.onexcore.domain.AppSettingsManager;
import com.melvorix.onexcore.utils.ILogManager;
import com.melvorix.torsaria.di.leftright.garage.GarageComponent;
import com.melvorix.torsaria.di.leftright.garage.GarageModule;
import com.melvorix.torsaria.di.leftright.garage.GarageModule_GetTypeFactory;
import com.melvorix.torsaria.di.leftright.leftrighthand.LeftRightHandComponent;
import com.melvorix.torsaria.di.leftright.leftrighthand.LeftRightHandModule;
import com.melvorix.torsaria.di.leftright.leftrighthand.LeftRightHandModule_GetTypeFactory;
import com.melvorix.torsaria.di.slots.formulaone.FormulaOneComponent;
import com.melvorix.torsaria.di.slots.formulaone.FormulaOneModule;
import com.melvorix.torsaria.di.slots.formulaone.FormulaOneModule_GetTypeFactory;
import com.melvorix.torsaria.di.slots.formulaone.FormulaOneModule_ProvidesWorldCupToolBoxFactory;
import com.melvorix.torsaria.di.slots.starwars.StarWarsComponent;
import com.melvorix.torsaria.di.slots.starwars.StarWarsModule;
import com.melvorix.torsaria.di.slots.starwars.StarWarsModule_ProvidesReelsOfGodsToolBoxFactory;
import com.melvorix.torsaria.di.slots.walkingdead.WalkingDeadComponent;
import com.melvorix.torsaria.di.slots.walkingdead.WalkingDeadModule;
import com.melvorix.torsaria.di.slots.walkingdead.WalkingDeadModule_GetTypeFactory;
import com.melvorix.torsaria.di.slots.walkingdead.WalkingDeadModule_ProvidesWalkingDeadToolBoxFactory;
import com.melvorix.torsaria.di.slots.worldcup.WorldCupComponent;
import com.melvorix.torsaria.di.slots.worldcup.WorldCupModule;
import com.melvorix.torsaria.di.slots.worldcup.WorldCupModule_GetTypeFactory;
import com.melvorix.torsaria.di.slots.worldcup.WorldCupModule_ProvidesWorldCupToolBoxFactory;
import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource;
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator;
import com.melvorix.torsaria.domain.managers.GamesStringsManager;
import com.melvorix.torsaria.features.common.activities.base.BaseActivity_MembersInjector;
import com.melvorix.torsaria.features.common.activities.base.NewBaseCasinoActivity_MembersInjector;
import com.melvorix.torsaria.features.common.repositories.factors.FactorsRepository;
import com.melvorix.torsaria.features.common.repositories.factors.FactorsRepository_Factory;
import com.melvorix.torsaria.features.leftright.common.repositories.GarageRepository;
import com.melvorix.torsaria.features.leftright.garage.GarageActivity;
import com.melvorix.torsaria.features.leftright.garage.GarageActivity_MembersInjector;
import com.melvorix.torsaria.features.leftright.garage.presenters.GaragePresenter;
import com.melvorix.torsaria.features.leftright.leftrighthand.LeftRightHandActivity;
import com.melvorix.torsaria.features.leftright.leftrighthand.LeftRightHandActivity_MembersInjector;
import com.melvorix.torsaria.features.leftright.leftrighthand.presenters.LeftRightHandPresenter;
import com.melvorix.torsaria.features.luckywheel.managers.LuckyWheelInteractor;
import com.melvorix.torsaria.features.luckywheel.managers.LuckyWheelInteractor_Factory;
import com.melvorix.torsaria.features.luckywheel.repositories.LuckyWheelRepository;
import com.melvorix.torsaria.features.luckywheel.repositories.LuckyWheelRepository_Factory;
import com.melvorix.torsaria.features.rules.presenters.MenuRulesPresenter;
import com.melvorix.torsaria.features.rules.presenters.MenuRulesPresenter_Factory;
import com.melvorix.torsaria.features.slots.common.BaseSlotsActivity_MembersInjector;
import com.melvorix.torsaria.features.slots.common.views.SlotsToolbox;
import com.melvorix.torsaria.features.slots.threerow.common.ThreeRowSlotActivity_MembersInjector;
import com.melvorix.torsaria.features.slots.threerow.common.presenters.GardeDexPresenter;
import com.melvorix.torsaria.features.slots.threerow.common.presenters.GardeDexPresenter_Factory;
import com.melvorix.torsaria.features.slots.threerow.common.repositories.GardeDexRepository;
import com.melvorix.torsaria.features.slots.threerow.common.repositories.GardeDexRepository_Factory;
import com.melvorix.torsaria.features.slots.threerow.formulaone.FormulaOneActivity;
import com.melvorix.torsaria.features.slots.threerow.formulaone.views.FormulaOneToolbox;
import com.melvorix.torsaria.features.slots.threerow.starwars.views.StarWarsToolbox;
import com.melvorix.torsaria.features.slots.threerow.walkingdead.WalkingDeadActivity;
import com.melvorix.torsaria.features.slots.threerow.walkingdead.views.WalkingDeadToolbox;
import com.melvorix.torsaria.features.slots.threerow.worldcup.WorldCupActivity;
import com.melvorix.torsaria.features.slots.threerow.worldcup.views.WorldCupToolbox;
import com.melvorix.onexuser.domain.managers.UserManager;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import org.melvorix.ui_common.router.OneXRouter;

/**
 * Root games component. Each inner subcomponent reads these outer provider fields when its own
 * initialize runs. Assign them before any subcomponent is constructed. A field reassigned later
 * does not reach a subcomponent that already passed the old provider object into its factories.
 */
public final class DaggerGamesComponent implements GamesComponent {
    /**
     * Shared providers that feed the per-game presenter factories. Every three-row slot
     * subcomponent passes userManager, gamesStringsManager, logManager, router, balanceInteractor
     * and balanceType straight into GardeDexPresenter_Factory.create.
     */
    private Provider<UserManager> userManager;

    private Provider<GamesStringsManager> gamesStringsManager;

    private Provider<ILogManager> logManager;

    private Provider<BalanceInteractor> balanceInteractor;

    private Provider<BalanceDataSource.BalanceType> balanceType;

    private Provider<OneXRouter> router;

    private Provider<CasinoUrlDataSource> casinoUrlDataSource;

    private Provider<GamesServiceGenerator> gamesServiceGenerator;

    private Provider<AppSettingsManager> appSettingsManager;

    /**
     * The subcomponents call the static GamesModule_* methods with this module each time they
     * inject. Context, strings manager, image manager, payment navigator and wait dialog manager
     * are read from it on every call rather than held in provider fields.
     */
    private final GamesModule gamesModule;

    /**
     * Subcomponent for the world cup slot game. Each instance builds its own set of factory
     * providers in initialize. Two instances therefore never share repository or presenter
     * providers.
     */
    private final class WorldCupComponentImpl implements WorldCupComponent {
        private Provider<GardeDexRepository> gardeDexRepository;

        private Provider<LuckyWheelRepository> luckyWheelRepository;

        private Provider<LuckyWheelInteractor> luckyWheelInteractor;

        private Provider<FactorsRepository> factorsRepository;

        private Provider<TorsaRiaType> gameType;

        private Provider<GardeDexPresenter> gardeDexPresenter;

        private Provider<MenuRulesPresenter> menuRulesPresenter;

        private final WorldCupModule module;

        /**
         * Builds a new WorldCupToolbox on every call, using the context supplied by gamesModule.
         */
        private WorldCupToolbox provideWorldCupToolbox() {
            return new WorldCupToolbox(
                    GamesModule_GetContextFactory.provideContext(gamesModule));
        }

        /**
         * Order matters here. Each create call receives the provider objects as they are at the
         * moment of the call. gardeDexPresenter is assigned last because it captures the
         * repository, interactor, factors and gameType providers set above. Moved earlier, it
         * would capture null fields.
         */
        private void initialize(final WorldCupModule module) {
            this.menuRulesPresenter = MenuRulesPresenter_Factory.create(router, casinoUrlDataSource);
            this.gardeDexRepository = GardeDexRepository_Factory.create(gamesServiceGenerator, appSettingsManager);
            // The inner assignment stores the repository provider in luckyWheelRepository. The
            // same provider object is handed to the interactor factory, so the field and the
            // interactor always refer to one repository provider.
            this.luckyWheelInteractor = LuckyWheelInteractor_Factory.create(luckyWheelRepository = LuckyWheelRepository_Factory.create(gamesServiceGenerator, appSettingsManager));
            this.factorsRepository = FactorsRepository_Factory.create(gamesServiceGenerator);
            // The game type comes only from the WorldCupModule. It is the one argument that tells
            // the shared GardeDexPresenter which game it serves; the other slot subcomponents
            // differ here and in their toolbox.
            this.gameType = WorldCupModule_GetTypeFactory.create(module);
            this.gardeDexPresenter = GardeDexPresenter_Factory.create(gardeDexRepository, luckyWheelInteractor, userManager, factorsRepository, gamesStringsManager, logManager, gameType, router, balanceInteractor, balanceType);
        }

        /**
         * Wraps a freshly built WorldCupToolbox through the module. Each call yields a toolbox
         * built from a new view object.
         */
        private SlotsToolbox provideSlotsToolbox() {
            return WorldCupModule_ProvidesWorldCupToolBoxFactory
                    .provideToolBox(module, provideWorldCupToolbox());
        }

        /**
         * Fills the activity fields in a fixed sequence: base activity fields first, then the
         * casino-activity fields, then the slot toolbox, then the presenter. Returns the same
         * instance it was given.
         */
        private WorldCupActivity injectMembers(WorldCupActivity instance) {
            BaseActivity_MembersInjector.injectGamesStringsManager(instance,
                    GamesModule_GetStringsManagerFactory.provideStringsManager(gamesModule));
            BaseActivity_MembersInjector.injectAppSettingsManager(instance,
                    GamesModule_GetAppSettingsManagerFactory
                            .provideAppSettingsManager(gamesModule));
            BaseActivity_MembersInjector.injectGamesImageManager(instance,
                    GamesModule_GetImageManagerFactory.provideImageManager(gamesModule));
            NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance,
                    GamesModule_GetPaymentNavigatorFactory
                            .providePaymentNavigator(gamesModule));
            NewBaseCasinoActivity_MembersInjector
                    .injectWaitDialogManager(instance,
                            GamesModule_GetWaitDialogManagerFactory
                                    .provideWaitDialogManager(gamesModule));
            NewBaseCasinoActivity_MembersInjector
                    .injectMenuRulesPresenter(instance, DoubleCheck.a(menuRulesPresenter));
            // A new toolbox is created for every injected activity; toolboxes are not shared
            // between activities.
            BaseSlotsActivity_MembersInjector
                    .injectToolbox(instance, provideSlotsToolbox());
            ThreeRowSlotActivity_MembersInjector
                    .injectPresenter(instance, DoubleCheck.a(gardeDexPresenter));
            return instance;
        }

        @Override
        public void inject(WorldCupActivity activity) {
            injectMembers(activity);
        }

        /**
         * The module is stored before initialize runs. provideSlotsToolbox reads this.module
         * later, while initialize uses only its parameter.
         */
        private WorldCupComponentImpl(WorldCupModule module) {
            this.module = module;
            initialize(module);
        }
    }

    /**
     * Holds the same provider fields as the other slot subcomponents. The only method here builds
     * the toolbox.
     */
    private final class StarWarsComponentImpl implements StarWarsComponent {
        private Provider<GardeDexRepository> gardeDexRepository;

        private Provider<LuckyWheelRepository> luckyWheelRepository;

        private Provider<LuckyWheelInteractor> luckyWheelInteractor;

        private Provider<FactorsRepository> factorsRepository;

        private Provider<TorsaRiaType> gameType;

        private Provider<GardeDexPresenter> gardeDexPresenter;

        private Provider<MenuRulesPresenter> menuRulesPresenter;

        private final StarWarsModule module;

        private StarWarsToolbox provideStarWarsToolbox() {
            return new StarWarsToolbox(
                    GamesModule_GetContextFactory.provideContext(gamesModule));
        }

        /**
         * Builds a new StarWarsToolbox from the gamesModule context on each call and passes it
         * through StarWarsModule_ProvidesReelsOfGodsToolBoxFactory.
         */
        private SlotsToolbox createToolbox() {
            return StarWarsModule_ProvidesReelsOfGodsToolBoxFactory
                    .provideToolBox(module, provideStarWarsToolbox());
        }
    }

    /**
     * Subcomponent for the walking dead slot game. Its wiring matches WorldCupComponentImpl except
     * for the game type and the toolbox class.
     */
    private final class WalkingDeadComponentImpl implements WalkingDeadComponent {
        private Provider<GardeDexRepository> gardeDexRepository;

        private Provider<LuckyWheelRepository> luckyWheelRepository;

        private Provider<LuckyWheelInteractor> luckyWheelInteractor;

        private Provider<FactorsRepository> factorsRepository;

        private Provider<TorsaRiaType> gameType;

        private Provider<GardeDexPresenter> gardeDexPresenter;

        private Provider<MenuRulesPresenter> menuRulesPresenter;

        private final WalkingDeadModule module;

        private WalkingDeadToolbox provideWalkingDeadToolbox() {
            return new WalkingDeadToolbox(
                    GamesModule_GetContextFactory.provideContext(gamesModule));
        }

        /**
         * Same ordering rule as the world cup initialize: the presenter factory must be created
         * after every provider it captures.
         */
        private void initialize(final WalkingDeadModule module) {
            this.menuRulesPresenter = MenuRulesPresenter_Factory.create(router, casinoUrlDataSource);
            this.gardeDexRepository = GardeDexRepository_Factory.create(gamesServiceGenerator, appSettingsManager);
            this.luckyWheelInteractor = LuckyWheelInteractor_Factory.create(luckyWheelRepository = LuckyWheelRepository_Factory.create(gamesServiceGenerator, appSettingsManager));
            this.factorsRepository = FactorsRepository_Factory.create(gamesServiceGenerator);
            // Game type taken from WalkingDeadModule; the presenter built below serves only this
            // type.
            this.gameType = WalkingDeadModule_GetTypeFactory.create(module);
            this.gardeDexPresenter = GardeDexPresenter_Factory.create(gardeDexRepository, luckyWheelInteractor, userManager, factorsRepository, gamesStringsManager, logManager, gameType, router, balanceInteractor, balanceType);
        }

        private SlotsToolbox provideSlotsToolbox() {
            return WalkingDeadModule_ProvidesWalkingDeadToolBoxFactory
                    .provideToolBox(module, provideWalkingDeadToolbox());
        }

        /**
         * Same injection sequence as the world cup activity. The presenter field always receives
         * the provider built in initialize for this subcomponent.
         */
        private WalkingDeadActivity injectMembers(WalkingDeadActivity instance) {
            BaseActivity_MembersInjector.injectGamesStringsManager(instance,
                    GamesModule_GetStringsManagerFactory.provideStringsManager(gamesModule));
            BaseActivity_MembersInjector.injectAppSettingsManager(instance,
                    GamesModule_GetAppSettingsManagerFactory
                            .provideAppSettingsManager(gamesModule));
            BaseActivity_MembersInjector.injectGamesImageManager(instance,
                    GamesModule_GetImageManagerFactory.provideImageManager(gamesModule));
            NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance,
                    GamesModule_GetPaymentNavigatorFactory
                            .providePaymentNavigator(gamesModule));
            NewBaseCasinoActivity_MembersInjector
                    .injectWaitDialogManager(instance,
                            GamesModule_GetWaitDialogManagerFactory
                                    .provideWaitDialogManager(gamesModule));
            NewBaseCasinoActivity_MembersInjector
                    .injectMenuRulesPresenter(instance, DoubleCheck.a(menuRulesPresenter));
            BaseSlotsActivity_MembersInjector
                    .injectToolbox(instance, provideSlotsToolbox());
            ThreeRowSlotActivity_MembersInjector
                    .injectPresenter(instance, DoubleCheck.a(gardeDexPresenter));
            return instance;
        }

        @Override
        public void inject(WalkingDeadActivity activity) {
            injectMembers(activity);
        }

        private WalkingDeadComponentImpl(WalkingDeadModule module) {
            this.module = module;
            initialize(module);
        }
    }

    /**
     * Subcomponent for the formula one slot game. It reuses the three-row slot presenter and
     * repository factories and differs only in game type and toolbox.
     */
    private final class FormulaOneComponentImpl implements FormulaOneComponent {
        private Provider<GardeDexRepository> gardeDexRepository;

        private Provider<LuckyWheelRepository> luckyWheelRepository;

        private Provider<LuckyWheelInteractor> luckyWheelInteractor;

        private Provider<FactorsRepository> factorsRepository;

        private Provider<TorsaRiaType> gameType;

        private Provider<GardeDexPresenter> gardeDexPresenter;

        private Provider<MenuRulesPresenter> menuRulesPresenter;

        private final FormulaOneModule module;

        private FormulaOneToolbox provideFormulaOneToolbox() {
            return new FormulaOneToolbox(
                    GamesModule_GetContextFactory.provideContext(gamesModule));
        }

        /**
         * The presenter factory is created last so that it captures the non-null repository,
         * interactor, factors and gameType providers.
         */
        private void initialize(final FormulaOneModule module) {
            this.menuRulesPresenter = MenuRulesPresenter_Factory.create(router, casinoUrlDataSource);
            this.gardeDexRepository = GardeDexRepository_Factory.create(gamesServiceGenerator, appSettingsManager);
            this.luckyWheelInteractor = LuckyWheelInteractor_Factory.create(luckyWheelRepository = LuckyWheelRepository_Factory.create(gamesServiceGenerator, appSettingsManager));
            this.factorsRepository = FactorsRepository_Factory.create(gamesServiceGenerator);
            this.gameType = FormulaOneModule_GetTypeFactory.create(module);
            this.gardeDexPresenter = GardeDexPresenter_Factory.create(gardeDexRepository, luckyWheelInteractor, userManager, factorsRepository, gamesStringsManager, logManager, gameType, router, balanceInteractor, balanceType);
        }

        /**
         * Passes a new FormulaOneToolbox, built from the gamesModule context, to
         * FormulaOneModule_ProvidesWorldCupToolBoxFactory.provideWorldCupToolBox.
         */
        private SlotsToolbox provideSlotsToolbox() {
            return FormulaOneModule_ProvidesWorldCupToolBoxFactory
                    .provideWorldCupToolBox(module, provideFormulaOneToolbox());
        }

        private FormulaOneActivity injectMembers(FormulaOneActivity instance) {
            BaseActivity_MembersInjector.injectGamesStringsManager(instance,
                    GamesModule_GetStringsManagerFactory.provideStringsManager(gamesModule));
            BaseActivity_MembersInjector.injectAppSettingsManager(instance,
                    GamesModule_GetAppSettingsManagerFactory
                            .provideAppSettingsManager(gamesModule));
            BaseActivity_MembersInjector.injectGamesImageManager(instance,
                    GamesModule_GetImageManagerFactory.provideImageManager(gamesModule));
            NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance,
                    GamesModule_GetPaymentNavigatorFactory
                            .providePaymentNavigator(gamesModule));
            NewBaseCasinoActivity_MembersInjector
                    .injectWaitDialogManager(instance,
                            GamesModule_GetWaitDialogManagerFactory
                                    .provideWaitDialogManager(gamesModule));
            NewBaseCasinoActivity_MembersInjector
                    .injectMenuRulesPresenter(instance, DoubleCheck.a(menuRulesPresenter));
            BaseSlotsActivity_MembersInjector
                    .injectToolbox(instance, provideSlotsToolbox());
            ThreeRowSlotActivity_MembersInjector
                    .injectPresenter(instance, DoubleCheck.a(gardeDexPresenter));
            return instance;
        }

        @Override
        public void inject(FormulaOneActivity activity) {
            injectMembers(activity);
        }

        private FormulaOneComponentImpl(FormulaOneModule module) {
            this.module = module;
            initialize(module);
        }
    }

    /**
     * Subcomponent for the left-right hand game. Only the menu rules presenter is held as a
     * provider. The repository, the lucky wheel chain and the presenter are built by plain
     * constructor calls each time they are needed.
     */
    private final class LeftRightHandComponentImpl implements LeftRightHandComponent {
        private Provider<MenuRulesPresenter> menuRulesPresenter;

        private final LeftRightHandModule leftRightHandModule;

        /**
         * Builds a new GarageRepository on each call. The game type comes from
         * leftRightHandModule, so the one repository class serves this game.
         */
        private GarageRepository provideGarageRepository() {
            return new GarageRepository(
                    GamesModule_GetGamesServiceGeneratorFactory
                            .provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory
                            .provideAppSettingsManager(gamesModule), LeftRightHandModule_GetTypeFactory.proxyGetType(leftRightHandModule));
        }

        /**
         * Each call creates a new LuckyWheelRepository beneath a new interactor. Nothing in this
         * chain is reused between calls.
         */
        private LuckyWheelInteractor provideLuckyWheelInteractor() {
            return new LuckyWheelInteractor(provideLuckyWheelRepository());
        }

        private LuckyWheelRepository provideLuckyWheelRepository() {
            return new LuckyWheelRepository(
                    GamesModule_GetGamesServiceGeneratorFactory
                            .provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory
                            .provideAppSettingsManager(gamesModule));
        }

        /**
         * Only menuRulesPresenter needs a provider here, since every other dependency is
         * constructed directly.
         */
        private void initialize(final LeftRightHandModule leftRightHandModule) {
            this.menuRulesPresenter = MenuRulesPresenter_Factory.create(router, casinoUrlDataSource);
        }

        /**
         * Builds a new presenter on each call. The game type is read from the same
         * leftRightHandModule as the repository, so both agree on which game they serve.
         */
        private LeftRightHandPresenter provideLeftRightHandPresenter() {
            return new LeftRightHandPresenter(provideGarageRepository(), provideLuckyWheelInteractor(), GamesModule_GetUserManagerFactory.provideUserManager(gamesModule), factorsRepository(), GamesModule_GetStringsManagerFactory.provideStringsManager(gamesModule), GamesModule_GetLogManagerFactory.provideLogManager(gamesModule), LeftRightHandModule_GetTypeFactory.proxyGetType(leftRightHandModule), GamesModule_GetRouterFactory.provideRouter(gamesModule), GamesModule_GetBalanceInteractorFactory.provideBalanceInteractor(gamesModule), GamesModule_GetProvideBalanceTypeFactory.provideBalanceType(gamesModule));
        }

        private LeftRightHandActivity injectMembers(LeftRightHandActivity instance) {
            BaseActivity_MembersInjector.injectGamesStringsManager(instance,
                    GamesModule_GetStringsManagerFactory.provideStringsManager(gamesModule));
            BaseActivity_MembersInjector.injectAppSettingsManager(instance,
                    GamesModule_GetAppSettingsManagerFactory
                            .provideAppSettingsManager(gamesModule));
            BaseActivity_MembersInjector.injectGamesImageManager(instance,
                    GamesModule_GetImageManagerFactory.provideImageManager(gamesModule));
            NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance,
                    GamesModule_GetPaymentNavigatorFactory
                            .providePaymentNavigator(gamesModule));
            NewBaseCasinoActivity_MembersInjector
                    .injectWaitDialogManager(instance,
                            GamesModule_GetWaitDialogManagerFactory
                                    .provideWaitDialogManager(gamesModule));
            NewBaseCasinoActivity_MembersInjector
                    .injectMenuRulesPresenter(instance, DoubleCheck.a(menuRulesPresenter));
            // Every injected activity gets its own presenter instance with its own repository and
            // lucky wheel chain.
            LeftRightHandActivity_MembersInjector
                    .injectPresenter(instance, provideLeftRightHandPresenter());
            return instance;
        }

        @Override
        public void inject(LeftRightHandActivity activity) {
            injectMembers(activity);
        }

        private LeftRightHandComponentImpl(LeftRightHandModule leftRightHandModule) {
            this.leftRightHandModule = leftRightHandModule;
            initialize(leftRightHandModule);
        }
    }

    /**
     * Subcomponent for the garage game. It is wired the same way as LeftRightHandComponentImpl,
     * with the game type taken from GarageModule instead.
     */
    private final class GarageComponentImpl implements GarageComponent {
        private Provider<MenuRulesPresenter> menuRulesPresenter;

        private final GarageModule module;

        /**
         * Builds a new FactorsRepository on each call, backed by the games service generator from
         * gamesModule.
         */
        private FactorsRepository factorsRepository() {
            return new FactorsRepository(
                    GamesModule_GetGamesServiceGeneratorFactory
                            .provideGamesServiceGenerator(gamesModule));
        }

        /**
         * The same GarageRepository class as the left-right hand game. The game type from
         * GarageModule is what separates the two.
         */
        private GarageRepository provideGarageRepository() {
            return new GarageRepository(
                    GamesModule_GetGamesServiceGeneratorFactory
                            .provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory
                            .provideAppSettingsManager(gamesModule), GarageModule_GetTypeFactory.proxyGetType(module));
        }

        /**
         * A new repository and interactor are created on every call.
         */
        private LuckyWheelInteractor provideLuckyWheelInteractor() {
            return new LuckyWheelInteractor(provideLuckyWheelRepository());
        }

        private LuckyWheelRepository provideLuckyWheelRepository() {
            return new LuckyWheelRepository(
                    GamesModule_GetGamesServiceGeneratorFactory
                            .provideGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory
                            .provideAppSettingsManager(gamesModule));
        }

        private void initialize(final GarageModule module) {
            this.menuRulesPresenter = MenuRulesPresenter_Factory.create(router, casinoUrlDataSource);
        }

        /**
         * The repository and the presenter both read the game type from the same module, so they
         * cannot disagree about the game.
         */
        private GaragePresenter provideGaragePresenter() {
            return new GaragePresenter(provideGarageRepository(), provideLuckyWheelInteractor(), GamesModule_GetUserManagerFactory.provideUserManager(gamesModule), factorsRepository(), GamesModule_GetStringsManagerFactory.provideStringsManager(gamesModule), GamesModule_GetLogManagerFactory.provideLogManager(gamesModule), GarageModule_GetTypeFactory.proxyGetType(module), GamesModule_GetRouterFactory.provideRouter(gamesModule), GamesModule_GetBalanceInteractorFactory.provideBalanceInteractor(gamesModule), GamesModule_GetProvideBalanceTypeFactory.provideBalanceType(gamesModule));
        }

        private GarageActivity injectMembers(GarageActivity instance) {
            BaseActivity_MembersInjector.injectGamesStringsManager(instance,
                    GamesModule_GetStringsManagerFactory.provideStringsManager(gamesModule));
            BaseActivity_MembersInjector.injectAppSettingsManager(instance,
                    GamesModule_GetAppSettingsManagerFactory
                            .provideAppSettingsManager(gamesModule));
            BaseActivity_MembersInjector.injectGamesImageManager(instance,
                    GamesModule_GetImageManagerFactory.provideImageManager(gamesModule));
            NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance,
                    GamesModule_GetPaymentNavigatorFactory
                            .providePaymentNavigator(gamesModule));
            NewBaseCasinoActivity_MembersInjector
                    .injectWaitDialogManager(instance,
                            GamesModule_GetWaitDialogManagerFactory
                                    .provideWaitDialogManager(gamesModule));
            NewBaseCasinoActivity_MembersInjector
                    .injectMenuRulesPresenter(instance, DoubleCheck.a(menuRulesPresenter));
            // Each garage activity gets a freshly constructed presenter. None is cached across
            // injections.
            GarageActivity_MembersInjector
                    .injectPresenter(instance, provideGaragePresenter());
            return instance;
        }

        @Override
        public void inject(GarageActivity activity) {
            injectMembers(activity);
        }

        private GarageComponentImpl(GarageModule module) {
            this.module = module;
            initialize(module);
        }
    }
}
