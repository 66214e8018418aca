package app.restore2;

import com.melvorix.onexuser.domain.user.UserInteractor;

import gv.a_2;

import noarg.RecoveryData;

import org.melvorix.slots.feature.authentication.security.restore.password.presentation.restore.PasswordRestorePresenter;

import org.melvorix.ui_common.router.NavigationRouter;

import org.melvorix.ui_common.utils.ErrorHandler;

import profile.interactor.ProfileInteractor;

/**
 * This factory implements no interface. The router comes in per call, so a presenter cannot be
 * built without one.
 */
public final class PasswordRestorePresenterFactory {
    private final a_2<RecoveryData> recoveryData;
    private final a_2<UserInteractor> userInteractor;
    private final a_2<ProfileInteractor> profileInteractor;
    private final a_2<ErrorHandler> resourceProvider;

    public PasswordRestorePresenterFactory(a_2<RecoveryData> recoveryData2, a_2<UserInteractor> userRepository, a_2<ProfileInteractor> profileInteractorProvider, a_2<ErrorHandler> resourceManagerProvider) {
        this.recoveryData = recoveryData2;
        this.userInteractor = userRepository;
        this.profileInteractor = profileInteractorProvider;
        this.resourceProvider = resourceManagerProvider;
    }

    public static PasswordRestorePresenterFactory create(a_2<RecoveryData> recoveryData2, a_2<UserInteractor> userRepository, a_2<ProfileInteractor> profileInteractorProvider, a_2<ErrorHandler> resourceManagerProvider) {
        return new PasswordRestorePresenterFactory(recoveryData2, userRepository, profileInteractorProvider, resourceManagerProvider);
    }

    /**
     * The router sits fourth, between ProfileInteractor and ErrorHandler. Keep this order aligned
     * with the PasswordRestorePresenter constructor.
     */
    public static PasswordRestorePresenter newPresenter(RecoveryData recoveryData2, UserInteractor userRepository, ProfileInteractor profileInteractor, NavigationRouter router, ErrorHandler resourceManager) {
        return new PasswordRestorePresenter(recoveryData2, userRepository, profileInteractor, router, resourceManager);
    }

    /**
     * Each call creates a new presenter and reads every stored source afresh. Only the router
     * differs between callers.
     */
    public PasswordRestorePresenter createPresenter(NavigationRouter router) {
        return newPresenter(recoveryData.get(), userInteractor.get(), profileInteractor.get(), router, resourceProvider.get());
    }
}
