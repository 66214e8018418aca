/*
 * Builds the dependency graph for the password-restore screens. The nested Builder takes an
 * AppDependencies, which is required, and a RestoreTokenHolder, which gets a default, and build()
 * hands both to RestoreComponentImpl. Its init wires providers in a fixed order: thin providers
 * over AppDependencies first, then repositories and interactors layered on them, and last one
 * adapter per screen, each wrapped so get() returns one fixed instance. Eight public inject
 * methods each pull one adapter from its provider and pass it to that screen's injector. Apart
 * from those adapters and the memoized temporary-token store, the providers defined here build or
 * look up their value on every get().
 */
package app.restore;

import accountselect.EmptyAccountsFragmentInjector;
import activation.ActivationPresenterFactory;
import activation.ActivationRestoreInjector;
import com.melvorix.onexuser.data.models.temporary.TemporaryTokenDataSource;
import com.melvorix.onexuser.data.models.temporary.TemporaryTokenDataSource_Factory;
import com.melvorix.onexuser.data.network.CaptchaLogger;
import com.melvorix.onexuser.domain.ProofOfWorkManager;
import geo.GeoRepository;
import app.di.restore.AdditionalInformationInjector;
import app.auth.CaptchaLoader;
import app.auth.GameSessionFactory;
import app.auth.ReportFactory;
import app.auth.RestorePasswordRepository;
import app.auth.SmsActivationRepository;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.melvorix.onexcore.utils.Logger2;
import com.melvorix.onexuser.data.profile.api.ProfileNetworkApi;
import com.melvorix.onexuser.domain.managers.UserManager;
import com.melvorix.onexuser.domain.user.UserInteractor;
import common.model.GameInfo;
import common.model.TestRepository;
import app.country.choice.ComponentFactory;
import app.country.choice.CalsaRoInteractor;
import app.currency.repository.CurrencyRepository;
import ui.skipstate.RestoreByEmailChildFinishInjector;
import ui.skipstate.RestoreByEmailChildInjector;
import game_config.ConfigFactory;
import geo.GeoInteractorProvider;
import app.promo.factory2.PromoConfigFactory;
import app.promo.factory2.PromoItemFactory;
import app.promo.factory2.RestoreFormInteractor;
import app.promo.factory2.SmsCodeValidator;
import app.network2.ServiceGenerator;
import casino.view.SetNewPasswordFragmentInjector;
import noarg.NoArgProvider;
import org.melvorix.onexdatabase.OnexDatabase;
import org.melvorix.slots.di.AppDependencies;
import org.melvorix.slots.feature.analytics.domain.AnalyticsTrackerFactory;
import org.melvorix.slots.feature.analytics.domain.AppsFlyerLogger;
import org.melvorix.slots.feature.analytics.domain.FirebaseHelper;
import org.melvorix.slots.feature.analytics.domain.RestorePasswordAnalytics;
import org.melvorix.slots.feature.authentication.security.restore.email.presentation.RestoreByEmailChildFinishFragment;
import org.melvorix.slots.feature.authentication.security.restore.email.presentation.RestoreByEmailChildFragment;
import org.melvorix.slots.feature.authentication.security.restore.password.presentation.activation.ActivationRestoreFragment;
import org.melvorix.slots.feature.authentication.security.restore.password.presentation.additional.AdditionalInformationFragment;
import org.melvorix.slots.feature.authentication.security.restore.password.presentation.empty.EmptyAccountsFragment;
import org.melvorix.slots.feature.authentication.security.restore.password.presentation.newpass.SetNewPasswordFragment;
import org.melvorix.slots.feature.authentication.security.restore.password.presentation.restore.PasswordRestoreFragment;
import org.melvorix.slots.feature.authentication.security.restore.phone.presentation.RestoreByPhoneChildFragment;
import org.melvorix.ui_common.utils.ErrorHandler;
import app.restore2.PasswordRestoreInjector;
import app.bonuses3.RestoreByPhoneFragmentInjector;
import app.prefs2.UnsecurePreferences;
import app.prefs.ItemViewModelFactory;
import app.prefs.TestPrefsRepository;
import profile.ProfileCache;
import profile.interactor.ProfileInteractor;
import com.melvorix.onexuser.data.models.temporary.TemporaryToken;
import app.di.session3.CutCurrencyRepository;
import app.di.session3.SessionFactory;
import user.UserInfo;

