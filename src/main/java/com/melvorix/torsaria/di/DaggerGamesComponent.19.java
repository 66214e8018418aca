package com.melvorix.torsaria.di;
import com.melvorix.onexcore.domain.AppSettingsManager;
import com.melvorix.onexcore.utils.ILogManager;
import com.melvorix.torsaria.di.ixlatra.IxlaTraComponent;
import com.melvorix.torsaria.di.ixlatra.IxlaTraModule;
import com.melvorix.torsaria.di.ixlatra.IxlaTraModule_GetTypeFactory;
import com.melvorix.torsaria.di.moreless.MoreLessComponent;
import com.melvorix.torsaria.di.moreless.MoreLessModule_GetTypeFactory;
import com.melvorix.torsaria.di.rockpaperscissors.RockPaperScissorsComponent;
import com.melvorix.torsaria.di.rockpaperscissors.RockPaperScissorsModule;
import com.melvorix.torsaria.di.rockpaperscissors.RockPaperScissorsModule_GetTypeFactory;
import com.melvorix.torsaria.di.stepbystep.muffins.MuffinsComponent;
import com.melvorix.torsaria.di.stepbystep.muffins.MuffinsModule_GetAnimationsFactory;
import com.melvorix.torsaria.di.stepbystep.muffins.MuffinsModule_GetGameTypeFactory;
import com.melvorix.torsaria.di.stepbystep.muffins.MuffinsModule_MuffinsResourcesFactory;
import com.melvorix.torsaria.di.stepbystep.muffins.MuffinsModule_ProvidePresenterFactory;
import com.melvorix.torsaria.di.stepbystep.resident.ResidentComponent;
import com.melvorix.torsaria.di.stepbystep.resident.ResidentModule;
import com.melvorix.torsaria.di.stepbystep.resident.ResidentModule_GetAnimationsFactory;
import com.melvorix.torsaria.di.stepbystep.resident.ResidentModule_GetGameTypeFactory;
import com.melvorix.torsaria.di.stepbystep.resident.ResidentModule_ProvidePresenterFactory;
import com.melvorix.torsaria.di.stepbystep.resident.ResidentModule_ResidentResourcesFactory;
import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource;
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator;
import com.melvorix.torsaria.domain.managers.GamesStringsManager;
import com.melvorix.torsaria.features.common.activities.base.BaseActivity_MembersInjector;
import com.melvorix.torsaria.features.common.activities.base.NewBaseCasinoActivity_MembersInjector;
import com.melvorix.torsaria.features.common.repositories.factors.FactorsRepository;
import com.melvorix.torsaria.features.ixlatra.IxlaTraActivity;
import com.melvorix.torsaria.features.ixlatra.IxlaTraActivity_MembersInjector;
import com.melvorix.torsaria.features.ixlatra.presenters.IxlaTraPresenter;
import com.melvorix.torsaria.features.ixlatra.repositories.IxlaTraRepository;
import com.melvorix.torsaria.features.luckywheel.managers.LuckyWheelInteractor;
import com.melvorix.torsaria.features.luckywheel.repositories.LuckyWheelRepository;
import com.melvorix.torsaria.features.moreless.MoreLessActivity;
import com.melvorix.torsaria.features.moreless.MoreLessActivity_MembersInjector;
import com.melvorix.torsaria.features.moreless.presenters.MoreLessPresenter;
import com.melvorix.torsaria.features.moreless.repositories.MoreLessRepository;
import com.melvorix.torsaria.features.rockpaperscissors.RockPaperScissorsActivity;
import com.melvorix.torsaria.features.rockpaperscissors.RockPaperScissorsActivity_MembersInjector;
import com.melvorix.torsaria.features.rockpaperscissors.presenters.RockPaperScissorsPresenter;
import com.melvorix.torsaria.features.rockpaperscissors.repositories.RockPaperScissorsRepository;
import com.melvorix.torsaria.features.rules.presenters.MenuRulesPresenter;
import com.melvorix.torsaria.features.rules.presenters.MenuRulesPresenter_Factory;
import com.melvorix.torsaria.features.stepbystep.common.BaseStepByStepActivity_MembersInjector;
import com.melvorix.torsaria.features.stepbystep.common.presenters.BaseStepByStepPresenter;
import com.melvorix.torsaria.features.stepbystep.muffins.MuffinsActivity;
import com.melvorix.torsaria.features.stepbystep.muffins.mapper.MuffinsResponseMapper;
import com.melvorix.torsaria.features.stepbystep.muffins.repositories.MuffinsRepository;
import com.melvorix.torsaria.features.stepbystep.resident.ResidentActivity;
import com.melvorix.torsaria.features.stepbystep.resident.mapper.ResidentResponseMapper;
import com.melvorix.torsaria.features.stepbystep.resident.repositories.ResidentRepository;
import com.melvorix.onexuser.domain.managers.UserManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.melvorix.ui_common.router.OneXRouter;

