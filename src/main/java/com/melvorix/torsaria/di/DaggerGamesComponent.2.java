package com.melvorix.torsaria.di;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;
import com.melvorix.balance.change_balance.domain.BalanceInteractor;
import com.melvorix.moxy.activities.IntellijActivity;
import com.melvorix.onexcore.domain.AppSettingsManager;
import com.melvorix.onexcore.utils.ILogManager;
import com.melvorix.torsaria.di.zenlarel.ZenlarelComponent;
import com.melvorix.torsaria.di.zenlarel.ZenlarelModule;
import com.melvorix.torsaria.di.dalvoto.DalvoToComponent;
import com.melvorix.torsaria.di.bura.BuraComponent;
import com.melvorix.torsaria.di.bura.BuraModule;
import com.melvorix.torsaria.di.cases.CasesComponent;
import com.melvorix.torsaria.di.cases.CasesModule;
import com.melvorix.torsaria.di.cases.CasesModule_GetTypeFactory;
import com.melvorix.torsaria.di.cell.zalmetia.ZalmeTiaComponent;
import com.melvorix.torsaria.di.cell.zalmetia.ZalmeTiaModule;
import com.melvorix.torsaria.di.cell.island.IslandComponent;
import com.melvorix.torsaria.di.cell.island.IslandModule;
import com.melvorix.torsaria.di.cell.kamikaze.KamikazeComponent;
import com.melvorix.torsaria.di.cell.kamikaze.KamikazeModule;
import com.melvorix.torsaria.di.cell.minesweeper.MinesweeperComponent;
import com.melvorix.torsaria.di.cell.minesweeper.MinesweeperModule;
import com.melvorix.torsaria.di.cell.swampland.SwampLandComponent;
import com.melvorix.torsaria.di.cell.swampland.SwampLandModule;
import com.melvorix.torsaria.di.dice.DiceComponent;
import com.melvorix.torsaria.di.dice.DiceModule;
import com.melvorix.torsaria.di.calrilor.CalriLorComponent;
import com.melvorix.torsaria.di.calrilor.CalriLorModule;
import com.melvorix.torsaria.di.ixlatra.IxlaTraComponent;
import com.melvorix.torsaria.di.ixlatra.IxlaTraModule;
import com.melvorix.torsaria.di.tordalin.TordaLinComponent;
import com.melvorix.torsaria.di.tordalin.TordaLinModule;
import com.melvorix.torsaria.di.belrerex.BelreRexComponent;
import com.melvorix.torsaria.di.belrerex.BelreRexModule;
import com.melvorix.torsaria.di.belvobex.BelvoBexComponent;
import com.melvorix.torsaria.di.belvobex.BelvoBexModule;
import com.melvorix.torsaria.di.keno.KenoComponent;
import com.melvorix.torsaria.di.keno.KenoModule;
import com.melvorix.torsaria.di.solnobex.SolnoBexComponent;
import com.melvorix.torsaria.di.solnobex.SolnoBexModule;
import com.melvorix.torsaria.di.solnobex.SolnoBexModule_GetTypeFactory;
import com.melvorix.torsaria.di.luckywheel.LuckyWheelComponent;
import com.melvorix.torsaria.di.luckywheel.LuckyWheelModule;
import com.melvorix.torsaria.di.pelritia.PelriTiaComponent;
import com.melvorix.torsaria.di.pelritia.PelriTiaModule;
import com.melvorix.torsaria.di.promo.safes.SafesComponent;
import com.melvorix.torsaria.di.promo.safes.SafesModule;
import com.melvorix.torsaria.di.dalrebex.DalreBexComponent;
import com.melvorix.torsaria.di.dalrebex.DalreBexModule;
import com.melvorix.torsaria.di.rockpaperscissors.RockPaperScissorsComponent;
import com.melvorix.torsaria.di.rockpaperscissors.RockPaperScissorsModule;
import com.melvorix.torsaria.di.galrorel.GalroRelComponent;
import com.melvorix.torsaria.di.galrorel.GalroRelModule;
import com.melvorix.torsaria.di.zentalio.ZentaLioComponent;
import com.melvorix.torsaria.di.zentalio.ZentaLioModule;
import com.melvorix.torsaria.di.slots.battleroyal.BattleRoyalComponent;
import com.melvorix.torsaria.di.slots.battleroyal.BattleRoyalModule;
import com.melvorix.torsaria.di.slots.classic.ClassicComponent;
import com.melvorix.torsaria.di.slots.classic.ClassicModule;
import com.melvorix.torsaria.di.slots.diamond.DiamondComponent;
import com.melvorix.torsaria.di.slots.diamond.DiamondModule;
import com.melvorix.torsaria.di.slots.reelsofgods.ReelsOfGodsComponent;
import com.melvorix.torsaria.di.slots.reelsofgods.ReelsOfGodsModule;
import com.melvorix.torsaria.di.slots.walkingdead.WalkingDeadComponent;
import com.melvorix.torsaria.di.slots.walkingdead.WalkingDeadModule;
import com.melvorix.torsaria.di.solitaire.SolitaireComponent;
import com.melvorix.torsaria.di.solitaire.SolitaireModule;
import com.melvorix.torsaria.di.underandover.UnderAndOverComponent;
import com.melvorix.torsaria.di.underandover.UnderAndOverModule;
import com.melvorix.torsaria.di.lormemex.LormeMexComponent;
import com.melvorix.torsaria.di.lormemex.LormeMexModule;
import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource;
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator;
import com.melvorix.torsaria.domain.managers.GamesStringsManager;
import com.melvorix.torsaria.features.dalvoto.presenters.DalvoToPresenter;
import com.melvorix.torsaria.features.dalvoto.presenters.BoughtBonusGamesPresenter;
import com.melvorix.torsaria.features.dalvoto.ui.DalvoToDialog;
import com.melvorix.torsaria.features.dalvoto.ui.DalvoToDialog_MembersInjector;
import com.melvorix.torsaria.features.dalvoto.ui.BoughtBonusGamesDialog;
import com.melvorix.torsaria.features.dalvoto.ui.BoughtBonusGamesDialog_MembersInjector;
import com.melvorix.torsaria.features.cases.CasesActivity;
import com.melvorix.torsaria.features.cases.CasesActivity_MembersInjector;
import com.melvorix.torsaria.features.cases.Interactor.CasesInteractor;
import com.melvorix.torsaria.features.cases.presenters.CasesPresenter;
import com.melvorix.torsaria.features.cases.repositories.CasesRepository;
import com.melvorix.torsaria.features.common.activities.base.BaseActivity_MembersInjector;
import com.melvorix.torsaria.features.common.activities.base.NewBaseCasinoActivity_MembersInjector;
import com.melvorix.torsaria.features.common.repositories.factors.FactorsRepository;
import com.melvorix.torsaria.features.luckywheel.managers.LuckyWheelInteractor;
import com.melvorix.torsaria.features.luckywheel.repositories.LuckyWheelRepository;
import com.melvorix.torsaria.features.promo.common.repositories.PromoTorsaRiaRepository;
import com.melvorix.torsaria.features.branodex.BranoDexStatisticActivity;
import com.melvorix.torsaria.features.rules.presenters.MenuRulesPresenter;
import com.melvorix.torsaria.features.rules.presenters.MenuRulesPresenter_Factory;
import com.melvorix.torsaria.features.slots.solnobex.SolnoBexActivity;
import com.melvorix.torsaria.features.slots.solnobex.SolnoBexActivity_MembersInjector;
import com.melvorix.torsaria.features.slots.solnobex.SolnoBexPresenter;
import com.melvorix.torsaria.features.slots.solnobex.repository.SolnoBexRepository;
import com.melvorix.torsaria.features.slots.solnobex.views.SolnoBexToolbox;
import com.melvorix.torsaria.utils.ConnectionStatusProvider;
import com.melvorix.onexuser.domain.managers.UserManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.melvorix.ui_common.router.OneXRouter;

