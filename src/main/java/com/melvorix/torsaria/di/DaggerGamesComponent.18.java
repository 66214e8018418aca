package com.melvorix.torsaria.di;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource;
import com.melvorix.balance.change_balance.domain.BalanceInteractor;
import com.melvorix.onexcore.domain.AppSettingsManager;
import com.melvorix.onexcore.utils.ILogManager;
import com.melvorix.torsaria.di.moreless.MoreLessComponent;
import com.melvorix.torsaria.di.slots.galrolor.GalroLorComponent;
import com.melvorix.torsaria.di.slots.galrolor.GalroLorModule;
import com.melvorix.torsaria.di.slots.galrolor.GalroLorModule_GetTypeFactory;
import com.melvorix.torsaria.di.slots.galrolor.GalroLorModule_ProvidePresenterFactory;
import com.melvorix.torsaria.di.slots.galrolor.GalroLorModule_ProvidesGalroLorToolBoxFactory;
import com.melvorix.torsaria.di.slots.gameofthrones.GameOfThronesComponent;
import com.melvorix.torsaria.di.slots.gameofthrones.GameOfThronesModule;
import com.melvorix.torsaria.di.slots.gameofthrones.GameOfThronesModule_GetTypeFactory;
import com.melvorix.torsaria.di.slots.gameofthrones.GameOfThronesModule_ProvidesGameOfThronesToolBoxFactory;
import com.melvorix.torsaria.di.slots.grandtheftauto.GrandTheftAutoComponent;
import com.melvorix.torsaria.di.slots.grandtheftauto.GrandTheftAutoModule;
import com.melvorix.torsaria.di.slots.grandtheftauto.GrandTheftAutoModule_GetTypeFactory;
import com.melvorix.torsaria.di.slots.talvovan.TalvoVanComponent;
import com.melvorix.torsaria.di.slots.talvovan.TalvoVanModule;
import com.melvorix.torsaria.di.slots.talvovan.TalvoVanModule_GetTypeFactory;
import com.melvorix.torsaria.di.slots.talvovan.TalvoVanModule_ProvidesTalvoVanToolBoxFactory;
import com.melvorix.torsaria.di.thimbles.ThimblesComponent;
import com.melvorix.torsaria.di.thimbles.ThimblesModule;
import com.melvorix.torsaria.di.thimbles.ThimblesModule_GetTypeFactory;
import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource;
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator;
import com.melvorix.torsaria.domain.managers.GamesStringsManager;
import com.melvorix.torsaria.features.common.activities.base.BaseActivity_MembersInjector;
import com.melvorix.torsaria.features.common.activities.base.NewBaseCasinoActivity_MembersInjector;
import com.melvorix.torsaria.features.common.repositories.factors.FactorsRepository;
import com.melvorix.torsaria.features.common.repositories.factors.FactorsRepository_Factory;
import com.melvorix.torsaria.features.luckywheel.managers.LuckyWheelInteractor;
import com.melvorix.torsaria.features.luckywheel.managers.LuckyWheelInteractor_Factory;
import com.melvorix.torsaria.features.luckywheel.repositories.LuckyWheelRepository;
import com.melvorix.torsaria.features.luckywheel.repositories.LuckyWheelRepository_Factory;
import com.melvorix.torsaria.features.rules.presenters.MenuRulesPresenter;
import com.melvorix.torsaria.features.rules.presenters.MenuRulesPresenter_Factory;
import com.melvorix.torsaria.features.slots.common.BaseSlotsActivity_MembersInjector;
import com.melvorix.torsaria.features.slots.common.views.SlotsToolbox;
import com.melvorix.torsaria.features.slots.onerow.common.MiteToActivity_MembersInjector;
import com.melvorix.torsaria.features.slots.onerow.common.presenters.MiteToPresenter;
import com.melvorix.torsaria.features.slots.onerow.common.presenters.MiteToPresenter_Factory;
import com.melvorix.torsaria.features.slots.onerow.common.repositories.MiteToRepository;
import com.melvorix.torsaria.features.slots.onerow.common.repositories.MiteToRepository_Factory;
import com.melvorix.torsaria.features.slots.onerow.galrolor.GalroLorActivity;
import com.melvorix.torsaria.features.slots.onerow.galrolor.presenters.GalroLorPresenter;
import com.melvorix.torsaria.features.slots.onerow.galrolor.presenters.GalroLorPresenter_Factory;
import com.melvorix.torsaria.features.slots.onerow.galrolor.repositories.GalroLorRepository;
import com.melvorix.torsaria.features.slots.onerow.galrolor.repositories.GalroLorRepository_Factory;
import com.melvorix.torsaria.features.slots.onerow.galrolor.views.GalroLorSlotsToolbox;
import com.melvorix.torsaria.features.slots.onerow.grandtheftauto.GrandTheftAutoSlotsActivity;
import com.melvorix.torsaria.features.slots.threerow.common.ThreeRowSlotActivity_MembersInjector;
import com.melvorix.torsaria.features.slots.threerow.common.presenters.GardeDexPresenter;
import com.melvorix.torsaria.features.slots.threerow.common.presenters.GardeDexPresenter_Factory;
import com.melvorix.torsaria.features.slots.threerow.common.repositories.GardeDexRepository;
import com.melvorix.torsaria.features.slots.threerow.common.repositories.GardeDexRepository_Factory;
import com.melvorix.torsaria.features.slots.threerow.gameofthrones.GameOfThronesActivity;
import com.melvorix.torsaria.features.slots.threerow.gameofthrones.views.GameOfThronesToolbox;
import com.melvorix.torsaria.features.slots.threerow.talvovan.TalvoVanActivity;
import com.melvorix.torsaria.features.slots.threerow.talvovan.views.TalvoVanToolbox;
import com.melvorix.torsaria.features.thimbles.ThimblesActivity;
import com.melvorix.torsaria.features.thimbles.ThimblesActivity_MembersInjector;
import com.melvorix.torsaria.features.thimbles.presenters.ThimblesPresenter;
import com.melvorix.torsaria.features.thimbles.repositories.ThimblesRepository;
import com.melvorix.torsaria.utils.mappers.BalanceTOneMapper;
import com.melvorix.torsaria.utils.mappers.ThimblesGameInnerMapper;
import com.melvorix.torsaria.utils.mappers.ThimblesGameMapper;
import com.melvorix.onexuser.domain.managers.UserManager;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import org.melvorix.ui_common.router.OneXRouter;

