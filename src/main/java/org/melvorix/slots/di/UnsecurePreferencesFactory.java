/*
 * Builds UnsecurePreferences for an Android Context. get() resolves the stored Context provider
 * and passes the value to provideInstance, which calls the module's provideUnsecurePreferences and
 * throws on null.
 */
package org.melvorix.slots.di;

import android.content.Context;
import app.prefs2.UnsecurePreferences;

public final class UnsecurePreferencesFactory implements dagger.internal.Factory<UnsecurePreferences> {
    private final javax.inject.Provider<Context> contextProvider;

    public UnsecurePreferencesFactory(javax.inject.Provider<Context> contextProvider) {
        // Only the provider is held; the Context is resolved when get() runs.
        this.contextProvider = contextProvider;
    }

    public static UnsecurePreferences provideInstance(Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.provideUnsecurePreferences(context));
    }

    public static UnsecurePreferencesFactory create(javax.inject.Provider<Context> contextProvider) {
        return new UnsecurePreferencesFactory(contextProvider);
    }

    @Override
    public UnsecurePreferences get() {
        // A new module call happens on every request; no preferences object is kept here.
        return provideInstance(contextProvider.get());
    }
}