/**
 * Root component for the games feature. Every binding below comes from the one GamesModule passed
 * in, either through its GamesModule_* provide calls or through the Provider fields. Subcomponents
 * are inner classes, so they reach both without copying them.
 */
public final class DaggerGamesComponent implements GamesComponent {
    private Provider<OneXRouter> router;

    private Provider<CasinoUrlDataSource> casinoUrlDataSource;

    private Provider<GamesServiceGenerator> gamesServiceGenerator;

    private Provider<AppSettingsManager> appSettingsManager;

    private Provider<UserManager> userManager;

    private Provider<GamesStringsManager> gamesStringsManager;

    private Provider<ILogManager> logManager;

    private Provider<BalanceInteractor> balanceInteractor;

    /**
     * Kept for the subcomponents, which call the module's provide methods again on every
     * injection. It is never replaced after construction.
     */
    private final GamesModule gamesModule;

    /**
     * The field is assigned before initialize runs, so the final module reference is in place
     * whatever initialize goes on to do.
     */
    private DaggerGamesComponent(GamesModule gamesModuleParam) {
        this.gamesModule = gamesModuleParam;
        initialize(gamesModuleParam);

    }

    /**
     * Subcomponent for the cases game. Apart from the menu rules presenter provider, nothing here
     * is cached. Every injection builds a fresh repository, interactor and presenter chain.
     */
    private final class CasesComponentImpl implements CasesComponent {
        private Provider<MenuRulesPresenter> menuRulesPresenterProvider;

