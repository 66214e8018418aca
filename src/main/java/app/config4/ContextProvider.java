/*
 * Builds a new SenderIdProvider from a Context on each get(); create() wraps a Context provider,
 * and newInstance() builds directly from a Context.
 */
package app.config4;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ContextProvider implements Factory<SenderIdProvider> {

    private final Provider<Context> contextProvider;

    public ContextProvider(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ContextProvider create(Provider<Context> contextProvider) {
        return new ContextProvider(contextProvider);
    }

    public static SenderIdProvider newInstance(Context context) {
        return new SenderIdProvider(context);
    }

    @Override
    public SenderIdProvider get() {
        // The Context is fetched from the provider on every call, not once at construction.
        return newInstance(contextProvider.get());
    }
}
