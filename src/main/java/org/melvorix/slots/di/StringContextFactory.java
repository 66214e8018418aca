/*
 * Supplies a String binding that AppBindingsModule.providers.provideStringContext computes from an
 * Android Context.
 */
package org.melvorix.slots.di;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StringContextFactory implements Factory<String> {
    private final Provider<Context> contextProvider;

    public StringContextFactory(Provider<Context> daggerProvider) {
        this.contextProvider = daggerProvider;
    }

    @Override // javax.inject.Provider
    public String get() {
        // Resolves the Context and calls the module again on every call.
        return provide(this.contextProvider.get());
    }

    public static StringContextFactory create(Provider<Context> daggerProvider) {
        return new StringContextFactory(daggerProvider);
    }

    public static String provide(Context context) {
        // checkNotNullFromProvides throws NullPointerException on null, so the binding is never
        // null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.provideStringContext(context));
    }
}
