/*
 * Builds a new CheckFormRepository on each get call around the ServiceGenerator that the injected
 * provider returns at that time.
 */
package app.di.settings2;

import app.network2.ServiceGenerator;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SettingsProvider implements Factory<CheckFormRepository> {
    private final Provider<ServiceGenerator> settingsProvider;

    public SettingsProvider(Provider<ServiceGenerator> settingsProvider) {
        this.settingsProvider = settingsProvider;
    }

    public static SettingsProvider create(Provider<ServiceGenerator> settingsProvider) {
        return new SettingsProvider(settingsProvider);
    }

    /**
     * Static so code that already has a ServiceGenerator can construct the repository directly;
     * get delegates here after resolving the provider.
     */
    public static CheckFormRepository newSettings(ServiceGenerator serviceGenerator) {
        return new CheckFormRepository(serviceGenerator);
    }

    @Override
    public CheckFormRepository get() {
        return newSettings(this.settingsProvider.get());
    }
}
