/*
 * Builds SocialLoginInteractor objects for Dagger from seventeen injected dependencies. The
 * constructor only stores one Provider per dependency, and nothing is resolved until get runs. get
 * calls each Provider once, in argument order, and hands the results to newInstance, which passes
 * them straight to the SocialLoginInteractor constructor. Every call to get constructs a new
 * SocialLoginInteractor; whether the dependencies it receives are shared between calls depends on
 * how each Provider is bound. The static create and newInstance let generated component code build
 * the factory or the interactor without an existing instance.
 */
package app.auth.logon;

import app.auth.CaptchaLoader;

import app.auth.LogonRepository;

import app.balance.BalanceInteractor;

import app.country.choice.CalsaRoInteractor;

import app.profit.ProfitRepository;

import app.push2.PushTokenInteractor;

import com.melvorix.onexcore.utils.Logger2;

import com.melvorix.onexuser.domain.managers.UserManager;

import com.melvorix.onexuser.domain.user.UserInteractor;

import common.model.GameInfo;

import game_config.RegistrationChoiceMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

import org.melvorix.slots.feature.analytics.domain.LoginAnalytics;

import org.melvorix.slots.feature.analytics.domain.RestorePasswordAnalytics;

import profile.interactor.ProfileInteractor;

import com.melvorix.onexuser.domain.ICryptoPassManager;

import prefs.PrefsManager;

import user.logout.LogoutInteractor;

/**
 * Implements Dagger's Factory, so a component can use it wherever a Provider of
 * SocialLoginInteractor is expected.
 */
public final class SessionStateFactory implements Factory<SocialLoginInteractor> {
    /**
     * Field names do not describe the types they hold. Each field is tied to its constructor
     * argument only by position, and that position must match create, newInstance and get.
     */
    private final Provider<GameInfo> appSettings;
    private final Provider<UserManager> userManager;
    private final Provider<UserInteractor> newState;
    private final Provider<ProfileInteractor> profileInteractor;
    private final Provider<PrefsManager> settingsRepository;
    private final Provider<LogonRepository> feedRepository;
    private final Provider<CaptchaLoader> dataRepository;
    private final Provider<ProfitRepository> networkService;
    private final Provider<CalsaRoInteractor> resourceManager;
    private final Provider<Logger2> appUtils;
    private final Provider<PushTokenInteractor> routerHolder;
    private final Provider<RestorePasswordAnalytics> analyticsTracker;
    private final Provider<LoginAnalytics> analyticsInteractor;
    private final Provider<RegistrationChoiceMapper> errorHandler;
    private final Provider<LogoutInteractor> connectionObserver;
    private final Provider<BalanceInteractor> promoRepository;
    private final Provider<ICryptoPassManager> bonusRepository;

    /**
     * Stores the seventeen Providers without calling them, so building the factory never creates a
     * dependency. The parameter order mirrors the field order and the SocialLoginInteractor
     * constructor.
     */
    public SessionStateFactory(Provider<GameInfo> appStateProvider, Provider<UserManager> source2, Provider<UserInteractor> userRepository, Provider<ProfileInteractor> profileInteractorProvider, Provider<PrefsManager> source3, Provider<LogonRepository> interactor2, Provider<CaptchaLoader> source4, Provider<ProfitRepository> pnsAudioHelperProvider, Provider<CalsaRoInteractor> imageUtilitiesProvider, Provider<Logger2> applicationInfoProvider, Provider<PushTokenInteractor> fingerpringCheckerProvider, Provider<RestorePasswordAnalytics> serviceMonitorProvider, Provider<LoginAnalytics> tokenRequestProvider, Provider<RegistrationChoiceMapper> infoProvider, Provider<LogoutInteractor> provider4, Provider<BalanceInteractor> provider3, Provider<ICryptoPassManager> provider2) {
        this.appSettings = appStateProvider;
        this.userManager = source2;
        this.newState = userRepository;
        this.profileInteractor = profileInteractorProvider;
        this.settingsRepository = source3;
        this.feedRepository = interactor2;
        this.dataRepository = source4;
        this.networkService = pnsAudioHelperProvider;
        this.resourceManager = imageUtilitiesProvider;
        this.appUtils = applicationInfoProvider;
        this.routerHolder = fingerpringCheckerProvider;
        this.analyticsTracker = serviceMonitorProvider;
        this.analyticsInteractor = tokenRequestProvider;
        this.errorHandler = infoProvider;
        this.connectionObserver = provider4;
        this.promoRepository = provider3;
        this.bonusRepository = provider2;
    }

