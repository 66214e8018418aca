/*
 * Builds activation-by-email presenters by forwarding each router to another implementation of the
 * same subcomponent interface, and createFactory packages one such forwarder as a provider so an
 * injector can hand it out.
 */
package app.di.component;

import org.melvorix.slots.feature.profile.presentation.activation.email.ActivationByEmailPresenter;
import org.melvorix.ui_common.router.NavigationRouter;

public final class ActivationByEmailPresenterFactory implements ProfileFragmentInjector.ActivationByEmailSubcomponent {
    /**
     * Typed as the very interface this class implements, so any implementation, including another
     * instance of this class, can sit behind it.
     */
    private final ProfileFragmentInjector.ActivationByEmailSubcomponent presenterComponent;

    ActivationByEmailPresenterFactory(ProfileFragmentInjector.ActivationByEmailSubcomponent presenterComponent) {
        this.presenterComponent = presenterComponent;
    }

    public static javax.inject.Provider<ProfileFragmentInjector.ActivationByEmailSubcomponent> createFactory(ProfileFragmentInjector.ActivationByEmailSubcomponent presenterComponent) {
        // InstanceFactory hands back this one wrapper on every get(), so all callers share a
        // single forwarder and its delegate.
        return dagger.internal.InstanceFactory.create(new ActivationByEmailPresenterFactory(presenterComponent));
    }

    @Override
    public ActivationByEmailPresenter createPresenter(NavigationRouter router) {
        return presenterComponent.createPresenter(router);
    }
}