/**
 * Single top-level component for the games. The one GamesModule it holds feeds every game
 * sub-component below. Each of those is an inner class, so it reads gamesModule from the enclosing
 * instance.
 */
public final class DaggerGamesComponent implements GamesComponent {

    /**
     * Shared by all sub-components. Nothing in this class replaces it after construction.
     */
    private final com.melvorix.torsaria.di.GamesModule gamesModule;

    private Provider<UserManager> userManager;

    private Provider<AppSettingsManager> appSettingsManager;

    private Provider<GamesServiceGenerator> gamesServiceGenerator;

    private Provider<GamesStringsManager> gamesStringsManager;

    private Provider<ILogManager> logManager;

    private Provider<OneXRouter> router;

    private Provider<CasinoUrlDataSource> casinoUrlDataSource;

    /**
     * Builder's constructor is private, so only code inside DaggerGamesComponent can create one.
     */
    public static final class Builder {
        private GamesModule gamesModule;

        private Builder() {
        }

        /**
         * A missing module is not an error; a default GamesModule is built so that build() works
         * with or without setModule.
         */
        public GamesComponent build() {
            if (this.gamesModule == null) {
                this.gamesModule = new GamesModule();
            }
            return new DaggerGamesComponent(this.gamesModule);
        }

        /**
         * Calling this again replaces the earlier module. It returns the builder so calls can be
         * chained.
         */
        public Builder setModule(GamesModule module) {
            this.gamesModule = Preconditions.b(module);
            return this;
        }
    }

    /**
     * Injects the more-or-less activity. The only state it keeps is its module and the rules
     * presenter provider; everything else is made on each inject.
     */
    private final class MoreLessComponentImpl implements MoreLessComponent {
        private final com.melvorix.torsaria.di.moreless.MoreLessModule moreLessModule;

        private Provider<com.melvorix.torsaria.features.rules.presenters.MenuRulesPresenter> menuRulesPresenter;

        /**
         * The module is stored before the provider is made, and every later create call reads it
         * from the field.
         */
        private MoreLessComponentImpl(com.melvorix.torsaria.di.moreless.MoreLessModule moreLessModuleParam) {
            this.moreLessModule = moreLessModuleParam;
            initMenuRulesPresenter(moreLessModuleParam);
        }

        @SuppressWarnings("unchecked")
        private void initMenuRulesPresenter(com.melvorix.torsaria.di.moreless.MoreLessModule moreLessModuleParam) {
            this.menuRulesPresenter = MenuRulesPresenter_Factory.create(DaggerGamesComponent.this.router, DaggerGamesComponent.this.casinoUrlDataSource);
        }

        /**
         * A new repository on each call. It shares only the service generator and settings manager
         * handed out by gamesModule.
         */
        private MoreLessRepository createMoreLessRepository() {
            return new MoreLessRepository(GamesModule_GetGamesServiceGeneratorFactory.getGamesServiceGenerator(DaggerGamesComponent.this.gamesModule), GamesModule_GetAppSettingsManagerFactory.getAppSettingsManager(DaggerGamesComponent.this.gamesModule));
        }

