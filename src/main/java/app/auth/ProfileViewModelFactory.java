/*
 * Assembles ProfileChangeRepository for Dagger injection from the widest set of dependencies among
 * these factories. Ten providers are kept in fields, and get() reads each exactly once, in
 * declaration order. It passes the ten results to newInstance, which forwards them unchanged and
 * in the same positions to the ProfileChangeRepository constructor. One input is a CaptchaLoader,
 * the same type GameSessionFactory builds, so each repository also pulls a loader through its
 * provider.
 */
package app.auth;

import app.inject.model.ProfileChangeMapper;

import app.network2.ServiceGenerator;

import app.session.AppSession;

import app.session.ItemsCache;

import com.melvorix.onexuser.domain.managers.UserManager;

import com.melvorix.onexuser.domain.user.UserInteractor;

import common.model.GameInfo;

import javax.inject.Provider;

import dagger.internal.Factory;

import profile.interactor.ProfileInteractor;

import com.melvorix.onexuser.domain.ICryptoPassManager;

public final class ProfileViewModelFactory implements Factory<ProfileChangeRepository> {
    /**
     * The names say nothing about the types: gameProvider gives the ServiceGenerator,
     * bonusProvider the CaptchaLoader, accountProvider the UserManager, balanceProvider the
     * GameInfo, cacheProvider the ICryptoPassManager, limitProvider the ItemsCache and
     * ratesProvider the AppSession.
     */
    private final Provider<ServiceGenerator> gameProvider;

    private final Provider<CaptchaLoader> bonusProvider;

    private final Provider<UserInteractor> userProvider;

    private final Provider<ProfileInteractor> settingsProvider;

    private final Provider<UserManager> accountProvider;

    private final Provider<GameInfo> balanceProvider;

    private final Provider<ICryptoPassManager> cacheProvider;

    private final Provider<ProfileChangeMapper> profileProvider;

    private final Provider<ItemsCache> limitProvider;

    private final Provider<AppSession> ratesProvider;

    public ProfileViewModelFactory(Provider<ServiceGenerator> gameProvider,
            Provider<CaptchaLoader> bonusProvider,
            Provider<UserInteractor> userProvider,
            Provider<ProfileInteractor> settingsProvider,
            Provider<UserManager> accountProvider,
            Provider<GameInfo> balanceProvider,
            Provider<ICryptoPassManager> cacheProvider,
            Provider<ProfileChangeMapper> profileProvider,
            Provider<ItemsCache> limitProvider,
            Provider<AppSession> ratesProvider) {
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
        // Every call performs all ten provider reads, so any cost or side effect inside those
        // providers happens again on each call.
        return newInstance(gameProvider.get(), bonusProvider.get(), userProvider.get(), settingsProvider.get(), accountProvider.get(), balanceProvider.get(), cacheProvider.get(), profileProvider.get(), limitProvider.get(), ratesProvider.get());
    }

    public static ProfileViewModelFactory create(Provider<ServiceGenerator> gameProvider,
            Provider<CaptchaLoader> bonusProvider,
            Provider<UserInteractor> userProvider,
            Provider<ProfileInteractor> settingsProvider,
            Provider<UserManager> accountProvider,
            Provider<GameInfo> balanceProvider,
            Provider<ICryptoPassManager> cacheProvider,
            Provider<ProfileChangeMapper> profileProvider,
            Provider<ItemsCache> limitProvider,
            Provider<AppSession> ratesProvider) {
        return new ProfileViewModelFactory(gameProvider, bonusProvider, userProvider, settingsProvider, accountProvider, balanceProvider, cacheProvider, profileProvider, limitProvider, ratesProvider);
    }

    /**
     * Static entry for code that already holds the ten resolved dependencies; it bypasses the
     * providers and mirrors get() by position. Changing the ProfileChangeRepository constructor
     * signature means updating this method, get(), the fields, the constructor and create()
     * together.
     */
    public static ProfileChangeRepository newInstance(ServiceGenerator gameProvider,
            CaptchaLoader bonusProvider, UserInteractor userProvider,
            ProfileInteractor settingsProvider, UserManager accountProvider,
            GameInfo balanceProvider, ICryptoPassManager cacheProvider,
            ProfileChangeMapper profileProvider, ItemsCache limitProvider,
            AppSession ratesProvider) {
        return new ProfileChangeRepository(gameProvider, bonusProvider, userProvider, settingsProvider, accountProvider, balanceProvider, cacheProvider, profileProvider, limitProvider, ratesProvider);
    }
}
