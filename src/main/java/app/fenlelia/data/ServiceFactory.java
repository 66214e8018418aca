/*
 * Wraps two providers and, on each get, asks each once and passes the ApiServiceProvider and
 * GameInfo to the FenleliaGameRepository constructor, client first.
 */
package app.fenlelia.data;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies a FenleliaGameRepository built from the API service provider and the game info.
 */
public final class ServiceFactory implements Factory<FenleliaGameRepository> {
    private final Provider<imageloader.ApiServiceProvider> clientProvider;
    private final Provider<common.model.GameInfo> prefsProvider;

    public ServiceFactory(Provider<imageloader.ApiServiceProvider> clientProvider, Provider<common.model.GameInfo> prefsProvider) {
        this.clientProvider = clientProvider;
        this.prefsProvider = prefsProvider;
    }

    public static ServiceFactory create(Provider<imageloader.ApiServiceProvider> clientProvider, Provider<common.model.GameInfo> prefsProvider) {
        return new ServiceFactory(clientProvider, prefsProvider);
    }

    /**
     * Builds directly from ready values and bypasses the providers. The argument order must match
     * the repository constructor.
     */
    public static FenleliaGameRepository newInstance(imageloader.ApiServiceProvider client, common.model.GameInfo prefs) {
        return new FenleliaGameRepository(client, prefs);
    }

    @Override
    public FenleliaGameRepository get() {
        // Returns a fresh repository per call, since nothing is cached.
        return newInstance(clientProvider.get(), prefsProvider.get());
    }
}
