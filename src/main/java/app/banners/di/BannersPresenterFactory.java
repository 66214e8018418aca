/*
 * Produces IxlaTraRepository objects for dependency injection. Static create wraps two
 * javax.inject Providers, and each get() call pulls one value from each and passes them to
 * newInstance, which calls the repository constructor.
 */
package app.banners.di;

import common.model.GameInfo;

import javax.inject.Provider;

import imageloader.ApiServiceProvider;

import dagger.internal.Factory;

/**
 * Factory for IxlaTraRepository, built from an ApiServiceProvider and a GameInfo, in that
 * order.
 */
public final class BannersPresenterFactory implements Factory<IxlaTraRepository> {
    /**
     * Named userManager but holds the ApiServiceProvider provider; settingsManager below holds the
     * GameInfo one.
     */
    private final Provider<ApiServiceProvider> userManager;
    private final Provider<GameInfo> settingsManager;

    public BannersPresenterFactory(Provider<ApiServiceProvider> userManager, Provider<GameInfo> settingsManager) {
        this.userManager = userManager;
        this.settingsManager = settingsManager;
    }

    public static BannersPresenterFactory create(Provider<ApiServiceProvider> userManager, Provider<GameInfo> settingsManager) {
        return new BannersPresenterFactory(userManager, settingsManager);
    }

    public static IxlaTraRepository newInstance(ApiServiceProvider userManager, GameInfo settingsManager) {
        return new IxlaTraRepository(userManager, settingsManager);
    }

    @Override
    public IxlaTraRepository get() {
        // Nothing is cached: every get() builds a new IxlaTraRepository, after both providers are
        // called left to right.
        return newInstance(this.userManager.get(), this.settingsManager.get());
    }
}