        private LuckyWheelRepository createLuckyWheelRepository() {
            return new LuckyWheelRepository(GamesModule_GetGamesServiceGeneratorFactory.getGamesServiceGenerator(DaggerGamesComponent.this.gamesModule), GamesModule_GetAppSettingsManagerFactory.getAppSettingsManager(DaggerGamesComponent.this.gamesModule));
        }

        /**
         * Each interactor owns the lucky wheel repository created for it. No other presenter or
         * interactor reaches that repository.
         */
        private LuckyWheelInteractor createLuckyWheelInteractor() {
            return new LuckyWheelInteractor(createLuckyWheelRepository());
        }

        private FactorsRepository createFactorsRepository() {
            return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.getGamesServiceGenerator(DaggerGamesComponent.this.gamesModule));
        }

        /**
         * Argument order must match the constructor. The repository, interactor and factors
         * repository are created right here, so none of them outlives this presenter.
         */
        private MoreLessPresenter createMoreLessPresenter() {
            return new MoreLessPresenter(createMoreLessRepository(), createLuckyWheelInteractor(), GamesModule_GetUserManagerFactory.getUserManager(DaggerGamesComponent.this.gamesModule), createFactorsRepository(), GamesModule_GetStringsManagerFactory.getStringsManager(DaggerGamesComponent.this.gamesModule), GamesModule_GetLogManagerFactory.getLogManager(DaggerGamesComponent.this.gamesModule), MoreLessModule_GetTypeFactory.getType(this.moreLessModule), GamesModule_GetRouterFactory.getRouter(DaggerGamesComponent.this.gamesModule), GamesModule_GetBalanceInteractorFactory.getBalanceInteractor(DaggerGamesComponent.this.gamesModule), GamesModule_GetProvideBalanceTypeFactory.getProvideBalanceType(DaggerGamesComponent.this.gamesModule));
        }

        @Override
        public void inject(MoreLessActivity moreLessActivity) {
            injectMoreLessActivity(moreLessActivity);
        }

