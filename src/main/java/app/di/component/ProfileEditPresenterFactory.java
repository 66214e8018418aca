/*
 * Makes the profile-edit presenter factory usable wherever the profile-edit subcomponent interface
 * is injected; createFactory yields a provider holding one adapter.
 */
package app.di.component;

import org.melvorix.slots.feature.profile.presentation.profile_edit.ProfileEditPresenter;
import org.melvorix.ui_common.router.NavigationRouter;

public final class ProfileEditPresenterFactory implements ProfileFragmentInjector.ProfileEditSubcomponent {
    /**
     * Fully qualified because its simple name matches this class; it is the profile_edit package's
     * factory.
     */
    private final org.melvorix.slots.feature.profile.presentation.profile_edit.ProfileEditPresenterFactory presenterComponent;

    ProfileEditPresenterFactory(org.melvorix.slots.feature.profile.presentation.profile_edit.ProfileEditPresenterFactory presenterComponent) {
        this.presenterComponent = presenterComponent;
    }

    public static javax.inject.Provider<ProfileFragmentInjector.ProfileEditSubcomponent> createFactory(org.melvorix.slots.feature.profile.presentation.profile_edit.ProfileEditPresenterFactory presenterComponent) {
        return dagger.internal.InstanceFactory.create(new ProfileEditPresenterFactory(presenterComponent));
    }

    @Override
    public ProfileEditPresenter createPresenter(NavigationRouter router) {
        // Maps createPresenter onto the delegate's get(router) and returns that value as is.
        return presenterComponent.get(router);
    }
}
