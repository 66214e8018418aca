package com.melvorix.torsaria.di;

import com.melvorix.balance.change_balance.data_sources.BalanceDataSource;
import com.melvorix.balance.change_balance.domain.BalanceInteractor;
import com.melvorix.onexcore.domain.AppSettingsManager;
import com.melvorix.onexcore.utils.ILogManager;
import com.melvorix.torsaria.di.evbetix.EvbeTixComponent;
import com.melvorix.torsaria.di.evbetix.EvbeTixModule;
import com.melvorix.torsaria.di.evbetix.EvbeTixModule_GetTypeFactory;
import com.melvorix.torsaria.di.slots.burninghot.BurningHotComponent;
import com.melvorix.torsaria.di.slots.burninghot.BurningHotModule;
import com.melvorix.torsaria.di.slots.burninghot.BurningHotModule_GetTypeFactory;
import com.melvorix.torsaria.di.slots.hiloroyal.HiLoRoyalComponent;
import com.melvorix.torsaria.di.slots.hiloroyal.HiLoRoyalModule;
import com.melvorix.torsaria.di.slots.hiloroyal.HiLoRoyalModule_GetTypeFactory;
import com.melvorix.torsaria.di.slots.hiloroyal.DradaVoModule;
import com.melvorix.torsaria.di.slots.hiloroyal.DradaVoModule_GetTypeFactory;
import com.melvorix.torsaria.di.slots.dradavo.DradaVoComponent;
import com.melvorix.torsaria.di.telvafen.TelvaFenComponent;
import com.melvorix.torsaria.di.telvafen.TelvaFenModule;
import com.melvorix.torsaria.di.telvafen.TelvaFenModule_GetTypeFactory;
import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource;
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator;
import com.melvorix.torsaria.domain.managers.GamesStringsManager;
import com.melvorix.torsaria.features.common.activities.base.BaseActivity_MembersInjector;
import com.melvorix.torsaria.features.common.activities.base.NewBaseCasinoActivity_MembersInjector;
import com.melvorix.torsaria.features.common.repositories.factors.FactorsRepository;
import com.melvorix.torsaria.features.evbetix.EvbeTixActivity;
import com.melvorix.torsaria.features.evbetix.EvbeTixActivity_MembersInjector;
import com.melvorix.torsaria.features.evbetix.EvbeTixPresenter;
import com.melvorix.torsaria.features.evbetix.repositories.EvbeTixRepository;
import com.melvorix.torsaria.features.luckywheel.managers.LuckyWheelInteractor;
import com.melvorix.torsaria.features.luckywheel.repositories.LuckyWheelRepository;
import com.melvorix.torsaria.features.rules.presenters.MenuRulesPresenter;
import com.melvorix.torsaria.features.rules.presenters.MenuRulesPresenter_Factory;
import com.melvorix.torsaria.features.slots.onerow.hiloroyal.HiLoRoyalActivity;
import com.melvorix.torsaria.features.slots.onerow.hiloroyal.HiLoRoyalActivity_MembersInjector;
import com.melvorix.torsaria.features.slots.onerow.hiloroyal.presenters.HiLoRoyalPresenter;
import com.melvorix.torsaria.features.slots.onerow.hiloroyal.repositories.HiloRoyalRepository;
import com.melvorix.torsaria.features.slots.threerow.burninghot.BurningHotActivity;
import com.melvorix.torsaria.features.slots.threerow.burninghot.BurningHotActivity_MembersInjector;
import com.melvorix.torsaria.features.slots.threerow.burninghot.BurningHotInteractor;
import com.melvorix.torsaria.features.slots.threerow.burninghot.BurningHotPresenter;
import com.melvorix.torsaria.features.slots.threerow.burninghot.repositories.BurningHotRepository;
import com.melvorix.torsaria.features.slots.threerow.burninghot.views.BurningHotToolbox;
import com.melvorix.torsaria.features.slots.threerow.dradavo.DradaVoActivity;
import com.melvorix.torsaria.features.slots.threerow.dradavo.DradaVoActivity_MembersInjector;
import com.melvorix.torsaria.features.slots.threerow.dradavo.DradaVoPresenter;
import com.melvorix.torsaria.features.slots.threerow.dradavo.repositories.DradaVoRepository;
import com.melvorix.torsaria.features.slots.threerow.dradavo.views.DradaVoToolbox;
import com.melvorix.torsaria.features.slots.threerow.telvafen.TelvaFenActivity;
import com.melvorix.torsaria.features.slots.threerow.telvafen.TelvaFenActivity_MembersInjector;
import com.melvorix.torsaria.features.slots.threerow.telvafen.TelvaFenInteractor;
import com.melvorix.torsaria.features.slots.threerow.telvafen.WesternSlotsPresenter;
import com.melvorix.torsaria.features.slots.threerow.telvafen.repositories.TelvaFenRepository;
import com.melvorix.torsaria.features.slots.threerow.telvafen.views.TelvaFenToolbox;
import com.melvorix.onexuser.domain.managers.UserManager;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import org.melvorix.ui_common.router.OneXRouter;

