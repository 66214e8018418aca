/*
 * Bridges the profile-email subcomponent interface to the profile injection package's email
 * presenter factory; each createPresenter call forwards the router to it.
 */
package app.di.component;

import org.melvorix.slots.feature.profile.presentation.change_email.ProfileEmailPresenter;
import org.melvorix.ui_common.router.NavigationRouter;

public final class ProfileEmailPresenterFactory implements ProfileFragmentInjector.ProfileEmailSubcomponent {
    private final app.di.profile.ProfileEmailPresenterFactory presenterComponent;

    ProfileEmailPresenterFactory(app.di.profile.ProfileEmailPresenterFactory presenterComponent) {
        // Package-private constructor: outside this package, instances come only from
        // createFactory, which wraps the adapter in a provider.
        this.presenterComponent = presenterComponent;
    }

    public static javax.inject.Provider<ProfileFragmentInjector.ProfileEmailSubcomponent> createFactory(app.di.profile.ProfileEmailPresenterFactory presenterComponent) {
        return dagger.internal.InstanceFactory.create(new ProfileEmailPresenterFactory(presenterComponent));
    }

    @Override
    public ProfileEmailPresenter createPresenter(NavigationRouter router) {
        return presenterComponent.createPresenter(router);
    }
}
