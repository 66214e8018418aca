/*
 * Lets a screen get an AdditionalInformationPresenter from the app.di.restore factory of the same
 * simple name by passing only its NavigationRouter. RestoreComponent calls create once while
 * wiring its graph and injects the resulting single adapter into additional-information fragments.
 */
package app.restore;

import org.melvorix.slots.feature.authentication.security.restore.password.presentation.additional.AdditionalInformationPresenter;
import org.melvorix.ui_common.router.NavigationRouter;

public final class AdditionalInformationPresenterFactory implements RestoreComponent2.AdditionalInformationComponent {
    private final app.di.restore.AdditionalInformationPresenterFactory presenterProvider;

    AdditionalInformationPresenterFactory(app.di.restore.AdditionalInformationPresenterFactory presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public AdditionalInformationPresenter createPresenter(NavigationRouter navigationRouter) {
        // The router is the only per-call input; every other dependency was fixed when the wrapped
        // factory was built in RestoreComponent's init.
        return presenterProvider.createPresenter(navigationRouter);
    }

    public static javax.inject.Provider<RestoreComponent2.AdditionalInformationComponent> create(app.di.restore.AdditionalInformationPresenterFactory presenterProvider) {
        // Each call builds a new adapter and hands it to dagger.internal.InstanceFactory.create.
        return dagger.internal.InstanceFactory.create(new AdditionalInformationPresenterFactory(presenterProvider));
    }
}
