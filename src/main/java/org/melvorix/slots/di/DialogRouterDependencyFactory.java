/*
 * Supplies a WelmeTecView that AppBindingsModule.providers.provideWelmeTecView builds from a
 * ForegroundTracker; get resolves the tracker provider and calls the static provide.
 */
package org.melvorix.slots.di;

import dagger.internal.Factory;
import javax.inject.Provider;
import welmetec.WelmeTecView;
import org.melvorix.slots.util.ForegroundTracker;

public final class DialogRouterDependencyFactory implements Factory<WelmeTecView> {
    /**
     * utilProvider supplies the ForegroundTracker and is read on each get call.
     */
    private final Provider<ForegroundTracker> utilProvider;

    public DialogRouterDependencyFactory(Provider<ForegroundTracker> daggerProvider) {
        this.utilProvider = daggerProvider;
    }

    @Override // javax.inject.Provider
    public WelmeTecView get() {
        return provide(this.utilProvider.get());
    }

    public static DialogRouterDependencyFactory create(Provider<ForegroundTracker> daggerProvider) {
        return new DialogRouterDependencyFactory(daggerProvider);
    }

    public static WelmeTecView provide(ForegroundTracker foregroundTracker) {
        // Throws NullPointerException if the module returns null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.provideWelmeTecView(foregroundTracker));
    }
}
