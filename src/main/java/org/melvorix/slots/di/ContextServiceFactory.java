package org.melvorix.slots.di;

import android.content.Context;
import dagger.internal.Factory;
import org.melvorix.slots.util.ForegroundTracker;
import shortcuts.GameShortcutCreator;

public final class ContextServiceFactory implements Factory<GameShortcutCreator> {
    @Override // javax.inject.Provider
    public GameShortcutCreator get() {
        return provide(null, null);
    }

    /**
     * Static entry point. Both arguments go to the module unchanged and in the same order.
     */
    public static GameShortcutCreator provide(Context context, ForegroundTracker foregroundTracker) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.provideGameShortcutCreator(context, foregroundTracker));
    }
}
