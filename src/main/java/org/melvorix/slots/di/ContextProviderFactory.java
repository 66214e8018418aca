/*
 * Builds a LockedPaymentRouter from an Android Context via
 * AppModule.Companion.provideLockedPaymentRouter. get() reads the Context Provider anew on each
 * call, so the router receives whatever Context that Provider currently yields.
 */
package org.melvorix.slots.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.payment.router.LockedPaymentRouter;

public final class ContextProviderFactory implements Factory<LockedPaymentRouter> {
    private final javax.inject.Provider<Context> contextProvider;

    public ContextProviderFactory(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public LockedPaymentRouter get() {
        return provideContextProvider(contextProvider.get());
    }

    public static ContextProviderFactory create(javax.inject.Provider<Context> contextProvider) {
        return new ContextProviderFactory(contextProvider);
    }

    public static LockedPaymentRouter provideContextProvider(Context context) {
        // Static so a caller holding a Context can skip the factory object. Throws
        // NullPointerException instead of returning a null router.
        return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideLockedPaymentRouter(context));
    }
}
