/*
 * Builds SecurePreferences for an Android Context. get() resolves the stored Context provider and
 * hands the value to provideInstance, which calls the module's provideSecurePreferences and throws
 * on null.
 */
package org.melvorix.slots.di;

import android.content.Context;
import app.prefs2.SecurePreferences;

public final class SecurePreferencesFactory implements dagger.internal.Factory<SecurePreferences> {
    private final javax.inject.Provider<Context> contextProvider;

    public SecurePreferencesFactory(javax.inject.Provider<Context> contextProvider) {
        // Only the provider is stored, so the Context is resolved lazily in get().
        this.contextProvider = contextProvider;
    }

    public static SecurePreferencesFactory create(javax.inject.Provider<Context> contextProvider) {
        return new SecurePreferencesFactory(contextProvider);
    }

    public static SecurePreferences provideInstance(Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.provideSecurePreferences(context));
    }

    @Override
    public SecurePreferences get() {
        // Each call makes a new module call; this factory keeps no preferences object.
        return provideInstance(contextProvider.get());
    }
}
