/*
 * Creates PasswordRestorePresenter objects by combining four injected dependencies with a
 * NavigationRouter that the caller supplies when asking for a presenter. The class is not a Dagger
 * Factory. Nothing calls the Providers until createPresenter runs, and each call yields a new
 * presenter.
 */
package app.restore2;

import com.melvorix.onexuser.domain.user.UserInteractor;

import javax.inject.Provider;

import noarg.RecoveryData;

import org.melvorix.slots.feature.authentication.security.restore.password.presentation.restore.PasswordRestorePresenter;

import org.melvorix.ui_common.router.NavigationRouter;

import org.melvorix.ui_common.utils.ErrorHandler;

import profile.interactor.ProfileInteractor;

public final class PasswordRestorePresenterFactory {
    private final Provider<RecoveryData> recoveryData;
    private final Provider<UserInteractor> userInteractor;
    private final Provider<ProfileInteractor> profileInteractor;
    private final Provider<ErrorHandler> resourceProvider;

    /**
     * Only stores the Providers. The router is not among them because createPresenter takes it on
     * each call.
     */
    public PasswordRestorePresenterFactory(Provider<RecoveryData> recoveryData2, Provider<UserInteractor> userRepository, Provider<ProfileInteractor> profileInteractorProvider, Provider<ErrorHandler> resourceManagerProvider) {
        this.recoveryData = recoveryData2;
        this.userInteractor = userRepository;
        this.profileInteractor = profileInteractorProvider;
        this.resourceProvider = resourceManagerProvider;
    }

    public static PasswordRestorePresenterFactory create(Provider<RecoveryData> recoveryData2, Provider<UserInteractor> userRepository, Provider<ProfileInteractor> profileInteractorProvider, Provider<ErrorHandler> resourceManagerProvider) {
        return new PasswordRestorePresenterFactory(recoveryData2, userRepository, profileInteractorProvider, resourceManagerProvider);
    }

    /**
     * Passes the router fourth, between ProfileInteractor and ErrorHandler, which is where the
     * PasswordRestorePresenter constructor expects it.
     */
    public static PasswordRestorePresenter newPresenter(RecoveryData recoveryData2, UserInteractor userRepository, ProfileInteractor profileInteractor, NavigationRouter router, ErrorHandler resourceManager) {
        return new PasswordRestorePresenter(recoveryData2, userRepository, profileInteractor, router, resourceManager);
    }

    /**
     * Resolves RecoveryData, UserInteractor, ProfileInteractor and then ErrorHandler once per
     * call. A Provider that throws prevents the presenter from being built.
     */
    public PasswordRestorePresenter createPresenter(NavigationRouter router) {
        return newPresenter(recoveryData.get(), userInteractor.get(), profileInteractor.get(), router, resourceProvider.get());
    }
}
