/*
 * Dagger Factory that builds a SocialsInteractor from a UserInteractor and a
 * SimpleRegistrationInteractor, reading both from providers on each get().
 */
package app.models.di;

import app.registration2.SimpleRegistrationInteractor;

import com.melvorix.onexuser.domain.user.UserInteractor;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class UserModelFactory implements Factory<SocialsInteractor> {
    private final Provider<UserInteractor> userProvider;
    /**
     * Supplies the SimpleRegistrationInteractor that newInstance receives as avatarInteractor, the
     * second constructor argument.
     */
    private final Provider<SimpleRegistrationInteractor> balanceProvider;

    public UserModelFactory(Provider<UserInteractor> userProvider, Provider<SimpleRegistrationInteractor> balanceProvider) {
        this.userProvider = userProvider;
        this.balanceProvider = balanceProvider;
    }

    public static UserModelFactory create(Provider<UserInteractor> userProvider, Provider<SimpleRegistrationInteractor> balanceProvider) {
        return new UserModelFactory(userProvider, balanceProvider);
    }

    public static SocialsInteractor newInstance(UserInteractor userInteractor, SimpleRegistrationInteractor avatarInteractor) {
        return new SocialsInteractor(userInteractor, avatarInteractor);
    }

    @Override
    public SocialsInteractor get() {
        // userProvider is queried before balanceProvider, matching the constructor order, and a
        // new SocialsInteractor is built on every call.
        return newInstance(userProvider.get(), balanceProvider.get());
    }
}
