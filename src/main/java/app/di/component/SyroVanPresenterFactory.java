/*
 * Hands out SyroVan presenters for the injector: createFactory wraps a new adapter in a provider,
 * and createPresenter forwards each router to the delegate factory.
 */
package app.di.component;

import org.melvorix.slots.feature.authentication.registration.presentation.quick.SyroVanPresenter;
import org.melvorix.ui_common.router.NavigationRouter;

/**
 * Adapts syrovan.SyroVanPresenterFactory to the quick registration
 * subcomponent interface. The one final field is its whole state.
 */
public final class SyroVanPresenterFactory implements ProfileFragmentInjector.SyroVanSubcomponent {
    private final app.syrovan.SyroVanPresenterFactory presenterComponent;

    SyroVanPresenterFactory(app.syrovan.SyroVanPresenterFactory presenterComponent) {
        this.presenterComponent = presenterComponent;
    }

    public static javax.inject.Provider<ProfileFragmentInjector.SyroVanSubcomponent> createFactory(app.syrovan.SyroVanPresenterFactory presenterComponent) {
        // The provider returns this one adapter from every get(), so all requests go through the
        // same delegate.
        return dagger.internal.InstanceFactory.create(new SyroVanPresenterFactory(presenterComponent));
    }

    @Override
    public SyroVanPresenter createPresenter(NavigationRouter router) {
        // Returns the delegate's presenter unchanged; this class adds no checks or caching.
        return presenterComponent.createPresenter(router);
    }
}