/**
 * Holds no state and cannot be instantiated: the private constructor leaves builder() as the only
 * entry point, and callers work with the RestoreComponent2 that Builder.build() returns.
 */
public final class RestoreComponent {

    private RestoreComponent() {
    }

    /**
     * Every call returns a new Builder with both fields unset, so separate builders never share a
     * holder or dependencies.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the two inputs of a graph. appComponent must be supplied before build(), while
     * module may be left out and is then created on demand; both setters return this, so calls can
     * be chained.
     */
    public static final class Builder {
        /**
         * Required: stays null until appComponent(...) is called, and build() will not go on while
         * it is null.
         */
        private AppDependencies appComponent;
        /**
         * Optional: if it is still null when build() runs, a new RestoreTokenHolder is created and
         * stored here.
         */
        private RestoreTokenHolder module;

        private Builder() {
        }

        /**
         * Each call builds a separate graph with its own providers and its own temporary-token
         * store. Calling build() twice on one builder still gives both graphs the same
         * RestoreTokenHolder, because the default created on the first call stays in the field. A
         * missing appComponent makes checkBuilderRequirement throw IllegalStateException.
         */
        public RestoreComponent2 build() {
            if (module == null) {
                this.module = new RestoreTokenHolder();
            }
            // appComponent has no default, unlike module. It is handed to dagger.internal.Preconditions.checkBuilderRequirement together with
            // AppDependencies.class before any provider reads from it.
            dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppDependencies.class);
            return new RestoreComponentImpl(module, appComponent);
        }

