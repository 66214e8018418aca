package com.melvorix.torsaria.di;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource;
import com.melvorix.balance.change_balance.domain.BalanceInteractor;
import com.melvorix.onexcore.domain.AppSettingsManager;
import com.melvorix.onexcore.utils.ILogManager;
import com.melvorix.torsaria.di.slots.battleroyal.BattleRoyalComponent;
import com.melvorix.torsaria.di.slots.battleroyal.BattleRoyalModule;
import com.melvorix.torsaria.di.slots.battleroyal.BattleRoyalModule_GetTypeFactory;
import com.melvorix.torsaria.di.slots.battleroyal.BattleRoyalModule_ProvidesGrandTheftAutoToolBoxFactory;
import com.melvorix.torsaria.di.slots.classic.ClassicComponent;
import com.melvorix.torsaria.di.slots.classic.ClassicModule;
import com.melvorix.torsaria.di.slots.classic.ClassicModule_GetTypeFactory;
import com.melvorix.torsaria.di.slots.classic.ClassicModule_ProvidesClassicToolBoxFactory;
import com.melvorix.torsaria.di.slots.diamond.DiamondComponent;
import com.melvorix.torsaria.di.slots.diamond.DiamondModule;
import com.melvorix.torsaria.di.slots.diamond.DiamondModule_GetTypeFactory;
import com.melvorix.torsaria.di.slots.diamond.DiamondModule_ProvidesDiamondToolBoxFactory;
import com.melvorix.torsaria.di.slots.grandtheftauto.GrandTheftAutoComponent;
import com.melvorix.torsaria.di.slots.grandtheftauto.GrandTheftAutoModule;
import com.melvorix.torsaria.di.slots.grandtheftauto.GrandTheftAutoModule_ProvidesGrandTheftAutoToolBoxFactory;
import com.melvorix.torsaria.di.slots.reelsofgods.ReelsOfGodsComponent;
import com.melvorix.torsaria.di.slots.reelsofgods.ReelsOfGodsModule;
import com.melvorix.torsaria.di.slots.reelsofgods.ReelsOfGodsModule_GetTypeFactory;
import com.melvorix.torsaria.di.slots.reelsofgods.ReelsOfGodsModule_ProvidesReelsOfGodsToolBoxFactory;
import com.melvorix.torsaria.di.slots.starwars.StarWarsComponent;
import com.melvorix.torsaria.di.slots.starwars.StarWarsModule;
import com.melvorix.torsaria.di.slots.starwars.StarWarsModule_GetTypeFactory;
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
import com.melvorix.torsaria.features.slots.onerow.battleroyal.BattleRoyalSlotsActivity;
import com.melvorix.torsaria.features.slots.onerow.battleroyal.views.BattleRoyalSlotsToolbox;
import com.melvorix.torsaria.features.slots.onerow.classic.GardeVikActivity;
import com.melvorix.torsaria.features.slots.onerow.common.MiteToActivity_MembersInjector;
import com.melvorix.torsaria.features.slots.onerow.common.presenters.MiteToPresenter;
import com.melvorix.torsaria.features.slots.onerow.common.presenters.MiteToPresenter_Factory;
import com.melvorix.torsaria.features.slots.onerow.common.repositories.MiteToRepository;
import com.melvorix.torsaria.features.slots.onerow.common.repositories.MiteToRepository_Factory;
import com.melvorix.torsaria.features.slots.onerow.common.views.MiteToToolbox;
import com.melvorix.torsaria.features.slots.onerow.diamond.DiamondSlotsActivity;
import com.melvorix.torsaria.features.slots.onerow.diamond.views.DiamondSlotsToolbox;
import com.melvorix.torsaria.features.slots.onerow.grandtheftauto.views.GrandTheftAutoSlotsToolbox;
import com.melvorix.torsaria.features.slots.onerow.reelsofgods.ReelsOfGodsActivity;
import com.melvorix.torsaria.features.slots.onerow.reelsofgods.views.ReelsOfGodsToolbox;
import com.melvorix.torsaria.features.slots.threerow.common.ThreeRowSlotActivity_MembersInjector;
import com.melvorix.torsaria.features.slots.threerow.common.presenters.GardeDexPresenter;
import com.melvorix.torsaria.features.slots.threerow.common.presenters.GardeDexPresenter_Factory;
import com.melvorix.torsaria.features.slots.threerow.common.repositories.GardeDexRepository;
import com.melvorix.torsaria.features.slots.threerow.common.repositories.GardeDexRepository_Factory;
import com.melvorix.torsaria.features.slots.threerow.starwars.StarWarsActivity;
import com.melvorix.onexuser.domain.managers.UserManager;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import org.melvorix.ui_common.router.OneXRouter;

