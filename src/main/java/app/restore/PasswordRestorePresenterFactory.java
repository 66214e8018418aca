package app.restore;

import org.melvorix.slots.feature.authentication.security.restore.password.presentation.restore.PasswordRestorePresenter;
import org.melvorix.ui_common.router.NavigationRouter;

/**
 * Adapts the password-restore presenter factory. The router is bound when a presenter is created,
 * not when the graph is built.
 */
public final class PasswordRestorePresenterFactory implements RestoreComponent2.PasswordRestoreComponent {
    private final passwordrestore.PasswordRestorePresenterFactory presenterProvider;

    PasswordRestorePresenterFactory(passwordrestore.PasswordRestorePresenterFactory presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public PasswordRestorePresenter createPresenter(NavigationRouter navigationRouter) {
        // Passes the caller's router straight through. No router is kept on this adapter.
        return presenterProvider.get(navigationRouter);
    }

    public static gv.a_2<RestoreComponent2.PasswordRestoreComponent> create(passwordrestore.PasswordRestorePresenterFactory passwordRestorePresenterFactory) {
        // Each call builds a new adapter and hands it to ku.d_2.a.
        return ku.d_2.a(new PasswordRestorePresenterFactory(passwordRestorePresenterFactory));
    }
}