// Game component: its inner component implementations build the presenters,
// repositories and toolboxes of each game and inject them into its activity.
public final class DaggerGamesComponent implements GamesComponent {
    /**
     * The game subcomponents read router and casinoUrlDataSource from these provider fields.
     * Everything else they need comes straight from gamesModule.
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
     * Nothing below stores what the module returns. Each dependency is requested again at every
     * use, so any sharing of instances has to come from GamesModule itself.
     */
    private final GamesModule gamesModule;

    /**
     * Subcomponent for the Burning Hot slot. Only the rules presenter provider lives as long as
     * the subcomponent. The interactor, repositories, toolbox and presenter are built anew each
     * time inject runs.
     */
    private final class BurningHotComponentImpl implements BurningHotComponent {
        private Provider<MenuRulesPresenter> menuRulesPresenter;
        private final BurningHotModule burningHotModule;

        private BurningHotInteractor burningHotInteractor() {
            return new BurningHotInteractor(burningHotRepository());
        }

        /**
         * Arguments are positional and must match BurningHotPresenter's constructor. The other
         * games' presenters take much the same dependencies in a different order, so an argument
         * list cannot be copied from one game to another. The game type comes from
         * burningHotModule; the balance type comes from gamesModule.
         */
        private BurningHotPresenter burningHotPresenter() {
            return new BurningHotPresenter(burningHotInteractor(), GamesModule_GetWaitDialogManagerFactory.provideWaitDialogManager(DaggerGamesComponent.this.gamesModule),
                    luckyWheelInteractor(), GamesModule_GetUserManagerFactory.provideUserManager(DaggerGamesComponent.this.gamesModule), factorsRepository(),
                    GamesModule_GetStringsManagerFactory.provideStringsManager(DaggerGamesComponent.this.gamesModule),
                    GamesModule_GetLogManagerFactory.provideLogManager(DaggerGamesComponent.this.gamesModule),
                    BurningHotModule_GetTypeFactory.provideType(burningHotModule), GamesModule_GetRouterFactory.provideRouter(DaggerGamesComponent.this.gamesModule),
                    GamesModule_GetBalanceInteractorFactory.provideBalanceInteractor(DaggerGamesComponent.this.gamesModule),
                    GamesModule_GetProvideBalanceTypeFactory.provideBalanceType(DaggerGamesComponent.this.gamesModule));
        }

        /**
         * Each call builds its own repository. Nothing in this subcomponent caches it, so the
         * interactor gets a fresh one every time.
         */
        private BurningHotRepository burningHotRepository() {
            return new BurningHotRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(DaggerGamesComponent.this.gamesModule),
                    GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(DaggerGamesComponent.this.gamesModule));
        }

        private BurningHotToolbox burningHotToolbox() {
            return new BurningHotToolbox(GamesModule_GetContextFactory.provideContext(DaggerGamesComponent.this.gamesModule));
        }

