/*
 * Provides a RouterHolder typed to AuthGuardRouter, which
 * AppBindingsModule.providers.provideRouterHolder builds from a PrefsManager and a
 * RouterDataStore. The factory holds the two providers. get resolves them, PrefsManager first, and
 * delegates to the static provide, which rejects a null result.
 */
package org.melvorix.slots.di;

import prefs.PrefsManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import org.melvorix.ui_common.router.AuthGuardRouter;
import org.melvorix.ui_common.router.RouterDataStore;
import navigation.RouterHolder;

public final class RouterHolderFactory implements Factory<RouterHolder<AuthGuardRouter>> {
    /**
     * navigatorProvider yields the PrefsManager and routerProvider the RouterDataStore.
     */
    private final Provider<PrefsManager> navigatorProvider;
    private final Provider<RouterDataStore> routerProvider;

    public RouterHolderFactory(Provider<PrefsManager> daggerProvider, Provider<RouterDataStore> daggerProvider2) {
        this.navigatorProvider = daggerProvider;
        this.routerProvider = daggerProvider2;
    }

    @Override // javax.inject.Provider
    public RouterHolder<AuthGuardRouter> get() {
        return provide(this.navigatorProvider.get(), this.routerProvider.get());
    }

    public static RouterHolder<AuthGuardRouter> provide(PrefsManager prefsManager, RouterDataStore routerDataStore) {
        // The type argument is fixed to AuthGuardRouter, so the module method must return a
        // RouterHolder<AuthGuardRouter>.
        return dagger.internal.Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.provideRouterHolder(prefsManager, routerDataStore));
    }

    public static RouterHolderFactory create(Provider<PrefsManager> daggerProvider, Provider<RouterDataStore> daggerProvider2) {
        return new RouterHolderFactory(daggerProvider, daggerProvider2);
    }
}