/**
 * Games component that wires the slot, thimbles and menu-rules screens. Each nested component is
 * an inner class, so it keeps a reference to this instance and reads the shared providers below
 * through DaggerGamesComponent.this.
 */
public final class DaggerGamesComponent implements GamesComponent {
    /**
     * Shared providers that every nested component passes on to its own factories. Each nested
     * initialize reads these fields when the nested component is built, so they must already be
     * assigned by then. A field still null at that moment is handed to the factory as null and
     * stays that way for that component.
     */
    private Provider<OneXRouter> router;

    private Provider<CasinoUrlDataSource> casinoUrlDataSource;

    private Provider<GamesServiceGenerator> gamesServiceGenerator;

    private Provider<AppSettingsManager> appSettingsManager;

    private Provider<UserManager> userManager;

    private Provider<GamesStringsManager> gamesStringsManager;

    private Provider<ILogManager> logManager;

    private Provider<BalanceInteractor> balanceInteractor;

    private Provider<BalanceDataSource.BalanceType> balanceType;

    /**
     * Module that the Thimbles graph and every injectActivity call straight into, instead of going
     * through the providers above. Values therefore come from its provide methods each time they
     * are asked for.
     */
    private final GamesModule gamesModule;

    /**
     * Graph for the Grand Theft Auto one-row slot. Its repositories and interactors are not shared
     * with the other games, because each nested component creates its own factory chain.
     */
    private final class GrandTheftAutoComponentImpl implements GrandTheftAutoComponent {
        private Provider<MenuRulesPresenter> menuRulesPresenterProvider;

        private Provider<MiteToRepository> miteToRepository;