        private final CasesModule casesModule;

        /**
         * The menu rules provider is set only in initialize. Skipping this call would leave it
         * null for every injection made through this instance.
         */
        private CasesComponentImpl(CasesModule casesModuleParam) {
            this.casesModule = casesModuleParam;
            initialize(casesModuleParam);

        }

        /**
         * A new FactorsRepository is made on every call, so the cases presenter never shares one
         * with another injection.
         */
        private FactorsRepository createFactorsRepository() {
            return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(DaggerGamesComponent.this.gamesModule));
        }

        /**
         * Arguments are positional and must follow the CasesRepository constructor. The service
         * generator, settings manager and cases data store all come from the shared GamesModule.
         */
        private CasesRepository createCasesRepository() {
            return new CasesRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(DaggerGamesComponent.this.gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(DaggerGamesComponent.this.gamesModule), GamesModule_GetCasesDataStoreFactory.provideCasesDataStore(DaggerGamesComponent.this.gamesModule));
        }

        private LuckyWheelRepository createLuckyWheelRepository() {
            return new LuckyWheelRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(DaggerGamesComponent.this.gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(DaggerGamesComponent.this.gamesModule));
        }

        /**
         * Each call builds its own LuckyWheelRepository, so two presenters never share a wheel
         * repository through this path.
         */
        private LuckyWheelInteractor createLuckyWheelInteractor() {
            return new LuckyWheelInteractor(createLuckyWheelRepository());
        }

        private CasesInteractor createCasesInteractor() {
            return new CasesInteractor(createCasesRepository());
        }

        /**
         * The eleven arguments are positional and must follow the CasesPresenter constructor
         * order. The game type is the only value read from CasesModule. Everything else comes from
         * GamesModule or the create* helpers above.
         */
        private CasesPresenter createCasesPresenter() {
            return new CasesPresenter(createCasesInteractor(), createLuckyWheelInteractor(), GamesModule_GetUserManagerFactory.provideUserManager(DaggerGamesComponent.this.gamesModule), createFactorsRepository(), GamesModule_GetStringsManagerFactory.provideStringsManager(DaggerGamesComponent.this.gamesModule), GamesModule_GetLogManagerFactory.provideLogManager(DaggerGamesComponent.this.gamesModule), CasesModule_GetTypeFactory.getType(this.casesModule), GamesModule_GetRouterFactory.provideRouter(DaggerGamesComponent.this.gamesModule), GamesModule_GetWaitDialogManagerFactory.provideWaitDialogManager(DaggerGamesComponent.this.gamesModule), GamesModule_GetBalanceInteractorFactory.provideBalanceInteractor(DaggerGamesComponent.this.gamesModule), GamesModule_GetProvideBalanceTypeFactory.provideBalanceType(DaggerGamesComponent.this.gamesModule));
        }

