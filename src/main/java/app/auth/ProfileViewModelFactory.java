package app.auth;

import app.inject.model.ProfileChangeMapper;

import app.network2.ServiceGenerator;

import app.session.AppSession;

import app.session.ItemsCache;

import com.melvorix.onexuser.domain.managers.UserManager;

import com.melvorix.onexuser.domain.user.UserInteractor;

import common.model.GameInfo;

import provider.DaggerProvider;

import factory.Factory;

import profile.interactor.ProfileInteractor;

import data.CacheProvider;

/**
 * Builds a new ProfileChangeRepository on every get() from ten providers. CaptchaLoader is one of
 * them, and GameSessionFactory can produce it, so that dependency has its own dependencies to
 * resolve first.
 */
public final class ProfileViewModelFactory implements Factory<ProfileChangeRepository> {
    private final DaggerProvider<ServiceGenerator> gameProvider;

    private final DaggerProvider<CaptchaLoader> bonusProvider;

    private final DaggerProvider<UserInteractor> userProvider;

    private final DaggerProvider<ProfileInteractor> settingsProvider;

    private final DaggerProvider<UserManager> accountProvider;

    private final DaggerProvider<GameInfo> balanceProvider;

    private final DaggerProvider<CacheProvider> cacheProvider;

    private final DaggerProvider<ProfileChangeMapper> profileProvider;

    private final DaggerProvider<ItemsCache> limitProvider;

    private final DaggerProvider<AppSession> ratesProvider;

    public ProfileViewModelFactory(DaggerProvider<ServiceGenerator> gameProvider,
            DaggerProvider<CaptchaLoader> bonusProvider,
            DaggerProvider<UserInteractor> userProvider,
            DaggerProvider<ProfileInteractor> settingsProvider,
            DaggerProvider<UserManager> accountProvider,
            DaggerProvider<GameInfo> balanceProvider,
            DaggerProvider<CacheProvider> cacheProvider,
            DaggerProvider<ProfileChangeMapper> profileProvider,
            DaggerProvider<ItemsCache> limitProvider,
            DaggerProvider<AppSession> ratesProvider) {
        this.gameProvider = gameProvider;
        this.bonusProvider = bonusProvider;
        this.userProvider = userProvider;
        this.settingsProvider = settingsProvider;
        this.accountProvider = accountProvider;
        this.balanceProvider = balanceProvider;
        this.cacheProvider = cacheProvider;
        this.profileProvider = profileProvider;
        this.limitProvider = limitProvider;
        this.ratesProvider = ratesProvider;
    }

    @Override
    public ProfileChangeRepository get() {
        // All ten providers are read on every call, in constructor order. A provider that fails or
        // returns an unusable value stops construction of the repository.
        return newInstance(gameProvider.get(), bonusProvider.get(), userProvider.get(), settingsProvider.get(), accountProvider.get(), balanceProvider.get(), cacheProvider.get(), profileProvider.get(), limitProvider.get(), ratesProvider.get());
    }

    /**
     * The create and constructor parameter lists must stay in the same order as newInstance's. All
     * ten types differ, so any reordering fails to compile rather than silently swapping
     * dependencies.
     */
    public static ProfileViewModelFactory create(DaggerProvider<ServiceGenerator> gameProvider,
            DaggerProvider<CaptchaLoader> bonusProvider,
            DaggerProvider<UserInteractor> userProvider,
            DaggerProvider<ProfileInteractor> settingsProvider,
            DaggerProvider<UserManager> accountProvider,
            DaggerProvider<GameInfo> balanceProvider,
            DaggerProvider<CacheProvider> cacheProvider,
            DaggerProvider<ProfileChangeMapper> profileProvider,
            DaggerProvider<ItemsCache> limitProvider,
            DaggerProvider<AppSession> ratesProvider) {
        return new ProfileViewModelFactory(gameProvider, bonusProvider, userProvider, settingsProvider, accountProvider, balanceProvider, cacheProvider, profileProvider, limitProvider, ratesProvider);
    }

    /**
     * The parameter names do not describe their types. For example, balanceProvider is the
     * GameInfo and ratesProvider is the AppSession.
     */
    public static ProfileChangeRepository newInstance(ServiceGenerator gameProvider,
            CaptchaLoader bonusProvider, UserInteractor userProvider,
            ProfileInteractor settingsProvider, UserManager accountProvider,
            GameInfo balanceProvider, CacheProvider cacheProvider,
            ProfileChangeMapper profileProvider, ItemsCache limitProvider,
            AppSession ratesProvider) {
        return new ProfileChangeRepository(gameProvider, bonusProvider, userProvider, settingsProvider, accountProvider, balanceProvider, cacheProvider, profileProvider, limitProvider, ratesProvider);
    }
}
