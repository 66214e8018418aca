/*
 * Adapts the profile-edit-type choice presenter factory to its subcomponent interface; the
 * injector obtains the adapter through createFactory's provider and asks it for presenters by
 * router.
 */
package app.di.component;

import org.melvorix.slots.feature.profile.presentation.profile_edit.ChoiceProfileEditTypePresenter;
import org.melvorix.ui_common.router.NavigationRouter;

public final class ChoiceProfileEditTypePresenterFactory implements ProfileFragmentInjector.ChoiceProfileEditTypeSubcomponent {
    /**
     * Written fully qualified because it shares this class's simple name but lives in the
     * profile_edit package.
     */
    private final org.melvorix.slots.feature.profile.presentation.profile_edit.ChoiceProfileEditTypePresenterFactory presenterComponent;

    ChoiceProfileEditTypePresenterFactory(org.melvorix.slots.feature.profile.presentation.profile_edit.ChoiceProfileEditTypePresenterFactory presenterComponent) {
        this.presenterComponent = presenterComponent;
    }

    public static javax.inject.Provider<ProfileFragmentInjector.ChoiceProfileEditTypeSubcomponent> createFactory(org.melvorix.slots.feature.profile.presentation.profile_edit.ChoiceProfileEditTypePresenterFactory presenterComponent) {
        return dagger.internal.InstanceFactory.create(new ChoiceProfileEditTypePresenterFactory(presenterComponent));
    }

    @Override
    public ChoiceProfileEditTypePresenter createPresenter(NavigationRouter router) {
        // The delegate's builder is get(router), so this override maps createPresenter onto that
        // call and returns its value as is.
        return presenterComponent.get(router);
    }
}
