/*
 * Supplies a NavigationStateStore that AppBindingsModule.providers.provideNavigationStateStore
 * builds from a PrefsManager and a RouterDataStore. get resolves the two providers, PrefsManager
 * first, and calls the static provide. RouterHolderFactory takes the same two input types for a
 * different binding.
 */
package org.melvorix.slots.di;

import prefs.PrefsManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import org.melvorix.slots.navigation.NavigationStateStore;
import org.melvorix.ui_common.router.RouterDataStore;

public final class NavigatorFactory implements Factory<NavigationStateStore> {
    /**
     * serviceProvider yields the PrefsManager and routerProvider the RouterDataStore.
     */
    private final Provider<PrefsManager> serviceProvider;
    private final Provider<RouterDataStore> routerProvider;

    public NavigatorFactory(Provider<PrefsManager> daggerProvider, Provider<RouterDataStore> daggerProvider2) {
        this.serviceProvider = daggerProvider;
        this.routerProvider = daggerProvider2;
    }

    @Override // javax.inject.Provider
    public NavigationStateStore get() {
        return provide(this.serviceProvider.get(), this.routerProvider.get());
    }

    public static NavigatorFactory create(Provider<PrefsManager> daggerProvider, Provider<RouterDataStore> daggerProvider2) {
        return new NavigatorFactory(daggerProvider, daggerProvider2);
    }

    public static NavigationStateStore provide(PrefsManager prefsManager, RouterDataStore routerDataStore) {
        // Throws NullPointerException on a null module result.
        return dagger.internal.Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.provideNavigationStateStore(prefsManager, routerDataStore));
    }
}
