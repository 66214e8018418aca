/*
 * Adapts the app.bonuses3 phone factory to RestoreComponent2.RestoreByPhoneComponent, so a phone
 * restore fragment can build its presenter once it has a NavigationRouter. create wraps a single
 * adapter in InstanceFactory, and RestoreComponent keeps it as phonePresenterProvider.
 */
package app.restore;

import org.melvorix.slots.feature.authentication.security.restore.phone.presentation.RestoreByPhonePresenter;
import org.melvorix.ui_common.router.NavigationRouter;

public final class RestoreByPhonePresenterFactory implements RestoreComponent2.RestoreByPhoneComponent {
    private final app.bonuses3.RestoreByPhonePresenterFactory presenterProvider;

    RestoreByPhonePresenterFactory(app.bonuses3.RestoreByPhonePresenterFactory presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public RestoreByPhonePresenter createPresenter(NavigationRouter navigationRouter) {
        // The wrapped factory was built from seven providers, among them the restore repository,
        // the captcha loader and the error handler.
        return presenterProvider.createPresenter(navigationRouter);
    }

    public static javax.inject.Provider<RestoreComponent2.RestoreByPhoneComponent> create(app.bonuses3.RestoreByPhonePresenterFactory presenterProvider) {
        // Each call builds a new adapter and hands it to dagger.internal.InstanceFactory.create.
        return dagger.internal.InstanceFactory.create(new RestoreByPhonePresenterFactory(presenterProvider));
    }
}
