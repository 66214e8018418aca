package app.di.settings2;

import app.network2.ServiceGenerator;

import gv.a_2;

import ku.c_2;

public final class SettingsProvider implements c_2<CheckFormRepository> {
    private final a_2<ServiceGenerator> settingsProvider;

    public SettingsProvider(a_2<ServiceGenerator> settingsProvider) {
        this.settingsProvider = settingsProvider;
    }

    public static SettingsProvider create(a_2<ServiceGenerator> settingsProvider) {
        return new SettingsProvider(settingsProvider);
    }

    public static CheckFormRepository newSettings(ServiceGenerator serviceGenerator) {
        return new CheckFormRepository(serviceGenerator);
    }

    @Override
    public CheckFormRepository get() {
        // The ServiceGenerator is fetched on every call, and every call builds a new
        // CheckFormRepository around it.
        return newSettings(this.settingsProvider.get());
    }
}
