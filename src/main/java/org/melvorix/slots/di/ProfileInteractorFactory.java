/*
 * Builds a UserSipConfigInteractor for the Dagger graph from seven dependencies: UserManager,
 * UserInteractor, GameInfo, SipRepository, GeoRepository, SipPreferences and TestPrefsRepository.
 * create stores one provider for each. get resolves all seven in that order and forwards them to
 * the static provide, which calls AppBindingsModule.providers.provideProfileInteractor and rejects
 * a null result. In this package, SipPresenterDependencyFactory yields a SipRepository and
 * SipPresenterFactory a SipPreferences, two of the types this factory consumes.
 */
package org.melvorix.slots.di;

import common.model.GameInfo;
import com.melvorix.onexuser.domain.managers.UserManager;
import com.melvorix.onexuser.domain.user.UserInteractor;
import dagger.internal.Factory;
import geo.GeoRepository;
import javax.inject.Provider;
import org.melvorix.slots.feature.support.sip.presentation.sip.SipPreferences;
import sip.SipRepository;
import app.sip2.UserSipConfigInteractor;
import app.prefs.TestPrefsRepository;

public final class ProfileInteractorFactory implements Factory<UserSipConfigInteractor> {
    /**
     * Field names differ from their types: apiProvider carries GameInfo, repositoryProvider
     * SipRepository, settingsProvider GeoRepository, sipPresenterProvider SipPreferences and
     * analyticsProvider TestPrefsRepository.
     */
    private final Provider<UserManager> managerProvider;
    private final Provider<UserInteractor> userProvider;
    private final Provider<GameInfo> apiProvider;
    private final Provider<SipRepository> repositoryProvider;
    private final Provider<GeoRepository> settingsProvider;
    private final Provider<SipPreferences> sipPresenterProvider;
    private final Provider<TestPrefsRepository> analyticsProvider;

    /**
     * The seven providers are stored by position, so their order must match provide's parameters.
     */
    public ProfileInteractorFactory(Provider<UserManager> daggerProvider, Provider<UserInteractor> daggerProvider2, Provider<GameInfo> daggerProvider3, Provider<SipRepository> daggerProvider4, Provider<GeoRepository> daggerProvider5, Provider<SipPreferences> daggerProvider6, Provider<TestPrefsRepository> daggerProvider7) {
        this.managerProvider = daggerProvider;
        this.userProvider = daggerProvider2;
        this.apiProvider = daggerProvider3;
        this.repositoryProvider = daggerProvider4;
        this.settingsProvider = daggerProvider5;
        this.sipPresenterProvider = daggerProvider6;
        this.analyticsProvider = daggerProvider7;
    }

    @Override // javax.inject.Provider
    public UserSipConfigInteractor get() {
        return provide(this.managerProvider.get(), this.userProvider.get(), this.apiProvider.get(), this.repositoryProvider.get(), this.settingsProvider.get(), this.sipPresenterProvider.get(), this.analyticsProvider.get());
    }

    public static ProfileInteractorFactory create(Provider<UserManager> daggerProvider, Provider<UserInteractor> daggerProvider2, Provider<GameInfo> daggerProvider3, Provider<SipRepository> daggerProvider4, Provider<GeoRepository> daggerProvider5, Provider<SipPreferences> daggerProvider6, Provider<TestPrefsRepository> daggerProvider7) {
        return new ProfileInteractorFactory(daggerProvider, daggerProvider2, daggerProvider3, daggerProvider4, daggerProvider5, daggerProvider6, daggerProvider7);
    }

    /**
     * tokenManager receives the UserManager and is passed first, with the other six following in
     * declared order.
     */
    public static UserSipConfigInteractor provide(UserManager tokenManager, UserInteractor userInteractor, GameInfo gameInfo, SipRepository sipRepository, GeoRepository geoRepository, SipPreferences sipPreferences, TestPrefsRepository testPrefsRepository) {
        // A null module result throws NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.provideProfileInteractor(tokenManager, userInteractor, gameInfo, sipRepository, geoRepository, sipPreferences, testPrefsRepository));
    }
}
