package app.restore;

import org.melvorix.slots.feature.authentication.security.restore.phone.presentation.RestoreByPhonePresenter;
import org.melvorix.ui_common.router.NavigationRouter;

/**
 * Adapts the phone presenter factory. The navigation router is given per createPresenter call.
 */
public final class RestoreByPhonePresenterFactory implements RestoreComponent2.RestoreByPhoneComponent {
    private final phonerestore.RestoreByPhonePresenterFactory presenterProvider;

    RestoreByPhonePresenterFactory(phonerestore.RestoreByPhonePresenterFactory presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public RestoreByPhonePresenter createPresenter(NavigationRouter navigationRouter) {
        // The router goes straight through. This adapter keeps only the factory.
        return presenterProvider.get(navigationRouter);
    }

    public static javax.inject.Provider<RestoreComponent2.RestoreByPhoneComponent> create(phonerestore.RestoreByPhonePresenterFactory presenterProvider) {
        // Each call builds a new adapter and hands it to dagger.internal.InstanceFactory.create.
        return dagger.internal.InstanceFactory.create(new RestoreByPhonePresenterFactory(presenterProvider));
    }
}
