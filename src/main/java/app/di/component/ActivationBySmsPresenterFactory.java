/*
 * Bridges the activation-by-SMS subcomponent interface to a presenter factory from the activation
 * package; createFactory is the way in, and createPresenter passes the router straight through.
 */
package app.di.component;

import org.melvorix.slots.feature.profile.presentation.activation.sms.ActivationBySmsPresenter;
import org.melvorix.ui_common.router.NavigationRouter;

public final class ActivationBySmsPresenterFactory implements ProfileFragmentInjector.ActivationBySmsSubcomponent {
    private final app.activation.ActivationBySmsPresenterFactory presenterComponent;

    ActivationBySmsPresenterFactory(app.activation.ActivationBySmsPresenterFactory presenterComponent) {
        this.presenterComponent = presenterComponent;
    }

    public static javax.inject.Provider<ProfileFragmentInjector.ActivationBySmsSubcomponent> createFactory(app.activation.ActivationBySmsPresenterFactory presenterComponent) {
        return dagger.internal.InstanceFactory.create(new ActivationBySmsPresenterFactory(presenterComponent));
    }

    @Override
    public ActivationBySmsPresenter createPresenter(NavigationRouter router) {
        // No caching happens in this class; the presenter and any exception come straight from the
        // delegate.
        return presenterComponent.createPresenter(router);
    }
}
