/*
 * Builds CutCurrencyRepository objects for Dagger, with GameInfo as the first constructor argument
 * and ServiceGenerator as the second. Despite its name, the preferences provider yields the
 * ServiceGenerator. get resolves settings and then preferences, and passes both through
 * newInstance.
 */
package app.di.session3;

import app.network2.ServiceGenerator;

import common.model.GameInfo;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SessionFactory implements Factory<CutCurrencyRepository> {

    private final Provider<GameInfo> settings;
    private final Provider<ServiceGenerator> preferences;

    public SessionFactory(Provider<GameInfo> settings,
                          Provider<ServiceGenerator> preferences) {
        this.settings = settings;
        this.preferences = preferences;
    }

    public static SessionFactory create(Provider<GameInfo> settings,
                                        Provider<ServiceGenerator> preferences) {
        return new SessionFactory(settings, preferences);
    }

    /**
     * Callers with both values in hand can call this directly and skip the providers; it does
     * nothing beyond invoking the repository constructor.
     */
    public static CutCurrencyRepository newInstance(GameInfo gameInfo,
                                                    ServiceGenerator serviceGenerator) {
        return new CutCurrencyRepository(gameInfo, serviceGenerator);
    }

    @Override
    public CutCurrencyRepository get() {
        return newInstance(settings.get(), preferences.get());
    }
}
