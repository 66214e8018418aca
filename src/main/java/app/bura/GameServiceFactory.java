/*
 * Supplies a BuraRepository built from an ApiServiceProvider and a GameInfo, client first. get
 * fetches both values anew on every call, and newInstance builds from values already in hand.
 */
package app.bura;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameServiceFactory implements Factory<BuraRepository> {
    private final Provider<imageloader.ApiServiceProvider> clientProvider;
    private final Provider<common.model.GameInfo> prefsProvider;

    public GameServiceFactory(Provider<imageloader.ApiServiceProvider> clientProvider, Provider<common.model.GameInfo> prefsProvider) {
        this.clientProvider = clientProvider;
        this.prefsProvider = prefsProvider;
    }

    public static GameServiceFactory create(Provider<imageloader.ApiServiceProvider> clientProvider, Provider<common.model.GameInfo> prefsProvider) {
        return new GameServiceFactory(clientProvider, prefsProvider);
    }

    public static BuraRepository newInstance(imageloader.ApiServiceProvider client, common.model.GameInfo prefs) {
        return new BuraRepository(client, prefs);
    }

    @Override
    public BuraRepository get() {
        // No caching: every call constructs another repository after asking clientProvider, then
        // prefsProvider.
        return newInstance(clientProvider.get(), prefsProvider.get());
    }
}
