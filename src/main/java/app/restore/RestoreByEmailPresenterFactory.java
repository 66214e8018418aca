/*
 * Adapts the ui.skipstate email factory to RestoreComponent2.RestoreByEmailComponent.
 * RestoreComponent builds one adapter through create and passes that same object to both the email
 * child fragment and its finish fragment.
 */
package app.restore;

import org.melvorix.slots.feature.authentication.security.restore.email.presentation.RestoreByEmailPresenter;
import org.melvorix.ui_common.router.NavigationRouter;

public final class RestoreByEmailPresenterFactory implements RestoreComponent2.RestoreByEmailComponent {
    private final ui.skipstate.RestoreByEmailPresenterFactory presenterProvider;

    RestoreByEmailPresenterFactory(ui.skipstate.RestoreByEmailPresenterFactory presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public RestoreByEmailPresenter createPresenter(NavigationRouter navigationRouter) {
        // Like the activation adapter, this one calls the wrapped factory's get rather than
        // createPresenter, with the router as its only argument.
        return presenterProvider.get(navigationRouter);
    }

    public static javax.inject.Provider<RestoreComponent2.RestoreByEmailComponent> create(ui.skipstate.RestoreByEmailPresenterFactory presenterProvider) {
        // Each call builds a new adapter and hands it to dagger.internal.InstanceFactory.create.
        return dagger.internal.InstanceFactory.create(new RestoreByEmailPresenterFactory(presenterProvider));
    }
}
