package app.di.session3;

import app.network2.ServiceGenerator;

import common.model.GameInfo;

import providers.DaggerProvider;

import factories.Factory;

/**
 * Builds a CutCurrencyRepository. The field named preferences holds the ServiceGenerator, so go by
 * the field types, not the names.
 */
public final class SessionFactory implements Factory<CutCurrencyRepository> {

    private final DaggerProvider<GameInfo> settings;
    private final DaggerProvider<ServiceGenerator> preferences;

    public SessionFactory(DaggerProvider<GameInfo> settings,
                          DaggerProvider<ServiceGenerator> preferences) {
        this.settings = settings;
        this.preferences = preferences;
    }

    public static SessionFactory create(DaggerProvider<GameInfo> settings,
                                        DaggerProvider<ServiceGenerator> preferences) {
        return new SessionFactory(settings, preferences);
    }

    public static CutCurrencyRepository newInstance(GameInfo gameInfo,
                                                    ServiceGenerator serviceGenerator) {
        return new CutCurrencyRepository(gameInfo, serviceGenerator);
    }

    /**
     * Every call resolves both providers and constructs a fresh repository. Nothing is kept
     * between calls.
     */
    @Override
    public CutCurrencyRepository get() {
        return newInstance(settings.get(), preferences.get());
    }
}
