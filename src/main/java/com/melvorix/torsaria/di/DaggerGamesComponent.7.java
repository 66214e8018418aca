package com.melvorix.torsaria.di;

import com.melvorix.balance.change_balance.domain.BalanceInteractor;
import com.melvorix.onexcore.domain.AppSettingsManager;
import com.melvorix.onexcore.utils.ILogManager;
import com.melvorix.torsaria.di.telderio.TeldeRioComponent;
import com.melvorix.torsaria.di.telderio.TeldeRioModule;
import com.melvorix.torsaria.di.telderio.TeldeRioModule_GetTypeFactory;
import com.melvorix.torsaria.di.cell.zalmetia.ZalmeTiaComponent;
import com.melvorix.torsaria.di.cell.zalmetia.ZalmeTiaModule;
import com.melvorix.torsaria.di.cell.zalmetia.ZalmeTiaModule_ZalmeTiaResourcesFactory;
import com.melvorix.torsaria.di.cell.zalmetia.ZalmeTiaModule_GetGameStatesFactory;
import com.melvorix.torsaria.di.cell.zalmetia.ZalmeTiaModule_GetGameTypeFactory;
import com.melvorix.torsaria.di.cell.zalmetia.ZalmeTiaModule_ProvideZalmeTiaManagerFactory;
import com.melvorix.torsaria.di.crownandanchor.CrownAndAnchorComponent;
import com.melvorix.torsaria.di.crownandanchor.CrownAndAnchorModule;
import com.melvorix.torsaria.di.crownandanchor.CrownAndAnchorModule_GetTypeFactory;
import com.melvorix.torsaria.di.scratchcard.ScratchCardComponent;
import com.melvorix.torsaria.di.scratchcard.ScratchCardModule;
import com.melvorix.torsaria.di.scratchcard.ScratchCardModule_GetTypeFactory;
import com.melvorix.torsaria.di.renvovel.RenvoVelComponent;
import com.melvorix.torsaria.di.renvovel.RenvoVelModule;
import com.melvorix.torsaria.di.calbenex.CalbeNexComponent;
import com.melvorix.torsaria.di.calbenex.CalbeNexModule;
import com.melvorix.torsaria.di.calbenex.CalbeNexModule_GetTypeFactory;
import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource;
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator;
import com.melvorix.torsaria.domain.managers.GamesStringsManager;
import com.melvorix.torsaria.features.telderio.TeldeRioActivity;
import com.melvorix.torsaria.features.telderio.TeldeRioActivity_MembersInjector;
import com.melvorix.torsaria.features.telderio.presenter.TeldeRioPresenter;
import com.melvorix.torsaria.features.telderio.repository.TeldeRioRepository;
import com.melvorix.torsaria.features.cell.base.NewBaseCellActivity_MembersInjector;
import com.melvorix.torsaria.features.cell.base.managers.BaseCellManager;
import com.melvorix.torsaria.features.cell.base.presenters.NewBaseCellPresenter;
import com.melvorix.torsaria.features.cell.ixtetra.base.repositories.IxteTraRepository;
import com.melvorix.torsaria.features.cell.ixtetra.zalmetia.ZalmeTiaActivity;
import com.melvorix.torsaria.features.chests.common.repositories.ChestsRepository;
import com.melvorix.torsaria.features.common.activities.base.BaseActivity_MembersInjector;
import com.melvorix.torsaria.features.common.activities.base.NewBaseCasinoActivity_MembersInjector;
import com.melvorix.torsaria.features.common.repositories.factors.FactorsRepository;
import com.melvorix.torsaria.features.crownandanchor.CrownAndAnchorActivity;
import com.melvorix.torsaria.features.crownandanchor.CrownAndAnchorActivity_MembersInjector;
import com.melvorix.torsaria.features.crownandanchor.presenters.CrownAndAnchorPresenter;
import com.melvorix.torsaria.features.crownandanchor.repositories.CrownAndAnchorRepository;
import com.melvorix.torsaria.features.luckywheel.managers.LuckyWheelInteractor;
import com.melvorix.torsaria.features.luckywheel.repositories.LuckyWheelRepository;
import com.melvorix.torsaria.features.rules.presenters.MenuRulesPresenter;
import com.melvorix.torsaria.features.rules.presenters.MenuRulesPresenter_Factory;
import com.melvorix.torsaria.features.scratchcard.ScratchCardActivity;
import com.melvorix.torsaria.features.scratchcard.ScratchCardActivity_MembersInjector;
import com.melvorix.torsaria.features.scratchcard.presenters.ScratchCardPresenter;
import com.melvorix.torsaria.features.scratchcard.repositories.ScratchCardRepository;
import com.melvorix.torsaria.features.calbenex.CalbeNexActivity;
import com.melvorix.torsaria.features.calbenex.CalbeNexActivity_MembersInjector;
import com.melvorix.torsaria.features.calbenex.presenters.CalbeNexPresenter;
import com.melvorix.onexuser.domain.managers.UserManager;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import org.melvorix.ui_common.router.OneXRouter;

