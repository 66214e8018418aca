/*
 * Wires the dependency graph for the two-factor sign-in screen. initialize turns AppModule
 * bindings into providers and stacks them into repositories, a GeoInteractor, a LoginInteractor
 * and finally a TwoFactorPresenter, which also takes the token from TwoFactorModule.
 * injectTwoFactor then gives the fragment a router fetched at once and a Lazy presenter. The
 * presenter and its interactor chain are produced through Provider get calls, the first of which
 * comes when the fragment reads its Lazy presenter. Builder requires AppModule and falls back to a
 * default TwoFactorModule.
 */
package org.melvorix.slots.di.twofactor;

import android.content.Context;

import com.melvorix.onexcore.data.network.ServiceGenerator;
import com.melvorix.onexcore.domain.AppSettingsManager;
import com.melvorix.onexcore.utils.ILogManager;
import com.melvorix.onexuser.data.network.CaptchaLogger;
import com.melvorix.onexuser.domain.PrefsManager;
import com.melvorix.onexuser.domain.ProofOfWorkManager;
import com.melvorix.onexuser.domain.managers.UserManager;
import com.melvorix.onexuser.domain.repositories.CaptchaRepository;
import com.melvorix.onexuser.domain.repositories.CaptchaRepository_Factory;
import com.melvorix.onexuser.domain.repositories.LogonRepository;
import com.melvorix.onexuser.domain.repositories.LogonRepository_Factory;
import com.melvorix.onexuser.domain.repositories.UserRepository;
import com.melvorix.onexuser.domain.repositories.UserRepository_Factory;
import com.melvorix.onexuser.utils.ITMXRepository;
import com.melvorix.utils.Prefs;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.melvorix.onexdatabase.repository.CurrencyRepository;
import org.melvorix.slots.authentication.login.interactor.LoginInteractor;
import org.melvorix.slots.authentication.login.interactor.LoginInteractor_Factory;
import org.melvorix.slots.authentication.twofactor.presenters.TwoFactorPresenter;
import org.melvorix.slots.authentication.twofactor.presenters.TwoFactorPresenter_Factory;
import org.melvorix.slots.authentication.twofactor.ui.TwoFactorFragment;
import org.melvorix.slots.authentication.twofactor.ui.TwoFactorFragment_MembersInjector;
import org.melvorix.slots.common.AppSettingsManagerImpl;
import org.melvorix.slots.common.AppSettingsManagerImpl_Factory;
import org.melvorix.slots.cutcurrency.CutCurrencyRepository;
import org.melvorix.slots.cutcurrency.CutCurrencyRepository_Factory;
import org.melvorix.slots.di.AppModule;
import org.melvorix.slots.di.AppModule_GetAppPrefsFactory;
import org.melvorix.slots.di.AppModule_GetAppSettingsManagerFactory;
import org.melvorix.slots.di.AppModule_GetCaptchaLoggerFactory;
import org.melvorix.slots.di.AppModule_GetContextFactory;
import org.melvorix.slots.di.AppModule_GetCurrencyRepositoryFactory;
import org.melvorix.slots.di.AppModule_GetGeoRepositoryFactory;
import org.melvorix.slots.di.AppModule_GetLogManagerFactory;
import org.melvorix.slots.di.AppModule_GetProofOfWorkManagerFactory;
import org.melvorix.slots.di.AppModule_GetProvidePrefsManagerFactory;
import org.melvorix.slots.di.AppModule_GetProvideUserManagerFactory;
import org.melvorix.slots.di.AppModule_GetPushRepositoryFactory;
import org.melvorix.slots.di.AppModule_GetRouterFactory;
import org.melvorix.slots.di.AppModule_GetRouterForTorsaRiaFactory;
import org.melvorix.slots.di.AppModule_GetServiceGeneratorFactory;
import org.melvorix.slots.di.AppModule_GetTestPrefsRepositoryFactory;
import org.melvorix.slots.di.AppModule_GetTmxRepositoryFactory;
import org.melvorix.slots.geo.managers.GeoInteractor;
import org.melvorix.slots.geo.managers.GeoInteractor_Factory;
import org.melvorix.slots.geo.repositories.GeoRepository;
import org.melvorix.slots.main.video.StarterRepository;
import org.melvorix.slots.main.video.StarterRepository_Factory;
import org.melvorix.slots.settings.prefs.TestPrefsRepository;
import org.melvorix.slots.util.notification.service.PushRepository;
import org.melvorix.ui_common.router.OneXRouter;