        /**
         * Needs only the service generator. Unlike the game and lucky wheel repositories, it takes
         * no settings manager.
         */
        private FactorsRepository factorsRepository() {
            return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(DaggerGamesComponent.this.gamesModule));
        }

        /**
         * Built per presenter. Two presenters from this subcomponent never share a lucky wheel
         * interactor or its repository.
         */
        private LuckyWheelInteractor luckyWheelInteractor() {
            return new LuckyWheelInteractor(luckyWheelRepository());
        }

        private LuckyWheelRepository luckyWheelRepository() {
            return new LuckyWheelRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(DaggerGamesComponent.this.gamesModule),
                    GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(DaggerGamesComponent.this.gamesModule));
        }

        /**
         * Reads the outer router and casinoUrlDataSource fields at construction. They must already
         * be assigned when this subcomponent is created, and a later reassignment of either field
         * does not reach this provider.
         */
        private void initialize(BurningHotModule module) {
            menuRulesPresenter = MenuRulesPresenter_Factory.create(DaggerGamesComponent.this.router, DaggerGamesComponent.this.casinoUrlDataSource);
        }

        /**
         * Base class fields go in first, then the NewBaseCasinoActivity fields, then the game's
         * own toolbox and presenter. The same activity is returned.
         */
        private BurningHotActivity injectActivity(BurningHotActivity activity) {
            BaseActivity_MembersInjector.injectGamesStringsManager(activity,
                    GamesModule_GetStringsManagerFactory.provideStringsManager(DaggerGamesComponent.this.gamesModule));
            BaseActivity_MembersInjector.injectAppSettingsManager(activity,
                    GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(DaggerGamesComponent.this.gamesModule));
            BaseActivity_MembersInjector.injectGamesImageManager(activity, GamesModule_GetImageManagerFactory.provideImageManager(DaggerGamesComponent.this.gamesModule));
            NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(activity,
                    GamesModule_GetPaymentNavigatorFactory.providePaymentNavigator(DaggerGamesComponent.this.gamesModule));
            NewBaseCasinoActivity_MembersInjector.injectWaitDialogManager(activity,
                    GamesModule_GetWaitDialogManagerFactory.provideWaitDialogManager(DaggerGamesComponent.this.gamesModule));
            // Every injection passes the provider set in initialize, so inject depends on the
            // constructor having run initialize first.
            NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(activity, DoubleCheck.a(menuRulesPresenter));
            // The toolbox is injected before the presenter. Both are new objects on each inject
            // call, so injecting the same activity twice replaces both.
            BurningHotActivity_MembersInjector.injectToolbox(activity, burningHotToolbox());
            BurningHotActivity_MembersInjector.injectPresenter(activity, burningHotPresenter());
            return activity;
        }

        @Override
        public void inject(BurningHotActivity activity) {
            injectActivity(activity);
        }

        /**
         * The module is stored before initialize runs. Presenter construction later reads
         * burningHotModule for the game type.
         */
        private BurningHotComponentImpl(BurningHotModule burningHotModule) {
            this.burningHotModule = burningHotModule;
            initialize(burningHotModule);
        }
    }

    /**
     * Subcomponent for Games Mania. It is wired like the Burning Hot subcomponent except that it
     * has no toolbox. Its presenter reads from a repository directly rather than through an
     * interactor.
     */
    private final class EvbeTixComponentImpl implements EvbeTixComponent {
        private Provider<MenuRulesPresenter> menuRulesPresenter;
        private final EvbeTixModule evbeTixModule;

        private FactorsRepository factorsRepository() {
            return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(DaggerGamesComponent.this.gamesModule));
        }

        /**
         * This order differs from the slot presenters. The TorsaRia manager comes second, the
         * wait dialog manager comes last, and the game type comes from EvbeTixModule through
         * getType.
         */
        private EvbeTixPresenter evbeTixPresenter() {
            return new EvbeTixPresenter(evbeTixRepository(), GamesModule_GetTorsaRiaManagerFactory.provideTorsaRiaManager(DaggerGamesComponent.this.gamesModule),
                    luckyWheelInteractor(), GamesModule_GetUserManagerFactory.provideUserManager(DaggerGamesComponent.this.gamesModule), factorsRepository(),
                    GamesModule_GetStringsManagerFactory.provideStringsManager(DaggerGamesComponent.this.gamesModule),
                    GamesModule_GetLogManagerFactory.provideLogManager(DaggerGamesComponent.this.gamesModule),
                    EvbeTixModule_GetTypeFactory.getType(evbeTixModule), GamesModule_GetRouterFactory.provideRouter(DaggerGamesComponent.this.gamesModule),
                    GamesModule_GetBalanceInteractorFactory.provideBalanceInteractor(DaggerGamesComponent.this.gamesModule),
                    GamesModule_GetProvideBalanceTypeFactory.provideBalanceType(DaggerGamesComponent.this.gamesModule),
                    GamesModule_GetWaitDialogManagerFactory.provideWaitDialogManager(DaggerGamesComponent.this.gamesModule));
        }

        private EvbeTixRepository evbeTixRepository() {
            return new EvbeTixRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(DaggerGamesComponent.this.gamesModule),
                    GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(DaggerGamesComponent.this.gamesModule));
        }

        private LuckyWheelInteractor luckyWheelInteractor() {
            return new LuckyWheelInteractor(luckyWheelRepository());
        }

        private LuckyWheelRepository luckyWheelRepository() {
            return new LuckyWheelRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(DaggerGamesComponent.this.gamesModule),
                    GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(DaggerGamesComponent.this.gamesModule));
        }

        /**
         * As in the other subcomponents, this reads the outer router and casinoUrlDataSource
         * fields when the subcomponent is constructed.
         */
        private void initialize(EvbeTixModule module) {
            menuRulesPresenter = MenuRulesPresenter_Factory.create(DaggerGamesComponent.this.router, DaggerGamesComponent.this.casinoUrlDataSource);
        }

        private EvbeTixActivity injectActivity(EvbeTixActivity activity) {
            BaseActivity_MembersInjector.injectGamesStringsManager(activity,
                    GamesModule_GetStringsManagerFactory.provideStringsManager(DaggerGamesComponent.this.gamesModule));
            BaseActivity_MembersInjector.injectAppSettingsManager(activity,
                    GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(DaggerGamesComponent.this.gamesModule));
            BaseActivity_MembersInjector.injectGamesImageManager(activity, GamesModule_GetImageManagerFactory.provideImageManager(DaggerGamesComponent.this.gamesModule));
            NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(activity,
                    GamesModule_GetPaymentNavigatorFactory.providePaymentNavigator(DaggerGamesComponent.this.gamesModule));
            NewBaseCasinoActivity_MembersInjector.injectWaitDialogManager(activity,
                    GamesModule_GetWaitDialogManagerFactory.provideWaitDialogManager(DaggerGamesComponent.this.gamesModule));
            NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(activity, DoubleCheck.a(menuRulesPresenter));
            // Only the presenter is game specific here. A new presenter, with new repositories, is
            // built per inject call.
            EvbeTixActivity_MembersInjector.injectPresenter(activity, evbeTixPresenter());
            return activity;
        }

        @Override
        public void inject(EvbeTixActivity activity) {
            injectActivity(activity);
        }

        private EvbeTixComponentImpl(EvbeTixModule evbeTixModule) {
            this.evbeTixModule = evbeTixModule;
            initialize(evbeTixModule);
        }
    }

    /**
     * Subcomponent for HiLo Royal. It has no toolbox, and its presenter is built without a wait
     * dialog manager.
     */
    private final class HiLoRoyalComponentImpl implements HiLoRoyalComponent {
        private Provider<MenuRulesPresenter> menuRulesPresenter;
        private final HiLoRoyalModule hiLoRoyalModule;

        private FactorsRepository factorsRepository() {
            return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(DaggerGamesComponent.this.gamesModule));
        }

        /**
         * The presenter takes the repository directly, with no interactor in between. Arguments
         * are positional, so they must follow HiLoRoyalPresenter's constructor.
         */
        private HiLoRoyalPresenter hiLoRoyalPresenter() {
            return new HiLoRoyalPresenter(hiloRoyalRepository(), luckyWheelInteractor(), GamesModule_GetUserManagerFactory.provideUserManager(DaggerGamesComponent.this.gamesModule),
                    factorsRepository(), GamesModule_GetStringsManagerFactory.provideStringsManager(DaggerGamesComponent.this.gamesModule),
                    GamesModule_GetLogManagerFactory.provideLogManager(DaggerGamesComponent.this.gamesModule),
                    HiLoRoyalModule_GetTypeFactory.proxyGetType(hiLoRoyalModule), GamesModule_GetRouterFactory.provideRouter(DaggerGamesComponent.this.gamesModule),
                    GamesModule_GetBalanceInteractorFactory.provideBalanceInteractor(DaggerGamesComponent.this.gamesModule),
                    GamesModule_GetProvideBalanceTypeFactory.provideBalanceType(DaggerGamesComponent.this.gamesModule));
        }

        private HiloRoyalRepository hiloRoyalRepository() {
            return new HiloRoyalRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(DaggerGamesComponent.this.gamesModule),
                    GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(DaggerGamesComponent.this.gamesModule));
        }

        private LuckyWheelInteractor luckyWheelInteractor() {
            return new LuckyWheelInteractor(luckyWheelRepository());
        }

        private LuckyWheelRepository luckyWheelRepository() {
            return new LuckyWheelRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(DaggerGamesComponent.this.gamesModule),
                    GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(DaggerGamesComponent.this.gamesModule));
        }

        private void initialize(HiLoRoyalModule module) {
            menuRulesPresenter = MenuRulesPresenter_Factory.create(DaggerGamesComponent.this.router, DaggerGamesComponent.this.casinoUrlDataSource);
        }

        private HiLoRoyalActivity injectActivity(HiLoRoyalActivity activity) {
            BaseActivity_MembersInjector.injectGamesStringsManager(activity,
                    GamesModule_GetStringsManagerFactory.provideStringsManager(DaggerGamesComponent.this.gamesModule));
            BaseActivity_MembersInjector.injectAppSettingsManager(activity,
                    GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(DaggerGamesComponent.this.gamesModule));
            BaseActivity_MembersInjector.injectGamesImageManager(activity, GamesModule_GetImageManagerFactory.provideImageManager(DaggerGamesComponent.this.gamesModule));
            NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(activity,
                    GamesModule_GetPaymentNavigatorFactory.providePaymentNavigator(DaggerGamesComponent.this.gamesModule));
            NewBaseCasinoActivity_MembersInjector.injectWaitDialogManager(activity,
                    GamesModule_GetWaitDialogManagerFactory.provideWaitDialogManager(DaggerGamesComponent.this.gamesModule));
            NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(activity, DoubleCheck.a(menuRulesPresenter));
            HiLoRoyalActivity_MembersInjector.injectPresenter(activity, hiLoRoyalPresenter());
            // The image manager is requested from the module twice: once for the BaseActivity
            // field and once for the activity's own field. Whether both are the same object is up
            // to GamesModule.
            HiLoRoyalActivity_MembersInjector.injectImageManager(activity,
                    GamesModule_GetImageManagerFactory.provideImageManager(DaggerGamesComponent.this.gamesModule));
            return activity;
        }

        @Override
        public void inject(HiLoRoyalActivity activity) {
            injectActivity(activity);
        }

        private HiLoRoyalComponentImpl(HiLoRoyalModule hiLoRoyalModule) {
            this.hiLoRoyalModule = hiLoRoyalModule;
            initialize(hiLoRoyalModule);
        }
    }

    /**
     * Subcomponent for Pandora Slots. It is wired like Burning Hot, with a context-built toolbox,
     * but its presenter reads the repository directly.
     */
    private final class DradaVoComponentImpl implements DradaVoComponent {
        private Provider<MenuRulesPresenter> menuRulesPresenter;
        private final DradaVoModule dradaVoModule;

        private FactorsRepository factorsRepository() {
            return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(DaggerGamesComponent.this.gamesModule));
        }

        private LuckyWheelInteractor luckyWheelInteractor() {
            return new LuckyWheelInteractor(luckyWheelRepository());
        }

        private LuckyWheelRepository luckyWheelRepository() {
            return new LuckyWheelRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(DaggerGamesComponent.this.gamesModule),
                    GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(DaggerGamesComponent.this.gamesModule));
        }

        /**
         * Here the balance interactor and balance type come right after the lucky wheel interactor
         * and before the user manager. The game type is second to last, followed by the router.
         */
        private DradaVoPresenter dradaVoPresenter() {
            return new DradaVoPresenter(dradaVoRepository(),
                    GamesModule_GetWaitDialogManagerFactory.provideWaitDialogManager(DaggerGamesComponent.this.gamesModule), luckyWheelInteractor(),
                    GamesModule_GetBalanceInteractorFactory.provideBalanceInteractor(DaggerGamesComponent.this.gamesModule),
                    GamesModule_GetProvideBalanceTypeFactory.provideBalanceType(DaggerGamesComponent.this.gamesModule),
                    GamesModule_GetUserManagerFactory.provideUserManager(DaggerGamesComponent.this.gamesModule), factorsRepository(),
                    GamesModule_GetStringsManagerFactory.provideStringsManager(DaggerGamesComponent.this.gamesModule),
                    GamesModule_GetLogManagerFactory.provideLogManager(DaggerGamesComponent.this.gamesModule),
                    DradaVoModule_GetTypeFactory.proxyGetType(dradaVoModule), GamesModule_GetRouterFactory.provideRouter(DaggerGamesComponent.this.gamesModule));
        }

        private DradaVoRepository dradaVoRepository() {
            return new DradaVoRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(DaggerGamesComponent.this.gamesModule),
                    GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(DaggerGamesComponent.this.gamesModule));
        }

        /**
         * The toolbox needs only the context from gamesModule, and a new one is made per
         * injection.
         */
        private DradaVoToolbox dradaVoToolbox() {
            return new DradaVoToolbox(GamesModule_GetContextFactory.provideContext(DaggerGamesComponent.this.gamesModule));
        }

        private void initialize(DradaVoModule module) {
            menuRulesPresenter = MenuRulesPresenter_Factory.create(DaggerGamesComponent.this.router, DaggerGamesComponent.this.casinoUrlDataSource);
        }

        private DradaVoActivity injectActivity(DradaVoActivity activity) {
            BaseActivity_MembersInjector.injectGamesStringsManager(activity,
                    GamesModule_GetStringsManagerFactory.provideStringsManager(DaggerGamesComponent.this.gamesModule));
            BaseActivity_MembersInjector.injectAppSettingsManager(activity,
                    GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(DaggerGamesComponent.this.gamesModule));
            BaseActivity_MembersInjector.injectGamesImageManager(activity, GamesModule_GetImageManagerFactory.provideImageManager(DaggerGamesComponent.this.gamesModule));
            NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(activity,
                    GamesModule_GetPaymentNavigatorFactory.providePaymentNavigator(DaggerGamesComponent.this.gamesModule));
            NewBaseCasinoActivity_MembersInjector.injectWaitDialogManager(activity,
                    GamesModule_GetWaitDialogManagerFactory.provideWaitDialogManager(DaggerGamesComponent.this.gamesModule));
            NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(activity, DoubleCheck.a(menuRulesPresenter));
            // As with the other slots, the toolbox is injected before the presenter.
            DradaVoActivity_MembersInjector.injectToolbox(activity, dradaVoToolbox());
            DradaVoActivity_MembersInjector.injectPresenter(activity, dradaVoPresenter());
            return activity;
        }

        @Override
        public void inject(DradaVoActivity activity) {
            injectActivity(activity);
        }

        private DradaVoComponentImpl(DradaVoModule dradaVoModule) {
            this.dradaVoModule = dradaVoModule;
            initialize(dradaVoModule);
        }
    }

    /**
     * Subcomponent for Western Slot. Its presenter goes through TelvaFenInteractor, which wraps
     * a fresh TelvaFenRepository.
     */
    private final class TelvaFenComponentImpl implements TelvaFenComponent {
        private Provider<MenuRulesPresenter> menuRulesPresenter;
        private final TelvaFenModule telvaFenModule;

        private FactorsRepository factorsRepository() {
            return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(DaggerGamesComponent.this.gamesModule));
        }

        private LuckyWheelInteractor luckyWheelInteractor() {
            return new LuckyWheelInteractor(luckyWheelRepository());
        }

        private LuckyWheelRepository luckyWheelRepository() {
            return new LuckyWheelRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(DaggerGamesComponent.this.gamesModule),
                    GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(DaggerGamesComponent.this.gamesModule));
        }

        private TelvaFenInteractor telvaFenInteractor() {
            return new TelvaFenInteractor(telvaFenRepository());
        }

        private TelvaFenRepository telvaFenRepository() {
            return new TelvaFenRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(DaggerGamesComponent.this.gamesModule),
                    GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(DaggerGamesComponent.this.gamesModule));
        }

        private TelvaFenToolbox telvaFenToolbox() {
            return new TelvaFenToolbox(GamesModule_GetContextFactory.provideContext(DaggerGamesComponent.this.gamesModule));
        }

        /**
         * The argument order matches Burning Hot's except that the wait dialog manager and
         * interactor come first. Changing the constructor means updating this call by position.
         */
        private WesternSlotsPresenter westernSlotsPresenter() {
            return new WesternSlotsPresenter(telvaFenInteractor(),
                    GamesModule_GetWaitDialogManagerFactory.provideWaitDialogManager(DaggerGamesComponent.this.gamesModule), luckyWheelInteractor(),
                    GamesModule_GetUserManagerFactory.provideUserManager(DaggerGamesComponent.this.gamesModule), factorsRepository(),
                    GamesModule_GetStringsManagerFactory.provideStringsManager(DaggerGamesComponent.this.gamesModule),
                    GamesModule_GetLogManagerFactory.provideLogManager(DaggerGamesComponent.this.gamesModule),
                    TelvaFenModule_GetTypeFactory.provideType(telvaFenModule), GamesModule_GetRouterFactory.provideRouter(DaggerGamesComponent.this.gamesModule),
                    GamesModule_GetBalanceInteractorFactory.provideBalanceInteractor(DaggerGamesComponent.this.gamesModule),
                    GamesModule_GetProvideBalanceTypeFactory.provideBalanceType(DaggerGamesComponent.this.gamesModule));
        }

        /**
         * This captures the outer router and casinoUrlDataSource when the subcomponent is
         * constructed, not when inject runs.
         */
        private void initialize(TelvaFenModule module) {
            menuRulesPresenter = MenuRulesPresenter_Factory.create(DaggerGamesComponent.this.router, DaggerGamesComponent.this.casinoUrlDataSource);
        }

        private TelvaFenActivity injectActivity(TelvaFenActivity activity) {
            BaseActivity_MembersInjector.injectGamesStringsManager(activity,
                    GamesModule_GetStringsManagerFactory.provideStringsManager(DaggerGamesComponent.this.gamesModule));
            BaseActivity_MembersInjector.injectAppSettingsManager(activity,
                    GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(DaggerGamesComponent.this.gamesModule));
            BaseActivity_MembersInjector.injectGamesImageManager(activity, GamesModule_GetImageManagerFactory.provideImageManager(DaggerGamesComponent.this.gamesModule));
            NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(activity,
                    GamesModule_GetPaymentNavigatorFactory.providePaymentNavigator(DaggerGamesComponent.this.gamesModule));
            NewBaseCasinoActivity_MembersInjector.injectWaitDialogManager(activity,
                    GamesModule_GetWaitDialogManagerFactory.provideWaitDialogManager(DaggerGamesComponent.this.gamesModule));
            NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(activity, DoubleCheck.a(menuRulesPresenter));
            TelvaFenActivity_MembersInjector.injectToolbox(activity, telvaFenToolbox());
            // The presenter is created last, after the toolbox and all base class fields are set
            // on the activity.
            TelvaFenActivity_MembersInjector.injectPresenter(activity, westernSlotsPresenter());
            return activity;
        }

        @Override
        public void inject(TelvaFenActivity activity) {
            // Each call injects every field again. Calling it twice on one activity leaves it
            // holding the second set of objects.
            injectActivity(activity);
        }

        private TelvaFenComponentImpl(TelvaFenModule telvaFenModule) {
            this.telvaFenModule = telvaFenModule;
            initialize(telvaFenModule);
        }
    }
}