        private Provider<LuckyWheelRepository> luckyWheelRepository;

        private Provider<LuckyWheelInteractor> luckyWheelInteractor;

        private Provider<FactorsRepository> factorsRepository;

        private Provider<TorsaRiaType> gamesType;

        private Provider<MiteToPresenter> miteToPresenter;

        private final GrandTheftAutoModule module;

        /**
         * Order matters here. Every factory receives the field values as they are at the moment of
         * the call, so a provider has to be assigned before any later factory takes it as an
         * argument. The lucky-wheel repository comes before its interactor, and the repository,
         * interactor, factors and game type all come before the presenter.
         */
        private void initialize(final GrandTheftAutoModule module) {
            this.menuRulesPresenterProvider =
                    MenuRulesPresenter_Factory.create(
                            DaggerGamesComponent.this.router, DaggerGamesComponent.this.casinoUrlDataSource);
            this.miteToRepository =
                    MiteToRepository_Factory.create(
                            DaggerGamesComponent.this.gamesServiceGenerator,
                            DaggerGamesComponent.this.appSettingsManager);
            this.luckyWheelRepository =
                    LuckyWheelRepository_Factory.create(
                            DaggerGamesComponent.this.gamesServiceGenerator,
                            DaggerGamesComponent.this.appSettingsManager);
            // Takes the component's own luckyWheelRepository field, so it must stay after the
            // assignment above it.
            this.luckyWheelInteractor = LuckyWheelInteractor_Factory.create(luckyWheelRepository);
            this.factorsRepository =
                    FactorsRepository_Factory.create(DaggerGamesComponent.this.gamesServiceGenerator);
            // The game type comes from the module passed to the constructor. It is how the shared
            // one-row presenter tells this game apart from the others.
            this.gamesType = GrandTheftAutoModule_GetTypeFactory.create(module);
            // Ten arguments, in this order: repository, lucky-wheel interactor, user, factors,
            // strings, log, game type, router, balance interactor, balance type. The shared ones
            // come from the outer component and the game-specific ones from the fields set above.
            this.miteToPresenter =
                    MiteToPresenter_Factory.create(
                            miteToRepository,
                            luckyWheelInteractor,
                            DaggerGamesComponent.this.userManager,
                            factorsRepository,
                            DaggerGamesComponent.this.gamesStringsManager,
                            DaggerGamesComponent.this.logManager,
                            gamesType,
                            DaggerGamesComponent.this.router,
                            DaggerGamesComponent.this.balanceInteractor,
                            DaggerGamesComponent.this.balanceType);
        }

        /**
         * Fills the activity's fields and returns the same instance. The setters run in a fixed
         * order: shared base screen managers first, then casino-screen helpers, then the slot
         * toolbox and presenter. Every value comes from gamesModule or from this component's
         * providers.
         */
        private GrandTheftAutoSlotsActivity injectActivity(GrandTheftAutoSlotsActivity instance) {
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
            // The menu-rules provider is wrapped again on every injection. Each activity instance
            // therefore gets its own wrapper around the same factory.
            NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(
                    instance, DoubleCheck.a(menuRulesPresenterProvider));
            BaseSlotsActivity_MembersInjector.injectToolbox(instance, provideToolbox());
            // The presenter goes in through the lazy setter, so the value given here is the
            // wrapped provider and not a presenter instance.
            MiteToActivity_MembersInjector.injectPresenterLazy(
                    instance, DoubleCheck.a(miteToPresenter));
            return instance;
        }

        /**
         * Entry point used by the activity. It discards the instance that injectActivity returns.
         */
        @Override
        public void inject(GrandTheftAutoSlotsActivity activity) {
            injectActivity(activity);
        }

        /**
         * Stores the module before initialize runs. provideToolbox reads this.module later, during
         * injectActivity.
         */
        private GrandTheftAutoComponentImpl(GrandTheftAutoModule module) {
            this.module = module;

            initialize(module);
        }
    }

