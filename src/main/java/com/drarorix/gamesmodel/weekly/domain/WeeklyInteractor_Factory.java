/*
 * Supplies WeeklyInteractor instances from a UserManager and a DaysInfoRepository. The factory
 * stores one provider for each, and get() resolves both and passes them to newInstance for the
 * constructor call.
 */
package com.drarorix.gamesmodel.weekly.domain;

import com.drarorix.gamesmodel.weekly.data.DaysInfoRepository;
import com.melvorix.onexuser.domain.managers.UserManager;

import javax.inject.Provider;

public final class WeeklyInteractor_Factory implements Provider<WeeklyInteractor> {
    private final Provider<UserManager> managerProvider;
    private final Provider<DaysInfoRepository> repositoryProvider;

    public WeeklyInteractor_Factory(Provider<UserManager> managerProvider, Provider<DaysInfoRepository> repositoryProvider) {
        this.managerProvider = managerProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static WeeklyInteractor_Factory create(Provider<UserManager> managerProvider, Provider<DaysInfoRepository> repositoryProvider) {
        return new WeeklyInteractor_Factory(managerProvider, repositoryProvider);
    }

    public static WeeklyInteractor newInstance(UserManager userManager, DaysInfoRepository daysInfoRepository) {
        return new WeeklyInteractor(userManager, daysInfoRepository);
    }

    /**
     * UserManager is resolved before the repository; each call returns a new interactor, and
     * whether the two dependencies are shared is up to their providers.
     */
    @Override
    public WeeklyInteractor get() {
        return newInstance(managerProvider.get(), repositoryProvider.get());
    }
}