/**
 * Root games component. The slot components below are inner, non-static classes. They read this
 * component's provider fields through DaggerGamesComponent.this, so those fields must be assigned
 * before any slot component is built.
 */
public final class DaggerGamesComponent implements GamesComponent {
    /**
     * Shared providers. Every slot component hands these same references to its own factories, so
     * replacing one here changes what every slot presenter receives.
     */
    private Provider<OneXRouter> routerProvider;
    private Provider<CasinoUrlDataSource> casinoUrlDataSourceProvider;
    private Provider<GamesServiceGenerator> gamesServiceGeneratorProvider;
    private Provider<AppSettingsManager> appSettingsManagerProvider;
    private Provider<UserManager> userManagerProvider;
    private Provider<GamesStringsManager> gamesStringsManagerProvider;
    private Provider<ILogManager> logManagerProvider;
    private Provider<BalanceInteractor> balanceInteractorProvider;
    private Provider<BalanceDataSource.BalanceType> balanceTypeProvider;
    /**
     * GamesModule is called directly on each injection to get managers, context and navigators. No
     * instance from it is kept in a field of this class.
     */
    private final GamesModule gamesModule;

    /**
     * Wires StarWarsActivity. It is the only component here built on the three-row repository and
     * presenter; the others use the one-row types.
     */
    private final class StarWarsComponentImpl implements StarWarsComponent {
        private Provider<MenuRulesPresenter> menuRulesPresenterProvider;
        private Provider<GardeDexRepository> gardeDexRepositoryProvider;
        private Provider<LuckyWheelRepository> luckyWheelRepositoryProvider;
        private Provider<LuckyWheelInteractor> luckyWheelInteractorProvider;
        private Provider<FactorsRepository> factorsRepositoryProvider;
        private Provider<TorsaRiaType> gameTypeProvider;
        private Provider<GardeDexPresenter> presenterProvider;
        private final StarWarsModule module;

        /**
         * Order matters. Each factory stores the provider reference it is given at create time, so
         * a provider must be assigned before any line that passes it on. If the interactor were
         * created before the repository, or the presenter before the rest, they would capture null
         * fields.
         */
        private void initialize(final StarWarsModule module) {
            this.menuRulesPresenterProvider = MenuRulesPresenter_Factory.create(DaggerGamesComponent.this.routerProvider, DaggerGamesComponent.this.casinoUrlDataSourceProvider);
            this.gardeDexRepositoryProvider = GardeDexRepository_Factory.create(DaggerGamesComponent.this.gamesServiceGeneratorProvider, DaggerGamesComponent.this.appSettingsManagerProvider);
            this.luckyWheelRepositoryProvider = LuckyWheelRepository_Factory.create(DaggerGamesComponent.this.gamesServiceGeneratorProvider, DaggerGamesComponent.this.appSettingsManagerProvider);
            // Depends on luckyWheelRepositoryProvider, which is assigned on the line above.
            this.luckyWheelInteractorProvider = LuckyWheelInteractor_Factory.create(this.luckyWheelRepositoryProvider);
            this.factorsRepositoryProvider = FactorsRepository_Factory.create(DaggerGamesComponent.this.gamesServiceGeneratorProvider);
            // The game type comes only from the module passed in. This makes the per-game module
            // the place that tells this presenter which game it serves.
            this.gameTypeProvider = StarWarsModule_GetTypeFactory.create(module);
            // Created last because it consumes every provider above, plus nine shared ones from
            // the outer component. The argument order must match the presenter factory's parameter
            // order, since several arguments share the same provider types.
            this.presenterProvider = GardeDexPresenter_Factory.create(this.gardeDexRepositoryProvider, this.luckyWheelInteractorProvider, DaggerGamesComponent.this.userManagerProvider, this.factorsRepositoryProvider, DaggerGamesComponent.this.gamesStringsManagerProvider, DaggerGamesComponent.this.logManagerProvider, this.gameTypeProvider, DaggerGamesComponent.this.routerProvider, DaggerGamesComponent.this.balanceInteractorProvider, DaggerGamesComponent.this.balanceTypeProvider);
        }