    /**
     * Graph for the Fruit Cocktail one-row slot. Compared with the Grand Theft Auto graph it adds
     * a game-specific repository and presenter. The activity still receives a MiteToPresenter
     * provider.
     */
    private final class GalroLorComponentImpl implements GalroLorComponent {
        private Provider<MenuRulesPresenter> menuRulesPresenterProvider;

        private Provider<GalroLorRepository> galroLorRepository;

        private Provider<MiteToRepository> miteToRepository;

        private Provider<LuckyWheelRepository> luckyWheelRepository;

        private Provider<LuckyWheelInteractor> luckyWheelInteractor;

        private Provider<FactorsRepository> factorsRepository;

        private Provider<TorsaRiaType> torsaRiaType;

        private Provider<GalroLorPresenter> galroLorPresenter;

        private Provider<MiteToPresenter> miteToPresenter;

        private final GalroLorModule module;

        /**
         * A new toolbox is built on every call, using the Context from gamesModule. No toolbox
         * instance is kept between injections.
         */
        private GalroLorSlotsToolbox createToolbox() {
            return new GalroLorSlotsToolbox(
                    GamesModule_GetContextFactory.provideContext(DaggerGamesComponent.this.gamesModule));
        }

        /**
         * The module's toolbox method receives the concrete GalroLorSlotsToolbox and returns
         * it as a SlotsToolbox for the shared slot base setter.
         */
        private SlotsToolbox provideToolbox() {
            return GalroLorModule_ProvidesGalroLorToolBoxFactory.proxyProvidesGalroLorToolBox(
                    module, createToolbox());
        }

        /**
         * Same ordering rule as in the other slot graphs. galroLorPresenter needs both
         * repositories, the interactor, the factors and torsaRiaType already set.
         * miteToPresenter must come last because it wraps galroLorPresenter.
         */
        private void initialize(final GalroLorModule module) {
            this.menuRulesPresenterProvider =
                    MenuRulesPresenter_Factory.create(
                            DaggerGamesComponent.this.router, DaggerGamesComponent.this.casinoUrlDataSource);
            this.galroLorRepository =
                    GalroLorRepository_Factory.create(
                            DaggerGamesComponent.this.gamesServiceGenerator,
                            DaggerGamesComponent.this.appSettingsManager);
            this.miteToRepository =
                    MiteToRepository_Factory.create(
                            DaggerGamesComponent.this.gamesServiceGenerator,
                            DaggerGamesComponent.this.appSettingsManager);
            this.luckyWheelRepository =
                    LuckyWheelRepository_Factory.create(
                            DaggerGamesComponent.this.gamesServiceGenerator,
                            DaggerGamesComponent.this.appSettingsManager);
            this.luckyWheelInteractor = LuckyWheelInteractor_Factory.create(luckyWheelRepository);
            this.factorsRepository =
                    FactorsRepository_Factory.create(DaggerGamesComponent.this.gamesServiceGenerator);
            this.torsaRiaType = GalroLorModule_GetTypeFactory.create(module);
            // Eleven arguments: the one-row presenter's list with galroLorRepository added at
            // the front. Adding or removing a dependency has to keep this order.
            this.galroLorPresenter =
                    GalroLorPresenter_Factory.create(
                            galroLorRepository,
                            miteToRepository,
                            luckyWheelInteractor,
                            DaggerGamesComponent.this.userManager,
                            factorsRepository,
                            DaggerGamesComponent.this.gamesStringsManager,
                            DaggerGamesComponent.this.logManager,
                            torsaRiaType,
                            DaggerGamesComponent.this.router,
                            DaggerGamesComponent.this.balanceInteractor,
                            DaggerGamesComponent.this.balanceType);
            // The module turns the Fruit Cocktail presenter provider into the MiteToPresenter
            // provider that the activity's lazy setter expects. Moving this line above the
            // previous assignment would pass a null provider.
            this.miteToPresenter =
                    GalroLorModule_ProvidePresenterFactory.create(module, galroLorPresenter);
        }