        /**
         * Passes the holder through dagger.internal.Preconditions.checkNotNull before storing it. A later call replaces the earlier
         * value, and the last one set is the one build() uses.
         */
        public Builder module(RestoreTokenHolder module) {
            this.module = dagger.internal.Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Rejects null at once through checkNotNull, so a null dependency fails here rather than
         * at build(); when called more than once, the last value set wins.
         */
        public Builder appComponent(AppDependencies appComponent) {
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * The graph itself. Its fields are all set inside init; after that they are only read, by the
     * inject methods and by lambdas that look up other fields when they are called. The holder
     * passed in is shared by routerProvider and cryptoProvider, and appComponent is captured by
     * every provider that reads the application graph.
     */
    private static final class RestoreComponentImpl implements RestoreComponent2 {
        /**
         * Each provider field is assigned once in init and passed to the factories that need it,
         * so one provider object serves every consumer in this graph.
         */
        private javax.inject.Provider<UserInfo> settingsSource;
        private javax.inject.Provider<UserManager> sessionManager;
        private javax.inject.Provider<UserInteractor> userRepository;
        private javax.inject.Provider<ProfileNetworkApi> profileApi;
        private javax.inject.Provider<GameInfo> configService;
        private javax.inject.Provider<ProfileCache> accountLocalSource;
        private javax.inject.Provider<GeoInteractorProvider> shareRepository;
        private javax.inject.Provider<ProfileInteractor> authInteractor;
        private javax.inject.Provider<ErrorHandler> errorHandler;
        /**
         * Kept as the concrete factory rather than a Provider because the adapter in
         * passwordRestoreProvider wraps this object directly. phoneModule, emailModule,
         * activationPresenterFactory, additionalModule, emptyAccountsModule and
         * setNewPasswordModule work the same way.
         */
        private app.restore2.PasswordRestorePresenterFactory passwordRestoreModule;
        private javax.inject.Provider<RestoreComponent2.PasswordRestoreComponent> passwordRestoreProvider;
        private javax.inject.Provider<ServiceGenerator> apiConfig;
        private javax.inject.Provider<RestorePasswordRepository> restoreRepository;
        private javax.inject.Provider<OnexDatabase> database;
        private javax.inject.Provider<CurrencyRepository> networkDataSource;
        private javax.inject.Provider<GeoRepository> utilsProvider;
        private javax.inject.Provider<CutCurrencyRepository> tokenInterceptor;
        private javax.inject.Provider<UnsecurePreferences> preferencesRepository;
        private javax.inject.Provider<TestPrefsRepository> analyticsRepository;
        private javax.inject.Provider<TestRepository> imageService;
        private javax.inject.Provider<app.config6.ConfigProvider> captchaService;
        private javax.inject.Provider<CalsaRoInteractor> restoreInteractor;
        private javax.inject.Provider<ProofOfWorkManager> appCoreSettings;
        private javax.inject.Provider<CaptchaLogger> localeRepository;
        private javax.inject.Provider<CaptchaLoader> captchaLoader;
        private javax.inject.Provider<TemporaryTokenDataSource> cryptoHelper;
        private javax.inject.Provider<SmsActivationRepository> session;
        private javax.inject.Provider<Logger2> utilsHelper;
        private app.bonuses3.RestoreByPhonePresenterFactory phoneModule;
        private javax.inject.Provider<RestoreComponent2.RestoreByPhoneComponent> phonePresenterProvider;
        private ui.skipstate.RestoreByEmailPresenterFactory emailModule;
        private javax.inject.Provider<RestoreComponent2.RestoreByEmailComponent> emailPresenterProvider;
        private javax.inject.Provider<SmsCodeValidator> routerModule;
        /**
         * Reads token data from the same holder on every get(); it feeds the activation,
         * additional-information and empty-accounts factories.
         */
        private javax.inject.Provider<RestoreTokenData> routerProvider;
        private javax.inject.Provider<AppsFlyerLogger> analyticsProvider;
        private javax.inject.Provider<FirebaseHelper> analyticsInteractorProvider;
        private javax.inject.Provider<RestorePasswordAnalytics> analyticsTracker;
        private ActivationPresenterFactory activationPresenterFactory;
        private javax.inject.Provider<RestoreComponent2.ActivationRestoreComponent> activationPresenterProvider;
        private javax.inject.Provider<app.di.settings2.CheckFormRepository> activationDataModule;
        private javax.inject.Provider<app.checkform.CheckFormRepository> activationRepositoryModule;
        private javax.inject.Provider<RestoreFormInteractor> routerStateModule;
        private app.di.restore.AdditionalInformationPresenterFactory additionalModule;
        private javax.inject.Provider<RestoreComponent2.AdditionalInformationComponent> additionalPresenterProvider;
        private accountselect.EmptyAccountsPresenterFactory emptyAccountsModule;
        private javax.inject.Provider<RestoreComponent2.EmptyAccountsComponent> emptyAccountsPresenterProvider;
        /**
         * Reads the restore params from the holder on every get() through ConfigProvider; only the
         * set-new-password factory uses it.
         */
        private javax.inject.Provider<TemporaryToken> cryptoProvider;
        private casino.view.SetNewPasswordPresenterFactory setNewPasswordModule;
        private javax.inject.Provider<RestoreComponent2.SetNewPasswordComponent> setNewPasswordPresenterProvider;
        private final RestoreComponentImpl self = this;

        /**
         * All the work is done in init, so every field is assigned before build() returns the
         * object and no inject method can see an unset provider.
         */
        private RestoreComponentImpl(RestoreTokenHolder module, AppDependencies appComponent) {
            init(module, appComponent);
        }

        /**
         * Order matters: an argument to a create call is the field's value at that moment, so a
         * provider must be assigned before any line that passes it on. Moving the
         * passwordRestoreModule assignment above userRepository would hand that factory a null.
         * Lambdas differ: they read fields such as apiConfig when called, not when created.
         */
        private void init(RestoreTokenHolder module, AppDependencies appComponent) {
            // The nested provider classes ask appComponent again on each get() and throw
            // NullPointerException if it answers null.
            this.settingsSource = new SettingsSourceProvider(appComponent);
            this.sessionManager = new SessionManagerProvider(appComponent);
            // The user, profile and currency stores are the application graph's own.
            this.userRepository = appComponent::appUserInteractor;
            this.profileApi = new ProfileApiProvider(appComponent);
            this.configService = new ConfigServiceProvider(appComponent);
            this.accountLocalSource = new ProfileCacheProvider(appComponent);
            this.shareRepository = new ShareRepositoryProvider(appComponent);
            this.authInteractor = appComponent::appProfileInteractor;
            this.errorHandler = new ErrorHandlerProvider(appComponent);
            // Built from the user interactor, the profile interactor and the error handler
            // assigned just above, plus a NoArgProvider.
            this.passwordRestoreModule = app.restore2.PasswordRestorePresenterFactory.create(NoArgProvider.create(), userRepository, authInteractor, errorHandler);
            // Wraps that factory in its screen adapter; every later get() returns this one
            // adapter.
            this.passwordRestoreProvider = PasswordRestorePresenterFactory.create(passwordRestoreModule);
            this.apiConfig = new ServiceGeneratorProvider(appComponent);
            // Builds a new RestorePasswordRepository on every get(). apiConfig and userRepository
            // are read from their fields at call time, and appModule() and getAppSession() are
            // asked anew each time. The phone, email and set-new-password factories each receive
            // this provider.
            this.restoreRepository = () -> new RestorePasswordRepository(apiConfig.get(), userRepository.get(), appComponent.appModule().getCryptoPassManager(), appComponent.getAppSession());
            this.database = new OnexDatabaseProvider(appComponent);
            this.networkDataSource = appComponent::appCurrencyRepository;
            // Method references like this one ask appComponent on each get() and return its answer
            // unchanged.
            this.utilsProvider = appComponent::getGeoRepository;
            // tokenInterceptor combines the GameInfo and ServiceGenerator providers, and only
            // restoreInteractor uses it.
            this.tokenInterceptor = SessionFactory.create(configService, apiConfig);
            this.preferencesRepository = new UnsecurePreferencesProvider(appComponent);
            // analyticsRepository is layered on the preferences provider and, like that provider,
            // goes into restoreInteractor.
            this.analyticsRepository = ItemViewModelFactory.create(preferencesRepository);
            this.imageService = new ImageServiceProvider(appComponent);
            this.captchaService = appComponent::getConfigProvider;
            // restoreInteractor draws on nine inputs, eight providers from above plus
            // ConfigFactory.create(); the phone and additional-information factories both use it.
            this.restoreInteractor = ComponentFactory.create(networkDataSource, utilsProvider, tokenInterceptor, analyticsRepository, imageService, ConfigFactory.create(), preferencesRepository, captchaService, configService);
            // These two lambdas call appComponent.appModule() on each get() instead of keeping the
            // module's managers.
            this.appCoreSettings = () -> appComponent.appModule().getProofOfWorkManager();
            this.localeRepository = () -> appComponent.appModule().getCaptchaLogger();
            // captchaLoader reuses configService and apiConfig together with the two lambdas
            // above; session, the phone factory and the email factory all take it.
            this.captchaLoader = GameSessionFactory.create(configService, appCoreSettings, localeRepository, apiConfig);
            // One temporary-token store per restore graph: the session repository keeps the token
            // of the restore step in it.
            this.cryptoHelper = dagger.internal.DoubleCheck.provider(TemporaryTokenDataSource_Factory.create());
            // session gets the memoized cryptoHelper, so every cryptoHelper.get() it makes in this
            // graph returns the same TemporaryTokenDataSource. It in turn feeds the phone factory,
            // routerModule and the additional-information factory.
            this.session = ReportFactory.create(apiConfig, captchaLoader, sessionManager, userRepository, cryptoHelper);
            // This logger goes to five factories: phone, email, activation, additional information
            // and set new password.
            this.utilsHelper = new UtilsHelperProvider(appComponent);
            this.phoneModule = app.bonuses3.RestoreByPhonePresenterFactory.create(restoreRepository, restoreInteractor, session, captchaLoader, utilsHelper, captchaService, errorHandler);
            this.phonePresenterProvider = RestoreByPhonePresenterFactory.create(phoneModule);
            this.emailModule = ui.skipstate.RestoreByEmailPresenterFactory.create(restoreRepository, captchaLoader, utilsHelper, errorHandler);
            this.emailPresenterProvider = RestoreByEmailPresenterFactory.create(emailModule);
            // routerModule is derived from session alone and is used only by the activation
            // factory.
            this.routerModule = PromoConfigFactory.create(session);
            // Reads the holder's token data lazily: a null there becomes a NullPointerException on
            // get(), not at build time.
            this.routerProvider = RestoreStateProvider.create(module);
            this.analyticsProvider = new AnalyticsProviderWrapper(appComponent);
            this.analyticsInteractorProvider = new AnalyticsInteractorProvider(appComponent);
            // analyticsTracker combines the two analytics providers above and reaches only the
            // activation factory.
            this.analyticsTracker = AnalyticsTrackerFactory.create(analyticsProvider, analyticsInteractorProvider);
            this.activationPresenterFactory = ActivationPresenterFactory.create(routerModule, utilsHelper, routerProvider, analyticsTracker, errorHandler);
            this.activationPresenterProvider = ActivationRestorePresenterFactory.create(activationPresenterFactory);
            // Two chained lambdas: each get() of activationRepositoryModule builds a fresh
            // app.checkform.CheckFormRepository around a fresh
            // app.di.settings2.CheckFormRepository, which reads apiConfig at that moment.
            this.activationDataModule = () -> new app.di.settings2.CheckFormRepository(apiConfig.get());
            this.activationRepositoryModule = () -> new app.checkform.CheckFormRepository(activationDataModule.get());
            // routerStateModule wraps that chain and feeds only the additional-information
            // factory.
            this.routerStateModule = PromoItemFactory.create(activationRepositoryModule);
            this.additionalModule = app.di.restore.AdditionalInformationPresenterFactory.create(routerStateModule, restoreInteractor, session, utilsHelper, routerProvider, captchaService, errorHandler);
            this.additionalPresenterProvider = AdditionalInformationPresenterFactory.create(additionalModule);
            // The empty-accounts factory needs only the holder's token data and the error handler.
            this.emptyAccountsModule = accountselect.EmptyAccountsPresenterFactory.create(routerProvider, errorHandler);
            this.emptyAccountsPresenterProvider = EmptyAccountsPresenterFactory.create(emptyAccountsModule);
            // Reads the restore params from the same holder, again on each get().
            this.cryptoProvider = ConfigProvider.create(module);
            // The only consumer of cryptoProvider, and one of two factories here, with the
            // password-restore one, that take a NoArgProvider.
            this.setNewPasswordModule = casino.view.SetNewPasswordPresenterFactory.create(restoreRepository, NoArgProvider.create(), utilsHelper, cryptoProvider, errorHandler);
            this.setNewPasswordPresenterProvider = SetNewPasswordPresenterFactory.create(setNewPasswordModule);
        }

        @CanIgnoreReturnValue
        private ActivationRestoreFragment injectActivationRestoreFragment(ActivationRestoreFragment instance) {
            ActivationRestoreInjector.injectMembers(instance, activationPresenterProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private AdditionalInformationFragment injectAdditionalInformationFragment2(AdditionalInformationFragment instance) {
            // Returns the fragment it was given, so callers such as injectAdditionalInformation
            // may drop the result.
            AdditionalInformationInjector.injectCallback(instance, additionalPresenterProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private EmptyAccountsFragment injectEmptyAccountsFragment2(EmptyAccountsFragment instance) {
            // Every empty-accounts fragment injected by this graph receives the one adapter held
            // by emptyAccountsPresenterProvider.
            EmptyAccountsFragmentInjector.injectMembers(instance, emptyAccountsPresenterProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private PasswordRestoreFragment injectPasswordRestoreFragment2(PasswordRestoreFragment instance) {
            // Password-restore fragments get the single adapter from passwordRestoreProvider,
            // built around passwordRestoreModule.
            PasswordRestoreInjector.injectDependency(instance, passwordRestoreProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private RestoreByEmailChildFinishFragment injectRestoreByEmailChildFinishFragment(RestoreByEmailChildFinishFragment instance) {
            // The finish fragment and the child fragment of the email flow both read
            // emailPresenterProvider, so they receive the very same adapter object.
            RestoreByEmailChildFinishInjector.injectViewState(instance, emailPresenterProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private RestoreByEmailChildFragment injectRestoreByEmailChildFragment(RestoreByEmailChildFragment instance) {
            RestoreByEmailChildInjector.injectViewState(instance, emailPresenterProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private RestoreByPhoneChildFragment injectRestoreByPhoneChildFragment(RestoreByPhoneChildFragment instance) {
            // Any number of phone fragments injected by one graph share one adapter.
            RestoreByPhoneFragmentInjector.injectComponent(instance, phonePresenterProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private SetNewPasswordFragment injectSetNewPasswordFragment2(SetNewPasswordFragment instance) {
            // The adapter behind this call wraps a factory that was given cryptoProvider, so its
            // presenters can reach the holder's restore params.
            SetNewPasswordFragmentInjector.injectRouter(instance, setNewPasswordPresenterProvider.get());
            return instance;
        }

        @Override
        public void injectAdditionalInformation(AdditionalInformationFragment fragment) {
            injectAdditionalInformationFragment2(fragment);
        }

        @Override
        public void injectPasswordRestore(PasswordRestoreFragment fragment) {
            injectPasswordRestoreFragment2(fragment);
        }

        @Override
        public void injectActivationRestore(ActivationRestoreFragment fragment) {
            injectActivationRestoreFragment(fragment);
        }

        @Override
        public void injectEmptyAccounts(EmptyAccountsFragment fragment) {
            injectEmptyAccountsFragment2(fragment);
        }

        @Override
        public void injectRestoreByEmail(RestoreByEmailChildFragment fragment) {
            injectRestoreByEmailChildFragment(fragment);
        }

        @Override
        public void injectRestoreByPhone(RestoreByPhoneChildFragment fragment) {
            injectRestoreByPhoneChildFragment(fragment);
        }

        @Override
        public void injectRestoreByEmailFinish(RestoreByEmailChildFinishFragment fragment) {
            injectRestoreByEmailChildFinishFragment(fragment);
        }

        @Override
        public void injectSetNewPassword(SetNewPasswordFragment fragment) {
            injectSetNewPasswordFragment2(fragment);
        }

        // Providers that read their bindings from AppDependencies.

        private static final class SettingsSourceProvider implements javax.inject.Provider<UserInfo> {
            /**
             * Holds the application graph. get() asks it again on every call, so nothing is
             * cached, and a null answer makes checkNotNullFromComponent throw
             * NullPointerException; the other nested providers below follow the same rule.
             */
            private final AppDependencies component;
            SettingsSourceProvider(AppDependencies component) { this.component = component; }
            @Override
            public UserInfo get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(component.getUserInfo());
            }
        }

        /**
         * UserManager comes from getTokenManager, and as sessionManager it feeds session.
         */
        private static final class SessionManagerProvider implements javax.inject.Provider<UserManager> {
            private final AppDependencies component;
            SessionManagerProvider(AppDependencies component) { this.component = component; }
            @Override
            public UserManager get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(component.getTokenManager());
            }
        }

        /**
         * GameInfo from getAppInfoSource, shared by tokenInterceptor, restoreInteractor and
         * captchaLoader.
         */
        private static final class ConfigServiceProvider implements javax.inject.Provider<GameInfo> {
            private final AppDependencies component;
            ConfigServiceProvider(AppDependencies component) { this.component = component; }
            @Override
            public GameInfo get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(component.getAppInfoSource());
            }
        }

        /**
         * ServiceGenerator, read by the repository lambdas, tokenInterceptor, captchaLoader and
         * session.
         */
        private static final class ServiceGeneratorProvider implements javax.inject.Provider<ServiceGenerator> {
            private final AppDependencies component;
            ServiceGeneratorProvider(AppDependencies component) { this.component = component; }
            @Override
            public ServiceGenerator get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(component.getServiceGenerator());
            }
        }

        private static final class ProfileApiProvider implements javax.inject.Provider<ProfileNetworkApi> {
            private final AppDependencies component;
            ProfileApiProvider(AppDependencies component) { this.component = component; }
            @Override
            public ProfileNetworkApi get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(component.getProfileNetworkApi());
            }
        }

        private static final class ProfileCacheProvider implements javax.inject.Provider<ProfileCache> {
            private final AppDependencies component;
            ProfileCacheProvider(AppDependencies component) { this.component = component; }
            @Override
            public ProfileCache get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(component.getProfileCache());
            }
        }

        private static final class OnexDatabaseProvider implements javax.inject.Provider<OnexDatabase> {
            private final AppDependencies component;
            OnexDatabaseProvider(AppDependencies component) { this.component = component; }
            @Override
            public OnexDatabase get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(component.getOnexDatabase());
            }
        }

        /**
         * The preferences provider feeding both analyticsRepository and restoreInteractor.
         */
        private static final class UnsecurePreferencesProvider implements javax.inject.Provider<UnsecurePreferences> {
            private final AppDependencies component;
            UnsecurePreferencesProvider(AppDependencies component) { this.component = component; }
            @Override
            public UnsecurePreferences get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(component.getUnsecurePreferences());
            }
        }

        /**
         * TestRepository from getTestRepository, passed to restoreInteractor as imageService.
         */
        private static final class ImageServiceProvider implements javax.inject.Provider<TestRepository> {
            private final AppDependencies component;
            ImageServiceProvider(AppDependencies component) { this.component = component; }
            @Override
            public TestRepository get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(component.getTestRepository());
            }
        }

        /**
         * The logger from getLogger, held in the graph as utilsHelper.
         */
        private static final class UtilsHelperProvider implements javax.inject.Provider<Logger2> {
            private final AppDependencies component;
            UtilsHelperProvider(AppDependencies component) { this.component = component; }
            @Override
            public Logger2 get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(component.getLogger());
            }
        }

        /**
         * One of the two inputs of analyticsTracker.
         */
        private static final class AnalyticsInteractorProvider implements javax.inject.Provider<FirebaseHelper> {
            private final AppDependencies component;
            AnalyticsInteractorProvider(AppDependencies component) { this.component = component; }
            @Override
            public FirebaseHelper get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(component.getFirebaseHelper());
            }
        }

        /**
         * The other input of analyticsTracker.
         */
        private static final class AnalyticsProviderWrapper implements javax.inject.Provider<AppsFlyerLogger> {
            private final AppDependencies component;
            AnalyticsProviderWrapper(AppDependencies component) { this.component = component; }
            @Override
            public AppsFlyerLogger get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(component.getAppsFlyerLogger());
            }
        }

        /**
         * As errorHandler, this provider is given to all seven presenter factories built in init.
         */
        private static final class ErrorHandlerProvider implements javax.inject.Provider<ErrorHandler> {
            private final AppDependencies component;
            ErrorHandlerProvider(AppDependencies component) { this.component = component; }
            @Override
            public ErrorHandler get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(component.getErrorHandler());
            }
        }

        private static final class ShareRepositoryProvider implements javax.inject.Provider<GeoInteractorProvider> {
            private final AppDependencies component;
            ShareRepositoryProvider(AppDependencies component) { this.component = component; }
            @Override
            public GeoInteractorProvider get() {
                // Exposed in the graph as shareRepository.
                return dagger.internal.Preconditions.checkNotNullFromComponent(component.getGeoInteractorProvider());
            }
        }
    }
}
