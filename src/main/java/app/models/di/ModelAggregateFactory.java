/*
 * Dagger Factory for PhoneBindInteractor, which it assembles from five dependencies, each held as
 * a Provider. get() pulls one value from every provider in declaration order and forwards them to
 * newInstance, which passes them positionally to the interactor constructor. Nothing but the
 * providers themselves is kept between calls.
 */
package app.models.di;

import app.auth.SmsActivationRepository;
import app.auth.ValidateActionRepository;
import app.country.choice.CalsaRoInteractor;

import com.melvorix.onexuser.domain.managers.UserManager;

import javax.inject.Provider;

import dagger.internal.Factory;

import profile.interactor.ProfileInteractor;

public final class ModelAggregateFactory implements Factory<PhoneBindInteractor> {
    private final Provider<SmsActivationRepository> repositoryProvider;
    /**
     * What each field holds is fixed by its type parameter. For example, sessionProvider supplies
     * ValidateActionRepository and scenarioProvider supplies CalsaRoInteractor.
     */
    private final Provider<ValidateActionRepository> sessionProvider;
    private final Provider<UserManager> managerProvider;
    private final Provider<ProfileInteractor> settingsProvider;
    private final Provider<CalsaRoInteractor> scenarioProvider;

    /**
     * Providers are stored as given with no null checks; a null provider only fails later, when
     * get() dereferences it.
     */
    public ModelAggregateFactory(Provider<SmsActivationRepository> repositoryProvider, Provider<ValidateActionRepository> sessionProvider, Provider<UserManager> managerProvider, Provider<ProfileInteractor> settingsProvider, Provider<CalsaRoInteractor> scenarioProvider) {
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
        this.managerProvider = managerProvider;
        this.settingsProvider = settingsProvider;
        this.scenarioProvider = scenarioProvider;
    }

    public static ModelAggregateFactory create(Provider<SmsActivationRepository> repositoryProvider, Provider<ValidateActionRepository> sessionProvider, Provider<UserManager> managerProvider, Provider<ProfileInteractor> settingsProvider, Provider<CalsaRoInteractor> scenarioProvider) {
        return new ModelAggregateFactory(repositoryProvider, sessionProvider, managerProvider, settingsProvider, scenarioProvider);
    }

    /**
     * tokenManager receives the UserManager and calsaRoInteractor the CalsaRoInteractor; the
     * arguments reach PhoneBindInteractor in exactly this order.
     */
    public static PhoneBindInteractor newInstance(SmsActivationRepository smsRepository, ValidateActionRepository validateRepository, UserManager tokenManager, ProfileInteractor profileInteractor, CalsaRoInteractor calsaRoInteractor) {
        return new PhoneBindInteractor(smsRepository, validateRepository, tokenManager, profileInteractor, calsaRoInteractor);
    }

    @Override
    public PhoneBindInteractor get() {
        // Left-to-right evaluation means repositoryProvider is queried first and scenarioProvider
        // last; an exception from any provider stops the rest, and no interactor is built.
        return newInstance(repositoryProvider.get(), sessionProvider.get(), managerProvider.get(), settingsProvider.get(), scenarioProvider.get());
    }
}
