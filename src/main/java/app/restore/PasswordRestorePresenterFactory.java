/*
 * Bridges app.restore2.PasswordRestorePresenterFactory to
 * RestoreComponent2.PasswordRestoreComponent: the fragment receives this adapter and later asks it
 * for a presenter with its router. create returns an InstanceFactory, so one adapter serves every
 * get() of the provider RestoreComponent keeps as passwordRestoreProvider.
 */
package app.restore;

import org.melvorix.slots.feature.authentication.security.restore.password.presentation.restore.PasswordRestorePresenter;
import org.melvorix.ui_common.router.NavigationRouter;

public final class PasswordRestorePresenterFactory implements RestoreComponent2.PasswordRestoreComponent {
    private final app.restore2.PasswordRestorePresenterFactory presenterProvider;

    PasswordRestorePresenterFactory(app.restore2.PasswordRestorePresenterFactory presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public PasswordRestorePresenter createPresenter(NavigationRouter navigationRouter) {
        // Delegation only; the wrapped factory already holds the user and profile interactors and
        // the error handler.
        return presenterProvider.createPresenter(navigationRouter);
    }

    public static javax.inject.Provider<RestoreComponent2.PasswordRestoreComponent> create(app.restore2.PasswordRestorePresenterFactory passwordRestorePresenterFactory) {
        // Each call builds a new adapter and hands it to dagger.internal.InstanceFactory.create.
        return dagger.internal.InstanceFactory.create(new PasswordRestorePresenterFactory(passwordRestorePresenterFactory));
    }
}