        /**
         * Members are set in class order: the base activity's managers first, then the casino
         * base's navigator, wait dialog and rules presenter, and last the game's own presenter.
         * All values are passed in here; nothing is read back from the activity.
         */
        private MoreLessActivity injectMoreLessActivity(MoreLessActivity instance) {
            BaseActivity_MembersInjector.injectStringsManager(instance, GamesModule_GetStringsManagerFactory.getStringsManager(DaggerGamesComponent.this.gamesModule));
            BaseActivity_MembersInjector.injectAppSettingsManager(instance, GamesModule_GetAppSettingsManagerFactory.getAppSettingsManager(DaggerGamesComponent.this.gamesModule));
            BaseActivity_MembersInjector.injectImageManager(instance, GamesModule_GetImageManagerFactory.getImageManager(DaggerGamesComponent.this.gamesModule));
            NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, GamesModule_GetPaymentNavigatorFactory.getPaymentNavigator(DaggerGamesComponent.this.gamesModule));
            NewBaseCasinoActivity_MembersInjector.injectWaitDialogManager(instance, GamesModule_GetWaitDialogManagerFactory.getWaitDialogManager(DaggerGamesComponent.this.gamesModule));
            // The presenter provider is made once per component, in the constructor, but this
            // wrapping call runs on every inject, so each activity gets what it returns at that
            // moment, not a value held by the component.
            NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.a(this.menuRulesPresenter));
            // A new presenter, and with it a new set of repositories and a new interactor, is
            // built on every inject. Presenters are never shared between two activity instances.
            MoreLessActivity_MembersInjector.injectPresenter(instance, createMoreLessPresenter());
            return instance;
        }
    }

    /**
     * Same wiring as the more-or-less component. Only the repository, presenter type and
     * module-supplied type differ.
     */
    private final class RockPaperScissorsComponentImpl implements RockPaperScissorsComponent {
        private final RockPaperScissorsModule rockPaperScissorsModule;

        private Provider<MenuRulesPresenter> menuRulesPresenter;

        private RockPaperScissorsComponentImpl(RockPaperScissorsModule rockPaperScissorsModuleParam) {
            this.rockPaperScissorsModule = rockPaperScissorsModuleParam;
            initMenuRulesPresenter(rockPaperScissorsModuleParam);
        }

        @SuppressWarnings("unchecked")
        private void initMenuRulesPresenter(RockPaperScissorsModule rockPaperScissorsModuleParam) {
            this.menuRulesPresenter = MenuRulesPresenter_Factory.create(DaggerGamesComponent.this.router, DaggerGamesComponent.this.casinoUrlDataSource);
        }

        private RockPaperScissorsRepository createRockPaperScissorsRepository() {
            return new RockPaperScissorsRepository(GamesModule_GetGamesServiceGeneratorFactory.getGamesServiceGenerator(DaggerGamesComponent.this.gamesModule), GamesModule_GetAppSettingsManagerFactory.getAppSettingsManager(DaggerGamesComponent.this.gamesModule));
        }

        private LuckyWheelRepository createLuckyWheelRepository() {
            return new LuckyWheelRepository(GamesModule_GetGamesServiceGeneratorFactory.getGamesServiceGenerator(DaggerGamesComponent.this.gamesModule), GamesModule_GetAppSettingsManagerFactory.getAppSettingsManager(DaggerGamesComponent.this.gamesModule));
        }

        private LuckyWheelInteractor createLuckyWheelInteractor() {
            return new LuckyWheelInteractor(createLuckyWheelRepository());
        }

        private FactorsRepository createFactorsRepository() {
            return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.getGamesServiceGenerator(DaggerGamesComponent.this.gamesModule));
        }

        /**
         * Built fresh per inject, like the other game presenters. The type comes from this
         * component's module, while everything else comes from gamesModule.
         */
        private RockPaperScissorsPresenter createRockPaperScissorsPresenter() {
            return new RockPaperScissorsPresenter(createRockPaperScissorsRepository(), createLuckyWheelInteractor(), GamesModule_GetUserManagerFactory.getUserManager(DaggerGamesComponent.this.gamesModule), createFactorsRepository(), GamesModule_GetStringsManagerFactory.getStringsManager(DaggerGamesComponent.this.gamesModule), GamesModule_GetLogManagerFactory.getLogManager(DaggerGamesComponent.this.gamesModule), RockPaperScissorsModule_GetTypeFactory.getType(this.rockPaperScissorsModule), GamesModule_GetRouterFactory.getRouter(DaggerGamesComponent.this.gamesModule), GamesModule_GetBalanceInteractorFactory.getBalanceInteractor(DaggerGamesComponent.this.gamesModule), GamesModule_GetProvideBalanceTypeFactory.getProvideBalanceType(DaggerGamesComponent.this.gamesModule));
        }

        @Override
        public void inject(RockPaperScissorsActivity rockPaperScissorsActivity) {
            injectRockPaperScissorsActivity(rockPaperScissorsActivity);
        }

        private RockPaperScissorsActivity injectRockPaperScissorsActivity(RockPaperScissorsActivity instance) {
            BaseActivity_MembersInjector.injectStringsManager(instance, GamesModule_GetStringsManagerFactory.getStringsManager(DaggerGamesComponent.this.gamesModule));
            BaseActivity_MembersInjector.injectAppSettingsManager(instance, GamesModule_GetAppSettingsManagerFactory.getAppSettingsManager(DaggerGamesComponent.this.gamesModule));
            BaseActivity_MembersInjector.injectImageManager(instance, GamesModule_GetImageManagerFactory.getImageManager(DaggerGamesComponent.this.gamesModule));
            NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, GamesModule_GetPaymentNavigatorFactory.getPaymentNavigator(DaggerGamesComponent.this.gamesModule));
            NewBaseCasinoActivity_MembersInjector.injectWaitDialogManager(instance, GamesModule_GetWaitDialogManagerFactory.getWaitDialogManager(DaggerGamesComponent.this.gamesModule));
            NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.a(this.menuRulesPresenter));
            RockPaperScissorsActivity_MembersInjector.injectPresenter(instance, createRockPaperScissorsPresenter());
            return instance;
        }
    }

    /**
     * Same shape as the other single-round games. The difference is that its rules presenter
     * provider is assembled from providers made here rather than from the outer fields.
     */
    private final class IxlaTraComponentImpl implements IxlaTraComponent {
        private Provider<OneXRouter> oneXRouterProvider;
        private Provider<CasinoUrlDataSource> casinoUrlDataSourceProvider;
        private Provider<MenuRulesPresenter> menuRulesPresenterProvider;

        private final IxlaTraModule ixlaTraModule;

        /**
         * The module is assigned before initialize runs. providePresenter reads the field, not the
         * argument.
         */
        private IxlaTraComponentImpl(IxlaTraModule ixlaTraModules) {
            this.ixlaTraModule = ixlaTraModules;

            initialize(ixlaTraModules);
        }

        @SuppressWarnings("unchecked")
        private void initialize(IxlaTraModule ixlaTraModule) {
            // This component takes its router and casino URL source from gamesModule through their
            // factories, while the other game components read the outer router and
            // casinoUrlDataSource fields.
            this.oneXRouterProvider = GamesModule_GetRouterFactory.create(gamesModule);
            this.casinoUrlDataSourceProvider = GamesModule_GetCasinoUrlDataSourceFactory.create(gamesModule);
            this.menuRulesPresenterProvider = MenuRulesPresenter_Factory.create(oneXRouterProvider, casinoUrlDataSourceProvider);
        }

        private IxlaTraRepository provideRepository() {
            return new IxlaTraRepository(GamesModule_GetGamesServiceGeneratorFactory.getGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.getAppSettingsManager(gamesModule));
        }

        private LuckyWheelRepository provideLuckyWheelRepository() {
            return new LuckyWheelRepository(GamesModule_GetGamesServiceGeneratorFactory.getGamesServiceGenerator(gamesModule), GamesModule_GetAppSettingsManagerFactory.getAppSettingsManager(gamesModule));
        }

        private LuckyWheelInteractor provideLuckyWheelInteractor() {
            return new LuckyWheelInteractor(provideLuckyWheelRepository());
        }

        private FactorsRepository provideFactorsRepository() {
            return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.getGamesServiceGenerator(gamesModule));
        }

        /**
         * The repository, interactor and factors repository are all made anew for this presenter,
         * so two heads-or-tails activities never share them.
         */
        private IxlaTraPresenter providePresenter() {
            return new IxlaTraPresenter(this.provideRepository(), this.provideLuckyWheelInteractor(), GamesModule_GetUserManagerFactory.getUserManager(gamesModule), this.provideFactorsRepository(), GamesModule_GetStringsManagerFactory.getStringsManager(gamesModule), GamesModule_GetLogManagerFactory.getLogManager(gamesModule), IxlaTraModule_GetTypeFactory.getType(ixlaTraModule), GamesModule_GetRouterFactory.getRouter(gamesModule), GamesModule_GetBalanceInteractorFactory.getBalanceInteractor(gamesModule), GamesModule_GetProvideBalanceTypeFactory.getProvideBalanceType(gamesModule));
        }

        @Override
        public void inject(IxlaTraActivity ixlaTraActivity) {
            injectMembers(ixlaTraActivity);
        }

        /**
         * Same injection order as the other games. The rules presenter comes from the provider
         * built in initialize.
         */
        private IxlaTraActivity injectMembers(IxlaTraActivity instance) {
            BaseActivity_MembersInjector.injectStringsManager(instance, GamesModule_GetStringsManagerFactory.getStringsManager(gamesModule));
            BaseActivity_MembersInjector.injectAppSettingsManager(instance, GamesModule_GetAppSettingsManagerFactory.getAppSettingsManager(gamesModule));
            BaseActivity_MembersInjector.injectImageManager(instance, GamesModule_GetImageManagerFactory.getImageManager(gamesModule));
            NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, GamesModule_GetPaymentNavigatorFactory.getPaymentNavigator(gamesModule));
            NewBaseCasinoActivity_MembersInjector.injectWaitDialogManager(instance, GamesModule_GetWaitDialogManagerFactory.getWaitDialogManager(gamesModule));
            NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.a(this.menuRulesPresenterProvider));
            IxlaTraActivity_MembersInjector.injectPresenter(instance, this.providePresenter());
            return instance;
        }
    }

    /**
     * Step-by-step game. After the shared base members, it also sets resources, game type and
     * animations on the activity.
     */
    private final class ResidentComponentImpl implements ResidentComponent {
        private final ResidentModule residentModule;

        private Provider<com.melvorix.torsaria.features.rules.presenters.MenuRulesPresenter> menuRulesPresenter;

        private ResidentComponentImpl(ResidentModule residentModuleParam) {
            this.residentModule = residentModuleParam;
            initMenuRulesPresenter(residentModuleParam);
        }

        @SuppressWarnings("unchecked")
        private void initMenuRulesPresenter(ResidentModule residentModuleParam) {
            this.menuRulesPresenter = MenuRulesPresenter_Factory.create(DaggerGamesComponent.this.router, DaggerGamesComponent.this.casinoUrlDataSource);
        }

        private ResidentRepository createResidentRepository() {
            // Every repository gets its own response mapper. The mapper is passed between the
            // service generator and the settings manager to match the constructor order.
            return new ResidentRepository(GamesModule_GetGamesServiceGeneratorFactory.getGamesServiceGenerator(DaggerGamesComponent.this.gamesModule), new ResidentResponseMapper(), GamesModule_GetAppSettingsManagerFactory.getAppSettingsManager(DaggerGamesComponent.this.gamesModule));
        }

        private LuckyWheelRepository createLuckyWheelRepository() {
            return new LuckyWheelRepository(GamesModule_GetGamesServiceGeneratorFactory.getGamesServiceGenerator(DaggerGamesComponent.this.gamesModule), GamesModule_GetAppSettingsManagerFactory.getAppSettingsManager(DaggerGamesComponent.this.gamesModule));
        }

        private LuckyWheelInteractor createLuckyWheelInteractor() {
            return new LuckyWheelInteractor(createLuckyWheelRepository());
        }

        private FactorsRepository createFactorsRepository() {
            return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.getGamesServiceGenerator(DaggerGamesComponent.this.gamesModule));
        }

        /**
         * Step-by-step games build their presenter through the module, which fixes the game, and
         * the module returns the shared BaseStepByStepPresenter type. Unlike the single-round
         * games, the wait dialog manager is passed as the last argument.
         */
        private BaseStepByStepPresenter createPresenter() {
            return ResidentModule_ProvidePresenterFactory.providePresenter(residentModule, createResidentRepository(), createLuckyWheelInteractor(), GamesModule_GetUserManagerFactory.getUserManager(DaggerGamesComponent.this.gamesModule), createFactorsRepository(), GamesModule_GetStringsManagerFactory.getStringsManager(DaggerGamesComponent.this.gamesModule), GamesModule_GetLogManagerFactory.getLogManager(DaggerGamesComponent.this.gamesModule), ResidentModule_GetGameTypeFactory.getGameType(residentModule), GamesModule_GetRouterFactory.getRouter(DaggerGamesComponent.this.gamesModule), GamesModule_GetBalanceInteractorFactory.getBalanceInteractor(DaggerGamesComponent.this.gamesModule), GamesModule_GetProvideBalanceTypeFactory.getProvideBalanceType(DaggerGamesComponent.this.gamesModule), GamesModule_GetWaitDialogManagerFactory.getWaitDialogManager(DaggerGamesComponent.this.gamesModule));
        }

        @Override
        public void inject(ResidentActivity residentActivity) {
            injectResidentActivity(residentActivity);
        }

        /**
         * The presenter is set before resources, game type and animations. Every value comes from
         * this component's module or from gamesModule.
         */
        private ResidentActivity injectResidentActivity(ResidentActivity instance) {
            BaseActivity_MembersInjector.injectStringsManager(instance, GamesModule_GetStringsManagerFactory.getStringsManager(DaggerGamesComponent.this.gamesModule));
            BaseActivity_MembersInjector.injectAppSettingsManager(instance, GamesModule_GetAppSettingsManagerFactory.getAppSettingsManager(DaggerGamesComponent.this.gamesModule));
            BaseActivity_MembersInjector.injectImageManager(instance, GamesModule_GetImageManagerFactory.getImageManager(DaggerGamesComponent.this.gamesModule));
            NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, GamesModule_GetPaymentNavigatorFactory.getPaymentNavigator(DaggerGamesComponent.this.gamesModule));
            NewBaseCasinoActivity_MembersInjector.injectWaitDialogManager(instance, GamesModule_GetWaitDialogManagerFactory.getWaitDialogManager(DaggerGamesComponent.this.gamesModule));
            NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.a(this.menuRulesPresenter));
            BaseStepByStepActivity_MembersInjector.injectPresenter(instance, createPresenter());
            // Step-by-step activities take more members than the single-round games: resources,
            // game type and animations, all from the game's own module.
            BaseStepByStepActivity_MembersInjector.injectResources(instance, ResidentModule_ResidentResourcesFactory.residentResources(residentModule));
            // This reads the same module as createPresenter, so the activity and its presenter are
            // set up for the same game type.
            BaseStepByStepActivity_MembersInjector.injectGameType(instance, ResidentModule_GetGameTypeFactory.getGameType(residentModule));
            BaseStepByStepActivity_MembersInjector.injectAnimations(instance, ResidentModule_GetAnimationsFactory.getAnimations(residentModule));
            return instance;
        }
    }

    /**
     * Mirrors ResidentComponentImpl with muffins types. Any change to the step-by-step wiring
     * should be made in both.
     */
    private final class MuffinsComponentImpl implements MuffinsComponent {
        private final com.melvorix.torsaria.di.stepbystep.muffins.MuffinsModule muffinsModule;

        private Provider<com.melvorix.torsaria.features.rules.presenters.MenuRulesPresenter> menuRulesPresenter;

        private MuffinsComponentImpl(com.melvorix.torsaria.di.stepbystep.muffins.MuffinsModule muffinsModuleParam) {
            this.muffinsModule = muffinsModuleParam;
            initMenuRulesPresenter(muffinsModuleParam);
        }

        @SuppressWarnings("unchecked")
        private void initMenuRulesPresenter(com.melvorix.torsaria.di.stepbystep.muffins.MuffinsModule muffinsModuleParam) {
            this.menuRulesPresenter = MenuRulesPresenter_Factory.create(DaggerGamesComponent.this.router, DaggerGamesComponent.this.casinoUrlDataSource);
        }

        private MuffinsRepository createMuffinsRepository() {
            // A new MuffinsResponseMapper per repository, in the same argument position as the
            // resident one.
            return new MuffinsRepository(GamesModule_GetGamesServiceGeneratorFactory.getGamesServiceGenerator(DaggerGamesComponent.this.gamesModule), new MuffinsResponseMapper(), GamesModule_GetAppSettingsManagerFactory.getAppSettingsManager(DaggerGamesComponent.this.gamesModule));
        }

        private LuckyWheelRepository createLuckyWheelRepository() {
            return new LuckyWheelRepository(GamesModule_GetGamesServiceGeneratorFactory.getGamesServiceGenerator(DaggerGamesComponent.this.gamesModule), GamesModule_GetAppSettingsManagerFactory.getAppSettingsManager(DaggerGamesComponent.this.gamesModule));
        }

        private LuckyWheelInteractor createLuckyWheelInteractor() {
            return new LuckyWheelInteractor(createLuckyWheelRepository());
        }

        private FactorsRepository createFactorsRepository() {
            return new FactorsRepository(GamesModule_GetGamesServiceGeneratorFactory.getGamesServiceGenerator(DaggerGamesComponent.this.gamesModule));
        }

        /**
         * The game type is taken from this module both here and again during inject, so the
         * presenter and the activity agree.
         */
        private BaseStepByStepPresenter createPresenter() {
            return MuffinsModule_ProvidePresenterFactory.providePresenter(muffinsModule, createMuffinsRepository(), createLuckyWheelInteractor(), GamesModule_GetUserManagerFactory.getUserManager(DaggerGamesComponent.this.gamesModule), createFactorsRepository(), GamesModule_GetStringsManagerFactory.getStringsManager(DaggerGamesComponent.this.gamesModule), GamesModule_GetLogManagerFactory.getLogManager(DaggerGamesComponent.this.gamesModule), MuffinsModule_GetGameTypeFactory.getGameType(muffinsModule), GamesModule_GetRouterFactory.getRouter(DaggerGamesComponent.this.gamesModule), GamesModule_GetBalanceInteractorFactory.getBalanceInteractor(DaggerGamesComponent.this.gamesModule), GamesModule_GetProvideBalanceTypeFactory.getProvideBalanceType(DaggerGamesComponent.this.gamesModule), GamesModule_GetWaitDialogManagerFactory.getWaitDialogManager(DaggerGamesComponent.this.gamesModule));
        }

        @Override
        public void inject(MuffinsActivity muffinsActivity) {
            injectMuffinsActivity(muffinsActivity);
        }

        private MuffinsActivity injectMuffinsActivity(MuffinsActivity instance) {
            BaseActivity_MembersInjector.injectStringsManager(instance, GamesModule_GetStringsManagerFactory.getStringsManager(DaggerGamesComponent.this.gamesModule));
            BaseActivity_MembersInjector.injectAppSettingsManager(instance, GamesModule_GetAppSettingsManagerFactory.getAppSettingsManager(DaggerGamesComponent.this.gamesModule));
            BaseActivity_MembersInjector.injectImageManager(instance, GamesModule_GetImageManagerFactory.getImageManager(DaggerGamesComponent.this.gamesModule));
            NewBaseCasinoActivity_MembersInjector.injectPaymentNavigator(instance, GamesModule_GetPaymentNavigatorFactory.getPaymentNavigator(DaggerGamesComponent.this.gamesModule));
            NewBaseCasinoActivity_MembersInjector.injectWaitDialogManager(instance, GamesModule_GetWaitDialogManagerFactory.getWaitDialogManager(DaggerGamesComponent.this.gamesModule));
            NewBaseCasinoActivity_MembersInjector.injectMenuRulesPresenter(instance, DoubleCheck.a(this.menuRulesPresenter));
            BaseStepByStepActivity_MembersInjector.injectPresenter(instance, createPresenter());
            BaseStepByStepActivity_MembersInjector.injectResources(instance, MuffinsModule_MuffinsResourcesFactory.muffinsResources(muffinsModule));
            BaseStepByStepActivity_MembersInjector.injectGameType(instance, MuffinsModule_GetGameTypeFactory.getGameType(muffinsModule));
            BaseStepByStepActivity_MembersInjector.injectAnimations(instance, MuffinsModule_GetAnimationsFactory.getAnimations(muffinsModule));
            return instance;
        }
    }
}
