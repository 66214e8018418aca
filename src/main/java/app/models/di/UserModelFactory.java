package app.models.di;

import app.registration2.SimpleRegistrationInteractor;

import com.melvorix.onexuser.domain.user.UserInteractor;

import provider.DaggerProvider;

import inject.Factory;

/**
 * Builds a SocialsInteractor from the user interactor and the simple registration interactor, with
 * a new instance per get().
 */
public final class UserModelFactory implements Factory<SocialsInteractor> {
    private final DaggerProvider<UserInteractor> userProvider;
    /**
     * Supplies the SimpleRegistrationInteractor, which newInstance takes as its second argument.
     */
    private final DaggerProvider<SimpleRegistrationInteractor> balanceProvider;

    public UserModelFactory(DaggerProvider<UserInteractor> userProvider, DaggerProvider<SimpleRegistrationInteractor> balanceProvider) {
        this.userProvider = userProvider;
        this.balanceProvider = balanceProvider;
    }

    public static UserModelFactory create(DaggerProvider<UserInteractor> userProvider, DaggerProvider<SimpleRegistrationInteractor> balanceProvider) {
        return new UserModelFactory(userProvider, balanceProvider);
    }

    public static SocialsInteractor newInstance(UserInteractor userInteractor, SimpleRegistrationInteractor avatarInteractor) {
        return new SocialsInteractor(userInteractor, avatarInteractor);
    }

    @Override
    public SocialsInteractor get() {
        return newInstance(userProvider.get(), balanceProvider.get());
    }
}
