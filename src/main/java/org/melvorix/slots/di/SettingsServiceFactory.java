/*
 * Builds a PrefsManager on top of SecurePreferences via AppModule.Companion.providePrefsManager.
 * get() resolves the SecurePreferences Provider on each call and delegates to the static
 * provideActivity.
 */
package org.melvorix.slots.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import prefs.PrefsManager;
import app.prefs2.SecurePreferences;

public final class SettingsServiceFactory implements Factory<PrefsManager> {
    private final Provider<SecurePreferences> provider;

    public SettingsServiceFactory(Provider<SecurePreferences> provider) {
        this.provider = provider;
    }

    public static SettingsServiceFactory create(
        Provider<SecurePreferences> provider) {
        return new SettingsServiceFactory(provider);
    }

    public static PrefsManager provideActivity(SecurePreferences securePreferences) {
        // Returns the PrefsManager; a null from the module becomes a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(AppModule.Companion.providePrefsManager(securePreferences));
    }

    @Override
    public PrefsManager get() {
        return provideActivity(provider.get());
    }
}
