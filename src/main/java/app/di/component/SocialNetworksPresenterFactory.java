/*
 * Fits the social-networks presenter factory to the social-networks subcomponent interface; the
 * injector receives one adapter via createFactory's provider.
 */
package app.di.component;

import org.melvorix.slots.feature.profile.presentation.social.SocialNetworksPresenter;
import org.melvorix.slots.feature.profile.presentation.social.SocialNetworksPresenter_Factory;
import org.melvorix.ui_common.router.NavigationRouter;

public final class SocialNetworksPresenterFactory implements ProfileFragmentInjector.SocialNetworksSubcomponent {
    private final SocialNetworksPresenter_Factory presenterComponent;

    SocialNetworksPresenterFactory(SocialNetworksPresenter_Factory presenterComponent) {
        this.presenterComponent = presenterComponent;
    }

    public static javax.inject.Provider<ProfileFragmentInjector.SocialNetworksSubcomponent> createFactory(SocialNetworksPresenter_Factory presenterComponent) {
        return dagger.internal.InstanceFactory.create(new SocialNetworksPresenterFactory(presenterComponent));
    }

    @Override
    public SocialNetworksPresenter createPresenter(NavigationRouter router) {
        // The delegate exposes get(router) as its builder; this override maps createPresenter onto
        // that call and returns the result as is.
        return presenterComponent.get(router);
    }
}
