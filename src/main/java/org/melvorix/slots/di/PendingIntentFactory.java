/*
 * Supplies an Android PendingIntent that AppBindingsModule.providers.providePendingIntent builds
 * from a Context; get resolves the Context provider and delegates to the static provide.
 */
package org.melvorix.slots.di;

import android.app.PendingIntent;
import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PendingIntentFactory implements Factory<PendingIntent> {
    private final Provider<Context> contextProvider;

    public PendingIntentFactory(Provider<Context> daggerProvider) {
        this.contextProvider = daggerProvider;
    }

    @Override // javax.inject.Provider
    public PendingIntent get() {
        // Each call makes a new module call; the factory does not keep the intent.
        return provide(this.contextProvider.get());
    }

    public static PendingIntentFactory create(Provider<Context> daggerProvider) {
        return new PendingIntentFactory(daggerProvider);
    }

    public static PendingIntent provide(Context context) {
        // Null results are rejected with NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.providePendingIntent(context));
    }
}