/**
 * Holds one Provider per binding; initialize fills the fields once and nothing reassigns them
 * afterwards, so one component can serve any number of injections.
 */
public final class DaggerTwoFactorComponent implements TwoFactorComponent {
    private Provider<AppSettingsManager> appSettingsManager;
    /**
     * Kept beyond initialize because injectFragment needs the module again to fetch the fragment's
     * router on every injection.
     */
    private final AppModule appModule;
    private Provider<CaptchaLogger> captchaLogger;
    private Provider<CaptchaRepository> captchaRepository;
    private Provider<ILogManager> logManager;
    private Provider<LogonRepository> logonRepository;
    private Provider<AppSettingsManagerImpl> appSettingsManagerImpl;
    private Provider<Context> context;
    private Provider<CurrencyRepository> currencyRepository;
    private Provider<CutCurrencyRepository> cutCurrencyRepository;
    private Provider<GeoInteractor> geoInteractor;
    private Provider<GeoRepository> geoRepository;
    private Provider<LoginInteractor> loginInteractor;
    private Provider<Prefs> prefs;
    private Provider<PrefsManager> prefsManager;
    private Provider<ProofOfWorkManager> proofOfWorkManager;
    private Provider<PushRepository> pushRepository;
    private Provider<ServiceGenerator> serviceGenerator;
    private Provider<StarterRepository> starterRepository;
    private Provider<TestPrefsRepository> testPrefsRepository;
    private Provider<OneXRouter> router;
    /**
     * Token bound from TwoFactorModule; in this component it reaches only the presenter factory.
     */
    private Provider<String> token;
    private Provider<ITMXRepository> tmxRepository;
    private Provider<TwoFactorPresenter> presenter;
    private Provider<UserManager> userManager;
    private Provider<UserRepository> userRepository;

    /**
     * Private, so instances come only from Builder.build, which has already checked that AppModule
     * was set.
     */
    private DaggerTwoFactorComponent(AppModule appModule, TwoFactorModule twoFactorModule) {
        this.appModule = appModule;
        initialize(appModule, twoFactorModule);
    }

