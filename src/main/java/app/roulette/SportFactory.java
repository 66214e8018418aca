/*
 * Supplies a RusRouletteRepository from an ApiServiceProvider and a GameInfo, client first. get
 * fetches both values on every call, while newInstance builds from ready values.
 */
package app.roulette;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SportFactory implements Factory<RusRouletteRepository> {
    private final Provider<imageloader.ApiServiceProvider> clientProvider;
    private final Provider<common.model.GameInfo> prefsProvider;

    /**
     * Stores the providers as given, without checking them for null.
     */
    public SportFactory(Provider<imageloader.ApiServiceProvider> clientProvider, Provider<common.model.GameInfo> prefsProvider) {
        this.clientProvider = clientProvider;
        this.prefsProvider = prefsProvider;
    }

    public static SportFactory create(Provider<imageloader.ApiServiceProvider> clientProvider, Provider<common.model.GameInfo> prefsProvider) {
        return new SportFactory(clientProvider, prefsProvider);
    }

    public static RusRouletteRepository newInstance(imageloader.ApiServiceProvider client, common.model.GameInfo prefs) {
        return new RusRouletteRepository(client, prefs);
    }

    @Override
    public RusRouletteRepository get() {
        // No caching: each call constructs a separate repository after querying both providers in
        // order.
        return newInstance(clientProvider.get(), prefsProvider.get());
    }
}
