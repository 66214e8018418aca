/*
 * Lets the injector hand out ElmeVik presenters: createFactory places one adapter in a provider,
 * and every createPresenter call passes its router through to the delegate factory.
 */
package app.di.component;

import org.melvorix.slots.feature.account.security.elmevik.presentation.ElmeVikPresenter;
import org.melvorix.ui_common.router.NavigationRouter;

/**
 * Adapts the auth history subcomponent interface to elmevik.ElmeVikPresenterFactory.
 */
public final class ElmeVikPresenterFactory implements ProfileFragmentInjector.ElmeVikSubcomponent {
    private final app.elmevik.settings.ElmeVikPresenterFactory presenterComponent;

    ElmeVikPresenterFactory(app.elmevik.settings.ElmeVikPresenterFactory presenterComponent) {
        this.presenterComponent = presenterComponent;
    }

    public static javax.inject.Provider<ProfileFragmentInjector.ElmeVikSubcomponent> createFactory(app.elmevik.settings.ElmeVikPresenterFactory presenterComponent) {
        // The provider returns this same adapter on every get(), so the delegate is shared by all
        // who ask.
        return dagger.internal.InstanceFactory.create(new ElmeVikPresenterFactory(presenterComponent));
    }

    @Override
    public ElmeVikPresenter createPresenter(NavigationRouter router) {
        return presenterComponent.createPresenter(router);
    }
}
