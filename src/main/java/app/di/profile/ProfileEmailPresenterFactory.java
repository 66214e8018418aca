/*
 * Builds ProfileEmailPresenter instances when the navigation router is known only at creation
 * time. The factory keeps providers for the ProfileInteractor and the ErrorHandler.
 * createPresenter() resolves both and combines them with the caller's router through
 * newInstance(), which places the router in the middle to match the presenter constructor. It does
 * not implement Factory, since one argument comes from the caller.
 */
package app.di.profile;

import javax.inject.Provider;

import org.melvorix.slots.feature.profile.presentation.change_email.ProfileEmailPresenter;
import navigation.BaseRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

import profile.interactor.ProfileInteractor;

public final class ProfileEmailPresenterFactory {
    private final Provider<ProfileInteractor> profileInteractorProvider;
    private final Provider<ErrorHandler> resourceProvider;

    public ProfileEmailPresenterFactory(Provider<ProfileInteractor> interactorProvider, Provider<ErrorHandler> errorProvider){
        this.profileInteractorProvider = interactorProvider;
        this.resourceProvider = errorProvider;
    }

    public static ProfileEmailPresenterFactory create(Provider<ProfileInteractor> interactorProvider, Provider<ErrorHandler> errorProvider){
        return new ProfileEmailPresenterFactory(interactorProvider, errorProvider);
    }

    public static ProfileEmailPresenter newInstance(ProfileInteractor profileInteractor, org.melvorix.ui_common.router.NavigationRouter navigationRouter, ErrorHandler errorHandler){
        return new ProfileEmailPresenter(profileInteractor, navigationRouter, errorHandler);
    }

    /**
     * Each call resolves both providers again and returns a new presenter.
     */
    public ProfileEmailPresenter createPresenter(org.melvorix.ui_common.router.NavigationRouter navigationRouter){
        return newInstance(
                profileInteractorProvider.get(),
                navigationRouter,
                resourceProvider.get()
        );
    }
}
