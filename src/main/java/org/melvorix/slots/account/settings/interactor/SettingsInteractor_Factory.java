/*
 * Builds SettingsInteractor objects from a profile-change repository provider and an app-updater
 * repository provider. Each get() reads both, profile repository first, and hands them to
 * newInstance().
 */
package org.melvorix.slots.account.settings.interactor;

import com.melvorix.onexuser.domain.repositories.ChangeProfileRepository;

import javax.inject.Provider;

import org.melvorix.slots.main.update.repository.AppUpdaterRepository;

public final class SettingsInteractor_Factory implements Provider {
    /**
     * Supplies the AppUpdaterRepository from the main.update package, which links account settings
     * to the app-update code.
     */
    private final Provider<AppUpdaterRepository> appUpdaterRepositoryProvider;
    private final Provider<ChangeProfileRepository> changeProfileRepositoryProvider;

    /**
     * The profile-change repository comes first and the app updater second, the reverse of the
     * field declaration order. Callers of create() must use this order.
     */
    public SettingsInteractor_Factory(Provider<ChangeProfileRepository> provider, Provider<AppUpdaterRepository> provider2) {
        this.changeProfileRepositoryProvider = provider;
        this.appUpdaterRepositoryProvider = provider2;
    }

    @Override // javax.inject.Provider
    public SettingsInteractor get() {
        return newInstance(this.changeProfileRepositoryProvider.get(), this.appUpdaterRepositoryProvider.get());
    }

    public static SettingsInteractor_Factory create(Provider<ChangeProfileRepository> provider, Provider<AppUpdaterRepository> provider2) {
        return new SettingsInteractor_Factory(provider, provider2);
    }

    /**
     * The arguments reach SettingsInteractor's constructor in the same order they arrive here.
     */
    public static SettingsInteractor newInstance(ChangeProfileRepository changeProfileRepository, AppUpdaterRepository appUpdaterRepository) {
        return new SettingsInteractor(changeProfileRepository, appUpdaterRepository);
    }
}