        /**
         * Fills the activity's fields in one fixed sequence: base activity managers, then casino
         * helpers, then the toolbox, then the presenter. The five one-row components repeat this
         * sequence, so a new injected field in a shared base should be added to all of them.
         */
        private StarWarsActivity injectMembers(final StarWarsActivity instance) {
            // Each call asks GamesModule again. The activity gets whatever the module returns at
            // injection time.
            BaseActivity_MembersInjector.injectGamesStringsManager(instance, GamesModule_GetStringsManagerFactory.provideStringsManager(DaggerGamesComponent.this.gamesModule));
            BaseActivity_MembersInjector.injectAppSettingsManager(instance, GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(DaggerGamesComponent.this.gamesModule));
            BaseActivity_MembersInjector.injectGamesImageManager(instance, GamesModule_GetImageManagerFactory.provideImageManager(DaggerGamesComponent.this.gamesModule));
            NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, GamesModule_GetPaymentNavigatorFactory.providePaymentNavigator(DaggerGamesComponent.this.gamesModule));
            NewBaseCasinoActivity_MembersInjector.injectWaitDialogManager(instance, GamesModule_GetWaitDialogManagerFactory.provideWaitDialogManager(DaggerGamesComponent.this.gamesModule));
            // The rules presenter provider goes through DoubleCheck before it reaches the
            // activity, so the activity holds a wrapped provider rather than a built presenter.
            NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenterLazy(instance, DoubleCheck.a(this.menuRulesPresenterProvider));
            BaseSlotsActivity_MembersInjector.injectToolbox(instance, starWarsSlotsToolbox());
            // The presenter provider is handed over the same way as the rules presenter above.
            ThreeRowSlotActivity_MembersInjector.injectPresenter(instance, DoubleCheck.a(this.presenterProvider));
            return instance;
        }

        /**
         * The injected instance returned by injectMembers is ignored; callers only see the side
         * effects on the activity.
         */
        @Override
        public void inject(final StarWarsActivity starWarsActivity) {
            this.injectMembers(starWarsActivity);
        }

