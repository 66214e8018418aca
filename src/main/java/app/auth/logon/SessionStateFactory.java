package app.auth.logon;

import app.auth.CaptchaLoader;

import app.auth.LogonRepository;

import app.balance.BalanceInteractor;

import app.country.choice.CalsaRoInteractor;

import app.profit.ProfitRepository;

import app.push2.PushTokenInteractor;

import com.melvorix.onexcore.utils.Logger2;

import com.melvorix.onexuser.domain.managers.TokenManager;

import com.melvorix.onexuser.domain.user.UserInteractor;

import common.model.GameInfo;

import game_config.RegistrationChoiceMapper;

import gv.a_2;

import ku.c_2;

import org.melvorix.slots.feature.analytics.domain.LoginAnalytics;

import org.melvorix.slots.feature.analytics.domain.RestorePasswordAnalytics;

import profile.interactor.ProfileInteractor;

import storage.BonusRepository;

import storage.PrefsManager;

import user.logout.LogoutInteractor;

/**
 * Every get() builds a new SocialLoginInteractor. Nothing is cached here, so each call reads all
 * seventeen stored sources again.
 */
public final class SessionStateFactory implements c_2<SocialLoginInteractor> {
    private final a_2<GameInfo> appSettings;
    private final a_2<TokenManager> userManager;
    private final a_2<UserInteractor> newState;
    private final a_2<ProfileInteractor> profileInteractor;
    private final a_2<PrefsManager> settingsRepository;
    private final a_2<LogonRepository> feedRepository;
    private final a_2<CaptchaLoader> dataRepository;
    private final a_2<ProfitRepository> networkService;
    private final a_2<CalsaRoInteractor> resourceManager;
    private final a_2<Logger2> appUtils;
    private final a_2<PushTokenInteractor> routerHolder;
    private final a_2<RestorePasswordAnalytics> analyticsTracker;
    private final a_2<LoginAnalytics> analyticsInteractor;
    private final a_2<RegistrationChoiceMapper> errorHandler;
    private final a_2<LogoutInteractor> connectionObserver;
    private final a_2<BalanceInteractor> promoRepository;
    private final a_2<BonusRepository> bonusRepository;

    /**
     * Field names do not match the types they hold: appSettings holds GameInfo and errorHandler
     * holds RegistrationChoiceMapper. Follow the declared types, not the names, when reordering.
     */
    public SessionStateFactory(a_2<GameInfo> appStateProvider, a_2<TokenManager> source2, a_2<UserInteractor> userRepository, a_2<ProfileInteractor> profileInteractorProvider, a_2<PrefsManager> source3, a_2<LogonRepository> interactor2, a_2<CaptchaLoader> source4, a_2<ProfitRepository> pnsAudioHelperProvider, a_2<CalsaRoInteractor> imageUtilitiesProvider, a_2<Logger2> applicationInfoProvider, a_2<PushTokenInteractor> fingerpringCheckerProvider, a_2<RestorePasswordAnalytics> serviceMonitorProvider, a_2<LoginAnalytics> tokenRequestProvider, a_2<RegistrationChoiceMapper> infoProvider, a_2<LogoutInteractor> provider4, a_2<BalanceInteractor> provider3, a_2<BonusRepository> provider2) {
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
     * Static entry point equal to the constructor. Keep its parameter list identical to the
     * constructor's so the two stay interchangeable.
     */
    public static SessionStateFactory create(a_2<GameInfo> appStateProvider, a_2<TokenManager> source2, a_2<UserInteractor> userRepository, a_2<ProfileInteractor> profileInteractorProvider, a_2<PrefsManager> source3, a_2<LogonRepository> interactor2, a_2<CaptchaLoader> source4, a_2<ProfitRepository> pnsAudioHelperProvider, a_2<CalsaRoInteractor> imageUtilitiesProvider, a_2<Logger2> applicationInfoProvider, a_2<PushTokenInteractor> fingerpringCheckerProvider, a_2<RestorePasswordAnalytics> serviceMonitorProvider, a_2<LoginAnalytics> tokenRequestProvider, a_2<RegistrationChoiceMapper> infoProvider, a_2<LogoutInteractor> provider4, a_2<BalanceInteractor> provider3, a_2<BonusRepository> provider2) {
        return new SessionStateFactory(appStateProvider, source2, userRepository, profileInteractorProvider, source3, interactor2, source4, pnsAudioHelperProvider, imageUtilitiesProvider, applicationInfoProvider, fingerpringCheckerProvider, serviceMonitorProvider, tokenRequestProvider, infoProvider, provider4, provider3, provider2);
    }

    /**
     * Argument order must match the SocialLoginInteractor constructor. Each of the seventeen
     * positions has its own declared type, so check the types when moving an argument.
     */
    public static SocialLoginInteractor newInstance(GameInfo appState, TokenManager source2, UserInteractor userRepository, ProfileInteractor profileInteractor, PrefsManager source3, LogonRepository interactor2, CaptchaLoader source4, ProfitRepository pnsAudioHelper, CalsaRoInteractor imageUtilities, Logger2 applicationInfo, PushTokenInteractor fingerpringChecker, RestorePasswordAnalytics serviceMonitor, LoginAnalytics tokenRequest, RegistrationChoiceMapper info, LogoutInteractor logoutInteractor, BalanceInteractor promoRepository, BonusRepository bonusRepository) {
        return new SocialLoginInteractor(appState, source2, userRepository, profileInteractor, source3, interactor2, source4, pnsAudioHelper, imageUtilities, applicationInfo, fingerpringChecker, serviceMonitor, tokenRequest, info, logoutInteractor, promoRepository, bonusRepository);
    }

    @Override
    public SocialLoginInteractor get() {
        // Java evaluates arguments left to right. The sources' get() calls therefore run in
        // constructor order on every call.
        return newInstance(appSettings.get(), userManager.get(), newState.get(), profileInteractor.get(), settingsRepository.get(), feedRepository.get(), dataRepository.get(), networkService.get(), resourceManager.get(), appUtils.get(), routerHolder.get(), analyticsTracker.get(), analyticsInteractor.get(), errorHandler.get(), connectionObserver.get(), promoRepository.get(), bonusRepository.get());
    }
}