    /**
     * Static entry point equivalent to the constructor. Its parameter list must stay in step with
     * the constructor's, since it forwards arguments by position.
     */
    public static SessionStateFactory create(Provider<GameInfo> appStateProvider, Provider<UserManager> source2, Provider<UserInteractor> userRepository, Provider<ProfileInteractor> profileInteractorProvider, Provider<PrefsManager> source3, Provider<LogonRepository> interactor2, Provider<CaptchaLoader> source4, Provider<ProfitRepository> pnsAudioHelperProvider, Provider<CalsaRoInteractor> imageUtilitiesProvider, Provider<Logger2> applicationInfoProvider, Provider<PushTokenInteractor> fingerpringCheckerProvider, Provider<RestorePasswordAnalytics> serviceMonitorProvider, Provider<LoginAnalytics> tokenRequestProvider, Provider<RegistrationChoiceMapper> infoProvider, Provider<LogoutInteractor> provider4, Provider<BalanceInteractor> provider3, Provider<ICryptoPassManager> provider2) {
        return new SessionStateFactory(appStateProvider, source2, userRepository, profileInteractorProvider, source3, interactor2, source4, pnsAudioHelperProvider, imageUtilitiesProvider, applicationInfoProvider, fingerpringCheckerProvider, serviceMonitorProvider, tokenRequestProvider, infoProvider, provider4, provider3, provider2);
    }

    /**
     * Creates the interactor from already-resolved dependencies, for callers that hold instances
     * rather than Providers. The argument order is exactly the SocialLoginInteractor
     * constructor's, so adding or moving a dependency means updating this list, get, create, the
     * constructor and the fields together.
     */
    public static SocialLoginInteractor newInstance(GameInfo appState, UserManager source2, UserInteractor userRepository, ProfileInteractor profileInteractor, PrefsManager source3, LogonRepository interactor2, CaptchaLoader source4, ProfitRepository pnsAudioHelper, CalsaRoInteractor imageUtilities, Logger2 applicationInfo, PushTokenInteractor fingerpringChecker, RestorePasswordAnalytics serviceMonitor, LoginAnalytics tokenRequest, RegistrationChoiceMapper info, LogoutInteractor logoutInteractor, BalanceInteractor promoRepository, ICryptoPassManager bonusRepository) {
        return new SocialLoginInteractor(appState, source2, userRepository, profileInteractor, source3, interactor2, source4, pnsAudioHelper, imageUtilities, applicationInfo, fingerpringChecker, serviceMonitor, tokenRequest, info, logoutInteractor, promoRepository, bonusRepository);
    }

    /**
     * Resolves every Provider on each call, left to right as Java evaluates arguments. A Provider
     * that throws stops construction before SocialLoginInteractor is created and before the later
     * Providers run.
     */
    @Override
    public SocialLoginInteractor get() {
        return newInstance(appSettings.get(), userManager.get(), newState.get(), profileInteractor.get(), settingsRepository.get(), feedRepository.get(), dataRepository.get(), networkService.get(), resourceManager.get(), appUtils.get(), routerHolder.get(), analyticsTracker.get(), analyticsInteractor.get(), errorHandler.get(), connectionObserver.get(), promoRepository.get(), bonusRepository.get());
    }
}