        /**
         * The module is stored before initialize runs. Storing it afterwards would still work for
         * initialize, which takes the module as a parameter, but the field is read by later
         * toolbox calls.
         */
        private StarWarsComponentImpl(final StarWarsModule module) {
            this.module = module;
            this.initialize(module);
        }
    }

    /**
     * Wires ReelsOfGodsActivity with the one-row repository and presenter. It differs from the
     * other one-row components only in its module, game type and toolbox class.
     */
    private final class ReelsOfGodsComponentImpl implements ReelsOfGodsComponent {
        private Provider<MenuRulesPresenter> menuRulesPresenterProvider;
        private Provider<MiteToRepository> miteToRepositoryProvider;
        private Provider<LuckyWheelRepository> luckyWheelRepositoryProvider;
        private Provider<LuckyWheelInteractor> luckyWheelInteractorProvider;
        private Provider<FactorsRepository> factorsRepositoryProvider;
        private Provider<TorsaRiaType> gameTypeProvider;
        private Provider<MiteToPresenter> presenterProvider;
        private final ReelsOfGodsModule module;

        /**
         * Same ordering rule as the other components: a provider must be assigned before any
         * factory that receives it.
         */
        private void initialize(final ReelsOfGodsModule module) {
            this.menuRulesPresenterProvider = MenuRulesPresenter_Factory.create(DaggerGamesComponent.this.routerProvider, DaggerGamesComponent.this.casinoUrlDataSourceProvider);
            this.miteToRepositoryProvider = MiteToRepository_Factory.create(DaggerGamesComponent.this.gamesServiceGeneratorProvider, DaggerGamesComponent.this.appSettingsManagerProvider);
            this.luckyWheelRepositoryProvider = LuckyWheelRepository_Factory.create(DaggerGamesComponent.this.gamesServiceGeneratorProvider, DaggerGamesComponent.this.appSettingsManagerProvider);
            this.luckyWheelInteractorProvider = LuckyWheelInteractor_Factory.create(this.luckyWheelRepositoryProvider);
            this.factorsRepositoryProvider = FactorsRepository_Factory.create(DaggerGamesComponent.this.gamesServiceGeneratorProvider);
            // The game type is fixed by the ReelsOfGods module instance, not by the shared outer
            // providers.
            this.gameTypeProvider = ReelsOfGodsModule_GetTypeFactory.create(module);
            // Must stay last. It captures the provider fields assigned above, and a null captured
            // here would only show up when the presenter is first requested.
            this.presenterProvider = MiteToPresenter_Factory.create(this.miteToRepositoryProvider, this.luckyWheelInteractorProvider, DaggerGamesComponent.this.userManagerProvider, this.factorsRepositoryProvider, DaggerGamesComponent.this.gamesStringsManagerProvider, DaggerGamesComponent.this.logManagerProvider, this.gameTypeProvider, DaggerGamesComponent.this.routerProvider, DaggerGamesComponent.this.balanceInteractorProvider, DaggerGamesComponent.this.balanceTypeProvider);
        }

        /**
         * Same injection sequence as the other slot components. The presenter goes through the
         * one-row injector as a lazily typed field.
         */
        private ReelsOfGodsActivity injectMembers(final ReelsOfGodsActivity instance) {
            BaseActivity_MembersInjector.injectGamesStringsManager(instance, GamesModule_GetStringsManagerFactory.provideStringsManager(DaggerGamesComponent.this.gamesModule));
            BaseActivity_MembersInjector.injectAppSettingsManager(instance, GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(DaggerGamesComponent.this.gamesModule));
            BaseActivity_MembersInjector.injectGamesImageManager(instance, GamesModule_GetImageManagerFactory.provideImageManager(DaggerGamesComponent.this.gamesModule));
            NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, GamesModule_GetPaymentNavigatorFactory.providePaymentNavigator(DaggerGamesComponent.this.gamesModule));
            NewBaseCasinoActivity_MembersInjector.injectWaitDialogManager(instance, GamesModule_GetWaitDialogManagerFactory.provideWaitDialogManager(DaggerGamesComponent.this.gamesModule));
            NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenterLazy(instance, DoubleCheck.a(this.menuRulesPresenterProvider));
            BaseSlotsActivity_MembersInjector.injectToolbox(instance, provideToolbox());
            MiteToActivity_MembersInjector.injectPresenterLazy(instance, DoubleCheck.a(this.presenterProvider));
            return instance;
        }

        /**
         * A new toolbox is built on every call, using the context from GamesModule. Two activities
         * injected through this component therefore never get the same object from this method.
         */
        private ReelsOfGodsToolbox createToolbox() {
            return new ReelsOfGodsToolbox(GamesModule_GetContextFactory.provideContext(DaggerGamesComponent.this.gamesModule));
        }

        /**
         * The module's provide method gets the freshly built toolbox and decides what is injected.
         * The activity only sees the SlotsToolbox type.
         */
        private SlotsToolbox provideToolbox() {
            return ReelsOfGodsModule_ProvidesReelsOfGodsToolBoxFactory.provideToolbox(this.module, createToolbox());
        }

        @Override
        public void inject(final ReelsOfGodsActivity reelsOfGodsActivity) {
            this.injectMembers(reelsOfGodsActivity);
        }

        /**
         * The module must be stored here because provideToolbox reads this.module on every
         * injection.
         */
        private ReelsOfGodsComponentImpl(final ReelsOfGodsModule module) {
            this.module = module;
            this.initialize(module);
        }
    }

    /**
     * Wires DiamondSlotsActivity. It has the same provider graph as the other one-row components,
     * with the Diamond module supplying the game type and toolbox.
     */
    private final class DiamondComponentImpl implements DiamondComponent {
        private Provider<MenuRulesPresenter> menuRulesPresenterProvider;
        private Provider<MiteToRepository> miteToRepositoryProvider;
        private Provider<LuckyWheelRepository> luckyWheelRepositoryProvider;
        private Provider<LuckyWheelInteractor> luckyWheelInteractorProvider;
        private Provider<FactorsRepository> factorsRepositoryProvider;
        private Provider<TorsaRiaType> gameTypeProvider;
        private Provider<MiteToPresenter> presenterProvider;
        private final DiamondModule module;

        /**
         * Dependencies are assigned before their users. The interactor follows its repository, and
         * the presenter comes last.
         */
        private void initialize(final DiamondModule module) {
            this.menuRulesPresenterProvider = MenuRulesPresenter_Factory.create(DaggerGamesComponent.this.routerProvider, DaggerGamesComponent.this.casinoUrlDataSourceProvider);
            this.miteToRepositoryProvider = MiteToRepository_Factory.create(DaggerGamesComponent.this.gamesServiceGeneratorProvider, DaggerGamesComponent.this.appSettingsManagerProvider);
            this.luckyWheelRepositoryProvider = LuckyWheelRepository_Factory.create(DaggerGamesComponent.this.gamesServiceGeneratorProvider, DaggerGamesComponent.this.appSettingsManagerProvider);
            this.luckyWheelInteractorProvider = LuckyWheelInteractor_Factory.create(this.luckyWheelRepositoryProvider);
            this.factorsRepositoryProvider = FactorsRepository_Factory.create(DaggerGamesComponent.this.gamesServiceGeneratorProvider);
            // The Diamond module alone decides the game type passed to the presenter.
            this.gameTypeProvider = DiamondModule_GetTypeFactory.create(module);
            this.presenterProvider = MiteToPresenter_Factory.create(this.miteToRepositoryProvider, this.luckyWheelInteractorProvider, DaggerGamesComponent.this.userManagerProvider, this.factorsRepositoryProvider, DaggerGamesComponent.this.gamesStringsManagerProvider, DaggerGamesComponent.this.logManagerProvider, this.gameTypeProvider, DaggerGamesComponent.this.routerProvider, DaggerGamesComponent.this.balanceInteractorProvider, DaggerGamesComponent.this.balanceTypeProvider);
        }

        /**
         * Same field sequence as the other slot activities. Keep it aligned with them when base
         * classes gain injected fields.
         */
        private DiamondSlotsActivity injectMembers(final DiamondSlotsActivity instance) {
            BaseActivity_MembersInjector.injectGamesStringsManager(instance, GamesModule_GetStringsManagerFactory.provideStringsManager(DaggerGamesComponent.this.gamesModule));
            BaseActivity_MembersInjector.injectAppSettingsManager(instance, GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(DaggerGamesComponent.this.gamesModule));
            BaseActivity_MembersInjector.injectGamesImageManager(instance, GamesModule_GetImageManagerFactory.provideImageManager(DaggerGamesComponent.this.gamesModule));
            NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, GamesModule_GetPaymentNavigatorFactory.providePaymentNavigator(DaggerGamesComponent.this.gamesModule));
            NewBaseCasinoActivity_MembersInjector.injectWaitDialogManager(instance, GamesModule_GetWaitDialogManagerFactory.provideWaitDialogManager(DaggerGamesComponent.this.gamesModule));
            NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenterLazy(instance, DoubleCheck.a(this.menuRulesPresenterProvider));
            BaseSlotsActivity_MembersInjector.injectToolbox(instance, provideToolbox());
            MiteToActivity_MembersInjector.injectPresenterLazy(instance, DoubleCheck.a(this.presenterProvider));
            return instance;
        }

        /**
         * A fresh DiamondSlotsToolbox is built per injection, with the context from GamesModule.
         */
        private DiamondSlotsToolbox createToolbox() {
            return new DiamondSlotsToolbox(GamesModule_GetContextFactory.provideContext(DaggerGamesComponent.this.gamesModule));
        }

        /**
         * The module returns the object that is actually injected; this method only supplies the
         * new toolbox to it.
         */
        private SlotsToolbox provideToolbox() {
            return DiamondModule_ProvidesDiamondToolBoxFactory.provideToolbox(this.module, createToolbox());
        }

        @Override
        public void inject(final DiamondSlotsActivity diamondSlotsActivity) {
            this.injectMembers(diamondSlotsActivity);
        }

        /**
         * Assigning the module first lets initialize and later toolbox calls rely on it.
         */
        private DiamondComponentImpl(final DiamondModule module) {
            this.module = module;
            this.initialize(module);
        }
    }

    /**
     * Wires GardeVikActivity. Unlike the others, it uses the plain MiteToToolbox class as
     * its toolbox.
     */
    private final class ClassicComponentImpl implements ClassicComponent {
        private Provider<MenuRulesPresenter> menuRulesPresenterProvider;
        private Provider<MiteToRepository> miteToRepositoryProvider;
        private Provider<LuckyWheelRepository> luckyWheelRepositoryProvider;
        private Provider<LuckyWheelInteractor> luckyWheelInteractorProvider;
        private Provider<FactorsRepository> factorsRepositoryProvider;
        private Provider<TorsaRiaType> gameTypeProvider;
        private Provider<MiteToPresenter> presenterProvider;
        private final ClassicModule module;

        /**
         * Same creation order as the other components. Any new factory must be placed after every
         * provider it takes.
         */
        private void initialize(final ClassicModule module) {
            this.menuRulesPresenterProvider = MenuRulesPresenter_Factory.create(DaggerGamesComponent.this.routerProvider, DaggerGamesComponent.this.casinoUrlDataSourceProvider);
            this.miteToRepositoryProvider = MiteToRepository_Factory.create(DaggerGamesComponent.this.gamesServiceGeneratorProvider, DaggerGamesComponent.this.appSettingsManagerProvider);
            this.luckyWheelRepositoryProvider = LuckyWheelRepository_Factory.create(DaggerGamesComponent.this.gamesServiceGeneratorProvider, DaggerGamesComponent.this.appSettingsManagerProvider);
            this.luckyWheelInteractorProvider = LuckyWheelInteractor_Factory.create(this.luckyWheelRepositoryProvider);
            this.factorsRepositoryProvider = FactorsRepository_Factory.create(DaggerGamesComponent.this.gamesServiceGeneratorProvider);
            // The Classic module is the source of this presenter's game type.
            this.gameTypeProvider = ClassicModule_GetTypeFactory.create(module);
            this.presenterProvider = MiteToPresenter_Factory.create(this.miteToRepositoryProvider, this.luckyWheelInteractorProvider, DaggerGamesComponent.this.userManagerProvider, this.factorsRepositoryProvider, DaggerGamesComponent.this.gamesStringsManagerProvider, DaggerGamesComponent.this.logManagerProvider, this.gameTypeProvider, DaggerGamesComponent.this.routerProvider, DaggerGamesComponent.this.balanceInteractorProvider, DaggerGamesComponent.this.balanceTypeProvider);
        }

        /**
         * Same injection sequence as the other one-row components.
         */
        private GardeVikActivity injectMembers(final GardeVikActivity instance) {
            BaseActivity_MembersInjector.injectGamesStringsManager(instance, GamesModule_GetStringsManagerFactory.provideStringsManager(DaggerGamesComponent.this.gamesModule));
            BaseActivity_MembersInjector.injectAppSettingsManager(instance, GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(DaggerGamesComponent.this.gamesModule));
            BaseActivity_MembersInjector.injectGamesImageManager(instance, GamesModule_GetImageManagerFactory.provideImageManager(DaggerGamesComponent.this.gamesModule));
            NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, GamesModule_GetPaymentNavigatorFactory.providePaymentNavigator(DaggerGamesComponent.this.gamesModule));
            NewBaseCasinoActivity_MembersInjector.injectWaitDialogManager(instance, GamesModule_GetWaitDialogManagerFactory.provideWaitDialogManager(DaggerGamesComponent.this.gamesModule));
            NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenterLazy(instance, DoubleCheck.a(this.menuRulesPresenterProvider));
            BaseSlotsActivity_MembersInjector.injectToolbox(instance, provideToolbox());
            MiteToActivity_MembersInjector.injectPresenterLazy(instance, DoubleCheck.a(this.presenterProvider));
            return instance;
        }

        /**
         * Builds a new plain one-row toolbox on each call, using the context from GamesModule.
         */
        private MiteToToolbox createToolbox() {
            return new MiteToToolbox(GamesModule_GetContextFactory.provideContext(DaggerGamesComponent.this.gamesModule));
        }

        /**
         * The Classic module turns the new toolbox into the SlotsToolbox that gets injected.
         */
        private SlotsToolbox provideToolbox() {
            return ClassicModule_ProvidesClassicToolBoxFactory.provideToolbox(this.module, createToolbox());
        }

        @Override
        public void inject(final GardeVikActivity gardeVikActivity) {
            this.injectMembers(gardeVikActivity);
        }

        /**
         * The module is kept for provideToolbox, which runs on every inject call.
         */
        private ClassicComponentImpl(final ClassicModule module) {
            this.module = module;
            this.initialize(module);
        }
    }

    /**
     * Wires BattleRoyalSlotsActivity with the one-row repository and presenter.
     */
    private final class BattleRoyalComponentImpl implements BattleRoyalComponent {
        private Provider<MenuRulesPresenter> menuRulesPresenterProvider;
        private Provider<MiteToRepository> miteToRepositoryProvider;
        private Provider<LuckyWheelRepository> luckyWheelRepositoryProvider;
        private Provider<LuckyWheelInteractor> luckyWheelInteractorProvider;
        private Provider<FactorsRepository> factorsRepositoryProvider;
        private Provider<TorsaRiaType> gameTypeProvider;
        private Provider<MiteToPresenter> presenterProvider;
        private final BattleRoyalModule module;

        /**
         * Same ordering rule: repository before interactor, and every input before the presenter.
         */
        private void initialize(final BattleRoyalModule module) {
            this.menuRulesPresenterProvider = MenuRulesPresenter_Factory.create(DaggerGamesComponent.this.routerProvider, DaggerGamesComponent.this.casinoUrlDataSourceProvider);
            this.miteToRepositoryProvider = MiteToRepository_Factory.create(DaggerGamesComponent.this.gamesServiceGeneratorProvider, DaggerGamesComponent.this.appSettingsManagerProvider);
            this.luckyWheelRepositoryProvider = LuckyWheelRepository_Factory.create(DaggerGamesComponent.this.gamesServiceGeneratorProvider, DaggerGamesComponent.this.appSettingsManagerProvider);
            this.luckyWheelInteractorProvider = LuckyWheelInteractor_Factory.create(this.luckyWheelRepositoryProvider);
            this.factorsRepositoryProvider = FactorsRepository_Factory.create(DaggerGamesComponent.this.gamesServiceGeneratorProvider);
            // The BattleRoyal module supplies the game type.
            this.gameTypeProvider = BattleRoyalModule_GetTypeFactory.create(module);
            this.presenterProvider = MiteToPresenter_Factory.create(this.miteToRepositoryProvider, this.luckyWheelInteractorProvider, DaggerGamesComponent.this.userManagerProvider, this.factorsRepositoryProvider, DaggerGamesComponent.this.gamesStringsManagerProvider, DaggerGamesComponent.this.logManagerProvider, this.gameTypeProvider, DaggerGamesComponent.this.routerProvider, DaggerGamesComponent.this.balanceInteractorProvider, DaggerGamesComponent.this.balanceTypeProvider);
        }

        /**
         * Same injection sequence as the other one-row components.
         */
        private BattleRoyalSlotsActivity injectMembers(final BattleRoyalSlotsActivity instance) {
            BaseActivity_MembersInjector.injectGamesStringsManager(instance, GamesModule_GetStringsManagerFactory.provideStringsManager(DaggerGamesComponent.this.gamesModule));
            BaseActivity_MembersInjector.injectAppSettingsManager(instance, GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(DaggerGamesComponent.this.gamesModule));
            BaseActivity_MembersInjector.injectGamesImageManager(instance, GamesModule_GetImageManagerFactory.provideImageManager(DaggerGamesComponent.this.gamesModule));
            NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, GamesModule_GetPaymentNavigatorFactory.providePaymentNavigator(DaggerGamesComponent.this.gamesModule));
            NewBaseCasinoActivity_MembersInjector.injectWaitDialogManager(instance, GamesModule_GetWaitDialogManagerFactory.provideWaitDialogManager(DaggerGamesComponent.this.gamesModule));
            NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenterLazy(instance, DoubleCheck.a(this.menuRulesPresenterProvider));
            BaseSlotsActivity_MembersInjector.injectToolbox(instance, provideToolbox());
            MiteToActivity_MembersInjector.injectPresenterLazy(instance, DoubleCheck.a(this.presenterProvider));
            return instance;
        }

        /**
         * A fresh BattleRoyalSlotsToolbox is built per call with the context from GamesModule.
         */
        private BattleRoyalSlotsToolbox createToolbox() {
            return new BattleRoyalSlotsToolbox(GamesModule_GetContextFactory.provideContext(DaggerGamesComponent.this.gamesModule));
        }

        /**
         * The toolbox goes through BattleRoyalModule_ProvidesGrandTheftAutoToolBoxFactory with
         * this component's BattleRoyal module, so the BattleRoyal module decides the injected
         * toolbox.
         */
        private SlotsToolbox provideToolbox() {
            return BattleRoyalModule_ProvidesGrandTheftAutoToolBoxFactory.provideToolbox(this.module, createToolbox());
        }

        @Override
        public void inject(final BattleRoyalSlotsActivity battleRoyalSlotsActivity) {
            this.injectMembers(battleRoyalSlotsActivity);
        }

        /**
         * The module must be stored before provideToolbox is ever reached.
         */
        private BattleRoyalComponentImpl(final BattleRoyalModule module) {
            this.module = module;
            this.initialize(module);
        }
    }

    /**
     * Holds the same provider fields as the one-row components, with a GrandTheftAuto module for
     * its toolbox.
     */
    private final class GrandTheftAutoComponentImpl implements GrandTheftAutoComponent {
        private Provider<MenuRulesPresenter> menuRulesPresenterProvider;
        private Provider<MiteToRepository> miteToRepositoryProvider;
        private Provider<LuckyWheelRepository> luckyWheelRepositoryProvider;
        private Provider<LuckyWheelInteractor> luckyWheelInteractorProvider;
        private Provider<FactorsRepository> factorsRepositoryProvider;
        private Provider<TorsaRiaType> gameTypeProvider;
        private Provider<MiteToPresenter> presenterProvider;
        private final GrandTheftAutoModule module;

        /**
         * Builds a new GrandTheftAutoSlotsToolbox on each call, using the context from
         * GamesModule.
         */
        private GrandTheftAutoSlotsToolbox createToolbox() {
            return new GrandTheftAutoSlotsToolbox(GamesModule_GetContextFactory.provideContext(DaggerGamesComponent.this.gamesModule));
        }

        /**
         * This method calls the proxy method of its factory rather than provideToolbox, but it
         * still passes this component's module and a freshly built toolbox.
         */
        private SlotsToolbox provideToolbox() {
            return GrandTheftAutoModule_ProvidesGrandTheftAutoToolBoxFactory.proxyProvidesGrandTheftAutoToolBox(this.module, createToolbox());
        }
    }
}
