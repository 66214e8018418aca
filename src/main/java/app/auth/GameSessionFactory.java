/*
 * Builds CaptchaLoader objects for injection. The constructor stores four providers, and each
 * get() reads all four once, in field order. It hands the results to newInstance, which calls the
 * CaptchaLoader constructor with them in the same order, so every call returns a new loader.
 * create() is the static route that wraps the providers in a factory.
 */
package app.auth;

import app.network2.ServiceGenerator;

import common.model.GameInfo;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.melvorix.onexuser.data.network.CaptchaLogger;

import com.melvorix.onexuser.domain.ProofOfWorkManager;

public final class GameSessionFactory implements Factory<CaptchaLoader> {
    /**
     * The field names do not follow their types: settingsProvider yields GameInfo, balanceProvider
     * the ProofOfWorkManager and currencyProvider the CaptchaLogger. Position, not name, decides
     * where each value lands.
     */
    private final Provider<GameInfo> settingsProvider;

    private final Provider<ProofOfWorkManager> balanceProvider;

    private final Provider<CaptchaLogger> currencyProvider;

    private final Provider<ServiceGenerator> userProvider;

    public GameSessionFactory(Provider<GameInfo> settingsProvider,
            Provider<ProofOfWorkManager> balanceProvider,
            Provider<CaptchaLogger> currencyProvider,
            Provider<ServiceGenerator> userProvider) {
        this.settingsProvider = settingsProvider;
        this.balanceProvider = balanceProvider;
        this.currencyProvider = currencyProvider;
        this.userProvider = userProvider;
    }

    @Override
    public CaptchaLoader get() {
        return newInstance(settingsProvider.get(), balanceProvider.get(), currencyProvider.get(), userProvider.get());
    }

    public static GameSessionFactory create(Provider<GameInfo> settingsProvider,
            Provider<ProofOfWorkManager> balanceProvider,
            Provider<CaptchaLogger> currencyProvider,
            Provider<ServiceGenerator> userProvider) {
        return new GameSessionFactory(settingsProvider, balanceProvider, currencyProvider, userProvider);
    }

    public static CaptchaLoader newInstance(GameInfo settingsProvider,
            ProofOfWorkManager balanceProvider, CaptchaLogger currencyProvider,
            ServiceGenerator userProvider) {
        return new CaptchaLoader(settingsProvider, balanceProvider, currencyProvider, userProvider);
    }
}
