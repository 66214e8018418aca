/*
 * Supplies a new BonusesRepository on each get by pulling a GameInfo from prefsProvider and a
 * ServiceGenerator from clientProvider, passed in that order. create wraps the two providers,
 * while newInstance builds directly from values already in hand.
 */
package app.bonuses;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class UserDataSourceFactory implements Factory<BonusesRepository> {
    private final Provider<common.model.GameInfo> prefsProvider;
    private final Provider<app.network2.ServiceGenerator> clientProvider;

    public UserDataSourceFactory(Provider<common.model.GameInfo> prefsProvider, Provider<app.network2.ServiceGenerator> clientProvider) {
        this.prefsProvider = prefsProvider;
        this.clientProvider = clientProvider;
    }

    public static UserDataSourceFactory create(Provider<common.model.GameInfo> prefsProvider, Provider<app.network2.ServiceGenerator> clientProvider) {
        return new UserDataSourceFactory(prefsProvider, clientProvider);
    }

    public static BonusesRepository newInstance(common.model.GameInfo prefs, app.network2.ServiceGenerator client) {
        return new BonusesRepository(prefs, client);
    }

    @Override
    public BonusesRepository get() {
        // Both providers are queried on every call and nothing is cached, so each call yields a
        // separate repository.
        return newInstance(prefsProvider.get(), clientProvider.get());
    }
}