        /**
         * Fields are set from the most general class down: BaseActivity members first, then
         * NewBaseCasinoActivity members, then the CasesActivity presenter. The presenter is built
         * last, after the activity already holds its strings, settings, image and dialog managers.
         */
        private CasesActivity injectCasesActivity(CasesActivity instance) {
            BaseActivity_MembersInjector.injectGamesStringsManager(instance, GamesModule_GetStringsManagerFactory.provideStringsManager(DaggerGamesComponent.this.gamesModule));
            BaseActivity_MembersInjector.injectAppSettingsManager(instance, GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(DaggerGamesComponent.this.gamesModule));
            BaseActivity_MembersInjector.injectGamesImageManager(instance, GamesModule_GetImageManagerFactory.provideImageManager(DaggerGamesComponent.this.gamesModule));
            NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, GamesModule_GetPaymentNavigatorFactory.providePaymentNavigator(DaggerGamesComponent.this.gamesModule));
            NewBaseCasinoActivity_MembersInjector.injectWaitDialogManager(instance, GamesModule_GetWaitDialogManagerFactory.provideWaitDialogManager(DaggerGamesComponent.this.gamesModule));
            // Unlike the other members, the menu rules presenter comes from the provider set up in
            // initialize rather than being built inline.
            NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.a(this.menuRulesPresenterProvider));
            CasesActivity_MembersInjector.injectPresenter(instance, createCasesPresenter());
            return instance;
        }

        private void initialize(CasesModule casesModuleParam) {
            // This captures the outer router and casinoUrlDataSource Provider references as they
            // are right now. Those outer fields must be assigned before any cases subcomponent is
            // created; reassigning them later would not reach this provider.
            this.menuRulesPresenterProvider = MenuRulesPresenter_Factory.create(DaggerGamesComponent.this.router, DaggerGamesComponent.this.casinoUrlDataSource);
        }

        @Override
        public void inject(CasesActivity activity) {
            injectCasesActivity(activity);
        }
    }

    /**
     * Subcomponent for the lucky slot game, with the same shape as the cases one. It builds a
     * fresh presenter chain on each injection and keeps one menu rules provider per subcomponent
     * instance.
     */
    private final class SolnoBexComponentImpl implements SolnoBexComponent {
        private Provider<MenuRulesPresenter> menuRulesPresenterProvider;

        private final SolnoBexModule solnoBexModule;

        private SolnoBexComponentImpl(SolnoBexModule solnoBexModuleParam) {
            this.solnoBexModule = solnoBexModuleParam;
            initialize(solnoBexModuleParam);

        }

        private FactorsRepository createFactorsRepository() {
            return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(DaggerGamesComponent.this.gamesModule));
        }

        private SolnoBexRepository createSolnoBexRepository() {
            return new SolnoBexRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(DaggerGamesComponent.this.gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(DaggerGamesComponent.this.gamesModule));
        }

        /**
         * The toolbox needs only the module's context and is built new on each injection.
         */
        private SolnoBexToolbox createSolnoBexToolbox() {
            return new SolnoBexToolbox(GamesModule_GetContextFactory.provideContext(DaggerGamesComponent.this.gamesModule));
        }

        private LuckyWheelRepository createLuckyWheelRepository() {
            return new LuckyWheelRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(DaggerGamesComponent.this.gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(DaggerGamesComponent.this.gamesModule));
        }

        private LuckyWheelInteractor createLuckyWheelInteractor() {
            return new LuckyWheelInteractor(createLuckyWheelRepository());
        }

        /**
         * Arguments are positional and must follow the SolnoBexPresenter constructor order. Here
         * the wait dialog manager comes first, unlike in the cases presenter. The game type is
         * read from this subcomponent's own SolnoBexModule.
         */
        private SolnoBexPresenter createSolnoBexPresenter() {
            return new SolnoBexPresenter(GamesModule_GetWaitDialogManagerFactory.provideWaitDialogManager(DaggerGamesComponent.this.gamesModule), createSolnoBexRepository(), createLuckyWheelInteractor(), GamesModule_GetUserManagerFactory.provideUserManager(DaggerGamesComponent.this.gamesModule), createFactorsRepository(), GamesModule_GetStringsManagerFactory.provideStringsManager(DaggerGamesComponent.this.gamesModule), GamesModule_GetLogManagerFactory.provideLogManager(DaggerGamesComponent.this.gamesModule), SolnoBexModule_GetTypeFactory.proxyGetType(this.solnoBexModule), GamesModule_GetRouterFactory.provideRouter(DaggerGamesComponent.this.gamesModule), GamesModule_GetBalanceInteractorFactory.provideBalanceInteractor(DaggerGamesComponent.this.gamesModule), GamesModule_GetProvideBalanceTypeFactory.provideBalanceType(DaggerGamesComponent.this.gamesModule));
        }

        /**
         * This uses the same base-class-first order as the cases activity. The toolbox is injected
         * before the presenter.
         */
        private SolnoBexActivity injectSolnoBexActivity(SolnoBexActivity instance) {
            BaseActivity_MembersInjector.injectGamesStringsManager(instance, GamesModule_GetStringsManagerFactory.provideStringsManager(DaggerGamesComponent.this.gamesModule));
            BaseActivity_MembersInjector.injectAppSettingsManager(instance, GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(DaggerGamesComponent.this.gamesModule));
            BaseActivity_MembersInjector.injectGamesImageManager(instance, GamesModule_GetImageManagerFactory.provideImageManager(DaggerGamesComponent.this.gamesModule));
            NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, GamesModule_GetPaymentNavigatorFactory.providePaymentNavigator(DaggerGamesComponent.this.gamesModule));
            NewBaseCasinoActivity_MembersInjector.injectWaitDialogManager(instance, GamesModule_GetWaitDialogManagerFactory.provideWaitDialogManager(DaggerGamesComponent.this.gamesModule));
            NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.a(this.menuRulesPresenterProvider));
            SolnoBexActivity_MembersInjector.injectToolbox(instance, createSolnoBexToolbox());
            SolnoBexActivity_MembersInjector.injectPresenter(instance, createSolnoBexPresenter());
            return instance;
        }

        /**
         * This captures the outer Provider references in the same way as the cases subcomponent,
         * so the outer router and casinoUrlDataSource must already be set.
         */
        private void initialize(SolnoBexModule solnoBexModuleParam) {
            this.menuRulesPresenterProvider = MenuRulesPresenter_Factory.create(DaggerGamesComponent.this.router, DaggerGamesComponent.this.casinoUrlDataSource);
        }

        @Override
        public void inject(SolnoBexActivity activity) {
            injectSolnoBexActivity(activity);
        }
    }

    /**
     * Collects the two values the shop subcomponent needs. Both are required: build throws an
     * IllegalStateException naming the missing class if either setter was never called. Calling a
     * setter twice keeps the last value.
     */
    private final class DalvoToComponentBuilder implements DalvoToComponent.Builder {
        private TorsaRiaType gameType;

        private IntellijActivity activity;

        /**
         * The interface setters delegate to the with* methods. Those apply the same checks but
         * return the concrete builder type instead of the interface.
         */
        @Override
        public DalvoToComponent.Builder setGameType(TorsaRiaType gameTypeParam) {
            withGameType(gameTypeParam);
            return this;
        }

        @Override
        public DalvoToComponent.Builder setActivity(IntellijActivity activityParam) {
            withActivity(activityParam);
            return this;
        }

        public DalvoToComponentBuilder withActivity(IntellijActivity activityParam) {
            Preconditions.b(activityParam);
            this.activity = activityParam;
            return this;
        }

        public DalvoToComponentBuilder withGameType(TorsaRiaType gameTypeParam) {
            Preconditions.b(gameTypeParam);
            this.gameType = gameTypeParam;
            return this;
        }

        /**
         * The values are checked here rather than on first use, so a missing game type or activity
         * shows up when the component is built.
         */
        @Override
        public DalvoToComponent build() {
            Preconditions.checkBuilderRequirement(this.gameType, TorsaRiaType.class);
            Preconditions.checkBuilderRequirement(this.activity, IntellijActivity.class);
            return new DalvoToComponentImpl(this.gameType, this.activity);
        }
    }

    /**
     * Shop subcomponent. The game type is fixed for each instance and goes to both presenters.
     */
    private final class DalvoToComponentImpl implements DalvoToComponent {
        private final TorsaRiaType gameType;

        // The activity is required by the builder but not kept by this component.
        private DalvoToComponentImpl(TorsaRiaType gameTypeParam, IntellijActivity activityParam) {
            this.gameType = gameTypeParam;

        }

        /**
         * A new repository is made on every call, so the shop dialog and the bought-bonus dialog
         * each get their own.
         */
        private PromoTorsaRiaRepository createPromoTorsaRiaRepository() {
            return new PromoTorsaRiaRepository(GamesModule_GetGamesServiceGeneratorFactory.provideGamesServiceGenerator(DaggerGamesComponent.this.gamesModule), GamesModule_GetAppSettingsManagerFactory.provideAppSettingsManager(DaggerGamesComponent.this.gamesModule));
        }

        private ConnectionStatusProvider createConnectionStatusProvider() {
            return new ConnectionStatusProvider(GamesModule_GetContextFactory.provideContext(DaggerGamesComponent.this.gamesModule));
        }

        /**
         * Arguments are positional and must follow the BoughtBonusGamesPresenter constructor.
         * Unlike the shop presenter, it also takes a connection status provider and the wait
         * dialog manager.
         */
        private BoughtBonusGamesPresenter createBoughtBonusGamesPresenter() {
            return new BoughtBonusGamesPresenter(GamesModule_GetRouterFactory.provideRouter(DaggerGamesComponent.this.gamesModule), createConnectionStatusProvider(), GamesModule_GetUserManagerFactory.provideUserManager(DaggerGamesComponent.this.gamesModule), createPromoTorsaRiaRepository(), this.gameType, GamesModule_GetWaitDialogManagerFactory.provideWaitDialogManager(DaggerGamesComponent.this.gamesModule));
        }

        private DalvoToPresenter createDalvoToPresenter() {
            return new DalvoToPresenter(GamesModule_GetRouterFactory.provideRouter(DaggerGamesComponent.this.gamesModule), GamesModule_GetUserManagerFactory.provideUserManager(DaggerGamesComponent.this.gamesModule), createPromoTorsaRiaRepository(), this.gameType, GamesModule_GetStringsManagerFactory.provideStringsManager(DaggerGamesComponent.this.gamesModule));
        }

        /**
         * The 2 suffix is needed because a method with the same name and parameter as the
         * interface's void injectBoughtBonusGamesDialog could not differ only in return type.
         */
        private BoughtBonusGamesDialog injectBoughtBonusGamesDialog2(
                BoughtBonusGamesDialog instance) {
            BoughtBonusGamesDialog_MembersInjector.injectPresenter(instance, createBoughtBonusGamesPresenter());
            return instance;
        }

        @Override
        public void injectBoughtBonusGamesDialog(BoughtBonusGamesDialog boughtBonusGamesDialog) {
            injectBoughtBonusGamesDialog2(boughtBonusGamesDialog);
        }

        /**
         * Same naming reason as injectBoughtBonusGamesDialog2. The void injectDalvoToDialog
         * below already uses this signature.
         */
        private DalvoToDialog injectDalvoToDialog2(DalvoToDialog instance) {
            DalvoToDialog_MembersInjector.injectPresenter(instance, createDalvoToPresenter());
            return instance;
        }

        @Override
        public void injectDalvoToDialog(DalvoToDialog dalvoToDialog) {
            injectDalvoToDialog2(dalvoToDialog);
        }
    }

    /**
     * Each create* call returns a new subcomponent and none are cached, so a caller that needs a
     * single instance must keep it. Every subcomponent shares this component's module and Provider
     * fields.
     */
    @Override
    public DiceComponent createDiceComponent(DiceModule diceModule) {
        Preconditions.b(diceModule);
        return new DiceComponentImpl(diceModule);
    }

    @Override
    public IslandComponent createIslandComponent(IslandModule islandModule) {
        Preconditions.b(islandModule);
        return new IslandComponentImpl(islandModule);
    }

    @Override
    public UnderAndOverComponent createUnderAndOverComponent(UnderAndOverModule underAndOverModule) {
        Preconditions.b(underAndOverModule);
        return new UnderAndOverComponentImpl(underAndOverModule);
    }

    @Override
    public SolitaireComponent createSolitaireComponent(SolitaireModule solitaireModule) {
        Preconditions.b(solitaireModule);
        return new SolitaireComponentImpl(solitaireModule);
    }

    @Override
    public RockPaperScissorsComponent createRockPaperScissorsComponent(
            RockPaperScissorsModule rockPaperScissorsModule) {
        Preconditions.b(rockPaperScissorsModule);
        return new RockPaperScissorsComponentImpl(rockPaperScissorsModule);
    }

    @Override
    public KamikazeComponent createKamikazeComponent(KamikazeModule kamikazeModule) {
        Preconditions.b(kamikazeModule);
        return new KamikazeComponentImpl(kamikazeModule);
    }

    @Override
    public BuraComponent createBuraComponent(BuraModule buraModule) {
        Preconditions.b(buraModule);
        return new BuraComponentImpl(buraModule);
    }

    @Override
    public IxlaTraComponent createIxlaTraComponent(IxlaTraModule ixlaTraModule) {
        Preconditions.b(ixlaTraModule);
        return new IxlaTraComponentImpl(ixlaTraModule);
    }

    @Override
    public PelriTiaComponent createPelriTiaComponent(
            PelriTiaModule pelriTiaModule) {
        Preconditions.b(pelriTiaModule);
        return new PelriTiaComponentImpl(pelriTiaModule);
    }

    @Override
    public SafesComponent createSafesComponent(SafesModule safesModule) {
        Preconditions.b(safesModule);
        return new SafesComponentImpl(safesModule);
    }

    @Override
    public CalriLorComponent createCalriLorComponent(CalriLorModule calriLorModule) {
        Preconditions.b(calriLorModule);
        return new CalriLorComponentImpl(calriLorModule);
    }

    @Override
    public ZentaLioComponent createZentaLioComponent(ZentaLioModule zentaLioModule) {
        Preconditions.b(zentaLioModule);
        return new ZentaLioComponentImpl(zentaLioModule);
    }

    /**
     * Each call returns a new builder, so values set on one builder never carry over to another.
     */
    @Override
    public DalvoToComponent.Builder createDalvoToBuilder() {
        return new DalvoToComponentBuilder();
    }

    /**
     * Fills the statistics activity directly from this component; no subcomponent is involved.
     */
    @Override
    public void injectBranoDexStatistic(BranoDexStatisticActivity branoDexStatistic) {
        fillBranoDexStatisticActivity(branoDexStatistic);
    }

    @Override
    public TordaLinComponent createTordaLinComponent(TordaLinModule tordaLinModule) {
        Preconditions.b(tordaLinModule);
        return new TordaLinComponentImpl(tordaLinModule);
    }

    @Override
    public WalkingDeadComponent createWalkingDeadComponent(WalkingDeadModule walkingDeadModule) {
        Preconditions.b(walkingDeadModule);
        return new WalkingDeadComponentImpl(walkingDeadModule);
    }

    @Override
    public DalreBexComponent createDalreBexComponent(DalreBexModule dalreBexModule) {
        Preconditions.b(dalreBexModule);
        return new DalreBexComponentImpl(dalreBexModule);
    }

    @Override
    public MinesweeperComponent createMinesweeperComponent(MinesweeperModule minesweeperModule) {
        Preconditions.b(minesweeperModule);
        return new MinesweeperComponentImpl(minesweeperModule);
    }

    @Override
    public BattleRoyalComponent createBattleRoyalComponent(BattleRoyalModule battleRoyalModule) {
        Preconditions.b(battleRoyalModule);
        return new BattleRoyalComponentImpl(battleRoyalModule);
    }

    @Override
    public BelreRexComponent createBelreRexComponent(BelreRexModule belreRexModule) {
        Preconditions.b(belreRexModule);
        return new BelreRexComponentImpl(belreRexModule);
    }

    @Override
    public ZenlarelComponent createZenlarelComponent(ZenlarelModule zenlarelModule) {
        Preconditions.b(zenlarelModule);
        return new ZenlarelComponentImpl(zenlarelModule);
    }

    @Override
    public ZalmeTiaComponent createZalmeTiaComponent(ZalmeTiaModule zalmeTiaModule) {
        Preconditions.b(zalmeTiaModule);
        return new ZalmeTiaComponentImpl(zalmeTiaModule);
    }

    @Override
    public SwampLandComponent createSwampLandComponent(SwampLandModule swampLandModule) {
        Preconditions.b(swampLandModule);
        return new SwampLandComponentImpl(swampLandModule);
    }

    @Override
    public DiamondComponent createDiamondComponent(DiamondModule diamondModule) {
        Preconditions.b(diamondModule);
        return new DiamondComponentImpl(diamondModule);
    }

    @Override
    public LuckyWheelComponent createLuckyWheelComponent(LuckyWheelModule luckyWheelModule) {
        Preconditions.b(luckyWheelModule);
        return new LuckyWheelComponentImpl(luckyWheelModule);
    }

    @Override
    public ReelsOfGodsComponent createReelsOfGodsComponent(ReelsOfGodsModule reelsOfGodsModule) {
        Preconditions.b(reelsOfGodsModule);
        return new ReelsOfGodsComponentImpl(reelsOfGodsModule);
    }

    @Override
    public ClassicComponent createClassicComponent(ClassicModule classicModule) {
        Preconditions.b(classicModule);
        return new ClassicComponentImpl(classicModule);
    }

    @Override
    public KenoComponent createKenoComponent(KenoModule kenoModuleParam) {
        Preconditions.b(kenoModuleParam);
        return new KenoComponentImpl(kenoModuleParam);
    }

    @Override
    public BelvoBexComponent createBelvoBexComponent(
            BelvoBexModule belvoBexModule) {
        Preconditions.b(belvoBexModule);
        return new BelvoBexComponentImpl(belvoBexModule);
    }

    @Override
    public GalroRelComponent createGalroRelComponent(
            GalroRelModule galroRelModule) {
        Preconditions.b(galroRelModule);
        return new GalroRelComponentImpl(galroRelModule);
    }

    @Override
    public LormeMexComponent createLormeMexComponent(LormeMexModule lormeMexModule) {
        Preconditions.b(lormeMexModule);
        return new LormeMexComponentImpl(lormeMexModule);
    }
}