        /**
         * Same injection sequence as the other one-row slot. Here the presenter provider is the
         * module-wrapped one from initialize.
         */
        private GalroLorActivity injectActivity(GalroLorActivity instance) {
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
                    instance, DoubleCheck.a(menuRulesPresenterProvider));
            BaseSlotsActivity_MembersInjector.injectToolbox(instance, provideToolbox());
            MiteToActivity_MembersInjector.injectPresenterLazy(
                    instance, DoubleCheck.a(miteToPresenter));
            return instance;
        }

        @Override
        public void inject(GalroLorActivity activity) {
            injectActivity(activity);
        }

        private GalroLorComponentImpl(GalroLorModule module) {
            this.module = module;

            initialize(module);
        }
    }

    /**
     * Graph for the Game of Thrones three-row slot. It uses GardeDexRepository and
     * GardeDexPresenter in place of the one-row types. Otherwise the wiring matches the
     * one-row graphs.
     */
    private final class GameOfThronesComponentImpl implements GameOfThronesComponent {
        private Provider<MenuRulesPresenter> menuRulesPresenter;

        private Provider<GardeDexRepository> gardeDexRepository;

        private Provider<LuckyWheelRepository> luckyWheelRepository;

        private Provider<LuckyWheelInteractor> luckyWheelInteractor;

        private Provider<FactorsRepository> factorsRepository;

        private Provider<TorsaRiaType> torsaRiaType;

        private Provider<GardeDexPresenter> gardeDexPresenter;

        private final GameOfThronesModule module;

        /**
         * A new Game of Thrones toolbox is built on every call from the gamesModule Context.
         */
        private GameOfThronesToolbox createToolbox() {
            return new GameOfThronesToolbox(
                    GamesModule_GetContextFactory.provideContext(DaggerGamesComponent.this.gamesModule));
        }

        /**
         * Hands the concrete toolbox to the module, which returns it as a SlotsToolbox for the
         * slot base setter.
         */
        private SlotsToolbox provideToolbox() {
            return GameOfThronesModule_ProvidesGameOfThronesToolBoxFactory
                    .proxyProvidesGameOfThronesToolBox(module, createToolbox());
        }

        /**
         * Same ordering rule as the one-row graphs. The repository and interactor chain, then the
         * game type, must be assigned before gardeDexPresenter reads them.
         */
        private void initialize(final GameOfThronesModule module) {
            this.menuRulesPresenter =
                    MenuRulesPresenter_Factory.create(
                            DaggerGamesComponent.this.router, DaggerGamesComponent.this.casinoUrlDataSource);
            this.gardeDexRepository =
                    GardeDexRepository_Factory.create(
                            DaggerGamesComponent.this.gamesServiceGenerator,
                            DaggerGamesComponent.this.appSettingsManager);
            this.luckyWheelRepository =
                    LuckyWheelRepository_Factory.create(
                            DaggerGamesComponent.this.gamesServiceGenerator,
                            DaggerGamesComponent.this.appSettingsManager);
            this.luckyWheelInteractor = LuckyWheelInteractor_Factory.create(luckyWheelRepository);
            this.factorsRepository =
                    FactorsRepository_Factory.create(DaggerGamesComponent.this.gamesServiceGenerator);
            this.torsaRiaType = GameOfThronesModule_GetTypeFactory.create(module);
            // Same ten-argument order as the one-row presenter. Only the repository type differs.
            this.gardeDexPresenter =
                    GardeDexPresenter_Factory.create(
                            gardeDexRepository,
                            luckyWheelInteractor,
                            DaggerGamesComponent.this.userManager,
                            factorsRepository,
                            DaggerGamesComponent.this.gamesStringsManager,
                            DaggerGamesComponent.this.logManager,
                            torsaRiaType,
                            DaggerGamesComponent.this.router,
                            DaggerGamesComponent.this.balanceInteractor,
                            DaggerGamesComponent.this.balanceType);
        }

        private GameOfThronesActivity injectActivity(GameOfThronesActivity instance) {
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
                    instance, DoubleCheck.a(menuRulesPresenter));
            BaseSlotsActivity_MembersInjector.injectToolbox(instance, provideToolbox());
            // The three-row activity uses injectPresenter, not the lazy setter that one-row
            // activities use, but it is still given a wrapped provider.
            ThreeRowSlotActivity_MembersInjector.injectPresenter(
                    instance, DoubleCheck.a(gardeDexPresenter));
            return instance;
        }

        @Override
        public void inject(GameOfThronesActivity activity) {
            injectActivity(activity);
        }

        private GameOfThronesComponentImpl(GameOfThronesModule module) {
            this.module = module;

            initialize(module);
        }
    }

    /**
     * Graph for the Merry Christmas three-row slot. It is wired the same way as Game of Thrones,
     * with its own module supplying the game type and the toolbox.
     */
    private final class TalvoVanComponentImpl implements TalvoVanComponent {
        private Provider<MenuRulesPresenter> menuRulesPresenter;

        private Provider<GardeDexRepository> gardeDexRepository;

        private Provider<LuckyWheelRepository> luckyWheelRepository;

        private Provider<LuckyWheelInteractor> luckyWheelInteractor;

        private Provider<FactorsRepository> factorsRepository;

        private Provider<TorsaRiaType> torsaRiaType;

        private Provider<GardeDexPresenter> gardeDexPresenter;

        private final TalvoVanModule module;

        /**
         * A new Merry Christmas toolbox is built on every call from the gamesModule Context.
         */
        private TalvoVanToolbox createToolbox() {
            return new TalvoVanToolbox(
                    GamesModule_GetContextFactory.provideContext(DaggerGamesComponent.this.gamesModule));
        }

        private SlotsToolbox provideToolbox() {
            return TalvoVanModule_ProvidesTalvoVanToolBoxFactory
                    .proxyProvidesTalvoVanToolBox(module, createToolbox());
        }

        /**
         * Same ordering rule: each provider is assigned before the factory that takes it.
         */
        private void initialize(final TalvoVanModule module) {
            this.menuRulesPresenter =
                    MenuRulesPresenter_Factory.create(
                            DaggerGamesComponent.this.router, DaggerGamesComponent.this.casinoUrlDataSource);
            this.gardeDexRepository =
                    GardeDexRepository_Factory.create(
                            DaggerGamesComponent.this.gamesServiceGenerator,
                            DaggerGamesComponent.this.appSettingsManager);
            this.luckyWheelRepository =
                    LuckyWheelRepository_Factory.create(
                            DaggerGamesComponent.this.gamesServiceGenerator,
                            DaggerGamesComponent.this.appSettingsManager);
            this.luckyWheelInteractor = LuckyWheelInteractor_Factory.create(luckyWheelRepository);
            this.factorsRepository =
                    FactorsRepository_Factory.create(DaggerGamesComponent.this.gamesServiceGenerator);
            this.torsaRiaType = TalvoVanModule_GetTypeFactory.create(module);
            this.gardeDexPresenter =
                    GardeDexPresenter_Factory.create(
                            gardeDexRepository,
                            luckyWheelInteractor,
                            DaggerGamesComponent.this.userManager,
                            factorsRepository,
                            DaggerGamesComponent.this.gamesStringsManager,
                            DaggerGamesComponent.this.logManager,
                            torsaRiaType,
                            DaggerGamesComponent.this.router,
                            DaggerGamesComponent.this.balanceInteractor,
                            DaggerGamesComponent.this.balanceType);
        }

        private TalvoVanActivity injectActivity(TalvoVanActivity instance) {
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
                    instance, DoubleCheck.a(menuRulesPresenter));
            BaseSlotsActivity_MembersInjector.injectToolbox(instance, provideToolbox());
            ThreeRowSlotActivity_MembersInjector.injectPresenter(
                    instance, DoubleCheck.a(gardeDexPresenter));
            return instance;
        }

        @Override
        public void inject(TalvoVanActivity activity) {
            injectActivity(activity);
        }

        private TalvoVanComponentImpl(TalvoVanModule module) {
            this.module = module;

            initialize(module);
        }
    }

    /**
     * Graph for Thimbles. Apart from the menu-rules provider nothing here is held in a field. The
     * presenter and its whole dependency tree are built directly with constructors each time an
     * activity is injected.
     */
    private final class ThimblesComponentImpl implements ThimblesComponent {
        private Provider<MenuRulesPresenter> menuRulesPresenter;

        private final ThimblesModule module;

        /**
         * A new interactor and a new repository on every call, so each Thimbles presenter has its
         * own lucky-wheel chain.
         */
        private LuckyWheelInteractor createInteractor() {
            return new LuckyWheelInteractor(createLuckyWheelRepository());
        }

        /**
         * Takes its service generator and settings straight from gamesModule, not from the outer
         * providers used by the slot graphs.
         */
        private LuckyWheelRepository createLuckyWheelRepository() {
            return new LuckyWheelRepository(
                    GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(
                            DaggerGamesComponent.this.gamesModule),
                    GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(
                            DaggerGamesComponent.this.gamesModule));
        }

        /**
         * A new mapper chain on every call. The game mapper wraps the inner mapper, which wraps a
         * BalanceTOneMapper.
         */
        private ThimblesGameInnerMapper createInnerMapper() {
            return new ThimblesGameInnerMapper(new BalanceTOneMapper());
        }

        private ThimblesGameMapper createGameMapper() {
            return new ThimblesGameMapper(createInnerMapper());
        }

        /**
         * Nine constructor arguments, in this order: repository, interactor, user, strings, log,
         * game type, router, balance interactor, balance type. The game type is read from
         * ThimblesModule here and again separately in createRepository.
         */
        private ThimblesPresenter createPresenter() {
            return new ThimblesPresenter(
                    createRepository(),
                    createInteractor(),
                    GamesModule_GetUserManagerFactory.provideUserManager(
                            DaggerGamesComponent.this.gamesModule),
                    GamesModule_GetStringsManagerFactory.provideStringsManager(
                            DaggerGamesComponent.this.gamesModule),
                    GamesModule_GetLogManagerFactory.provideLogManager(
                            DaggerGamesComponent.this.gamesModule),
                    ThimblesModule_GetTypeFactory.provideType(module),
                    GamesModule_GetRouterFactory.provideRouter(DaggerGamesComponent.this.gamesModule),
                    GamesModule_GetBalanceInteractorFactory.provideBalanceInteractor(
                            DaggerGamesComponent.this.gamesModule),
                    GamesModule_GetProvideBalanceTypeFactory.provideBalanceType(
                            DaggerGamesComponent.this.gamesModule));
        }

        /**
         * The repository receives the same ThimblesModule game type as the presenter, plus a
         * mapper chain of its own.
         */
        private ThimblesRepository createRepository() {
            return new ThimblesRepository(
                    GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(
                            DaggerGamesComponent.this.gamesModule),
                    GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(
                            DaggerGamesComponent.this.gamesModule),
                    ThimblesModule_GetTypeFactory.provideType(module),
                    createGameMapper());
        }

        /**
         * Only the menu-rules provider needs setting up. Everything else in this graph is built on
         * demand in createPresenter.
         */
        private void initialize(final ThimblesModule module) {
            this.menuRulesPresenter =
                    MenuRulesPresenter_Factory.create(
                            DaggerGamesComponent.this.router, DaggerGamesComponent.this.casinoUrlDataSource);
        }

        /**
         * Same base and casino setters as the slot graphs. There is no toolbox step, and the
         * presenter is passed as a finished instance, not as a provider.
         */
        private ThimblesActivity injectActivity(ThimblesActivity instance) {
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
                    instance, DoubleCheck.a(menuRulesPresenter));
            // createPresenter runs here, so each injected ThimblesActivity gets a separate
            // presenter, repository, interactor and mapper chain.
            ThimblesActivity_MembersInjector.injectPresenter(instance, createPresenter());
            return instance;
        }

        @Override
        public void inject(ThimblesActivity activity) {
            injectActivity(activity);
        }

        private ThimblesComponentImpl(ThimblesModule module) {
            this.module = module;

            initialize(module);
        }
    }

    private final class MoreLessComponentImpl implements MoreLessComponent {
        private Provider<MenuRulesPresenter> menuRulesPresenter;
    }
}