    /**
     * Statement order follows dependency order. A factory reads the provider fields passed to it
     * when it is created, so each field it takes must already be assigned, e.g. serviceGenerator
     * before logonRepository, userRepository, captchaRepository, starterRepository and
     * cutCurrencyRepository. Moving a line above its inputs would hand a null provider to that
     * factory.
     */
    private void initialize(AppModule appModule, TwoFactorModule twoFactorModule) {
        this.appSettingsManager = AppModule_GetAppSettingsManagerFactory.create(appModule);
        this.userManager = AppModule_GetProvideUserManagerFactory.create(appModule);
        this.prefsManager = AppModule_GetProvidePrefsManagerFactory.create(appModule);
        this.serviceGenerator = AppModule_GetServiceGeneratorFactory.create(appModule);
        // The local is kept alongside the field so the next factory call receives the concrete
        // factory directly; the same pattern repeats for the captcha logger, test prefs, settings
        // impl, app prefs, push repository, token and router.
        AppModule_GetTmxRepositoryFactory tmxRepositoryFactory = AppModule_GetTmxRepositoryFactory.create(appModule);
        this.tmxRepository = tmxRepositoryFactory;
        this.logonRepository = LogonRepository_Factory.create(this.serviceGenerator, tmxRepositoryFactory);
        this.userRepository = UserRepository_Factory.create(this.appSettingsManager, this.serviceGenerator);
        this.proofOfWorkManager = AppModule_GetProofOfWorkManagerFactory.create(appModule);
        AppModule_GetCaptchaLoggerFactory captchaLoggerFactory = AppModule_GetCaptchaLoggerFactory.create(appModule);
        this.captchaLogger = captchaLoggerFactory;
        // CaptchaRepository feeds both GeoInteractor and LoginInteractor below, so it must be
        // assigned before either of them.
        this.captchaRepository = CaptchaRepository_Factory.create(this.appSettingsManager, this.proofOfWorkManager, captchaLoggerFactory, this.serviceGenerator);
        this.context = AppModule_GetContextFactory.create(appModule);
        AppModule_GetTestPrefsRepositoryFactory testPrefsRepositoryFactory = AppModule_GetTestPrefsRepositoryFactory.create(appModule);
        this.testPrefsRepository = testPrefsRepositoryFactory;
        // AppSettingsManagerImpl is built from context and test prefs and feeds only
        // StarterRepository; the other consumers take the AppModule-bound AppSettingsManager
        // instead.
        AppSettingsManagerImpl_Factory appSettingsManagerImplFactory = AppSettingsManagerImpl_Factory.create(this.context, testPrefsRepositoryFactory);
        this.appSettingsManagerImpl = appSettingsManagerImplFactory;
        this.starterRepository = StarterRepository_Factory.create(this.serviceGenerator, appSettingsManagerImplFactory);
        this.currencyRepository = AppModule_GetCurrencyRepositoryFactory.create(appModule);
        this.geoRepository = AppModule_GetGeoRepositoryFactory.create(appModule);
        this.cutCurrencyRepository = CutCurrencyRepository_Factory.create(this.appSettingsManager, this.serviceGenerator);
        AppModule_GetAppPrefsFactory appPrefsFactory = AppModule_GetAppPrefsFactory.create(appModule);
        this.prefs = appPrefsFactory;
        // GeoInteractor needs six inputs: four from AppModule and two built above
        // (captchaRepository and cutCurrencyRepository), so it has to follow both.
        this.geoInteractor = GeoInteractor_Factory.create(this.currencyRepository, this.captchaRepository, this.geoRepository, this.cutCurrencyRepository, this.testPrefsRepository, appPrefsFactory);
        this.logManager = AppModule_GetLogManagerFactory.create(appModule);
        AppModule_GetPushRepositoryFactory pushRepositoryFactory = AppModule_GetPushRepositoryFactory.create(appModule);
        this.pushRepository = pushRepositoryFactory;
        // LoginInteractor takes ten providers, including the logon, user, captcha and starter
        // repositories, the geo interactor, the log manager and the push repository, so it must
        // come after all of them.
        this.loginInteractor = LoginInteractor_Factory.create(this.appSettingsManager, this.userManager, this.prefsManager, this.logonRepository, this.userRepository, this.captchaRepository, this.starterRepository, this.geoInteractor, this.logManager, pushRepositoryFactory);
        TwoFactorModule_GetTokenFactory tokenFactory = TwoFactorModule_GetTokenFactory.create(twoFactorModule);
        this.token = tokenFactory;
        AppModule_GetRouterFactory routerFactory = AppModule_GetRouterFactory.create(appModule);
        this.router = routerFactory;
        // The presenter gets its router from AppModule_GetRouterFactory. The fragment's router
        // instead comes from provideRouterForTorsaRia in injectFragment.
        this.presenter = TwoFactorPresenter_Factory.create(this.loginInteractor, tokenFactory, routerFactory);
    }

    /**
     * The router is resolved immediately, once per injection call. The presenter is wrapped in
     * DoubleCheck.lazy, so the whole login chain is created only on the fragment's first get, and
     * that instance is then reused by the same Lazy.
     */
    private TwoFactorFragment injectFragment(TwoFactorFragment twoFactorFragment) {
        TwoFactorFragment_MembersInjector.injectRouter(twoFactorFragment, AppModule_GetRouterForTorsaRiaFactory.provideRouterForTorsaRia(this.appModule));
        TwoFactorFragment_MembersInjector.injectPresenter(twoFactorFragment, DoubleCheck.lazy(this.presenter));
        return twoFactorFragment;
    }

    @Override // org.melvorix.slots.di.twofactor.TwoFactorComponent
    public void injectTwoFactor(TwoFactorFragment twoFactorFragment) {
        injectFragment(twoFactorFragment);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private AppModule appModule;
        private TwoFactorModule twoFactorModule;

        private Builder() {
        }

        public Builder setAppModule(AppModule appModule) {
            // Null is rejected at once with NullPointerException, rather than waiting for build.
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public Builder setTwoFactorModule(TwoFactorModule twoFactorModule) {
            this.twoFactorModule = Preconditions.checkNotNull(twoFactorModule);
            return this;
        }

        /**
         * AppModule is mandatory: a missing one throws IllegalStateException naming
         * AppModule.class. TwoFactorModule is optional and is replaced by new TwoFactorModule()
         * when unset, so the token then comes from that default module's provideToken.
         */
        public TwoFactorComponent build() {
            Preconditions.checkBuilderRequirement(this.appModule, AppModule.class);
            if (this.twoFactorModule == null) {
                this.twoFactorModule = new TwoFactorModule();
            }
            return new DaggerTwoFactorComponent(this.appModule, this.twoFactorModule);
        }
    }
}
