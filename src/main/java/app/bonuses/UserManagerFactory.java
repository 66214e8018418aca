/*
 * Supplies a new BonusesInteractor per get from four providers: a BonusesRepository, a
 * UserManager, a GameInfo and a ProfileInteractor, passed positionally in that order. Field names
 * differ from what they hold: settingsProvider yields the ProfileInteractor and dataProvider the
 * repository. newInstance lets callers build from ready values without going through providers.
 */
package app.bonuses;

import com.melvorix.onexuser.domain.managers.UserManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class UserManagerFactory implements Factory<BonusesInteractor> {
    private final Provider<BonusesRepository> dataProvider;
    private final Provider<UserManager> managerProvider;
    private final Provider<common.model.GameInfo> prefsProvider;
    private final Provider<profile.interactor.ProfileInteractor> settingsProvider;

    public UserManagerFactory(
            Provider<BonusesRepository> dataProvider,
            Provider<UserManager> managerProvider,
            Provider<common.model.GameInfo> prefsProvider,
            Provider<profile.interactor.ProfileInteractor> settingsProvider) {
        this.dataProvider = dataProvider;
        this.managerProvider = managerProvider;
        this.prefsProvider = prefsProvider;
        this.settingsProvider = settingsProvider;
    }

    public static UserManagerFactory create(
            Provider<BonusesRepository> dataProvider,
            Provider<UserManager> managerProvider,
            Provider<common.model.GameInfo> prefsProvider,
            Provider<profile.interactor.ProfileInteractor> settingsProvider) {
        return new UserManagerFactory(dataProvider, managerProvider, prefsProvider, settingsProvider);
    }

    public static BonusesInteractor newInstance(
            BonusesRepository dataSource,
            UserManager userManager,
            common.model.GameInfo prefs,
            profile.interactor.ProfileInteractor profileInteractor) {
        return new BonusesInteractor(dataSource, userManager, prefs, profileInteractor);
    }

    @Override
    public BonusesInteractor get() {
        // Arguments are evaluated left to right, so dataProvider is asked first and
        // settingsProvider last. Each get call fetches all four values again and caches none of
        // them, so every call constructs a separate interactor.
        return newInstance(
                dataProvider.get(),
                managerProvider.get(),
                prefsProvider.get(),
                settingsProvider.get());
    }
}