/**
 * This component serves every game screen through one inner component class per game. Each one
 * reaches the shared games module and the provider fields through DaggerGamesComponent.this.
 * Because these classes are non-static, none can exist without an enclosing DaggerGamesComponent.
 */
public final class DaggerGamesComponent implements GamesComponent {
    private Provider<OneXRouter> router;
    private Provider<CasinoUrlDataSource> casinoUrlDataSource;
    private Provider<GamesServiceGenerator> gamesServiceGenerator;
    private Provider<AppSettingsManager> appSettingsManager;
    private Provider<UserManager> userManager;
    private Provider<GamesStringsManager> stringsManager;
    private Provider<ILogManager> logManager;
    private Provider<BalanceInteractor> balanceInteractor;
    /**
     * This module is the single source for the shared dependencies of all game components. Every
     * GamesModule factory call in this file passes exactly this instance.
     */
    private final GamesModule gamesModule;

    /**
     * ZalmeTia wiring: a cell-game presenter plus cell resources, game states and game type, all
     * taken from the ZalmeTia module.
     */
    private final class ZalmeTiaComponentImpl implements ZalmeTiaComponent {
        private final ZalmeTiaModule module;
        private Provider<MenuRulesPresenter> menuRulesPresenterProvider;

        /**
         * The manager is handed a fresh IxteTraRepository, so no two managers share repository
         * state. It also takes the user manager straight from the outer games module.
         */
        private BaseCellManager baseCellManager() {
            return ZalmeTiaModule_ProvideZalmeTiaManagerFactory.provideZalmeTiaManager(
                    this.module, ixteTraRepository(),
                    GamesModule_GetUserManagerFactory.provideUserManager(
                            DaggerGamesComponent.this.gamesModule));
        }

        /**
         * A new FactorsRepository is created on every call, so each presenter gets its own.
         */
        private FactorsRepository factorsRepository() {
            return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(
                    DaggerGamesComponent.this.gamesModule));
        }

        /**
         * Each interactor wraps its own new repository, and nothing is cached between calls.
         */
        private LuckyWheelInteractor luckyWheelInteractor() {
            return new LuckyWheelInteractor(luckyWheelRepository());
        }

