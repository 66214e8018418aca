/*
 * Supplies a KamikazeRepository built from an ApiServiceProvider and a GameInfo, client first.
 * create stores the providers and newInstance builds from ready values.
 */
package app.kamikaze;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KamikazeRepositoryFactory implements Factory<KamikazeRepository> {
    private final Provider<imageloader.ApiServiceProvider> clientProvider;
    private final Provider<common.model.GameInfo> prefsProvider;

    /**
     * Stores the providers unchecked, so a null one fails only when get runs.
     */
    public KamikazeRepositoryFactory(Provider<imageloader.ApiServiceProvider> clientProvider, Provider<common.model.GameInfo> prefsProvider) {
        this.clientProvider = clientProvider;
        this.prefsProvider = prefsProvider;
    }

    public static KamikazeRepositoryFactory create(Provider<imageloader.ApiServiceProvider> clientProvider, Provider<common.model.GameInfo> prefsProvider) {
        return new KamikazeRepositoryFactory(clientProvider, prefsProvider);
    }

    public static KamikazeRepository newInstance(imageloader.ApiServiceProvider client, common.model.GameInfo prefs) {
        return new KamikazeRepository(client, prefs);
    }

    @Override
    public KamikazeRepository get() {
        // Both providers are queried on every call, left to right, and each call constructs
        // another repository with nothing cached.
        return newInstance(clientProvider.get(), prefsProvider.get());
    }
}
