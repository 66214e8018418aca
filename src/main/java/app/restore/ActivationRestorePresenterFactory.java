/*
 * Adapts an ActivationPresenterFactory to RestoreComponent2.ActivationRestoreComponent.
 * createPresenter passes the router to the factory's get and returns its presenter. The static
 * create wraps one adapter in a Dagger InstanceFactory, whose get() returns that same object every
 * time.
 */
package app.restore;

import activation.ActivationPresenterFactory;
import org.melvorix.slots.feature.authentication.security.restore.password.presentation.activation.ActivationRestorePresenter;
import org.melvorix.ui_common.router.NavigationRouter;

public final class ActivationRestorePresenterFactory implements RestoreComponent2.ActivationRestoreComponent {
    private final ActivationPresenterFactory presenterProvider;

    ActivationRestorePresenterFactory(ActivationPresenterFactory presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public ActivationRestorePresenter createPresenter(NavigationRouter navigationRouter) {
        return presenterProvider.get(navigationRouter);
    }

    public static javax.inject.Provider<RestoreComponent2.ActivationRestoreComponent> create(ActivationPresenterFactory presenterProvider) {
        // RestoreComponent's init calls this once per graph and keeps the result as
        // activationPresenterProvider.
        return dagger.internal.InstanceFactory.create(new ActivationRestorePresenterFactory(presenterProvider));
    }
}
