/*
 * Exposes the accountselect factory as RestoreComponent2.EmptyAccountsComponent, so the
 * empty-accounts screen can build its presenter from a NavigationRouter. The static create yields
 * a provider that always returns one adapter, and RestoreComponent hands that adapter to each
 * empty-accounts fragment it injects.
 */
package app.restore;

import org.melvorix.slots.feature.authentication.security.restore.password.presentation.empty.EmptyAccountsPresenter;
import org.melvorix.ui_common.router.NavigationRouter;

public final class EmptyAccountsPresenterFactory implements RestoreComponent2.EmptyAccountsComponent {
    private final accountselect.EmptyAccountsPresenterFactory presenterProvider;

    EmptyAccountsPresenterFactory(accountselect.EmptyAccountsPresenterFactory presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public EmptyAccountsPresenter createPresenter(NavigationRouter navigationRouter) {
        // The wrapped factory was built in RestoreComponent's init with only the holder's token
        // data and the error handler.
        return presenterProvider.createPresenter(navigationRouter);
    }

    public static javax.inject.Provider<RestoreComponent2.EmptyAccountsComponent> create(accountselect.EmptyAccountsPresenterFactory presenterProvider) {
        // Each call builds a new adapter and hands it to dagger.internal.InstanceFactory.create.
        return dagger.internal.InstanceFactory.create(new EmptyAccountsPresenterFactory(presenterProvider));
    }
}
