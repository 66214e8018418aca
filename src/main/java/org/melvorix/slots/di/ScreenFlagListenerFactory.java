/*
 * Supplies a ScreenFlagListener that AppBindingsModule.providers.provideScreenFlagListener builds
 * from a WelmeTecView. In this package, DialogRouterDependencyFactory produces a WelmeTecView from
 * a ForegroundTracker.
 */
package org.melvorix.slots.di;

import dagger.internal.Factory;
import javax.inject.Provider;
import welmetec.WelmeTecView;
import org.melvorix.ui_common.router.ScreenFlagListener;

public final class ScreenFlagListenerFactory implements Factory<ScreenFlagListener> {
    private final Provider<WelmeTecView> dependencyProvider;

    public ScreenFlagListenerFactory(Provider<WelmeTecView> daggerProvider) {
        this.dependencyProvider = daggerProvider;
    }

    @Override // javax.inject.Provider
    public ScreenFlagListener get() {
        // Resolves the WelmeTecView on each call, then delegates.
        return provide(this.dependencyProvider.get());
    }

    public static ScreenFlagListenerFactory create(Provider<WelmeTecView> daggerProvider) {
        return new ScreenFlagListenerFactory(daggerProvider);
    }

    public static ScreenFlagListener provide(WelmeTecView welmeTecView) {
        // Throws NullPointerException if the module returns null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.provideScreenFlagListener(welmeTecView));
    }
}
