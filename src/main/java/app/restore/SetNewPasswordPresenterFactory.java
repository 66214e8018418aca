/*
 * Adapts casino.view.SetNewPasswordPresenterFactory to RestoreComponent2.SetNewPasswordComponent.
 * create's provider always returns the one adapter, which RestoreComponent injects into
 * set-new-password fragments.
 */
package app.restore;

import org.melvorix.slots.feature.authentication.security.restore.password.presentation.newpass.SetNewPasswordPresenter;
import org.melvorix.ui_common.router.NavigationRouter;

public final class SetNewPasswordPresenterFactory implements RestoreComponent2.SetNewPasswordComponent {
    private final casino.view.SetNewPasswordPresenterFactory presenterProvider;

    SetNewPasswordPresenterFactory(casino.view.SetNewPasswordPresenterFactory presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public SetNewPasswordPresenter createPresenter(NavigationRouter navigationRouter) {
        // The router joins the dependencies the wrapped factory already holds, among them the
        // holder's restore params through cryptoProvider.
        return presenterProvider.createPresenter(navigationRouter);
    }

    public static javax.inject.Provider<RestoreComponent2.SetNewPasswordComponent> create(casino.view.SetNewPasswordPresenterFactory presenterProvider) {
        // Each call builds a new adapter and hands it to dagger.internal.InstanceFactory.create.
        return dagger.internal.InstanceFactory.create(new SetNewPasswordPresenterFactory(presenterProvider));
    }
}
