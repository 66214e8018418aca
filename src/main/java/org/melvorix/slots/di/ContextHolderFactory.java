/*
 * Builds a ConnectionObserver from an Android Context using
 * AppModule.Companion.provideConnectionObserver. get() resolves the Context Provider on each call
 * and hands it to the static provideContext, which rejects a null result.
 */
package org.melvorix.slots.di;

import android.content.Context;

import connection.ConnectionObserver;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContextHolderFactory implements Factory<ConnectionObserver> {
    private final Provider<Context> contextProvider;

    public ContextHolderFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ConnectionObserver provideContext(Context context) {
        // Returns the observer, not a Context, and throws NullPointerException if the module
        // returns null.
        return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideConnectionObserver(context));
    }

    public static ContextHolderFactory create(
        Provider<Context> contextProvider) {
        return new ContextHolderFactory(contextProvider);
    }

    @Override
    public ConnectionObserver get() {
        return provideContext(contextProvider.get());
    }
}