        private LuckyWheelRepository luckyWheelRepository() {
            return new LuckyWheelRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(
                    DaggerGamesComponent.this.gamesModule),
                    GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(
                            DaggerGamesComponent.this.gamesModule));
        }

        /**
         * The game type is read from the module twice for this constructor, at two argument
         * positions. Together with the repository and injectGameType, one ZalmeTia injection
         * asks the module for it four times. The presenter, the repository and the activity agree
         * on the type only because all four reads use the same module.
         */
        private NewBaseCellPresenter newBaseCellPresenter() {
            return new NewBaseCellPresenter(
                    baseCellManager(),
                    ZalmeTiaModule_GetGameTypeFactory.getGameType(this.module),
                    luckyWheelInteractor(),
                    GamesModule_GetUserManagerFactory.provideUserManager(
                            DaggerGamesComponent.this.gamesModule),
                    factorsRepository(),
                    GamesModule_GetLogManagerFactory.provideLogManager(
                            DaggerGamesComponent.this.gamesModule),
                    GamesModule_GetStringsManagerFactory.provideStringsManager(
                            DaggerGamesComponent.this.gamesModule),
                    ZalmeTiaModule_GetGameTypeFactory.getGameType(this.module),
                    GamesModule_GetRouterFactory.provideRouter(DaggerGamesComponent.this.gamesModule),
                    GamesModule_GetWaitDialogManagerFactory.provideWaitDialogManager(
                            DaggerGamesComponent.this.gamesModule),
                    GamesModule_GetBalanceInteractorFactory.provideBalanceInteractor(
                            DaggerGamesComponent.this.gamesModule),
                    GamesModule_GetProvideBalanceTypeFactory.provideBalanceType(
                            DaggerGamesComponent.this.gamesModule));
        }

        /**
         * This repository is the only place the ZalmeTia game type reaches the server-side
         * layer. The manager built in baseCellManager depends on it carrying the same type as the
         * presenter.
         */
        private IxteTraRepository ixteTraRepository() {
            return new IxteTraRepository(
                    ZalmeTiaModule_GetGameTypeFactory.getGameType(this.module),
                    GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(
                            DaggerGamesComponent.this.gamesModule),
                    GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(
                            DaggerGamesComponent.this.gamesModule));
        }

        private void initialize(final ZalmeTiaModule zalmeTiaModuleParam) {

            // This provider is built once per subcomponent, in the constructor, and reused by
            // every inject call. The game presenter, by contrast, is rebuilt on each call. It
            // captures the outer router and casinoUrlDataSource fields as they stand now. If those
            // fields are reassigned after this subcomponent exists, the change will not reach it.
            this.menuRulesPresenterProvider = MenuRulesPresenter_Factory.create(DaggerGamesComponent.this.router,

                    DaggerGamesComponent.this.casinoUrlDataSource);
        }

        /**
         * The members are set in three groups: base activity, casino activity, then cell activity.
         * All are assigned before the method returns, so the activity must not use them until
         * inject has finished.
         */
        private ZalmeTiaActivity injectZalmeTiaActivity(ZalmeTiaActivity instance) {
            BaseActivity_MembersInjector.injectStringsManager(instance,
                    GamesModule_GetStringsManagerFactory.provideStringsManager(
                            DaggerGamesComponent.this.gamesModule));
            BaseActivity_MembersInjector.injectAppSettingsManager(instance,
                    GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(
                            DaggerGamesComponent.this.gamesModule));
            BaseActivity_MembersInjector.injectImageManager(instance,
                    GamesModule_GetImageManagerFactory.provideImageManager(DaggerGamesComponent.this.gamesModule));
            NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance,
                    GamesModule_GetPaymentNavigatorFactory.providePaymentNavigator(DaggerGamesComponent.this.gamesModule));
            NewBaseCasinoActivity_MembersInjector.injectWaitDialogManager(instance,
                    GamesModule_GetWaitDialogManagerFactory.provideWaitDialogManager(
                            DaggerGamesComponent.this.gamesModule));
            // The menu rules presenter comes from the provider set up in initialize, not from a
            // new MenuRulesPresenter. That is the only member here whose source outlives a single
            // inject call.
            NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance,
                    DoubleCheck.a(this.menuRulesPresenterProvider));
            // This builds a whole new presenter graph on every injection. Per call that is one
            // BaseCellManager with its own IxteTraRepository, one LuckyWheelInteractor over a
            // new LuckyWheelRepository, and one FactorsRepository. The games service generator is
            // requested three times.
            NewBaseCellActivity_MembersInjector.injectPresenter(instance,
                    newBaseCellPresenter());
            // The resources, game states and game type all come from the ZalmeTia module. The
            // activity and presenter see the same module values only while both are built from
            // this one subcomponent.
            NewBaseCellActivity_MembersInjector.injectResources(instance,
                    ZalmeTiaModule_ZalmeTiaResourcesFactory.getZalmeTiaResources(
                            this.module));
            NewBaseCellActivity_MembersInjector.injectGameStates(instance,
                    ZalmeTiaModule_GetGameStatesFactory.getGameStates(this.module));
            NewBaseCellActivity_MembersInjector.injectGameType(instance,
                    ZalmeTiaModule_GetGameTypeFactory.getGameType(this.module));
            return instance;
        }

        @Override
        public void inject(ZalmeTiaActivity zalmeTiaActivity) {
            // The returned instance is discarded. Injection works only by mutating the activity
            // passed in.
            injectZalmeTiaActivity(zalmeTiaActivity);
        }

        /**
         * This constructor is private, so only the enclosing component can create this
         * subcomponent.
         */
        private ZalmeTiaComponentImpl(final ZalmeTiaModule zalmeTiaModuleParam) {
            // The module must be stored before initialize runs or any helper is called. Every
            // game-specific value below is read back through this.module.
            this.module = zalmeTiaModuleParam;
            // This must run in the constructor. Until it does, menuRulesPresenterProvider is null,
            // and inject would pass that null on.
            initialize(zalmeTiaModuleParam);
        }
    }

    /**
     * African Roulette wiring: a game presenter and the shared casino activity members.
     */
    private final class TeldeRioComponentImpl implements TeldeRioComponent {
        private final TeldeRioModule module;
        private Provider<MenuRulesPresenter> menuRulesPresenterProvider;

        /**
         * This is called once per inject, so two activities injected through one subcomponent get
         * two separate presenters. The games service generator is requested three times per
         * presenter: by the roulette repository, the lucky wheel repository and the factors
         * repository.
         */
        private TeldeRioPresenter teldeRioPresenter() {
            // The arguments are positional. Here the balance interactor and balance type come
            // before the wait dialog manager, while the Scratch Card and Sherlock Secret
            // presenters take the wait dialog manager first. Copying a sibling's argument list
            // would therefore not compile.
            return new TeldeRioPresenter(
                    teldeRioRepository(),
                    luckyWheelInteractor(),
                    GamesModule_GetUserManagerFactory.provideUserManager(
                            DaggerGamesComponent.this.gamesModule),
                    factorsRepository(),
                    GamesModule_GetStringsManagerFactory.provideStringsManager(
                            DaggerGamesComponent.this.gamesModule),
                    GamesModule_GetLogManagerFactory.provideLogManager(
                            DaggerGamesComponent.this.gamesModule),
                    TeldeRioModule_GetTypeFactory.getType(this.module),
                    GamesModule_GetRouterFactory.provideRouter(
                            DaggerGamesComponent.this.gamesModule),
                    GamesModule_GetBalanceInteractorFactory.provideBalanceInteractor(
                            DaggerGamesComponent.this.gamesModule),
                    GamesModule_GetProvideBalanceTypeFactory.provideBalanceType(
                            DaggerGamesComponent.this.gamesModule),
                    GamesModule_GetWaitDialogManagerFactory.provideWaitDialogManager(
                            DaggerGamesComponent.this.gamesModule));
        }

        private TeldeRioRepository teldeRioRepository() {
            // Unlike the Crown and Anchor and Scratch Card repositories, this one also takes the
            // game type from its own module, as its first argument.
            return new TeldeRioRepository(
                    TeldeRioModule_GetTypeFactory.getType(this.module),
                    GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(
                            DaggerGamesComponent.this.gamesModule),
                    GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(
                            DaggerGamesComponent.this.gamesModule));
        }

        private FactorsRepository factorsRepository() {
            return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(
                    DaggerGamesComponent.this.gamesModule));
        }

        private LuckyWheelInteractor luckyWheelInteractor() {
            return new LuckyWheelInteractor(luckyWheelRepository());
        }

        private LuckyWheelRepository luckyWheelRepository() {
            return new LuckyWheelRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(
                    DaggerGamesComponent.this.gamesModule),
                    GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(
                            DaggerGamesComponent.this.gamesModule));
        }

        private void initialize(final TeldeRioModule teldeRioModuleParam) {

            // This is the same wiring as in the ZalmeTia component, and it is likewise created
            // once per subcomponent instance.
            this.menuRulesPresenterProvider = MenuRulesPresenter_Factory.create(DaggerGamesComponent.this.router,

                    DaggerGamesComponent.this.casinoUrlDataSource);
        }

        private TeldeRioActivity injectTeldeRioActivity(TeldeRioActivity instance) {
            BaseActivity_MembersInjector.injectStringsManager(instance,
                    GamesModule_GetStringsManagerFactory.provideStringsManager(
                            DaggerGamesComponent.this.gamesModule));
            BaseActivity_MembersInjector.injectAppSettingsManager(instance,
                    GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(
                            DaggerGamesComponent.this.gamesModule));
            BaseActivity_MembersInjector.injectImageManager(instance,
                    GamesModule_GetImageManagerFactory.provideImageManager(DaggerGamesComponent.this.gamesModule));
            NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance,
                    GamesModule_GetPaymentNavigatorFactory.providePaymentNavigator(DaggerGamesComponent.this.gamesModule));
            NewBaseCasinoActivity_MembersInjector.injectWaitDialogManager(instance,
                    GamesModule_GetWaitDialogManagerFactory.provideWaitDialogManager(
                            DaggerGamesComponent.this.gamesModule));
            // The provider created in initialize is shared by every inject call on this
            // subcomponent.
            NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance,
                    DoubleCheck.a(this.menuRulesPresenterProvider));
            // A fresh presenter and repositories are built for each activity.
            TeldeRioActivity_MembersInjector.injectPresenter(instance,
                    teldeRioPresenter());
            return instance;
        }

        @Override
        public void inject(TeldeRioActivity teldeRioActivity) {
            injectTeldeRioActivity(teldeRioActivity);
        }

        private TeldeRioComponentImpl(final TeldeRioModule teldeRioModuleParam) {
            // The module is assigned before initialize and before any presenter helper reads it.
            this.module = teldeRioModuleParam;
            initialize(teldeRioModuleParam);
        }
    }

    /**
     * Crown and Anchor wiring: the same casino members as the other games, plus a second image
     * manager assignment on the activity itself.
     */
    private final class CrownAndAnchorComponentImpl implements CrownAndAnchorComponent {
        private final CrownAndAnchorModule module;
        private Provider<MenuRulesPresenter> menuRulesPresenterProvider;

        private CrownAndAnchorPresenter crownAndAnchorPresenter() {
            // This constructor takes no wait dialog manager, unlike the other presenters wired in
            // this component. Its last two arguments are the balance interactor and balance type.
            return new CrownAndAnchorPresenter(
                    crownAndAnchorRepository(),
                    luckyWheelInteractor(),
                    GamesModule_GetUserManagerFactory.provideUserManager(
                            DaggerGamesComponent.this.gamesModule),
                    factorsRepository(),
                    GamesModule_GetStringsManagerFactory.provideStringsManager(
                            DaggerGamesComponent.this.gamesModule),
                    GamesModule_GetLogManagerFactory.provideLogManager(
                            DaggerGamesComponent.this.gamesModule),
                    CrownAndAnchorModule_GetTypeFactory.getType(this.module),
                    GamesModule_GetRouterFactory.provideRouter(
                            DaggerGamesComponent.this.gamesModule),
                    GamesModule_GetBalanceInteractorFactory.provideBalanceInteractor(
                            DaggerGamesComponent.this.gamesModule),
                    GamesModule_GetProvideBalanceTypeFactory.provideBalanceType(
                            DaggerGamesComponent.this.gamesModule));
        }

        /**
         * No game type is passed here. The type reaches only the presenter, through the Crown and
         * Anchor module.
         */
        private CrownAndAnchorRepository crownAndAnchorRepository() {
            return new CrownAndAnchorRepository(
                    GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(
                            DaggerGamesComponent.this.gamesModule),
                    GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(
                            DaggerGamesComponent.this.gamesModule));
        }

        private FactorsRepository factorsRepository() {
            return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(
                    DaggerGamesComponent.this.gamesModule));
        }

        private LuckyWheelInteractor luckyWheelInteractor() {
            return new LuckyWheelInteractor(luckyWheelRepository());
        }

        private LuckyWheelRepository luckyWheelRepository() {
            return new LuckyWheelRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(
                    DaggerGamesComponent.this.gamesModule),
                    GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(
                            DaggerGamesComponent.this.gamesModule));
        }

        private void initialize(final CrownAndAnchorModule crownAndAnchorModuleParam) {

            // This depends only on the outer router and casino URL providers, not on the Crown and
            // Anchor module.
            this.menuRulesPresenterProvider = MenuRulesPresenter_Factory.create(DaggerGamesComponent.this.router,

                    DaggerGamesComponent.this.casinoUrlDataSource);
        }

        private CrownAndAnchorActivity injectCrownAndAnchorActivity(CrownAndAnchorActivity instance) {
            BaseActivity_MembersInjector.injectStringsManager(instance,
                    GamesModule_GetStringsManagerFactory.provideStringsManager(
                            DaggerGamesComponent.this.gamesModule));
            BaseActivity_MembersInjector.injectAppSettingsManager(instance,
                    GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(
                            DaggerGamesComponent.this.gamesModule));
            BaseActivity_MembersInjector.injectImageManager(instance,
                    GamesModule_GetImageManagerFactory.provideImageManager(DaggerGamesComponent.this.gamesModule));
            NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance,
                    GamesModule_GetPaymentNavigatorFactory.providePaymentNavigator(DaggerGamesComponent.this.gamesModule));
            NewBaseCasinoActivity_MembersInjector.injectWaitDialogManager(instance,
                    GamesModule_GetWaitDialogManagerFactory.provideWaitDialogManager(
                            DaggerGamesComponent.this.gamesModule));
            // The provider is shared across inject calls. The presenter on the next line is not.
            NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance,
                    DoubleCheck.a(this.menuRulesPresenterProvider));
            CrownAndAnchorActivity_MembersInjector.injectPresenter(instance,
                    crownAndAnchorPresenter());
            // The image manager was already set through the base activity injector above. It is
            // set again through this activity's own injector, from the same games module factory.
            CrownAndAnchorActivity_MembersInjector.injectImageManager(instance,
                    GamesModule_GetImageManagerFactory.provideImageManager(DaggerGamesComponent.this.gamesModule));
            return instance;
        }

        @Override
        public void inject(CrownAndAnchorActivity crownAndAnchorActivity) {
            injectCrownAndAnchorActivity(crownAndAnchorActivity);
        }

        private CrownAndAnchorComponentImpl(final CrownAndAnchorModule crownAndAnchorModuleParam) {
            // This must be assigned before initialize and before any helper uses this.module.
            this.module = crownAndAnchorModuleParam;
            initialize(crownAndAnchorModuleParam);
        }
    }

    /**
     * Scratch Card wiring: a presenter built over a type-free repository, with the game type taken
     * from the Scratch Card module.
     */
    private final class ScratchCardComponentImpl implements ScratchCardComponent {
        private final ScratchCardModule module;
        private Provider<MenuRulesPresenter> menuRulesPresenterProvider;

        private FactorsRepository factorsRepository() {
            return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(
                    DaggerGamesComponent.this.gamesModule));
        }

        private LuckyWheelInteractor luckyWheelInteractor() {
            return new LuckyWheelInteractor(luckyWheelRepository());
        }

        private LuckyWheelRepository luckyWheelRepository() {
            return new LuckyWheelRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(
                    DaggerGamesComponent.this.gamesModule),
                    GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(
                            DaggerGamesComponent.this.gamesModule));
        }

        /**
         * Arguments are positional. Here the wait dialog manager precedes the balance interactor
         * and balance type.
         */
        private ScratchCardPresenter scratchCardPresenter() {
            return new ScratchCardPresenter(
                    scratchCardRepository(),
                    luckyWheelInteractor(),
                    GamesModule_GetUserManagerFactory.provideUserManager(
                            DaggerGamesComponent.this.gamesModule),
                    factorsRepository(),
                    GamesModule_GetStringsManagerFactory.provideStringsManager(
                            DaggerGamesComponent.this.gamesModule),
                    GamesModule_GetLogManagerFactory.provideLogManager(
                            DaggerGamesComponent.this.gamesModule),
                    ScratchCardModule_GetTypeFactory.provideType(this.module),
                    GamesModule_GetRouterFactory.provideRouter(
                            DaggerGamesComponent.this.gamesModule),
                    GamesModule_GetWaitDialogManagerFactory.provideWaitDialogManager(
                            DaggerGamesComponent.this.gamesModule),
                    GamesModule_GetBalanceInteractorFactory.provideBalanceInteractor(
                            DaggerGamesComponent.this.gamesModule),
                    GamesModule_GetProvideBalanceTypeFactory.provideBalanceType(
                            DaggerGamesComponent.this.gamesModule));
        }

        /**
         * Like the Crown and Anchor repository, this takes only the service generator and app
         * settings, with no game type.
         */
        private ScratchCardRepository scratchCardRepository() {
            return new ScratchCardRepository(
                    GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(
                            DaggerGamesComponent.this.gamesModule),
                    GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(
                            DaggerGamesComponent.this.gamesModule));
        }

        private void initialize(final ScratchCardModule scratchCardModuleParam) {

            // This is created once per subcomponent and read on each injection.
            this.menuRulesPresenterProvider = MenuRulesPresenter_Factory.create(DaggerGamesComponent.this.router,

                    DaggerGamesComponent.this.casinoUrlDataSource);
        }

        private ScratchCardActivity injectScratchCardActivity(ScratchCardActivity instance) {
            BaseActivity_MembersInjector.injectStringsManager(instance,
                    GamesModule_GetStringsManagerFactory.provideStringsManager(
                            DaggerGamesComponent.this.gamesModule));
            BaseActivity_MembersInjector.injectAppSettingsManager(instance,
                    GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(
                            DaggerGamesComponent.this.gamesModule));
            BaseActivity_MembersInjector.injectImageManager(instance,
                    GamesModule_GetImageManagerFactory.provideImageManager(DaggerGamesComponent.this.gamesModule));
            NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance,
                    GamesModule_GetPaymentNavigatorFactory.providePaymentNavigator(DaggerGamesComponent.this.gamesModule));
            NewBaseCasinoActivity_MembersInjector.injectWaitDialogManager(instance,
                    GamesModule_GetWaitDialogManagerFactory.provideWaitDialogManager(
                            DaggerGamesComponent.this.gamesModule));
            // This is shared across injections through the provider created in initialize.
            NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance,
                    DoubleCheck.a(this.menuRulesPresenterProvider));
            // Each injection gets its own presenter, repository, interactor and factors
            // repository.
            ScratchCardActivity_MembersInjector.injectPresenter(instance,
                    scratchCardPresenter());
            return instance;
        }

        @Override
        public void inject(ScratchCardActivity scratchCardActivity) {
            injectScratchCardActivity(scratchCardActivity);
        }

        private ScratchCardComponentImpl(final ScratchCardModule scratchCardModuleParam) {
            // The module is stored first because the presenter helper reads the type from it.
            this.module = scratchCardModuleParam;
            initialize(scratchCardModuleParam);
        }
    }

    /**
     * Sherlock Secret wiring: the presenter is backed by a ChestsRepository rather than a
     * game-specific repository.
     */
    private final class CalbeNexComponentImpl implements CalbeNexComponent {
        private final CalbeNexModule module;
        private Provider<MenuRulesPresenter> menuRulesPresenterProvider;

        /**
         * The chests repository takes no game type. The Sherlock Secret type reaches only the
         * presenter.
         */
        private ChestsRepository chestsRepository() {
            return new ChestsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(
                    DaggerGamesComponent.this.gamesModule),
                    GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(
                            DaggerGamesComponent.this.gamesModule));
        }

        private FactorsRepository factorsRepository() {
            return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(
                    DaggerGamesComponent.this.gamesModule));
        }

        private LuckyWheelInteractor luckyWheelInteractor() {
            return new LuckyWheelInteractor(luckyWheelRepository());
        }

        private LuckyWheelRepository luckyWheelRepository() {
            return new LuckyWheelRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(
                    DaggerGamesComponent.this.gamesModule),
                    GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(
                            DaggerGamesComponent.this.gamesModule));
        }

        /**
         * Per call, this builds new chests, lucky wheel and factors repositories, and the games
         * service generator is requested three times.
         */
        private CalbeNexPresenter calbeNexPresenter() {
            return new CalbeNexPresenter(
                    chestsRepository(),
                    luckyWheelInteractor(),
                    GamesModule_GetUserManagerFactory.provideUserManager(
                            DaggerGamesComponent.this.gamesModule),
                    factorsRepository(),
                    GamesModule_GetStringsManagerFactory.provideStringsManager(
                            DaggerGamesComponent.this.gamesModule),
                    GamesModule_GetLogManagerFactory.provideLogManager(
                            DaggerGamesComponent.this.gamesModule),
                    CalbeNexModule_GetTypeFactory.provideType(this.module),
                    GamesModule_GetRouterFactory.provideRouter(
                            DaggerGamesComponent.this.gamesModule),
                    GamesModule_GetWaitDialogManagerFactory.provideWaitDialogManager(
                            DaggerGamesComponent.this.gamesModule),
                    GamesModule_GetBalanceInteractorFactory.provideBalanceInteractor(
                            DaggerGamesComponent.this.gamesModule),
                    GamesModule_GetProvideBalanceTypeFactory.provideBalanceType(
                            DaggerGamesComponent.this.gamesModule));
        }

        private void initialize(final CalbeNexModule calbeNexModuleParam) {

            // This depends on the outer router and casinoUrlDataSource fields as they are when
            // this subcomponent is constructed.
            this.menuRulesPresenterProvider = MenuRulesPresenter_Factory.create(DaggerGamesComponent.this.router,

                    DaggerGamesComponent.this.casinoUrlDataSource);
        }

        private CalbeNexActivity injectCalbeNexActivity(CalbeNexActivity instance) {
            BaseActivity_MembersInjector.injectStringsManager(instance,
                    GamesModule_GetStringsManagerFactory.provideStringsManager(
                            DaggerGamesComponent.this.gamesModule));
            BaseActivity_MembersInjector.injectAppSettingsManager(instance,
                    GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(
                            DaggerGamesComponent.this.gamesModule));
            BaseActivity_MembersInjector.injectImageManager(instance,
                    GamesModule_GetImageManagerFactory.provideImageManager(DaggerGamesComponent.this.gamesModule));
            NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance,
                    GamesModule_GetPaymentNavigatorFactory.providePaymentNavigator(DaggerGamesComponent.this.gamesModule));
            NewBaseCasinoActivity_MembersInjector.injectWaitDialogManager(instance,
                    GamesModule_GetWaitDialogManagerFactory.provideWaitDialogManager(
                            DaggerGamesComponent.this.gamesModule));
            // This provider is shared by all inject calls on this subcomponent.
            NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance,
                    DoubleCheck.a(this.menuRulesPresenterProvider));
            // The presenter is rebuilt for each injected activity.
            CalbeNexActivity_MembersInjector.injectPresenter(instance,
                    calbeNexPresenter());
            return instance;
        }

        @Override
        public void inject(CalbeNexActivity calbeNexActivity) {
            injectCalbeNexActivity(calbeNexActivity);
        }

        private CalbeNexComponentImpl(final CalbeNexModule calbeNexModuleParam) {
            // The module must be set before the presenter helper reads the type from it.
            this.module = calbeNexModuleParam;
            initialize(calbeNexModuleParam);
        }
    }

    private final class RenvoVelComponentImpl implements RenvoVelComponent {
        private final RenvoVelModule module;
        private Provider<MenuRulesPresenter> menuRulesPresenter;

        /**
         * Each call creates a new FactorsRepository over the shared games service generator.
         */
        private FactorsRepository factorsRepository() {
            return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(
                    DaggerGamesComponent.this.gamesModule));
        }

    }
}
