/*
 * Supplies a GameShortcutCreator that AppBindingsModule.providers.provideGameShortcutCreator
 * builds from an Android Context and a ForegroundTracker. create stores the two providers, and get
 * resolves both on each call and delegates to the static provide.
 */
package org.melvorix.slots.di;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;
import org.melvorix.slots.util.ForegroundTracker;
import shortcuts.GameShortcutCreator;

public final class ContextServiceFactory implements Factory<GameShortcutCreator> {
    /**
     * The Context comes first and the tracker second, matching the order provide expects.
     */
    private final Provider<Context> contextProvider;
    private final Provider<ForegroundTracker> foregroundTrackerProvider;

    public ContextServiceFactory(Provider<Context> daggerProvider, Provider<ForegroundTracker> daggerProvider2) {
        this.contextProvider = daggerProvider;
        this.foregroundTrackerProvider = daggerProvider2;
    }

    @Override // javax.inject.Provider
    public GameShortcutCreator get() {
        return provide(this.contextProvider.get(), this.foregroundTrackerProvider.get());
    }

    public static ContextServiceFactory create(Provider<Context> daggerProvider, Provider<ForegroundTracker> daggerProvider2) {
        return new ContextServiceFactory(daggerProvider, daggerProvider2);
    }

    public static GameShortcutCreator provide(Context context, ForegroundTracker foregroundTracker) {
        // A null from the module method becomes a NullPointerException, so callers never receive
        // null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.provideGameShortcutCreator(context, foregroundTracker));
    }
}
